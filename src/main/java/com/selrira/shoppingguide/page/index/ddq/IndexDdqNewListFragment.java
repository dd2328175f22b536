/*
 * Shows one rush-buy round's goods list and exposes its views to IndexDdqNewListPresenterImpl
 * through IndexDdqNewListView. newInstance packs the round bean and page index into arguments, and
 * findViews reads them back. initViews sets up the recycler and pull-to-refresh layout and then
 * triggers lazyLoad, which initialises the presenter and loads the list the first time the page is
 * both visible and prepared. Header views come from IndexDdqNewFragment's static fields. A touch
 * listener on the refresh layout expands a collapsed AppBar on pull-down before it lets a refresh
 * start.
 */
package com.selrira.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.model.RushBuyRoundBean;
import com.selrira.shoppingguide.page.index.ddq.presenter.IndexDdqNewListPresenter;
import com.selrira.shoppingguide.page.index.ddq.presenter.IndexDdqNewListPresenterImpl;
import com.selrira.shoppingguide.ui.fragment.base.BaseFragment;
import com.selrira.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.analytics.Analytics;
import com.selrira.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * 抢购商品列表
 */
public class IndexDdqNewListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, IndexDdqNewListView {

    /**
     * Static and shared by every instance: it is set to 1 in onResume and to 0 in onPause, so the
     * most recent of those calls decides its value.
     */
    public static int pageVisible = 0;//界面显示为：1
    private IndexDdqNewListPresenter presenter;
    private String roundShow;
    /**
     * Zero-based; onVisible reports it to analytics as pageIndex + 1.
     */
    private int pageIndex; //ddq页面索引
    /**
     * Kept in a field so lazyLoad and the presenter can ask for the first visible item.
     */
    private LinearLayoutManager layoutManager;
    @Bind(R.id.a03)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.a00)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.qe)
    LinearLayout linearErrorReload;
    @Bind(R.id.a4g)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.b0)
    Button btnErrorReload;
    @Bind(R.id.q9)
    LinearLayout linearLoading;
    @Bind(R.id.x0)
    RelativeLayout relativeEmptyBase;

    /**
     * The round bean must be Serializable, since it is stored with putSerializable and read back
     * with getSerializable in findViews.
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean roundBean, int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("page_obj", roundBean);
        // The int is boxed to Integer and stored as a Serializable; getInt in findViews still
        // reads it, because the stored object is an Integer.
        bundle.putSerializable("page_index", pageIndex);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the returned view; onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs, container, false);
        // Replaces the empty default bean with the one from the arguments, so the fragment must be
        // created through newInstance for page_obj to exist.
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with code 70001, while the first load in lazyLoad uses 70004.
        presenter.loadData(70001);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisible) {
            // Re-reads the same arguments findViews reads, but only when roundBean is null.
            if (roundBean == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
            }
            // Both calls use the round's display text; the event label is one-based, so pageIndex
            // 0 is reported as "1".
            Analytics.onPageStart(getActivity(), "" + roundShow);
            Analytics.onEvent(getActivity(), "" + (pageIndex + 1), "", roundShow, "" + roundShow);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisible && roundBean.getRound_show() != null) {

        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            // Always reports position 1 first; if the list already has an adapter, the real first
            // visible position is reported right after.
            presenter.updateFloatButton(1);
            // A null adapter marks the first load: the presenter is initialised and loads with
            // code 70004, but only while activity is non-null.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.init();
                    presenter.loadData(70004);
                }
            } else {
                // layoutManager is created in initViews before its first call to lazyLoad.
                presenter.updateFloatButton(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqNewListPresenterImpl(this);
    }

    @Override
    public Activity getPageActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public String getPageSubtitle() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getRelativeEmptyBase() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getRelativeTopBar() {
        // These five getters forward to IndexDdqNewFragment's static views, so they return null
        // before that fragment runs findViews or after it destroys its view.
        return IndexDdqNewFragment.getRelativeTopBar();
    }

    @Override
    public LinearLayout getLinearTabs() {
        return IndexDdqNewFragment.getLinearTabs();
    }

    @Override
    public LinearLayout getLinearSort() {
        return IndexDdqNewFragment.getLinearSort();
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    /**
     * 显示Loading图
     */
    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }

    private int loadCount = 0;

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Vertical and not reversed, so item 0 is at the top.
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getContext().getApplicationContext(), 10018, 15));
        // Set before lazyLoad, which ignores the call until isPrepared is true; the refresh
        // listener is attached only afterwards.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //嵌套滑动相关
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates, truncated to int.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下，记下起点
                        touchX = x;
                        touchY = y;
                        break;
                    case MotionEvent.ACTION_MOVE://移动
                        // Offsets are measured from the previous event, not from the down point,
                        // because touchX and touchY are overwritten on every move; for example, y
                        // going from 300 to 310 gives offsetY 10.
                        int offsetX = x - touchX;
                        int offsetY = y - touchY;
                        touchX = x;
                        touchY = y;
                        // Only downward moves change the refresh state; upward moves keep whatever
                        // the last downward move set.
                        if (offsetY > 0) { // 下拉
                            // A negative offset means the AppBar is at least partly collapsed. The
                            // drag then expands it with animation and disables refresh, so the
                            // pull reveals the header first. Once the listener reports offset 0
                            // again, the next downward move re-enables refresh.
                            if (IndexDdqNewFragment.scrollOffset < 0) {
                                // AppBar未完全展开时先展开AppBar，不触发刷新
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                    // ACTION_MOVE falls through to default, which only breaks.
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so SwipeToLoadLayout still handles
                // the drag itself.
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared with every other list fragment instance through the static field.
        pageVisible = 1;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageVisible = 0;
    }

    /**
     * Last raw touch position, updated on every down and move event.
     */
    int touchX = 0;
    int touchY = 0;

    /**
     * Starts as an empty bean and is replaced in findViews by the bean from the arguments.
     */
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();
}
