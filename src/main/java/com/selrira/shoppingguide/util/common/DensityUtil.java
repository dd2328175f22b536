/*
 * Converts dp to pixels with the system density, rounding: 1.5 dp at density 3 gives 5.
 */
package com.selrira.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * @desc 尺寸换算
 */
public class DensityUtil {

    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
