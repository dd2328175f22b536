/*
 * Connects seven views of an IndexNineNewFragment to its fields and clears them again. bind looks
 * up each id with findRequiredView, which throws with the quoted field description if the view is
 * absent, and then casts the view to the field's type. unbind sets all seven fields back to null.
 * These ids must match the @Bind annotations on the fragment's fields; ButterKnife.unbind in the
 * fragment's onDestroyView reaches unbind.
 */
package com.selrira.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app699271.R;

public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup. castView takes its target type from the field
        // being assigned, so a wrong view class fails at this cast.
        View view;
        view = finder.findRequiredView(source, R.id.wt, "field 'recyclerNineNewNavigation'");
        target.recyclerNineNewNavigation = finder.castView(view, R.id.wt, "field 'recyclerNineNewNavigation'");
        view = finder.findRequiredView(source, R.id.a06, "field 'indicatorBase'");
        target.indicatorBase = finder.castView(view, R.id.a06, "field 'indicatorBase'");
        view = finder.findRequiredView(source, R.id.a_e, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.a_e, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.q9, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.q9, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.qe, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.qe, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.a4g, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.a4g, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.b0, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.b0, "field 'btnErrorReload'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerNineNewNavigation = null;
        target.indicatorBase = null;
        target.viewpager = null;
        target.linearLoading = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
    }
}
