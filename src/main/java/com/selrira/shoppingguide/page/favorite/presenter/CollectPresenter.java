package com.selrira.shoppingguide.page.favorite.presenter;

/**
 * @function 收藏页表现层
 */
public interface CollectPresenter {

    void init();

    /**
     * @param type 70002：首次加载（显示 loading），70001：刷新
     */
    void loadData(int type);
}
