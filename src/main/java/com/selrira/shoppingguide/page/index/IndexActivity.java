/*
 * Hosts the four main pages in a view pager that four bottom tab views switch between, with tab
 * texts taken from a string array. Back-key presses are offered to the current page's static
 * handler, and new intents are passed on to the page on screen. The tab ids, page list and title
 * array are matched by index, so tab i shows title i and opens page i.
 */
package com.selrira.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.selrira.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.selrira.shoppingguide.page.index.home.IndexHomeFragment;
import com.selrira.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.selrira.shoppingguide.ui.adapter.TabFragmentPagerAdapter;
import com.selrira.shoppingguide.ui.fragment.base.BaseFragment;
import com.selrira.shoppingguide.ui.widget.HackyViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * @desc 启动页：底部栏切换首页、抢购、九块九、收藏
 */
public class IndexActivity extends AppCompatActivity {

    /**
     * Order must match the pages list and the index_tabs array, since tab i jumps to page i and
     * takes title i.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_ddq, R.id.tab_nine, R.id.tab_collect};
    private HackyViewPager viewPager;
    private List<BaseFragment> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        pages = Arrays.asList(IndexHomeFragment.newInstance("home"), IndexDdqNewFragment.newInstance("ddq"),
                IndexNineNewFragment.newInstance("nine"), IndexCollectFragment.newInstance("collect"));
        viewPager = (HackyViewPager) findViewById(R.id.index_pager);
        // An offscreen limit of size minus one, here 3, keeps all four pages alive from any
        // position, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        // The array needs at least four entries, because titles.get(i) runs for each tab id.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.index_tabs));
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), pages, titles));
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            TextView tab = (TextView) findViewById(TAB_IDS[i]);
            tab.setText(titles.get(i));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false switches pages without the scroll animation.
                    viewPager.setCurrentItem(index, false);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean processed;
        // Only the first three pages have a handler; the favorites page and any other index give
        // false, leaving the key to the system.
        switch (viewPager.getCurrentItem()) {
            case 0:
                processed = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                processed = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case 2:
                processed = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            default:
                processed = false;
        }
        // 页面只处理返回键，其余按键交给系统
        return (keyCode == KeyEvent.KEYCODE_BACK && processed) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; only the page currently
        // shown then receives it.
        setIntent(intent);
        pages.get(viewPager.getCurrentItem()).onNewIntent(intent);
    }
}
