/*
 * Holds one goods item from the goods list responses: its id, title, price after the coupon, the
 * coupon's face value and a flag where 1 marks an invalid favorite.
 */
package com.selrira.shoppingguide.model;

/**
 * @desc 商品
 */
public class NormGoodsBean {

    private String id;
    private String title;
    private double price;// 券后价
    private double coupon;// 券面额
    private int invalid;// 收藏中：1 已失效

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon() {
        return coupon;
    }

    public int getInvalid() {
        return invalid;
    }
}
