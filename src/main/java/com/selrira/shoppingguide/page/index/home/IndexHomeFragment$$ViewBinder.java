/*
 * Binds and releases the @Bind fields of IndexHomeFragment. bind looks up each view by its
 * resource id in the given source and casts it to the field's type. unbind sets the same fields
 * back to null so the fragment no longer holds views of a destroyed layout.
 */
package com.selrira.shoppingguide.page.index.home;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app699271.R;

public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when its id is absent from the source, so the layout must contain
   * all fourteen views; the text argument names the field in that error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The fragment's fields are package-private, which lets this binder in the same package assign
    // them directly.
    target.linearTitleSearchBac = finder.castView(finder.findRequiredView(source, R.id.u3, "field 'linearTitleSearchBac'"), R.id.u3, "field 'linearTitleSearchBac'");
    target.tvTitleSearchDesc = finder.castView(finder.findRequiredView(source, R.id.a7a, "field 'tvTitleSearchDesc'"), R.id.a7a, "field 'tvTitleSearchDesc'");
    target.linearTitleFoot = finder.castView(finder.findRequiredView(source, R.id.u0, "field 'linearTitleFoot'"), R.id.u0, "field 'linearTitleFoot'");
    target.linearTodayDeploy = finder.castView(finder.findRequiredView(source, R.id.ub, "field 'linearTodayDeploy'"), R.id.ub, "field 'linearTodayDeploy'");
    target.tab = finder.castView(finder.findRequiredView(source, R.id.a06, "field 'tab'"), R.id.a06, "field 'tab'");
    target.linearTab = finder.castView(finder.findRequiredView(source, R.id.tt, "field 'linearTab'"), R.id.tt, "field 'linearTab'");
    target.linear_tab_pick = finder.castView(finder.findRequiredView(source, R.id.tv, "field 'linear_tab_pick'"), R.id.tv, "field 'linear_tab_pick'");
    target.tv_tab_pick = finder.castView(finder.findRequiredView(source, R.id.a8e, "field 'tv_tab_pick'"), R.id.a8e, "field 'tv_tab_pick'");
    target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.qe, "field 'linearErrorReload'"), R.id.qe, "field 'linearErrorReload'");
    target.tvNetErrorGoNetSetting = finder.castView(finder.findRequiredView(source, R.id.a4g, "field 'tvNetErrorGoNetSetting'"), R.id.a4g, "field 'tvNetErrorGoNetSetting'");
    target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.b0, "field 'btnErrorReload'"), R.id.b0, "field 'btnErrorReload'");
    target.linearFloatClose = finder.castView(finder.findRequiredView(source, R.id.ob, "field 'linearFloatClose'"), R.id.ob, "field 'linearFloatClose'");
    target.imageFloatContent = finder.castView(finder.findRequiredView(source, R.id.fv, "field 'imageFloatContent'"), R.id.fv, "field 'imageFloatContent'");
    // No cast here because the field is declared as a plain View.
    target.viewCutLineIndicator = finder.findRequiredView(source, R.id.a9t, "field 'viewCutLineIndicator'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; clears exactly the
   * fourteen fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.linearTitleSearchBac = null;
    target.tvTitleSearchDesc = null;
    target.linearTitleFoot = null;
    target.linearTodayDeploy = null;
    target.tab = null;
    target.linearTab = null;
    target.linear_tab_pick = null;
    target.tv_tab_pick = null;
    target.linearErrorReload = null;
    target.tvNetErrorGoNetSetting = null;
    target.btnErrorReload = null;
    target.linearFloatClose = null;
    target.imageFloatContent = null;
    target.viewCutLineIndicator = null;
  }
}
