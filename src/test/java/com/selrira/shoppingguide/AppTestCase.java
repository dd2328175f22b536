package com.selrira.shoppingguide;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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
        ApiClient.baseUrl = server.getBaseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** 服务停掉后再起一台新的（重新加载用） */
    protected void restartServer() throws Exception {
        server.stop();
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

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
