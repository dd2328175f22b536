/*
 * A horizontal list of page titles tied to a ViewPager. TitleAdapter registers a page-change
 * listener that records the selected page and rebinds every title, and a click on a title moves
 * the pager to it. setViewPager installs a new adapter in this view; IndexNinePresenter uses
 * TitleAdapter directly on its navigation list and sets its own horizontal layout manager.
 */
package com.selrira.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;

import java.util.List;

/**
 * @desc 横向标题指示器，与 ViewPager 联动
 */
public class RecyclerIndicatorView extends RecyclerView {

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setViewPager(ViewPager pager, List<String> titles) {
        setAdapter(new TitleAdapter(pager, titles));
    }

    /**
     * 标题列表：点击切换页面，翻页时标出当前页
     */
    public static class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ViewPager pager;
        private final List<String> titles;
        /**
         * Index of the page shown as selected; it starts at the pager's current page, so a pager
         * already moved off page 0 is marked correctly.
         */
        private int selected;

        public TitleAdapter(ViewPager pager, List<String> titles) {
            this.pager = pager;
            this.titles = titles;
            selected = pager.getCurrentItem();
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selected = position;
                    // Rebinds all titles because both the old and the new selection must change
                    // colour.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setPadding(24, 16, 24, 16);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(titles.get(position));
            textView.setTextColor(textView.getResources().getColor(position == selected ? R.color.bo : R.color.al));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, since the holder may have moved since it
                    // was bound.
                    pager.setCurrentItem(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }
}
