/*
 * Holds a push message's jump type code and target URL, set in the constructor and read back
 * through the two getters.
 */
package com.selrira.shoppingguide.aapush.bean;

import java.io.Serializable;

/**
 * @desc 推送跳转数据
 */
public class IntentDataBean implements Serializable {

    private int type;
    private String url;

    public IntentDataBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
