/*
 * Drives the favorites page: loads the logged-in user's favorites, shows the total and invalid
 * counts, and runs a manage mode in which goods can be checked and deleted. init wires the click
 * handlers, and adapter() expects the recycler to already hold a CollectGoodsAdapter. Loading and
 * deleting both go through request, whose success handler replaces the list and counts with the
 * server's response and then re-applies the current manage mode.
 */
package com.selrira.shoppingguide.page.favorite.presenter;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selrira.shoppingguide.model.NormGoodsBean;
import com.selrira.shoppingguide.page.favorite.CollectView;
import com.selrira.shoppingguide.page.favorite.adapter.CollectGoodsAdapter;
import com.selrira.shoppingguide.page.index.home.presenter.GoodsListPresenter;
import com.selrira.shoppingguide.util.common.LoginChecker;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.util.List;

/**
 * @function 收藏页：列表、计数、管理与删除
 */
public class CollectPresenterImpl implements CollectPresenter {

    private final CollectView view;
    /**
     * Current manage mode; kept here so each reload can apply it again through setManage.
     */
    private boolean manage;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    /**
     * Reads the adapter from the recycler on every call; the cast throws ClassCastException if
     * another adapter type is set.
     */
    private CollectGoodsAdapter adapter() {
        return (CollectGoodsAdapter) view.getRecyclerGoodsList().getAdapter();
    }

    @Override
    public void init() {
        view.getRecyclerGoodsList().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManage(!manage);
            }
        });
        view.getCheckboxCollectAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when the click arrives, so isChecked gives the
                // new state to apply to every item.
                adapter().check(view.getCheckboxCollectAll().isChecked(), false);
            }
        });
        view.getCheckboxCollectInvalid().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true limits the change to items whose invalid flag is 1.
                adapter().check(view.getCheckboxCollectInvalid().isChecked(), true);
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    /**
     * Also clears the adapter's selections and both bulk checkboxes, so each mode switch or reload
     * starts with nothing checked.
     */
    private void setManage(boolean manage) {
        this.manage = manage;
        adapter().setManage(manage);
        int visibility = manage ? View.VISIBLE : View.GONE;
        view.getTvCollectManage().setText(manage ? "完成" : "管理");
        view.getLinearCollectDelete().setVisibility(visibility);
        view.getLinearAllCbx().setVisibility(visibility);
        view.getLinearInvalidCbx().setVisibility(visibility);
        view.getCheckboxCollectAll().setChecked(false);
        view.getCheckboxCollectInvalid().setChecked(false);
    }

    @Override
    public void loadData(int type) {
        // A null user name means not logged in: the not-logged-in block is shown and no request is
        // made.
        String user = LoginChecker.getUserName(view.getHostActivity());
        view.getLinearNotLogin().setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user == null) {
            return;
        }
        // Only a first load (70002) shows the loading block; a refresh (70001) relies on the swipe
        // layout's own indicator.
        if (type == 70002) {
            view.getTvLoadingMessage().setText("加载中…");
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        // The user name is URL-encoded so spaces or characters such as & cannot break the query
        // string.
        request("favorite?user=" + Uri.encode(user));
    }

    /**
     * 删除勾选的收藏，服务端返回剩余的收藏
     */
    private void delete() {
        // With nothing checked no request is sent.
        if (adapter().getCheckedIds().isEmpty()) {
            return;
        }
        // Ids are joined with commas in the order they were checked, e.g. checking a then c gives
        // ids=a,c; the remaining favorites come back through the same success path as a load.
        request("favorite/delete?user=" + Uri.encode(LoginChecker.getUserName(view.getHostActivity()))
                + "&ids=" + TextUtils.join(",", adapter().getCheckedIds()));
    }

    private void request(String path) {
        ApiClient.get(view.getHostActivity(), path, GoodsListPresenter.GOODS_LIST,
                new ApiClient.Callback<List<NormGoodsBean>>() {
                    @Override
                    public void onSuccess(List<NormGoodsBean> list) {
                        showState(false);
                        // Adds up each item's flag, so with flags of 0 and 1 the total is the
                        // invalid count, e.g. flags 1, 0, 1 give 2 invalid out of 3.
                        int invalid = 0;
                        for (NormGoodsBean bean : list) {
                            invalid += bean.getInvalid();
                        }
                        view.getTvCollectAllNum().setText(String.valueOf(list.size()));
                        view.getTvCollectInvalidNum().setText(String.valueOf(invalid));
                        adapter().setGoods(list);
                        // Re-applying the current mode clears the selections, so ids from before
                        // the reload, possibly of deleted goods, no longer stay checked.
                        setManage(manage);
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtil.error("CollectPresenterImpl-request-->" + e);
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
}
