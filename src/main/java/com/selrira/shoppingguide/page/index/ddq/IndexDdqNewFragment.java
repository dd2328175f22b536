/*
 * Hosts the rush-buy page and hands its tab indicator, view pager, loading and error views to
 * IndexDdqNewPresenterImpl through the IndexDdqNewView getters. findViews inflates the layout and
 * stores the top bar, tab and sort rows, titles, CoordinatorLayout and AppBarLayout in static
 * fields. List fragments read those fields through the static getters without a reference to this
 * instance, and onDestroyView clears them. initViews records every AppBar offset into the static
 * scrollOffset, marks the fragment prepared and calls lazyLoad. lazyLoad asks the presenter to
 * load only when the page is visible, prepared, and the pager still has no adapter.
 */
package com.selrira.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.page.index.ddq.presenter.IndexDdqNewPresenter;
import com.selrira.shoppingguide.page.index.ddq.presenter.IndexDdqNewPresenterImpl;
import com.selrira.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.selrira.shoppingguide.ui.widget.HackyViewPager;
import com.selrira.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.analytics.Analytics;

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqNewView {

    private IndexDdqNewPresenter presenter;
    /**
     * Last vertical offset reported by the AppBar: 0 when fully expanded, negative while partly or
     * fully collapsed. IndexDdqNewListFragment reads it to choose between expanding the bar and
     * allowing a refresh. onDestroyView does not reset it.
     */
    public static int scrollOffset = 0;
    /**
     * Public and static so list fragments can call setExpanded on the AppBar directly; both fields
     * are null before findViews runs and after onDestroyView.
     */
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    @Bind(R.id.xr)
    RelativeLayout relativeTabBac;
    @Bind(R.id.wq)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.a_e)
    HackyViewPager viewpager;
    @Bind(R.id.q9)
    LinearLayout linearLoading;
    @Bind(R.id.qe)
    LinearLayout linearErrorReload;
    @Bind(R.id.a4g)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.b0)
    Button btnErrorReload;
    /**
     * Static so IndexDdqNewListFragment can return them through its own view interface; only one
     * set of views is held at a time, and the latest findViews call overwrites the previous one.
     */
    private static RelativeLayout relativeTopBar;
    private static LinearLayout linearTabs;
    private static LinearLayout linearSort;
    private static TextView textTitle;
    private static TextView textSubtitle;

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned first, because every lookup below searches inside it.
        rootView = inflater.inflate(R.layout.br, container, false);
        relativeTopBar = (RelativeLayout) rootView.findViewById(R.id.x1);
        linearTabs = (LinearLayout) rootView.findViewById(R.id.o_);
        linearSort = (LinearLayout) rootView.findViewById(R.id.oa);
        textTitle = (TextView) rootView.findViewById(R.id.a2p);
        textSubtitle = (TextView) rootView.findViewById(R.id.a2q);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.bv);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.a9);
    }

    /**
     * 是否不是后退返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        // The event argument is not read; any key code other than KEYCODE_BACK gives true.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    public static LinearLayout getLinearTabs() {
        return linearTabs;
    }

    public static RelativeLayout getRelativeTopBar() {
        return relativeTopBar;
    }

    public static LinearLayout getLinearSort() {
        return linearSort;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * Passing the tag through arguments lets it survive fragment re-creation, which a constructor
     * parameter would not.
     */
    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqNewPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields through the generated ViewBinder's unbind.
        ButterKnife.unbind(this);
        // 释放静态持有的视图
        coordinatorLayout = null;
        // Dropping the static references lets the destroyed view tree be released; the list
        // fragments' header getters return null from here on.
        appBarLayout = null;
        relativeTopBar = null;
        linearTabs = linearSort = null;
        textTitle = textSubtitle = null;
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true. initViews sets isPrepared and then calls this method, so a load
        // can start as soon as the views are ready if the page is already visible.
        if (isVisible && isPrepared) {
            try {
                // A null adapter means the pager has not been filled yet; once it has an adapter,
                // later calls skip loading.
                if (viewpager != null && viewpager.getAdapter() == null) {
                    presenter.loadData();
                }
            } catch (Exception e) {
                // Any exception from the presenter is logged and swallowed, so the page stays
                // without data instead of crashing.
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        /*埋点*/
        Analytics.onPageStart(getActivity(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isFirstLoad) {

        }
    }

    /**
     * Must run after findViews, because appBarLayout is dereferenced immediately.
     */
    @Override
    protected void initViews() {
        // 记录AppBar的垂直偏移量
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Runs on every AppBar move; for example, a bar with a 200px scroll range reports
                // values from 0 down to -200.
                scrollOffset = verticalOffset;
            }
        });
        // Set before lazyLoad, because lazyLoad does nothing while isPrepared is false.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public Activity getPageActivity() {
        return activity;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        // Returns the child manager, so pager pages are nested under this fragment rather than
        // under the activity.
        return getChildFragmentManager();
    }

    @Override
    public RelativeLayout getRelativeTabBackground() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getRecyclerIndicator() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }
}
