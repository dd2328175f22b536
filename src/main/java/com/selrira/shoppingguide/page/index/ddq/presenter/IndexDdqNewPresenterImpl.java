/*
 * Loads the list of rush-buy rounds and builds one list fragment per round in the view pager, with
 * each round's display text as its indicator title. Each load first shows the loading block and
 * hides the error block. The retry button runs the whole load again.
 */
package com.selrira.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.selrira.shoppingguide.model.RushBuyRoundBean;
import com.selrira.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.selrira.shoppingguide.page.index.ddq.IndexDdqNewView;
import com.selrira.shoppingguide.ui.adapter.TabFragmentPagerAdapter;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：抢购场次：指示器 + 每场一页商品
 */
public class IndexDdqNewPresenterImpl implements IndexDdqNewPresenter {

    private final IndexDdqNewView view;

    public IndexDdqNewPresenterImpl(IndexDdqNewView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.getLinearLoading().setVisibility(View.VISIBLE);
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Set on every load; a click simply calls loadData again.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        ApiClient.get(view.getPageActivity(), "round", new TypeToken<List<RushBuyRoundBean>>() {
        }.getType(), new ApiClient.Callback<List<RushBuyRoundBean>>() {
            @Override
            public void onSuccess(List<RushBuyRoundBean> rounds) {
                view.getLinearLoading().setVisibility(View.GONE);
                List<IndexDdqNewListFragment> pages = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                // Each fragment receives its round and its index i; an empty round list leaves a
                // pager with no pages.
                for (int i = 0; i < rounds.size(); i++) {
                    pages.add(IndexDdqNewListFragment.newInstance(rounds.get(i), i));
                    titles.add(rounds.get(i).getRound_show());
                }
                // A new adapter replaces any earlier one, so each successful load rebuilds all
                // round pages.
                view.getViewPager().setAdapter(new TabFragmentPagerAdapter(view.getSupportFragmentManager(), pages, titles));
                // The indicator gets the same titles list as the adapter, so indicator tab i and
                // page i match.
                view.getRecyclerIndicator().setViewPager(view.getViewPager(), titles);
            }

            @Override
            public void onError(Exception e) {
                LogUtil.error("IndexDdqNewPresenterImpl-loadData-->" + e);
                view.getLinearLoading().setVisibility(View.GONE);
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
            }
        });
    }
}
