/*
 * Extends the shared goods list adapter with a manage mode in which each row shows a checkbox, and
 * keeps the ids of checked goods in an insertion-ordered set. The presenter switches the mode,
 * bulk-checks all goods or only the invalid ones, and reads the set to build a delete request. Row
 * checkboxes write back to the same set as the user taps them.
 */
package com.selrira.shoppingguide.page.favorite.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.selrira.shoppingguide.model.NormGoodsBean;
import com.selrira.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * @function 收藏商品列表：管理模式下可勾选
 */
public class CollectGoodsAdapter extends GoodsListAdapter {

    private boolean manage;
    /**
     * Keyed by goods id, so goods that share an id share one checked state; insertion order
     * decides the order of ids joined into the delete request.
     */
    private final Set<String> checkedIds = new LinkedHashSet<>();

    public void setManage(boolean manage) {
        this.manage = manage;
        // Entering or leaving manage mode always drops earlier selections.
        checkedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * 勾选（或取消）全部商品，onlyInvalid 时只动失效商品
     */
    public void check(boolean checked, boolean onlyInvalid) {
        for (NormGoodsBean bean : goods) {
            // With onlyInvalid false every item passes; with true only items whose flag is 1 are
            // added or removed.
            if (!onlyInvalid || bean.getInvalid() == 1) {
                if (checked) {
                    checkedIds.add(bean.getId());
                } else {
                    checkedIds.remove(bean.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    public Set<String> getCheckedIds() {
        return checkedIds;
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final NormGoodsBean bean = goods.get(position);
        if (bean.getInvalid() == 1) {
            holder.title.append("（已失效）");
        }
        holder.check.setVisibility(manage ? View.VISIBLE : View.GONE);
        // Detach the previous listener first, because a recycled holder still carries the listener
        // of the row it showed before, and setChecked would fire it for the wrong id.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(checkedIds.contains(bean.getId()));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIds.add(bean.getId());
                } else {
                    checkedIds.remove(bean.getId());
                }
            }
        });
    }
}
