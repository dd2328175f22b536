/*
 * End-to-end tests for IndexActivity. One walks the bottom bar through every page, waits for the
 * pages' pagers to get adapters and saves screenshots. The other destroys the activity right after
 * opening the nine page and checks that the page's statically held view is released.
 */
package com.selrira.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.AppTestCase;
import com.selrira.shoppingguide.page.index.nine.IndexNineNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes drawing the window produce real pixels for the saved PNGs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexActivityTest extends AppTestCase {

    /** 启动：首页在前，底部栏每个按钮显示其页面并发出首次加载；画面存为 target/screen-*.png */
    @Test
    public void startsOnHomeAndBottomBarShowsEachPage() throws Exception {
        final IndexActivity activity = start();
        final ViewPager pager = activity.findViewById(R.id.index_pager);
        assertEquals(0, pager.getCurrentItem());
        // Runs the main looper until the home page's pager has an adapter before taking the
        // screenshot.
        await(() -> ((ViewPager) activity.findViewById(R.id.a_e)).getAdapter() != null);
        save(activity, "home");
        int[] tabs = {R.id.tab_ddq, R.id.tab_nine, R.id.tab_collect};
        for (int i = 0; i < tabs.length; i++) {
            click(activity.findViewById(tabs[i]));
            // Button i of the bar maps to pager page i + 1, with home at page 0.
            assertEquals(i + 1, pager.getCurrentItem());
        }
        await(() -> ((ViewPager) page(1).findViewById(R.id.a_e)).getAdapter() != null
                && ((ViewPager) page(2).findViewById(R.id.a_e)).getAdapter() != null);
        assertTrue(shown(page(3).findViewById(R.id.qh)));
        save(activity, "collect");
    }

    /** 加载中离开：结果不再送到已销毁的页面，九块九页静态持有的视图已释放 */
    @Test
    public void leavingWhileLoadingReleasesThePages() throws Exception {
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        controller.get().findViewById(R.id.tab_nine).performClick();
        // Any result that arrives after this is dropped by ApiClient's destroyed check.
        controller.pause().stop().destroy();
        // The sleep lets background requests finish and post their callbacks, and idle then runs
        // them, so the assertion sees the state after late results.
        Thread.sleep(500);
        idle();
        assertNull(IndexNineNewFragment.getRelativeTopBar());
    }

    private static void save(IndexActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Sized from the decor view as laid out by setup; the PNG goes into the target directory.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + name + ".png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
