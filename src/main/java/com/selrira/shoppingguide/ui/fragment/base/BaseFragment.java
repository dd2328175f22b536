/*
 * Base for fragments that load content lazily. onCreate creates the presenter, and onCreateView
 * has the subclass build rootView, binds ButterKnife to it and marks the view prepared. Each
 * visibility hint goes to onVisible or onInvisible: onFirstShow runs once, the first time the
 * fragment is visible with its view ready, while lazyLoad runs on every visible hint.
 */
package com.selrira.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * @desc Fragment 基类：懒加载生命周期
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    /**
     * Static, so all fragments share the most recently attached activity.
     */
    protected static Activity activity;
    protected boolean isVisible;// 是否对用户可见
    protected boolean isPrepared;// 视图是否已初始化
    protected boolean isFirstLoad = true;
    protected boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared only if it still points at this fragment's activity, so detaching from an old
        // activity leaves a newer one in place.
        if (activity == getActivity()) {// 页面所在的 Activity 销毁后不再持有它
            activity = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findViews must assign rootView, because ButterKnife binds against it next.
        findViews(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initViews();
        isPrepared = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /**
     * 可见时：首次显示回调，并尝试懒加载
     */
    protected void onVisible() {
        // If the hint arrives before the view exists, isFirstLoad stays true and onFirstShow waits
        // for a later visible hint.
        if (isPrepared && isFirstLoad) {
            isFirstLoad = false;
            onFirstShow();
        }
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected void onFirstShow() {
    }

    protected void lazyLoad() {
    }

    public void onNewIntent(Intent intent) {
    }

    public abstract void initPresenter();

    protected abstract void findViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews();
}
