/*
 * Robolectric tests for KeChengActivity, the course detail screen, opened with the id extra "7".
 * Each test gives a canned course reply through the ScreenTest helpers, opens the screen, taps its
 * views, and checks the recorded requests, toasts, dialogs and started activities. The tests cover
 * the price label, buying the course, sharing it, opening its detail page, and taps made before
 * the course has loaded.
 */
package com.example.tz.tuozhe.View.Fragment.Home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.tz.tuozhe.Activity.WebActivity;
import com.example.tz.tuozhe.R;
import com.example.tz.tuozhe.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class KeChengActivityTest extends ScreenTest {

    /**
     * signStatus 0 gives the unbought price label and 1 gives the bought label. The reply's money
     * "99" and share_links values are what the later assertions expect.
     */
    private static KeChengActivity course(int signStatus) {
        answer("getKeChengXQ", 1, "{'name':'Sketching','money':'99','sign_status':" + signStatus
                + ",'share_links':'http://localhost/c7','share_links_intro':'http://localhost/c7_intro'}");
        return open(KeChengActivity.class, new Intent().putExtra("id", "7"));
    }

    @Test
    public void opensCourseWithPriceAndIntro() {
        KeChengActivity activity = course(0);
        // The id extra "7" must reach the detail request as group_id=7.
        assertTrue(requests.get("getKeChengXQ").contains("group_id=7"));
        assertEquals("http://localhost/c7_intro", shadowOf(activity.webview).getLastLoadedUrl());
        // The label is built from the reply's money, so "99" shows as 99 gold coins.
        assertEquals("立即购买（99金币）", activity.pay.getText());
        // course(1) opens a second, fresh activity, so here only sign_status decides the bought
        // label.
        assertEquals("已购课程", course(1).pay.getText());
    }

    @Test
    public void purchaseMarksCourseBought() {
        // The purchase reply must be set before the tap; status 1 is an accepted purchase.
        answer("HistoryGroupBuy", 1, "null");
        KeChengActivity activity = course(0);
        click(activity.pay);
        assertTrue(requests.get("HistoryGroupBuy").contains("groupId=7"));
        assertEquals("HistoryGroupBuy 1", ShadowToast.getTextOfLatestToast());
        assertEquals("已购课程", activity.pay.getText());
        // After a purchase, a second tap must show the already-bought toast instead of buying
        // again.
        click(activity.pay);
        assertEquals("您已购买", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedPurchaseChangesNothing() {
        // Status 0 is a refused purchase. The request is still sent, but no toast is shown and the
        // price label stays.
        answer("HistoryGroupBuy", 0, "null");
        KeChengActivity activity = course(0);
        click(activity.pay);
        assertTrue(requests.containsKey("HistoryGroupBuy"));
        assertNull(ShadowToast.getLatestToast());
        assertEquals("立即购买（99金币）", activity.pay.getText());
    }

    @Test
    public void shareSendsCourseThroughChooser() {
        KeChengActivity activity = course(0);
        click(activity.share);
        // Sharing first asks in a dialog titled with the course name. Only its positive button
        // starts the share.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sketching", shadowOf(dialog).getTitle());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The share goes through a chooser, so the real send intent is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the name, a fixed slogan and share_links, joined by newlines.
        assertEquals("Sketching\n【灵感——推动室内设计行业发展】\nhttp://localhost/c7", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailOpensCoursePage() {
        KeChengActivity activity = course(0);
        click(activity.detail);
        // The started intent is replayed into a real WebActivity, which must show the course name
        // and load share_links rather than the intro link.
        WebActivity web = open(WebActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("Sketching", ((TextView) web.findViewById(R.id.act_title)).getText());
        assertEquals("http://localhost/c7", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void tapsBeforeLoadDoNothing() {
        // No course reply is set here, so nothing loads and share, pay and detail must all do
        // nothing.
        KeChengActivity activity = open(KeChengActivity.class, new Intent().putExtra("id", "7"));
        click(activity.share);
        click(activity.pay);
        click(activity.detail);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(requests.get("HistoryGroupBuy"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
