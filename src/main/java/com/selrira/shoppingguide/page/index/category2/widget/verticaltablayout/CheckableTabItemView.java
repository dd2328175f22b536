/*
 * Abstract FrameLayout base for tab items that must implement Checkable; only the single-context
 * constructor is provided.
 */
package com.selrira.shoppingguide.page.index.category2.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class CheckableTabItemView extends FrameLayout implements Checkable {
    public CheckableTabItemView(Context context) {
        super(context);
    }
}
