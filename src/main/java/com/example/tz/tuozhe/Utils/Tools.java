/*
 * Shows a short Toast with the given message.
 */
package com.example.tz.tuozhe.Utils;

import android.content.Context;
import android.widget.Toast;

public class Tools {

    public static void showInfo(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
