/*
 * Holds one rush-buy round: its id, which goes into the round goods request, and the text shown as
 * its indicator title.
 */
package com.selrira.shoppingguide.model;

import java.io.Serializable;

/**
 * @desc 抢购场次
 */
public class RushBuyRoundBean implements Serializable {

    private String id;
    private String round_show;// 场次显示文字

    public String getId() {
        return id;
    }

    public String getRound_show() {
        return round_show;
    }
}
