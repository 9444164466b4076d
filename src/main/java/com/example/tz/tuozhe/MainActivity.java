/*
 * Has no layout of its own and places Case_Video_Fragment straight into the window's content area.
 */
package com.example.tz.tuozhe;

import android.os.Bundle;

import com.example.tz.tuozhe.View.Fragment.Case.Case_Video_Fragment;

/**
 * Launcher: shows the case section's video page.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Case_Video_Fragment()).commit();
        }
    }
}
