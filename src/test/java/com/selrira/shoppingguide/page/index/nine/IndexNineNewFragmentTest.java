/*
 * Tests the nine tab of the index activity, opened as page 2 by openNine, which also checks that
 * q9 shows before any wait. loaded(index, count) is the condition the tests wait on: it checks the
 * adapter, then the tab's view, before comparing the item count. The expected tabs follow the
 * server's nine answer, which keeps only the categories that hold goods priced at 9.9 or less.
 */
package com.selrira.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.AppTestCase;
import com.selrira.shoppingguide.aapush.bean.IntentDataBean;
import com.selrira.shoppingguide.page.index.home.GoodsListFragment;

import org.junit.Test;

public class IndexNineNewFragmentTest extends AppTestCase {

    private View page;

    private void openNine() throws Exception {
        start().findViewById(R.id.tab_nine).performClick();
        page = page(2);
        assertTrue(shown(page.findViewById(R.id.q9)));
    }

    private ViewPager pager() {
        return page.findViewById(R.id.a_e);
    }

    private GoodsListFragment tab(int index) {
        return (GoodsListFragment) pager().getAdapter().instantiateItem(pager(), index);
    }

    private boolean loaded(int index, int count) {
        return pager().getAdapter() != null && tab(index).getView() != null
                && tab(index).getRecyclerView().getAdapter().getItemCount() == count;
    }

    /** 选项卡是有 9.9 元商品的类目，每页只列 9.9 元以内商品；导航点选切换选项卡；下拉刷新当前页并结束刷新 */
    @Test
    public void nineTabsNavigationAndRefresh() throws Exception {
        openNine();
        await(() -> loaded(0, 1));
        assertFalse(shown(page.findViewById(R.id.q9)));
        TabLayout tabs = page.findViewById(R.id.cm);
        assertEquals(2, tabs.getTabCount());
        assertEquals("美食", tabs.getTabAt(1).getText());
        RecyclerView navigation = page.findViewById(R.id.wt);
        layout(navigation, 1000, 100);
        // Laid out first so that position 1 has a view holder; its itemView is the TextView
        // itself.
        TextView entry = (TextView) navigation.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("美食", entry.getText().toString());
        click(entry);
        assertEquals(1, pager().getCurrentItem());
        await(() -> loaded(1, 2));
        server.stop();
        // The refresh layout is read from a static field of IndexNineNewFragment. With the server
        // stopped, refreshing must already be false right after setRefreshing(true), and the
        // failure then shows on the current tab's error layout.
        IndexNineNewFragment.swipeToLoadLayout.setRefreshing(true);
        assertFalse(IndexNineNewFragment.swipeToLoadLayout.isRefreshing());
        await(() -> shown(tab(1).getErrorLayout()));
    }

    /** 推送带的地址交给 jumpToPage 打开 */
    @Test
    public void pushUrlIsOpened() throws Exception {
        openNine();
        controller.newIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push")
                .putExtra("intentBean", new IntentDataBean(1, "https://example.com/nine")));
        // A push of type 1 must start an intent whose data is the bean's address.
        assertEquals("https://example.com/nine", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    /** 服务端不可达显示错误视图，服务恢复后重新加载 */
    @Test
    public void serverDownShowsErrorThatReloads() throws Exception {
        server.stop();
        openNine();
        // The failed first load shows qe, and b0 loads the first tab again once the server is
        // back.
        await(() -> shown(page.findViewById(R.id.qe)));
        restartServer();
        click(page.findViewById(R.id.b0));
        await(() -> loaded(0, 1));
        assertFalse(shown(page.findViewById(R.id.qe)));
    }
}
