/*
 * Pairs a list of NormGoodsBean goods with a saving amount held as a long; the list starts null
 * and saving starts at 0 until set.
 */
package com.selrira.shoppingguide.page.index.home.bean;

import com.selrira.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {

    private List<NormGoodsBean> list;
    private long saving;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public long getSaving() {
        return saving;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
