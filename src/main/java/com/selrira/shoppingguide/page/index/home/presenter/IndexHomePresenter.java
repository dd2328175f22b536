/*
 * Builds the home page: one GoodsListFragment per category in a tabbed pager, a today's-picks
 * summary line, and the error, floating-menu and grid-menu handling. Category fragments and titles
 * sit in two parallel lists that the pager, the tab layout and the grid menu all read. refresh
 * binds the retry and float-close buttons and reloads only when tabs exist. reload loads the tabs
 * the first time and otherwise reloads the current tab, refreshing the today panel each time.
 */
package com.selrira.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app699271.R;
import com.google.gson.reflect.TypeToken;
import com.selrira.shoppingguide.model.CategoryBean;
import com.selrira.shoppingguide.page.index.home.GoodsListFragment;
import com.selrira.shoppingguide.page.index.home.HomeView;
import com.selrira.shoppingguide.page.index.home.IndexHomeFragment;
import com.selrira.shoppingguide.page.index.home.bean.HomePickGoods;
import com.selrira.shoppingguide.page.search.SearchActivity;
import com.selrira.shoppingguide.ui.adapter.TabFragmentPagerAdapter;
import com.selrira.shoppingguide.util.log.LogUtil;
import com.selrira.shoppingguide.util.net.ApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 首页表现层
 */
public class IndexHomePresenter {

    /**
     * Anonymous TypeToken subclass that keeps the generic List<CategoryBean> type for parsing the
     * category response.
     */
    public static final Type CATEGORY_LIST = new TypeToken<List<CategoryBean>>() {
    }.getType();
    private final HomeView view;
    /**
     * Filled together with titles in loadTabs, so both lists keep the same length and order, and
     * pager page i is tabs.get(i).
     */
    private final List<GoodsListFragment> tabs = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public IndexHomePresenter(HomeView view) {
        this.view = view;
    }

    /**
     * 刷新首页：绑定错误页与浮窗，已有选项卡时重新加载首页数据
     */
    public void refresh() {
        view.getLinearErrorReload().setVisibility(View.GONE);
        // Listeners are set again on every refresh, replacing the earlier ones.
        view.getLinearErrorReload().findViewById(R.id.b0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        view.getLinearFloatClose().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getFloatMenuLayout().setVisibility(View.GONE);
            }
        });
        // With no tabs yet nothing loads here; the tabs then come only from a loadTabs call or
        // from the retry button through reload.
        if (!tabs.isEmpty()) {
            reload();
        }
    }

    /**
     * 重新加载：还没有选项卡时加载选项卡，否则重新加载当前选项卡的商品；并刷新今日精选
     */
    private void reload() {
        view.getLinearErrorReload().setVisibility(View.GONE);
        if (tabs.isEmpty()) {
            loadTabs();
        } else {
            // Reloads only the visible tab, in first-load mode.
            getTab(view.getViewPager().getCurrentItem()).reload();
        }
        // Runs after either branch, so every retry also refreshes the today line.
        loadTodayPanel();
    }

    /**
     * 加载类目选项卡：每个类目一页商品列表
     */
    public void loadTabs() {
        ApiClient.get(view.getHostActivity(), "category", CATEGORY_LIST, new ApiClient.Callback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> list) {
                // Clearing first means a repeat load replaces the lists instead of appending; the
                // same list objects then go to the new adapter.
                tabs.clear();
                titles.clear();
                for (CategoryBean category : list) {
                    tabs.add(GoodsListFragment.newInstance(category, false));
                    titles.add(category.getName());
                }
                // The pages live inside a fragment, so they are managed by that fragment's child
                // fragment manager.
                view.getViewPager().setAdapter(new TabFragmentPagerAdapter(
                        view.getSupportFragment().getChildFragmentManager(), tabs, titles));
                // Bound after setAdapter so the tab layout builds its tabs from the new pages.
                view.getTabLayout().setupWithViewPager(view.getViewPager());
            }

            @Override
            public void onError(Exception e) {
                // Failures of the category and today requests both show the same error block.
                showError(e);
            }
        });
    }

    /**
     * 今日精选：件数与领券共省金额
     */
    public void loadTodayPanel() {
        ApiClient.get(view.getHostActivity(), "today", HomePickGoods.class, new ApiClient.Callback<HomePickGoods>() {
            @Override
            public void onSuccess(HomePickGoods data) {
                // Writes to a static text view on IndexHomeFragment instead of going through the
                // view interface; e.g. 12 goods with saving 30.5 read 今日精选12件，领券共省30.5元.
                IndexHomeFragment.getTvTodayDesc().setText(
                        "今日精选" + data.getList().size() + "件，领券共省" + data.getSaving() + "元");
            }

            @Override
            public void onError(Exception e) {
                showError(e);
            }
        });
    }

    private void showError(Exception e) {
        LogUtil.error("IndexHomePresenter-error-->" + e);
        view.getLinearErrorReload().setVisibility(View.VISIBLE);
    }

    /**
     * 九宫格类目菜单
     */
    public void loadGridMenu() {
        // Backed by the titles list, which is empty until loadTabs succeeds.
        view.getGridMenu().setAdapter(new ArrayAdapter<>(view.getHostActivity(),
                android.R.layout.simple_list_item_1, titles));
    }

    public GoodsListFragment getTab(int index) {
        // Throws IndexOutOfBoundsException when the index is outside the loaded tabs, including
        // before any tabs have loaded.
        return tabs.get(index);
    }

    public void openUrl(String url) {
        // startActivity throws ActivityNotFoundException when no app can handle the URL.
        view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void onSearchClick() {
        Activity activity = view.getHostActivity();
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }
}
