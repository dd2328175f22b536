package com.selrira.shoppingguide.page.index.ddq.presenter;

/**
 * Describe：抢购新页面-Presenter
 */
public interface IndexDdqNewPresenter {

    /**
     * 加载抢购场次
     */
    void loadData();
}
