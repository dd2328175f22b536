/*
 * Declares the round goods list presenter: setup, loading in first-load or refresh mode, and
 * updates to the back-to-top button.
 */
package com.selrira.shoppingguide.page.index.ddq.presenter;

/**
 * Describe：抢购新页面-列表Presenter
 */
public interface IndexDdqNewListPresenter {

    void init();

    /**
     * @param type 70004：首次加载（显示 loading），70001：下拉刷新
     */
    void loadData(int type);

    /**
     * 按列表首个可见位置更新悬浮回顶按钮
     */
    void updateFloatButton(int position);
}
