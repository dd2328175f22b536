/*
 * Shows one category's goods in a two-column grid, used both for home tabs and for tabs limited to
 * goods up to 9.9. Category id, name and that limit flag travel in the fragment arguments. It
 * implements GoodsListView so GoodsListPresenter can reach its widgets. Loading is lazy: the first
 * load runs once, when the fragment is both visible and prepared, and later reload, new intents
 * and pull to refresh go to the presenter with the first-load or refresh code.
 */
package com.selrira.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.model.CategoryBean;
import com.selrira.shoppingguide.page.index.home.presenter.GoodsListPresenter;
import com.selrira.shoppingguide.ui.fragment.base.BaseFragment;
import com.selrira.shoppingguide.ui.widget.GoodsListOrderByView;
import com.selrira.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * @desc 类目商品列表页（首页与九块九的选项卡）
 */
public class GoodsListFragment extends BaseFragment implements GoodsListView, OnRefreshListener {

    private GoodsListPresenter presenter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Values go into the arguments bundle instead of fields, so they are restored with the
     * fragment.
     */
    public static GoodsListFragment newInstance(CategoryBean category, boolean nine) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", category.getId());
        bundle.putString("name", category.getName());
        bundle.putBoolean("nine", nine);
        GoodsListFragment fragment = new GoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsListPresenter(this, getArguments().getBoolean("nine"));
    }

    @Override
    protected void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_list, container, false);
        // Created here, but attached to the recycler by the presenter's init through
        // getGridLayoutManager.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected void initViews() {
        presenter.init();
        getSwipeToLoadLayout().setOnRefreshListener(this);
        // isPrepared is set only after the presenter and views are ready; lazyLoad runs at once in
        // case the fragment is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // isLoaded limits this path to a single load; later loads come from reload or onRefresh.
        if (isVisible && isPrepared && !isLoaded) {
            isLoaded = true;
            reload();
        }
    }

    /**
     * 重新加载商品
     */
    public void reload() {
        // 70002 shows the loading block, while onRefresh passes 70001 so only the swipe indicator
        // shows.
        presenter.loadData(70002);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Any new intent reloads the list in first-load mode.
        reload();
    }

    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    /**
     * Looks the view up in rootView on every call, without caching; the cast is unchecked, so a
     * wrong type fails only where the result is used.
     */
    private <T extends View> T find(int id) {
        return (T) rootView.findViewById(id);
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        return find(R.id.goods_header);
    }

    @Override
    public TextView getTitleView() {
        return find(R.id.goods_list_title);
    }

    @Override
    public TextView getSubtitleView() {
        return find(R.id.goods_list_subtitle);
    }

    @Override
    public View getDividerView() {
        return find(R.id.goods_divider);
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return find(R.id.goods_order_by);
    }

    @Override
    public LinearLayout getContentLayout() {
        return find(R.id.goods_content);
    }

    @Override
    public LinearLayout getErrorLayout() {
        return find(R.id.qe);
    }

    @Override
    public Button getRetryButton() {
        return find(R.id.b0);
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return find(R.id.goods_empty);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public String getCategoryName() {
        return getArguments().getString("name");
    }

    @Override
    public String getCategoryId() {
        return getArguments().getString("cid");
    }

    @Override
    public LinearLayout getFooterLayout() {
        return find(R.id.goods_footer);
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return find(R.id.q9);
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return find(R.id.a00);
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return find(R.id.a03);
    }
}
