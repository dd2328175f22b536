/*
 * Binds and releases the seven annotated view fields of IndexDdqNewListFragment: the goods
 * recycler, the refresh layout, the error, loading and empty views, and the reload controls. bind
 * finds each view by its resource id in the source and casts it to the field's type, and
 * findRequiredView fails on any missing id. unbind nulls the same seven fields.
 * IndexDdqNewListFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, which reach these two methods.
 */
package com.selrira.shoppingguide.page.index.ddq;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class IndexDdqNewListFragment$$ViewBinder<T extends IndexDdqNewListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The error, reload and loading ids here are the same as in IndexDdqNewFragment's binder,
        // so both layouts share those ids.
        view = finder.findRequiredView(source, R.id.a03, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.a03, "field 'recyclerGoodsList'");
        view = finder.findRequiredView(source, R.id.a00, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.a00, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.qe, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.qe, "field 'linearErrorReload'");
        view = finder.findRequiredView(source, R.id.a4g, "field 'tvNetErrorGoNetSetting'");
        target.tvNetErrorGoNetSetting = finder.castView(view, R.id.a4g, "field 'tvNetErrorGoNetSetting'");
        view = finder.findRequiredView(source, R.id.b0, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.b0, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.q9, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.q9, "field 'linearLoading'");
        view = finder.findRequiredView(source, R.id.x0, "field 'relativeEmptyBase'");
        target.relativeEmptyBase = finder.castView(view, R.id.x0, "field 'relativeEmptyBase'");
    }

    /**
     * Must stay in step with bind; a view that is bound but never cleared here would stay
     * referenced after the view is destroyed.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.linearErrorReload = null;
        target.tvNetErrorGoNetSetting = null;
        target.btnErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
