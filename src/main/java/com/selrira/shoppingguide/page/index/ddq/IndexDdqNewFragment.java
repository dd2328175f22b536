package com.selrira.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.h;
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
    public static int scrollOffset = 0;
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
    private static RelativeLayout relativeTopBar;
    private static LinearLayout linearTabs;
    private static LinearLayout linearSort;
    private static TextView textTitle;
    private static TextView textSubtitle;

    @Override
    public void a(Intent intent) {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.a(inflater, container, savedInstanceState);
    }

    @Override
    protected void c(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_3 = inflater.inflate(R.layout.br, container, false);
        relativeTopBar = (RelativeLayout) h_3.findViewById(R.id.x1);
        linearTabs = (LinearLayout) h_3.findViewById(R.id.o_);
        linearSort = (LinearLayout) h_3.findViewById(R.id.oa);
        textTitle = (TextView) h_3.findViewById(R.id.a2p);
        textSubtitle = (TextView) h_3.findViewById(R.id.a2q);
        coordinatorLayout = (CoordinatorLayout) h_3.findViewById(R.id.bv);
        appBarLayout = (AppBarLayout) h_3.findViewById(R.id.a9);
    }

    /**
     * 是否不是后退返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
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

    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.g(bundle);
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
    public void d() {
        presenter = new IndexDdqNewPresenterImpl(this);
    }

    @Override
    public void h() {
        super.h();
        ButterKnife.unbind(this);
    }

    @Override
    protected void af() {
        if (ag && i) {
            try {
                if (viewpager != null && viewpager.getAdapter() == null) {
                    presenter.a();
                }
            } catch (Exception e) {
                LogUtil.a("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    protected void ag() {
        super.ag();
        /*埋点*/
        Analytics.a(ae_(), "");
    }

    @Override
    protected void ah() {
        super.ah();
        if (ah) {

        }
    }

    @Override
    protected void c() {
        // 记录AppBar的垂直偏移量
        appBarLayout.a(new AppBarLayout.c_2() {
            @Override
            public void a(AppBarLayout appBarLayout, int i) {
                scrollOffset = i;
            }
        });
        i = true;
        af();
    }

    @Override
    public Activity getPageActivity() {
        return f_3;
    }

    @Override
    public h getSupportFragmentManager() {
        return q();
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
