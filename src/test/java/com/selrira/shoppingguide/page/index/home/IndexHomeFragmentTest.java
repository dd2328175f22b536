/*
 * Tests the home tab of the index activity: category tabs with per-category goods lists, the
 * category grid menu, the error page, the today panel with its search and footprint links, and
 * push intents given to the activity. startHome returns only once the first tab's list has goods.
 * The pager and the menu state are read through static members of IndexHomeFragment, so the
 * helpers need no fragment reference, and tab() takes each GoodsListFragment from the pager
 * adapter. push() builds an intent with INTENT_FROM_TYPE set to push and an IntentDataBean holding
 * a type and an address.
 */
package com.selrira.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.AppTestCase;
import com.selrira.shoppingguide.aapush.bean.IntentDataBean;
import com.selrira.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.selrira.shoppingguide.page.index.IndexActivity;
import com.selrira.shoppingguide.page.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class IndexHomeFragmentTest extends AppTestCase {

    private IndexActivity activity;

    private IndexActivity startHome() throws Exception {
        activity = start();
        // The adapter is checked first because tab() calls instantiateItem on it, and the
        // fragment's view is checked before its list is read.
        await(() -> pager().getAdapter() != null && tab(0).getView() != null
                && tab(0).getRecyclerView().getAdapter().getItemCount() > 0);
        return activity;
    }

    private static ViewPager pager() {
        // Read from a static field of IndexHomeFragment, not looked up in the activity's views.
        return IndexHomeFragment.viewPager;
    }

    private static GoodsListFragment tab(int index) {
        return (GoodsListFragment) pager().getAdapter().instantiateItem(pager(), index);
    }

    private static String title(RecyclerView list, int position) {
        // The list is laid out at 1000 by 3000 first because findViewHolderForAdapterPosition
        // returns null for positions not laid out, and the next line would then throw.
        layout(list, 1000, 3000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.goods_title)).getText().toString();
    }

    /** 选项卡是服务端的类目，每页是该类目的商品；排序改变顺序；无商品的类目显示空视图；下拉刷新 */
    @Test
    public void tabsListGoodsOfEachCategoryInChosenOrder() throws Exception {
        startHome();
        TabLayout tabs = activity.findViewById(R.id.cm);
        // The server's category list gives four tabs, and the first one is titled with the first
        // category's name.
        assertEquals(4, tabs.getTabCount());
        assertEquals("女装", tabs.getTabAt(0).getText());
        assertEquals(3, tab(0).getRecyclerView().getAdapter().getItemCount());
        assertEquals("纯棉短袖T恤", title(tab(0).getRecyclerView(), 0));
        click(tab(0).getOrderByView().getChildAt(1));// 价格升序
        // The title is read again on each check, since the reordered list arrives after the click;
        // the cheapest goods must then come first.
        await(() -> title(tab(0).getRecyclerView(), 0).equals("纯棉船袜五双"));
        pager().setCurrentItem(3);
        // tab(3) is read only after setCurrentItem(3), and its view is checked for null before its
        // empty layout is.
        await(() -> tab(3).getView() != null && shown(tab(3).getEmptyLayout()));
        tab(3).getSwipeToLoadLayout().setRefreshing(true);// 下拉刷新
        await(() -> !tab(3).getSwipeToLoadLayout().isRefreshing());
        // After the refresh the list still has no items, so the empty category keeps its empty
        // state.
        assertEquals(0, tab(3).getRecyclerView().getAdapter().getItemCount());
    }

    /** 箭头打开类目九宫格；点选切换选项卡并关闭；返回键关闭，其他按键不处理；“精选”回到第一页并变色 */
    @Test
    public void gridMenuSwitchesTabsAndBackKeyClosesIt() throws Exception {
        startHome();
        View cover = activity.findViewById(R.id.n0);
        // ub toggles the menu; its first click shows the cover n0.
        click(activity.findViewById(R.id.ub));
        assertTrue(shown(cover));
        GridView grid = activity.findViewById(R.id.f7);
        assertEquals(4, grid.getAdapter().getCount());
        // Position 2 selects the third category: the pager follows it and the menu flag is
        // cleared.
        grid.performItemClick(null, 2, 2);
        assertEquals(2, pager().getCurrentItem());
        assertFalse(IndexHomeFragment.isMenuOpen);
        TextView pick = activity.findViewById(R.id.a8e);
        // The a8e label takes colour al when another tab is picked, and bo again once tv returns
        // the pager to page 0.
        assertEquals(activity.getResources().getColor(R.color.al), pick.getCurrentTextColor());
        click(activity.findViewById(R.id.ub));
        assertTrue(IndexHomeFragment.isMenuOpen);
        assertFalse(IndexHomeFragment.handleBackKey(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));// 其他按键不算已处理
        // While the menu is open, back is consumed, so onKeyDown returns true and the flag is
        // cleared at once.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(IndexHomeFragment.isMenuOpen);
        // The cover is checked only after the main looper has advanced one second, which lets work
        // posted there with a delay run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shown(cover));
        click(activity.findViewById(R.id.tv));
        assertEquals(0, pager().getCurrentItem());
        assertEquals(activity.getResources().getColor(R.color.bo), pick.getCurrentTextColor());
    }

    /** 服务端不可达时显示错误页；服务恢复后重新加载出选项卡；“设置网络”打开系统网络设置 */
    @Test
    public void serverDownShowsErrorPageThatReloads() throws Exception {
        server.stop();
        activity = start();
        View error = activity.findViewById(R.id.qe);
        // The server is stopped before start, so the first category load fails and qe shows.
        await(() -> shown(error));
        click(activity.findViewById(R.id.a4g));
        // a4g must start an intent with the system wireless-settings action.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        restartServer();
        click(activity.findViewById(R.id.b0));
        // After b0, the pager gets an adapter with the four categories once the server answers
        // again.
        await(() -> pager().getAdapter() != null && pager().getAdapter().getCount() == 4);
        assertFalse(shown(error));
    }

    /** 今日精选文字来自服务端；搜索页按关键词列商品，空关键词提示；足迹页打开；浮窗可关闭 */
    @Test
    public void todayPanelSearchFootprintAndFloatMenu() throws Exception {
        startHome();
        TextView today = activity.findViewById(R.id.a2p);
        // The panel text comes from the server's today answer: three picked goods, and 90 as the
        // sum of their coupon values.
        await(() -> today.getText().toString().equals("今日精选3件，领券共省90元"));
        click(activity.findViewById(R.id.u3));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // SearchActivity is built from the intent the click produced, so it sees whatever extras
        // that intent carries.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        click(search.findViewById(R.id.search_go));
        assertEquals(search.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_keyword)).setText("纯棉");
        click(search.findViewById(R.id.search_go));
        RecyclerView results = search.findViewById(R.id.search_list);
        // The keyword matches the titles of two goods in the server data.
        await(() -> results.getAdapter().getItemCount() == 2);
        click(activity.findViewById(R.id.u0));
        assertEquals(BrowseGoodsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.ob));
        // Clicking ob must hide the view d5.
        assertFalse(shown(activity.findViewById(R.id.d5)));
    }

    /** 推送：类型 6 打开链接，类型 13 回到第一页并交给它重新加载；reloadGoods 重新加载，服务不可达时显示错误页 */
    @Test
    public void pushIntentsOpenUrlOrReloadFirstTab() throws Exception {
        startHome();
        // Type 6 with an address must produce a VIEW intent whose data is that address.
        controller.newIntent(push(6, "https://example.com/sale"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/sale", view.getDataString());
        // The pager is moved off page 0 and the server stopped before the type 13 push, so the
        // test can see the push switch back to page 0 and the first tab's reload fail.
        pager().setCurrentItem(1);
        server.stop();
        controller.newIntent(push(13, null));
        assertEquals(0, pager().getCurrentItem());
        await(() -> shown(tab(0).getErrorLayout()));
        View error = activity.findViewById(R.id.qe);
        // With the server still down, reloadGoods must show the page-level error qe; after the
        // restart, b0 inside it must clear both error views.
        IndexHomeFragment.reloadGoods();
        await(() -> shown(error));
        restartServer();
        click(error.findViewById(R.id.b0));
        await(() -> !shown(tab(0).getErrorLayout()) && !shown(error));
    }

    private static Intent push(int type, String url) {
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", new IntentDataBean(type, url));
    }
}
