/*
 * Adds the same bottom gap under every item of a RecyclerView, including the last.
 */
package com.selrira.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrira.shoppingguide.util.common.DensityUtil;

/**
 * @desc 列表项间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    /**
     * @param type    列表类型（10018：纵向列表）
     * @param spaceDp 间距 dp
     */
    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        // Converted once here, e.g. 8 dp at density 2 gives 16 px for every item.
        space = DensityUtil.dpToPx(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
