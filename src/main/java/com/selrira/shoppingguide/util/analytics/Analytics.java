package com.selrira.shoppingguide.util.analytics;

import android.content.Context;

import com.selrira.shoppingguide.util.log.LogUtil;

/**
 * Stand-in for the statistics service: page views and events are only logged.
 */
public class Analytics {

    public static void onPageStart(Context context, String page) {
        LogUtil.debug("Analytics-page-->" + page);
    }

    public static void onEvent(Context context, String id, String label, String name, String value) {
        LogUtil.debug("Analytics-event-->" + id + "," + label + "," + name + "," + value);
    }
}
