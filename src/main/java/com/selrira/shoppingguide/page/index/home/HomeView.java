/*
 * Lists the home screen views and objects that IndexHomeFragment hands to IndexHomePresenter by
 * passing itself: the error-reload and floating-close layouts, the indicator line, search hint
 * text, host activity and fragment, pager, tab strip, grid menu, and floating menu with its image.
 */
package com.selrira.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrira.shoppingguide.ui.widget.HackyViewPager;
import com.selrira.shoppingguide.ui.widget.MyGridView;
import com.selrira.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HomeView {

	LinearLayout getLinearErrorReload();

	LinearLayout getLinearFloatClose();

	View getViewCutLineIndicator();

	TextView getTvTitleSearchDesc();

	Activity getHostActivity();

	Fragment getSupportFragment();

	HackyViewPager getViewPager();

	CustomTabLayout getTabLayout();

	MyGridView getGridMenu();

	LinearLayout getFloatMenuLayout();

	ImageView getImageFloatContent();
}
