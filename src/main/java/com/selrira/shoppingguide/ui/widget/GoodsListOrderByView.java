/*
 * A row of three equal-width labels for choosing the goods sort order. Each label's tag holds its
 * order key, and a click highlights the matching label and passes the key to the listener. The
 * default key is the empty string, so the first label starts highlighted.
 */
package com.selrira.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;

/**
 * @desc 商品列表排序：综合、价格、销量
 */
public class GoodsListOrderByView extends LinearLayout {

    public interface OnOrderChangeListener {
        void onOrderChange(String order);
    }

    private static final String[] NAMES = {"综合", "价格", "销量"};
    /**
     * Parallel to NAMES: ORDERS[i] is the key sent for label i, and "" is the default.
     */
    private static final String[] ORDERS = {"", "price", "sales"};
    private String order = "";
    private OnOrderChangeListener listener;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < NAMES.length; i++) {
            final TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setTag(ORDERS[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 16, 0, 16);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fires even when the tapped label is already selected, so the listener can
                    // receive the same key twice.
                    select((String) v.getTag());
                    if (listener != null) {
                        listener.onOrderChange(order);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Runs before any listener can be set, so the starting highlight is not reported.
        select(order);
    }

    private void select(String order) {
        this.order = order;
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setTextColor(getResources().getColor(order.equals(item.getTag()) ? R.color.bo : R.color.al));
        }
    }

    public String getOrder() {
        return order;
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }
}
