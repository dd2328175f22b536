/*
 * Shows goods in a RecyclerView, one item_goods row per item with a title and a price line;
 * setGoods replaces the whole list and redraws.
 */
package com.selrira.shoppingguide.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app699271.R;
import com.selrira.shoppingguide.model.NormGoodsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc 商品列表适配器
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    /**
     * Protected so subclasses can read the current items; within this class only setGoods changes
     * it.
     */
    protected final List<NormGoodsBean> goods = new ArrayList<>();

    public void setGoods(List<NormGoodsBean> list) {
        // Copies the caller's list, so later changes to that list do not reach the adapter without
        // another setGoods.
        goods.clear();
        goods.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        NormGoodsBean bean = goods.get(position);
        holder.title.setText(bean.getTitle());
        // e.g. price 9.9 and coupon 5 give "¥9.9  券5元"; the price keeps one decimal and the coupon
        // is rounded to a whole number.
        holder.price.setText(String.format(Locale.CHINA, "¥%.1f  券%.0f元", bean.getPrice(), bean.getCoupon()));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;
        public final CheckBox check;

        /**
         * Looks the row's views up once, so binding does not search the layout again.
         */
        GoodsViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.goods_title);
            price = (TextView) itemView.findViewById(R.id.goods_price);
            check = (CheckBox) itemView.findViewById(R.id.goods_check);
        }
    }
}
