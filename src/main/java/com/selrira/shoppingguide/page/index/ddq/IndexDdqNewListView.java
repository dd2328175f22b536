/*
 * View contract implemented by IndexDdqNewListFragment for a rush-buy round's list page. It
 * exposes the activity, the round bean, the recycler and its layout manager, the refresh layout,
 * and the loading, error and empty views. The header getters from getRelativeTopBar to
 * getAppBarLayout reach views owned by the parent page; in IndexDdqNewListFragment they return
 * that page's static fields, which are null once its view is gone.
 */
package com.selrira.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selrira.shoppingguide.model.RushBuyRoundBean;
import com.selrira.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Describe：抢购新页面-列表commonView
 */
public interface IndexDdqNewListView {
    Activity getPageActivity();

    BetterRecyclerView getRecyclerGoodsList();

    RushBuyRoundBean getRoundBean();

    String getPageTitle();

    String getPageSubtitle();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getRelativeEmptyBase();

    RelativeLayout getRelativeTopBar();

    LinearLayout getLinearTabs();

    LinearLayout getLinearSort();

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    /**
     * 显示错误重新加载
     */
    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    /**
     * 显示Loading图
     */
    LinearLayout getLinearLoading();
}
