/*
 * Logs one error line under the fixed tag tuozhe.
 */
package com.example.tz.tuozhe.Utils;

import android.util.Log;

public class LogUtil {

    public static void e(String msg) {
        Log.e("tuozhe", msg);
    }
}
