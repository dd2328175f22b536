/*
 * Finds each view that IndexCollectFragment declares for its favorites screen in an inflated view
 * tree and stores it in the fragment's package-visible fields, then clears those fields again.
 * bind does one lookup per field, keyed by a resource id. unbind sets the same fields back to
 * null, so the two methods must list identical fields or a view reference stays alive after
 * teardown. Every lookup is required, so a layout without any one of these ids makes binding fail
 * instead of leaving that field null.
 */
package com.selrira.shoppingguide.page.index.favorite;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app699271.R;

/**
 * The type parameter is bounded by IndexCollectFragment, so the same binder also serves a subclass
 * of it and writes into the fields that subclass inherits.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills 33 fields, one per line below, each from a view found under source. In this fragment,
   * source is the view returned by the base onCreateView, passed in through ButterKnife.bind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line pairs two calls. findRequiredView fails with the quoted field name if no view with
    // that id exists under source. castView then converts the found View to the field's declared
    // type and fails, again naming the field, if the view is of another class. For example,
    // R.id.a37 must resolve to a TextView because tvGoodsListTitle is declared as one.
    target.tvGoodsListTitle = finder.castView(finder.findRequiredView(source, R.id.a37, "field 'tvGoodsListTitle'"), R.id.a37, "field 'tvGoodsListTitle'");
    target.linearRightBack = finder.castView(finder.findRequiredView(source, R.id.q6, "field 'linearRightBack'"), R.id.q6, "field 'linearRightBack'");
    // The ids here must match the @Bind annotations on the fragment. For example,
    // linear_collect_manage uses nq in both places, so changing only one of them binds the wrong
    // view or fails the cast.
    target.linear_collect_manage = finder.castView(finder.findRequiredView(source, R.id.nq, "field 'linear_collect_manage'"), R.id.nq, "field 'linear_collect_manage'");
    target.tv_collect_manage = finder.castView(finder.findRequiredView(source, R.id.a1v, "field 'tv_collect_manage'"), R.id.a1v, "field 'tv_collect_manage'");
    target.linear_invalid_base = finder.castView(finder.findRequiredView(source, R.id.pl, "field 'linear_invalid_base'"), R.id.pl, "field 'linear_invalid_base'");
    target.linear_invalid_cbx = finder.castView(finder.findRequiredView(source, R.id.pm, "field 'linear_invalid_cbx'"), R.id.pm, "field 'linear_invalid_cbx'");
    target.checkbox_collect_invalid = finder.castView(finder.findRequiredView(source, R.id.bi, "field 'checkbox_collect_invalid'"), R.id.bi, "field 'checkbox_collect_invalid'");
    target.tv_collect_invalid_remind = finder.castView(finder.findRequiredView(source, R.id.a1u, "field 'tv_collect_invalid_remind'"), R.id.a1u, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_bracket1 = finder.castView(finder.findRequiredView(source, R.id.a1r, "field 'tv_collect_invalid_bracket1'"), R.id.a1r, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_num = finder.castView(finder.findRequiredView(source, R.id.a1t, "field 'tv_collect_invalid_num'"), R.id.a1t, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_bracket2 = finder.castView(finder.findRequiredView(source, R.id.a1s, "field 'tv_collect_invalid_bracket2'"), R.id.a1s, "field 'tv_collect_invalid_bracket2'");
    target.linear_all_base = finder.castView(finder.findRequiredView(source, R.id.nb, "field 'linear_all_base'"), R.id.nb, "field 'linear_all_base'");
    target.linear_all_cbx = finder.castView(finder.findRequiredView(source, R.id.nc, "field 'linear_all_cbx'"), R.id.nc, "field 'linear_all_cbx'");
    target.checkbox_collect_all = finder.castView(finder.findRequiredView(source, R.id.bh, "field 'checkbox_collect_all'"), R.id.bh, "field 'checkbox_collect_all'");
    target.tv_collect_all_remind = finder.castView(finder.findRequiredView(source, R.id.a1q, "field 'tv_collect_all_remind'"), R.id.a1q, "field 'tv_collect_all_remind'");
    target.tv_collect_all_bracket1 = finder.castView(finder.findRequiredView(source, R.id.a1n, "field 'tv_collect_all_bracket1'"), R.id.a1n, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_num = finder.castView(finder.findRequiredView(source, R.id.a1p, "field 'tv_collect_all_num'"), R.id.a1p, "field 'tv_collect_all_num'");
    target.tv_collect_all_bracket2 = finder.castView(finder.findRequiredView(source, R.id.a1o, "field 'tv_collect_all_bracket2'"), R.id.a1o, "field 'tv_collect_all_bracket2'");
    target.linear_collect_delete = finder.castView(finder.findRequiredView(source, R.id.np, "field 'linear_collect_delete'"), R.id.np, "field 'linear_collect_delete'");
    // The list and its pull-to-refresh container must be a RecyclerView and a SwipeToLoadLayout,
    // or subclasses of them, in the layout for the cast to succeed.
    target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.a03, "field 'recyclerGoodsList'"), R.id.a03, "field 'recyclerGoodsList'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.a00, "field 'mSwipeToLoadLayout'"), R.id.a00, "field 'mSwipeToLoadLayout'");
    target.relativeFloatBtn = finder.castView(finder.findRequiredView(source, R.id.x1, "field 'relativeFloatBtn'"), R.id.x1, "field 'relativeFloatBtn'");
    target.linearFloatBtnNum = finder.castView(finder.findRequiredView(source, R.id.o_, "field 'linearFloatBtnNum'"), R.id.o_, "field 'linearFloatBtnNum'");
    target.tvFloatBtnNumCurrent = finder.castView(finder.findRequiredView(source, R.id.a2p, "field 'tvFloatBtnNumCurrent'"), R.id.a2p, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumTotal = finder.castView(finder.findRequiredView(source, R.id.a2q, "field 'tvFloatBtnNumTotal'"), R.id.a2q, "field 'tvFloatBtnNumTotal'");
    target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.oa, "field 'linearFloatBtnToTop'"), R.id.oa, "field 'linearFloatBtnToTop'");
    target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.qe, "field 'linearErrorReload'"), R.id.qe, "field 'linearErrorReload'");
    target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.a4g, "field 'tvNetErrorGoNetSetting'"), R.id.a4g, "field 'tvNetErrorGoNetSetting'");
    target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.b0, "field 'btnErrorReload'"), R.id.b0, "field 'btnErrorReload'");
    target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.q9, "field 'linearLoading'"), R.id.q9, "field 'linearLoading'");
    target.tvLoadingMessage = finder.castView(finder.findRequiredView(source, R.id.ck, "field 'tvLoadingMessage'"), R.id.ck, "field 'tvLoadingMessage'");
    target.linear_not_login = finder.castView(finder.findRequiredView(source, R.id.qh, "field 'linear_not_login'"), R.id.qh, "field 'linear_not_login'");
    target.btn_to_login = finder.castView(finder.findRequiredView(source, R.id.b4, "field 'btn_to_login'"), R.id.b4, "field 'btn_to_login'");
  }

  /**
   * Drops the fragment's references to its views so they are not held after the view hierarchy is
   * discarded. It does not touch the listeners or the adapter that were set on those views.
   */
  @Override
  public void unbind(T target) {
    // After this runs, the fragment's getters return null until bind runs again, so nothing may
    // reach the widgets through them in between.
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    target.recyclerGoodsList = null;
    target.mSwipeToLoadLayout = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearLoading = null;
    target.tvLoadingMessage = null;
    target.linear_not_login = null;
    target.btn_to_login = null;
  }
}
