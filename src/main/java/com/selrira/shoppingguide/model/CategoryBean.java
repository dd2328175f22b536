/*
 * Holds one goods category's id and name as parsed from the category list response; there are no
 * setters.
 */
package com.selrira.shoppingguide.model;

/**
 * @desc 商品类目
 */
public class CategoryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
