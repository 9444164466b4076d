/*
 * Command-line runner. It finds the manifest activity whose class name ends with the screen
 * property and opens it through ScreenTest.open, with the id property as an extra. It then prints
 * the visible view tree: text views print their text, and WebView, RecyclerView and ViewPager
 * print their URL, item count or page count.
 */
package com.example.tz.tuozhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, hosted by Robolectric: mvn -q test -Dtest=Start [-Dscreen=Name] [-Did=N]. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "MainActivity");
        // Screens are looked up among the package's declared activities, so only manifest entries
        // can be started.
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo("com.example.tz.tuozhe", PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + screen)) {
                // Without -Did, the id extra is null.
                Intent intent = new Intent().putExtra("id", System.getProperty("id"));
                // Start does not extend ScreenTest, so its @Before never runs. No mock server
                // starts, and requests go to whatever api.url holds, or to RetrofitUtils' default.
                print(ScreenTest.open(Class.forName(info.name).asSubclass(Activity.class), intent).getWindow().getDecorView());
                return;
            }
        }
        throw new IllegalArgumentException("No such screen: " + screen);
    }

    private static void print(View view) {
        // A hidden view is skipped together with everything under it.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println("RecyclerView: " + ((RecyclerView) view).getAdapter().getItemCount() + " items");
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println("ViewPager: " + ((ViewPager) view).getAdapter().getCount() + " pages");
        }
        // Recurses depth-first, so output follows layout order; for views that are not groups, the
        // instanceof check ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
