/*
 * Loads the goods of one rush-buy round, taken from the view's round bean, into its own
 * GoodsListAdapter and switches the loading, error and empty blocks. init attaches the adapter, a
 * scroll listener and the retry button. Each scroll reports the first visible position to
 * updateFloatButton, which shows the back-to-top button and sets the position and item count
 * labels.
 */
package com.selrira.shoppingguide.page.index.ddq.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.model.NormGoodsBean;
import com.selrira.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.selrira.shoppingguide.page.index.home.presenter.GoodsListPresenter;
import com.selrira.shoppingguide.ui.adapter.GoodsListAdapter;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.util.List;

/**
 * Describe：抢购场次商品列表
 */
public class IndexDdqNewListPresenterImpl implements IndexDdqNewListPresenter {

    private final IndexDdqNewListView view;
    private final GoodsListAdapter adapter = new GoodsListAdapter();

    public IndexDdqNewListPresenterImpl(IndexDdqNewListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getRecyclerGoodsList().setAdapter(adapter);
        view.getRecyclerGoodsList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the button and labels follow the list as it moves.
                updateFloatButton(view.getLayoutManager().findFirstVisibleItemPosition());
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int type) {
        // Only a first load (70004) shows the loading block; a refresh relies on the swipe
        // indicator.
        if (type == 70004) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        ApiClient.get(view.getPageActivity(), "round/goods?round=" + view.getRoundBean().getId(),
                GoodsListPresenter.GOODS_LIST, new ApiClient.Callback<List<NormGoodsBean>>() {
                    @Override
                    public void onSuccess(List<NormGoodsBean> list) {
                        showState(false);
                        adapter.setGoods(list);
                        // The empty block appears only when the round has no goods; the error
                        // block is already hidden by showState(false).
                        view.getRelativeEmptyBase().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtil.error("IndexDdqNewListPresenterImpl-loadData-->" + e);
                        showState(true);
                    }
                });
    }

    /**
     * The loading block and the refresh indicator end on both outcomes; only the error block
     * depends on the flag.
     */
    private void showState(boolean error) {
        view.getLinearLoading().setVisibility(View.GONE);
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getLinearErrorReload().setVisibility(error ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFloatButton(int position) {
        View button = view.getRelativeTopBar();
        // Shown once the first visible position passes 1, e.g. hidden at positions 0 and 1 and
        // shown from 2; the position label adds 1, so position 4 reads 5.
        button.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        ((TextView) view.getLinearTabs().findViewById(R.id.a2p)).setText(String.valueOf(position + 1));
        ((TextView) view.getLinearTabs().findViewById(R.id.a2q)).setText(String.valueOf(adapter.getItemCount()));
        // A new listener replaces the old one on every call; a click scrolls to the top, expands
        // the app bar with animation and resets the button and labels as for position 0.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getRecyclerGoodsList().scrollToPosition(0);
                view.getAppBarLayout().setExpanded(true, true);
                updateFloatButton(0);
            }
        });
    }
}
