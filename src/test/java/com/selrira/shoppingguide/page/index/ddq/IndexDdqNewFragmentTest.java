/*
 * Drives the flash-sale tab of the index activity with Robolectric and checks its rounds, goods
 * lists, scroll-to-top button and error view. Every test calls openFlashSale first, because
 * pager() and round() read the page field it sets. round() gets each round's list fragment from
 * the pager adapter's instantiateItem, and the assertions run only after their await conditions
 * hold.
 */
package com.selrira.shoppingguide.page.index.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.AppTestCase;

import org.junit.Test;

public class IndexDdqNewFragmentTest extends AppTestCase {

    private View page;

    private void openFlashSale() throws Exception {
        start().findViewById(R.id.tab_ddq).performClick();
        page = page(1);
    }

    private ViewPager pager() {
        return page.findViewById(R.id.a_e);
    }

    private IndexDdqNewListFragment round(int index) {
        // Calls instantiateItem on the pager's adapter, so it throws while the adapter is still
        // null; this is why each await condition tests the adapter first.
        return (IndexDdqNewListFragment) pager().getAdapter().instantiateItem(pager(), index);
    }

    /** 音量键交给系统；指示器是服务端的场次；点场次切页，翻页带动指示器；每场列出该场商品，下拉刷新结束刷新 */
    @Test
    public void roundsShowTheirGoods() throws Exception {
        openFlashSale();
        assertFalse(controller.get().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));// 音量键交给系统
        assertTrue(shown(page.findViewById(R.id.q9)));
        // The conditions are ordered so each is read only when the one before it holds: the
        // adapter, then the fragment's view, then a list of three goods.
        await(() -> pager().getAdapter() != null && round(0).getView() != null
                && round(0).getRecyclerGoodsList().getAdapter().getItemCount() == 3);
        assertFalse(shown(page.findViewById(R.id.q9)));
        RecyclerView indicator = page.findViewById(R.id.wq);
        // Laid out at 1000 by 100 first, because findViewHolderForAdapterPosition returns null for
        // an item that has not been laid out.
        layout(indicator, 1000, 100);
        assertEquals(3, indicator.getAdapter().getItemCount());
        TextView second = (TextView) indicator.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("12:00", second.getText().toString());
        click(second);
        assertEquals(1, pager().getCurrentItem());
        // The clicked entry turns colour bo as the pager moves to index 1.
        assertEquals(page.getResources().getColor(R.color.bo), second.getCurrentTextColor());
        await(() -> round(1).getView() != null && round(1).getRecyclerGoodsList().getAdapter().getItemCount() == 3);
        round(1).getSwipeToLoadLayout().setRefreshing(true);
        await(() -> !round(1).getSwipeToLoadLayout().isRefreshing());
        pager().setCurrentItem(2);
        // The third round is expected to show its empty view instead of goods.
        await(() -> round(2).getView() != null && shown(round(2).getRelativeEmptyBase()));
    }

    /** 悬浮回顶按钮随首个可见位置显示，点击回到顶部 */
    @Test
    public void floatButtonFollowsFirstVisiblePosition() throws Exception {
        openFlashSale();
        await(() -> pager().getAdapter() != null && round(0).getView() != null
                && round(0).getRecyclerGoodsList().getAdapter().getItemCount() == 3);
        View button = page.findViewById(R.id.x1);
        assertFalse(shown(button));
        RecyclerView list = round(0).getRecyclerGoodsList();
        layout(list, 1000, 10);
        // After scrolling to position 2 and laying out again, the button must show, and a2p and
        // a2q must both read 3.
        list.scrollToPosition(2);
        layout(list, 1000, 10);
        assertTrue(shown(button));
        assertEquals("3", ((TextView) page.findViewById(R.id.a2p)).getText().toString());
        assertEquals("3", ((TextView) page.findViewById(R.id.a2q)).getText().toString());
        click(button);
        layout(list, 1000, 10);
        // Clicking the button must bring position 0 back to first visible and hide the button.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertFalse(shown(button));
    }

    /** 服务端不可达显示错误视图，服务恢复后重新加载出场次 */
    @Test
    public void serverDownShowsErrorThatReloads() throws Exception {
        server.stop();
        openFlashSale();
        // The server is stopped before the tab opens, so the first round request fails and qe
        // shows; b0 reloads after restartServer, and the pager then holds three rounds.
        await(() -> shown(page.findViewById(R.id.qe)));
        restartServer();
        click(page.findViewById(R.id.b0));
        await(() -> pager().getAdapter() != null && pager().getAdapter().getCount() == 3);
        assertFalse(shown(page.findViewById(R.id.qe)));
    }
}
