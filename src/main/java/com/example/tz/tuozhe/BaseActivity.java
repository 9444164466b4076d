/*
 * Shared base for the app's screens; it adds nothing to FragmentActivity.
 */
package com.example.tz.tuozhe;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
