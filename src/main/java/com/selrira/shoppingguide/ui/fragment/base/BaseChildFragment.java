package com.selrira.shoppingguide.ui.fragment.base;

/**
 * @desc 首页各页面（IndexActivity 的子页面）基类
 */
public abstract class BaseChildFragment extends BaseFragment {
}
