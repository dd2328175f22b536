/*
 * Exercises the favorites tab of the index activity, both without a login and with a user name
 * stored through LoginChecker's preferences. openFavorites writes that name only when it is not
 * null, then clicks the favorites tab and keeps page 3. text, adapter and nextStarted all read
 * from what openFavorites set up, so it must run first. The list is followed through the
 * CollectGoodsAdapter on a03, and the counts through the a1p and a1t views.
 */
package com.selrira.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.AppTestCase;
import com.selrira.shoppingguide.page.favorite.adapter.CollectGoodsAdapter;
import com.selrira.shoppingguide.page.personal.login.UserLoginActivity;
import com.selrira.shoppingguide.util.common.LoginChecker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class IndexCollectFragmentTest extends AppTestCase {

    private View page;

    private void openFavorites(String user) {
        if (user != null) {
            LoginChecker.prefs(RuntimeEnvironment.getApplication()).edit().putString(LoginChecker.KEY_NAME, user).commit();
        }
        click(start().findViewById(R.id.tab_collect));
        page = page(3);
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private CollectGoodsAdapter adapter() {
        return (CollectGoodsAdapter) ((RecyclerView) page.findViewById(R.id.a03)).getAdapter();
    }

    private String nextStarted() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so two calls in a
        // row report two separate launches; with nothing started, this line throws.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    /** 未登录：打开登录页并显示未登录视图，"去登录" 再打开登录页；登录页拒绝空用户名，登录后回到收藏页即列出收藏 */
    @Test
    public void notLoggedInOpensLoginThenListShows() throws Exception {
        openFavorites(null);
        // Without a login, the page shows qh and starts the login activity, and clicking b4 starts
        // it once more.
        assertTrue(shown(page.findViewById(R.id.qh)));
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        click(page.findViewById(R.id.b4));
        assertEquals(UserLoginActivity.class.getName(), nextStarted());
        // Built by hand, because Robolectric records started intents but does not launch their
        // activities.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Submitting an empty name must show the login_empty toast and leave the activity open.
        click(login.findViewById(R.id.login_submit));
        assertEquals(login.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.login_name)).setText("alice");
        click(login.findViewById(R.id.login_submit));
        assertTrue(login.isFinishing());
        assertEquals("alice", LoginChecker.getUserName(login));
        // Cycling the index activity through pause, stop, restart, start and resume stands in for
        // coming back from the login screen; the test then expects the list for the stored user.
        controller.pause().stop().restart().start().resume();
        await(() -> adapter().getItemCount() == 3 && !shown(page.findViewById(R.id.qh)));
        // With the server's data, the total count is 3 and the a1t count is 1.
        assertEquals("3", text(R.id.a1p));
        assertEquals("1", text(R.id.a1t));
    }

    /** 已登录：列出收藏与全部 / 失效计数；管理模式勾选失效商品并删除，列表与计数随服务端更新 */
    @Test
    public void favoritesManageAndDelete() throws Exception {
        openFavorites("alice");
        await(() -> adapter().getItemCount() == 3);
        Thread.sleep(300);// 首次显示的两次加载都返回后再勾选
        idle();
        assertFalse(shown(page.findViewById(R.id.qh)));
        assertEquals("3", text(R.id.a1p));
        assertEquals("1", text(R.id.a1t));
        // nq enters manage mode and shows np and nc.
        click(page.findViewById(R.id.nq));
        assertTrue(shown(page.findViewById(R.id.np)) && shown(page.findViewById(R.id.nc)));
        // bh is clicked twice: the first click checks all three goods and the second unchecks
        // them, so bi then leaves only g4 checked.
        click(page.findViewById(R.id.bh));
        assertEquals(3, adapter().getCheckedIds().size());
        click(page.findViewById(R.id.bh));
        click(page.findViewById(R.id.bi));
        assertEquals("[g4]", adapter().getCheckedIds().toString());
        // np deletes the checked ids on the server; the list drops to two and a1t falls to 0.
        click(page.findViewById(R.id.np));
        await(() -> adapter().getItemCount() == 2);
        assertEquals("2", text(R.id.a1p));
        assertEquals("0", text(R.id.a1t));
        // A second click on nq leaves manage mode and hides np and nc again.
        click(page.findViewById(R.id.nq));
        assertFalse(shown(page.findViewById(R.id.np)) || shown(page.findViewById(R.id.nc)));
    }

    /** 服务端不可达显示错误视图，服务恢复后重新加载；下拉刷新结束刷新 */
    @Test
    public void serverDownShowsErrorThatReloads() throws Exception {
        server.stop();
        openFavorites("alice");
        // With the server stopped before the tab opens, the first load fails and qe shows; b0
        // reloads once restartServer has run.
        await(() -> shown(page.findViewById(R.id.qe)));
        restartServer();
        click(page.findViewById(R.id.b0));
        await(() -> adapter().getItemCount() == 3 && !shown(page.findViewById(R.id.qe)));
        com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipe = page.findViewById(R.id.a00);
        // After the reload, a refresh started by hand must end with refreshing cleared.
        swipe.setRefreshing(true);
        await(() -> !swipe.isRefreshing());
    }
}
