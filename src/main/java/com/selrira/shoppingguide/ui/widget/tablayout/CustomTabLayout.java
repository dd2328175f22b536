/*
 * A TabLayout whose tabs are plain TextViews styled by selection: the selected tab gets
 * selectedTextSize and one colour, the others get normalTextSize and another. Selecting a tab also
 * scrolls the strip to that tab plus scrollOffset.
 */
package com.selrira.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;

/**
 * @desc 选项卡：选中与未选中的字号、颜色，选中时的滚动偏移
 */
public class CustomTabLayout extends TabLayout {

    private float selectedTextSize = 14.0F;
    private float normalTextSize = 14.0F;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                style(tab, selectedTextSize, R.color.bo);
                final View tabView = (View) tab.getCustomView().getParent();
                // Posted so the scroll uses the tab view's position after pending layout; e.g. a
                // tab whose left edge is 300 with scrollOffset -100 scrolls to 200, leaving the
                // tab 100 px from the visible left edge.
                post(new Runnable() {
                    @Override
                    public void run() {
                        smoothScrollTo(tabView.getLeft() + scrollOffset, 0);
                    }
                });
            }

            @Override
            public void onTabUnselected(Tab tab) {
                style(tab, normalTextSize, R.color.al);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    public Tab newTab() {
        TextView textView = new TextView(getContext());
        // android.R.id.text1 is the id TabLayout looks for in a custom view to show the tab's
        // text, so titles set by setupWithViewPager appear here.
        textView.setId(android.R.id.text1);
        Tab tab = super.newTab().setCustomView(textView);
        style(tab, normalTextSize, R.color.al);
        return tab;
    }

    private void style(Tab tab, float textSize, int color) {
        TextView textView = (TextView) tab.getCustomView();
        textView.setTextSize(textSize);
        textView.setTextColor(getResources().getColor(color));
    }

    /**
     * Affects only tabs styled after this call; existing tabs keep their size until they are next
     * selected or unselected.
     */
    public void setTextSizes(float selectedTextSize, float normalTextSize) {
        this.selectedTextSize = selectedTextSize;
        this.normalTextSize = normalTextSize;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }
}
