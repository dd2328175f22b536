/*
 * Exposes the favorites page's widgets so CollectPresenterImpl can bind listeners, set counts and
 * switch visibility through these getters instead of touching the layout. The host activity serves
 * as the context for login lookups, network requests and the list's layout manager. The all and
 * invalid groups each have a checkbox, a count label and surrounding texts. The manage, delete,
 * error, loading and not-logged-in blocks are shown or hidden as whole layouts.
 */
package com.selrira.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * @function 收藏页接口
 */
public interface CollectView {

    Activity getHostActivity();

    CheckBox getCheckboxCollectAll();

    CheckBox getCheckboxCollectInvalid();

    TextView getTvCollectManage();

    TextView getTvCollectAllRemind();

    TextView getTvCollectAllBracket1();

    TextView getTvCollectAllNum();

    TextView getTvCollectAllBracket2();

    TextView getTvCollectInvalidRemind();

    TextView getTvCollectInvalidBracket1();

    TextView getTvCollectInvalidNum();

    TextView getTvCollectInvalidBracket2();

    LinearLayout getLinearAllBase();

    LinearLayout getLinearAllCbx();

    LinearLayout getLinearInvalidBase();

    LinearLayout getLinearInvalidCbx();

    LinearLayout getLinearCollectManage();

    LinearLayout getLinearCollectDelete();

    RecyclerView getRecyclerGoodsList();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();

    LinearLayout getLinearLoading();

    TextView getTvLoadingMessage();

    LinearLayout getLinearNotLogin();
}
