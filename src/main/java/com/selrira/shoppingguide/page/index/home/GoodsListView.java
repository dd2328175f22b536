/*
 * Declares what a general goods list screen exposes so other code can fill it: header views with
 * title, subtitle, divider and sort bar, the content, error, empty, loading and footer layouts
 * with a retry button, the pull-to-refresh wrapper around a grid-managed recycler, the host
 * activity, and the category name and id.
 */
package com.selrira.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.selrira.shoppingguide.ui.widget.GoodsListOrderByView;
import com.selrira.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * @desc 通用商品列表页接口
 */
public interface GoodsListView {
	RelativeLayout getHeaderLayout();

	TextView getTitleView();

	TextView getSubtitleView();

	View getDividerView();

	GoodsListOrderByView getOrderByView();

	LinearLayout getContentLayout();

	LinearLayout getErrorLayout();

	Button getRetryButton();

	LinearLayout getEmptyLayout();

	Activity getHostActivity();

	String getCategoryName();

	String getCategoryId();

	LinearLayout getFooterLayout();

	LinearLayout getLoadingLayout();

	SwipeToLoadLayout getSwipeToLoadLayout();

	GridLayoutManager getGridLayoutManager();

	BetterRecyclerView getRecyclerView();
}
