/*
 * Hosts a page built from a navigation RecyclerView, a tab strip, a ViewPager, loading and error
 * panels and a pull-to-refresh layout, and hands these views to IndexNinePresenter through the
 * IndexNineView getters. findViews inflates the root and stores the refresh layout, coordinator
 * and app bar in static fields. initViews then adds the tab strip, ties pull-to-refresh to the app
 * bar offset, marks the fragment prepared and calls lazyLoad. Refresh gestures and push intents go
 * to the presenter, and onDestroyView and onDestroy drop the static views and the presenter.
 */
package com.selrira.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.aapush.bean.IntentDataBean;
import com.selrira.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.selrira.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.selrira.shoppingguide.ui.widget.HackyViewPager;
import com.selrira.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.selrira.shoppingguide.util.analytics.Analytics;
import com.selrira.shoppingguide.util.intent.NetSettingsIntent;
import com.selrira.shoppingguide.util.log.LogUtil;

/**
 * 九块九  首页Fragment
 */
public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, IndexNineView {


    /**
     * Static, so every instance shares one presenter; initPresenter creates it, onDestroy nulls
     * it, and each method that calls it needs it set.
     */
    private static IndexNinePresenter presenter;

    @Bind(R.id.a06)
    FrameLayout indicatorBase;

    @Bind(R.id.a_e)
    HackyViewPager viewpager;

    /**
     * These static views are written in findViews and initViews and read through static getters,
     * so they reflect the latest instance and are null after onDestroyView.
     */
    public static SwipeToLoadLayout swipeToLoadLayout;
    public static AppBarLayout appBarLayout;

    public static CoordinatorLayout coordinatorLayout;
    private CustomTabLayout tabLayout;

    /**
     * Last offset the app bar reported: 0 when fully expanded and negative as it collapses.
     */
    public static int verticalOffset = 0;
    private static RelativeLayout relativeTopBar;//顶部布局

    @Bind(R.id.q9)
    LinearLayout linearLoading;
    @Bind(R.id.qe)
    LinearLayout linearErrorReload;
    @Bind(R.id.a4g)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.b0)
    Button btnErrorReload;


    private static LinearLayout linearTabOne, linearTabTwo;
    private static TextView textTabOne, textTabTwo;

    private String jumpUrl = "";
    private boolean pendingJump = false;
    @Bind(R.id.wt)
    RecyclerView recyclerNineNewNavigation;


    /**
     * Returns false only for the back key: KEYCODE_BACK gives false and KEYCODE_MENU gives true.
     * The event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
        }
        return true;
    }

    /**
     * 顶部tab布局
     */
    public static LinearLayout getLinearTabOne() {
        return linearTabOne;
    }

    /**
     * 顶部布局
     */
    public static RelativeLayout getRelativeTopBar() {
        return relativeTopBar;
    }

    public static LinearLayout getLinearTabTwo() {
        return linearTabTwo;
    }


    public static IndexNineNewFragment newInstance(String tag) {
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }


    /**
     * Only when both the INTENT_FROM_TYPE string and the intentBean extra are present does it keep
     * the bean's URL and have the presenter open it at once; an intent missing either is only
     * logged.
     */
    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.log("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        String intent_from_type = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intendBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        LogUtil.log("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intent_from_type);
        if (intent_from_type != null && intendBean != null) {
            jumpUrl = intendBean.getUrl();
            pendingJump = true;
            LogUtil.log("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpUrl);
            if (pendingJump) {
                presenter.jumpToPage(jumpUrl);
                pendingJump = false;
            }
        }
    }

    /**
     * Runs only when the fragment is both visible and prepared. The adapter check keeps repeated
     * visibility changes from reloading: once the pager has an adapter, later calls do nothing.
     */
    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        //页面统计
        Analytics.onPageStart(getActivity(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isFirstLoad) {

        }
    }

    /**
     * 去网络设置
     */
    public void bindNetSettingClick() {
        // Tapping the error text starts NetSettingsIntent with the current context. This needs the
        // bound tvNetErrorGoNetSetting, and initViews calls it.
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 进入设置页面
                 */
                NetSettingsIntent.start(getContext());
            }
        });
    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void initViews() {
        // The tab strip is inflated with indicatorBase only for layout parameters, then added
        // explicitly. tabLayout is found inside indicatorBase, so this must come first.
        indicatorBase.addView(LayoutInflater.from(getContext()).inflate(R.layout.h9, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.cm);
        tabLayout.setTextSizes(14.0F, 14.0F);//设置字体大小


        tabLayout.setScrollOffset(5);

        // Refresh starts disabled; the offset listener below turns it on once the app bar is fully
        // expanded.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshEnabled(false);

        // These lookups use the rootView that findViews set, so findViews must run before
        // initViews.
        relativeTopBar = (RelativeLayout) rootView.findViewById(R.id.x1);

        linearTabOne = (LinearLayout) rootView.findViewById(R.id.o_);
        linearTabTwo = (LinearLayout) rootView.findViewById(R.id.oa);

        textTabOne = (TextView) rootView.findViewById(R.id.a2p);
        textTabTwo = (TextView) rootView.findViewById(R.id.a2q);

        // 只有展开到顶部时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                verticalOffset = offset;

                // An offset of 0 enables refresh, while -1 or -200 disables it, so pulling
                // refreshes only from the top.
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }

            }
        });

        // Set before lazyLoad so that its guard can pass.
        isPrepared = true;


        /**
         * 初始化数据，触发懒加载事件
         */
        lazyLoad();
        bindNetSettingClick();


    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bv, container, false);
        // initViews uses these three directly, so each id must exist in this layout.
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.a00);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.bv);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.a9);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNinePresenter(this);
    }

    @Override
    public void onRefresh() {

        // The refresh layout calls this only while the app bar is expanded; the reload itself
        // belongs to the presenter.
        presenter.refreshData();

    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the child fragment manager, so fragments added through this view nest inside
        // this fragment's lifecycle.
        return getChildFragmentManager();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the seven @Bind fields. After this the static getters also return null
        // until findViews and initViews run again.
        ButterKnife.unbind(this);
        // 释放静态持有的视图
        swipeToLoadLayout = null;
        appBarLayout = null;
        coordinatorLayout = null;
        relativeTopBar = null;
        linearTabOne = linearTabTwo = null;
        textTabOne = textTabTwo = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public RecyclerView getRecyclerNineNewNavigation() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }
}
