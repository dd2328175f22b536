/*
 * View contract that IndexDdqNewFragment implements for its presenter. It exposes the activity, a
 * fragment manager for pager pages, the tab background and indicator, the view pager, and the
 * loading and error views with the reload button.
 */
package com.selrira.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrira.shoppingguide.ui.widget.HackyViewPager;
import com.selrira.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/**
 * Describe：抢购新页面-commonView
 */
public interface IndexDdqNewView {
    Activity getPageActivity();

    /**
     * IndexDdqNewFragment returns its child fragment manager here, despite the method's name.
     */
    FragmentManager getSupportFragmentManager();

    RelativeLayout getRelativeTabBackground();

    RecyclerIndicatorView getRecyclerIndicator();

    HackyViewPager getViewPager();

    /**
     * 显示Loading图
     */
    LinearLayout getLinearLoading();

    /**
     * 显示错误重新加载
     */

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();
}
