/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.zendarel.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String msg) {
        Log.d("lib_ring_v2", msg);
    }
}
