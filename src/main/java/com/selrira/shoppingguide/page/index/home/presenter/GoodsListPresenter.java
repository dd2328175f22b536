/*
 * Loads one category's goods, sorted by the order chosen in the view, into a grid and switches
 * between the loading, error, empty and content states. A changed sort order and the retry button
 * both start a first load. When the nine flag is set, the request is limited to prices up to 9.9.
 * GOODS_LIST is the shared parse type that the other goods list presenters also use.
 */
package com.selrira.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.selrira.shoppingguide.model.NormGoodsBean;
import com.selrira.shoppingguide.page.index.home.GoodsListView;
import com.selrira.shoppingguide.ui.adapter.GoodsListAdapter;
import com.selrira.shoppingguide.ui.widget.GoodsListOrderByView;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @desc 类目商品列表：加载、排序、刷新
 */
public class GoodsListPresenter {

    /**
     * Built from an anonymous TypeToken subclass so the generic List<NormGoodsBean> type survives
     * erasure and can be used to parse responses.
     */
    public static final Type GOODS_LIST = new TypeToken<List<NormGoodsBean>>() {
    }.getType();
    private final GoodsListView view;
    private final boolean nine;// 只要 9.9 元以内的商品
    private final GoodsListAdapter adapter = new GoodsListAdapter();

    public GoodsListPresenter(GoodsListView view, boolean nine) {
        this.view = view;
        this.nine = nine;
    }

    public void init() {
        view.getRecyclerView().setLayoutManager(view.getGridLayoutManager());
        view.getRecyclerView().setAdapter(adapter);
        view.getTitleView().setText(view.getCategoryName());
        view.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(String order) {
                // The new order is not passed on; loadData reads it back from the order view.
                loadData(70002);
            }
        });
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    /**
     * @param type 70002：首次加载（显示 loading），70001：下拉刷新
     */
    public void loadData(final int type) {
        if (type == 70002) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        // For example category id 12 and order sales with the nine flag set give
        // goods?cid=12&order=sales&max_price=9.9.
        String path = "goods?cid=" + view.getCategoryId() + "&order=" + view.getOrderByView().getOrder()
                + (nine ? "&max_price=9.9" : "");
        ApiClient.get(view.getHostActivity(), path, GOODS_LIST, new ApiClient.Callback<List<NormGoodsBean>>() {
            @Override
            public void onSuccess(List<NormGoodsBean> list) {
                showState(false);
                adapter.setGoods(list);
                // The count is the size of the returned list, e.g. 20 goods read 共20件.
                view.getSubtitleView().setText("共" + list.size() + "件");
                view.getEmptyLayout().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // Footer and empty block always take opposite visibility: one shows exactly when
                // the other hides.
                view.getFooterLayout().setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                LogUtil.error("GoodsListPresenter-loadData-->" + e);
                showState(true);
            }
        });
    }

    private void showState(boolean error) {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getErrorLayout().setVisibility(error ? View.VISIBLE : View.GONE);
        // Content and error block switch oppositely; the loading block and refresh indicator end
        // in both cases.
        view.getContentLayout().setVisibility(error ? View.GONE : View.VISIBLE);
    }
}
