/*
 * Opens the system wireless settings; FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity
 * context.
 */
package com.selrira.shoppingguide.util.intent;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * @desc 打开系统网络设置
 */
public class NetSettingsIntent {

    public static void start(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
