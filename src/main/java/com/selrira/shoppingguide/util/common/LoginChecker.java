/*
 * Login state is whether the private "user" preferences hold a name under KEY_NAME;
 * UserLoginActivity writes it, and isLoggedIn is true for any non-null stored name.
 */
package com.selrira.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @desc 登录状态：登录页保存的用户名
 */
public class LoginChecker {

    public static final String PREFS = "user";
    public static final String KEY_NAME = "name";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getUserName(Context context) {
        return prefs(context).getString(KEY_NAME, null);
    }

    public static boolean isLoggedIn(Context context) {
        return getUserName(context) != null;
    }
}
