/*
 * Shows the favorites list and acts as the view side of a presenter. The fragment inflates its
 * layout, binds its widgets and hands them out through the CollectView getters, while
 * CollectPresenter initialises and loads the data. initPresenter must create the presenter before
 * initViews, onVisible, onResume or onRefresh run, because each of them calls it without a null
 * check. Data is requested with code 70002 during setup, and with 70001 when the page becomes
 * visible, resumes while visible or is pulled to refresh. The first time the page becomes visible,
 * a user who is not logged in is sent to the login screen once.
 */
package com.selrira.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.page.favorite.CollectView;
import com.selrira.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.selrira.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.selrira.shoppingguide.page.personal.login.UserLoginActivity;
import com.selrira.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.selrira.shoppingguide.util.analytics.Analytics;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.common.LoginChecker;

import com.selrira.shoppingguide.page.favorite.adapter.CollectGoodsAdapter;

/**
 * @function 收藏页 Fragment
 */

public class IndexCollectFragment extends BaseChildFragment
        implements View.OnClickListener, OnRefreshListener, CollectView {


    /**
     * The bracket, count and remind text views for the select-all row, exposed through the getters
     * below.
     */
    @Bind(R.id.a1n)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.a1p)
    TextView tv_collect_all_num;
    @Bind(R.id.a1o)
    TextView tv_collect_all_bracket2;

    @Bind(R.id.a1q)
    TextView tv_collect_all_remind;



    @Bind(R.id.qe)
    LinearLayout linearErrorReload;
    @Bind(R.id.a4g)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.b0)
    Button btnErrorReload;
    @Bind(R.id.q9)
    LinearLayout linearLoading;
    @Bind(R.id.ck)
    TextView tvLoadingMessage;

    @Bind(R.id.qh)
    LinearLayout linear_not_login;
    @Bind(R.id.b4)
    TextView btn_to_login;

    @Bind(R.id.a37)
    TextView tvGoodsListTitle;
    @Bind(R.id.q6)
    LinearLayout linearRightBack;
    @Bind(R.id.x1)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.o_)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.a2p)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.a2q)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.oa)
    LinearLayout linearFloatBtnToTop;
    /**
     * Created in findViews and attached to the list in initViews, so findViews must run first or
     * the list receives a null adapter.
     */
    protected CollectGoodsAdapter adapter;

    /**
     * Each getter returns its bound field as it stands, which is null before ButterKnife.bind and
     * again after ButterKnife.unbind in onDestroyView.
     */
    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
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
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }



    @Bind(R.id.a03)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.a00)
    SwipeToLoadLayout mSwipeToLoadLayout;



    /**
     * Replaced in initViews before it is first shown.
     */
    private String title = "Title";

    /**
     * Becomes true after the first checkLogin in either branch. The login redirect therefore
     * happens at most once per fragment instance, even if the user comes back without logging in.
     */
    private boolean loginChecked = false;

    private void checkLogin() {
        if (!loginChecked) {
            if (!LoginChecker.isLoggedIn(getContext())) {
                // Opens the login screen from the hosting activity. Later visits do not repeat
                // this, because the flag is set right after.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /**
     * Stores the tag in the arguments Bundle under "tag", which the framework keeps when it
     * recreates the fragment.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the root view, and binding then fills every @Bind field from it,
        // so bound fields can be used only after this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // isVisible is a base-class flag. The check limits reloading, the login check and the
        // page-start analytics call to times when the fragment is actually shown.
        if (isVisible) {
            presenter.loadData(70001);
            LogUtil.debug("IndexPersonalFragment-onVisible->");
            // Runs after loadData, so the data request is already issued even when the login
            // screen is about to open.
            checkLogin();
            Analytics.onPageStart(getContext(), "");
        }
    }

    private CollectPresenter presenter;


    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    }


    @Override
    protected void initViews() {
        // Marks the fragment prepared before lazyLoad so that lazyLoad's guard passes on this
        // call.
        isPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);
        btn_to_login.setOnClickListener(this);
        recyclerGoodsList.setAdapter(adapter);
        title = "";
        tvGoodsListTitle.setText(title);
        // Initialises the presenter before its first load, which uses code 70002 here.
        presenter.init();
        presenter.loadData(70002);
        lazyLoad();
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the base-class field that holds the inflated layout. The adapter is created
        // alongside it so initViews can attach it.
        rootView = inflater.inflate(R.layout.bq, container, false);
        adapter = new CollectGoodsAdapter();
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the CollectView, so the presenter reaches the widgets through
        // the getters.
        presenter = new CollectPresenterImpl(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with the same code used by onVisible and onResume.
        presenter.loadData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field after the base teardown. From here on the getters return null.
        ButterKnife.unbind(this);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }


    @Bind(R.id.bi)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.bh)
    CheckBox checkbox_collect_all;
    @Bind(R.id.a1u)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.a1r)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.a1t)
    TextView tv_collect_invalid_num;
    @Bind(R.id.a1s)
    TextView tv_collect_invalid_bracket2;

    @Bind(R.id.nb)
    LinearLayout linear_all_base;
    @Bind(R.id.pl)
    LinearLayout linear_invalid_base;
    @Bind(R.id.np)
    LinearLayout linear_collect_delete;
    @Bind(R.id.nc)
    LinearLayout linear_all_cbx;
    @Bind(R.id.pm)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.nq)
    LinearLayout linear_collect_manage;
    @Bind(R.id.a1v)
    TextView tv_collect_manage;


    @Override
    public void onClick(View view) {
        // Only the login button is given this listener in initViews. It opens the login screen on
        // every tap, whatever the value of loginChecked.
        if (view.getId() == R.id.b4) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
        }
    }


    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, but only while visible, so coming back from the login screen to
        // a visible page fetches the data again.
        if (isVisible) {
            presenter.loadData(70001);
        }
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    protected void lazyLoad() {
        // Acts once: the first call after isPrepared is set marks the fragment loaded, and later
        // calls do nothing.
        if (!isLoaded && isPrepared) {
            try {
                isLoaded = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }


}
