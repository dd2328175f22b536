/*
 * Gives IndexNinePresenter the host page's widgets and fragment manager without depending on the
 * page class. Through these getters the presenter toggles the loading and error layouts, fills the
 * pager, tabs and navigation list from one category request, and ends the swipe refresh.
 */
package com.selrira.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selrira.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 九块九页面接口
 */
public interface IndexNineView {

    Activity getHostActivity();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    Button getBtnErrorReload();

    FragmentManager getSupportFragmentManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerNineNewNavigation();

    AppBarLayout getAppBarLayout();

    FrameLayout getIndicatorBase();

    LinearLayout getLinearLoading();

    LinearLayout getLinearErrorReload();
}
