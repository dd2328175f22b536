/*
 * Base for Robolectric tests that run the whole IndexActivity against a local stub server; each
 * test gets a new server and points ApiClient.baseUrl at it. ApiClient delivers results by posting
 * to the main looper, so the helpers drive it: idle runs queued main-thread work, await polls
 * until a condition holds, and click, page, layout and shown work with the screens.
 */
package com.selrira.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.page.index.IndexActivity;
import com.selrira.shoppingguide.stub.StubServer;
import com.selrira.shoppingguide.util.net.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * 测试基类：每个测试一台本机的桩服务，App 的接口地址指向它
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;
    protected ActivityController<IndexActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        // ApiClient.baseUrl is static, so setting it before each test keeps requests away from the
        // resource address and from an earlier test's server.
        ApiClient.baseUrl = server.getBaseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** 服务停掉后再起一台新的（重新加载用） */
    protected void restartServer() throws Exception {
        server.stop();
        // startServer writes the new server's URL back into ApiClient.
        startServer();
    }

    protected IndexActivity start() {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等后台请求回到主线程，直到条件成立 */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idle plus a 20 ms sleep, about 5 seconds, give background requests
        // time to post their callbacks before the test fails.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** 首页 / 抢购 / 九块九 / 收藏页的视图 */
    protected View page(int index) {
        ViewPager pager = controller.get().findViewById(R.id.index_pager);
        // instantiateItem returns the fragment already added for that position, so this reads the
        // live page's view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /** 按给定大小测量并布局（列表据此生成可见项） */
    protected static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
