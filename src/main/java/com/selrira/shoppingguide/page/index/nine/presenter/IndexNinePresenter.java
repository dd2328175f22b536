/*
 * Loads the category list, makes one goods-list fragment per category and binds them to the pager,
 * the tab layout and a horizontal navigation list, with loading and error layouts shown around the
 * request. The tabs list is shared with the pager adapter, so refreshData can index it with the
 * pager's current item. Pull-to-refresh reloads only the visible tab, and jumpToPage opens an
 * address in whichever app handles it.
 */
package com.selrira.shoppingguide.page.index.nine.presenter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selrira.shoppingguide.model.CategoryBean;
import com.selrira.shoppingguide.page.index.home.GoodsListFragment;
import com.selrira.shoppingguide.page.index.home.presenter.IndexHomePresenter;
import com.selrira.shoppingguide.page.index.nine.IndexNineView;
import com.selrira.shoppingguide.ui.adapter.TabFragmentPagerAdapter;
import com.selrira.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 九块九：类目选项卡、导航、刷新
 */
public class IndexNinePresenter {

    private final IndexNineView view;
    /**
     * Passed by reference to TabFragmentPagerAdapter, so its order must match the pager's pages;
     * empty until the first successful load.
     */
    private final List<GoodsListFragment> tabs = new ArrayList<>();

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    /**
     * @param type 70002：首次加载（显示 loading）
     */
    public void loadData(final int type) {
        // Only the first load shows the full-page loading layout; other types run the request
        // without it.
        if (type == 70002) {
            view.getLinearLoading().setVisibility(View.VISIBLE);
        }
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Registered again on every call, so the retry button repeats the last request with the
        // same type.
        view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(type);
            }
        });
        ApiClient.get(view.getHostActivity(), "nine", IndexHomePresenter.CATEGORY_LIST,
                new ApiClient.Callback<List<CategoryBean>>() {
                    @Override
                    public void onSuccess(List<CategoryBean> list) {
                        view.getLinearLoading().setVisibility(View.GONE);
                        // Cleared in place rather than replaced, so the old adapter's list changes
                        // too; it is then rebuilt with one fragment per category.
                        tabs.clear();
                        List<String> titles = new ArrayList<>();
                        for (CategoryBean category : list) {
                            tabs.add(GoodsListFragment.newInstance(category, true));
                            titles.add(category.getName());
                        }
                        view.getViewPager().setAdapter(new TabFragmentPagerAdapter(view.getSupportFragmentManager(), tabs, titles));
                        view.getTabLayout().setupWithViewPager(view.getViewPager());
                        view.getRecyclerNineNewNavigation().setLayoutManager(new LinearLayoutManager(
                                view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
                        // Gets the same pager and titles, so tapping a title switches pages and
                        // paging recolours the titles.
                        view.getRecyclerNineNewNavigation().setAdapter(
                                new RecyclerIndicatorView.TitleAdapter(view.getViewPager(), titles));
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtil.error("IndexNinePresenter-loadData-->" + e);
                        view.getLinearLoading().setVisibility(View.GONE);
                        view.getLinearErrorReload().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 下拉刷新：重新加载当前选项卡并结束刷新
     */
    public void refreshData() {
        // Before the first successful load there is no fragment to reload; in either case the
        // refresh indicator is turned off at once, not when the reload finishes.
        if (!tabs.isEmpty()) {
            tabs.get(view.getViewPager().getCurrentItem()).reload();
        }
        view.getSwipeToLoadLayout().setRefreshing(false);
    }

    /**
     * 推送跳转：打开指定地址
     */
    public void jumpToPage(String url) {
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
