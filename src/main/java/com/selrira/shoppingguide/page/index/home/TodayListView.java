/*
 * Lists what the home screen's today-new list exposes: the pull-to-refresh wrapper with its
 * grid-managed recycler, whether loading more is enabled, the host activity, net-error, no-data
 * and bottom layouts, title and subtitle text, the back-to-top layout and a shadow view.
 */
package com.selrira.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 首页今日上新 --- 接口
 */
public interface TodayListView {

	GridLayoutManager getGridLayoutManager();

	RecyclerView getRecyclerView();

	SwipeToLoadLayout getSwipeToLoadLayout();

	boolean isLoadMoreEnabled();

	Activity getHostActivity();

	RelativeLayout getNetErrorLayout();

	LinearLayout getNoDataLayout();

	LinearLayout getBottomLayout();

	TextView getTitleText();

	TextView getSubtitleText();

	LinearLayout getBackTopLayout();

	View getShadowView();
}
