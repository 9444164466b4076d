/*
 * Tests the inspiration detail screen. Before each test, an item is queued with three images,
 * counts 4 and 12, a source link and a share link, and the screen opens with id 5. Each test
 * drives one button through click and checks what follows: request fields, toasts, dialogs,
 * started intents or the download queue.
 */
package com.example.tz.tuozhe.View.Fragment.Case;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.widget.EditText;

import com.example.tz.tuozhe.ScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

public class LinggankuDetailActivityTest extends ScreenTest {
    private LinggankuDetailActivity activity;

    @Before
    public void openItem() {
        // Counts are sent as JSON numbers, yet the screen must show them as text.
        answer("getLinggankuDetail", 1, "{'title':'Tea','images':['http://localhost/0','http://localhost/1','http://localhost/2'],'link':'src','share_links':'l5','comment_count':4,'collect_count':12}");
        activity = open(LinggankuDetailActivity.class, new Intent().putExtra("id", "5"));
    }

    private void comment(String text) {
        click(activity.linggankuComment);
        // Takes the newest AlertDialog, types into its EditText, then presses Send.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void opensWithImagesAndCounts() {
        assertTrue(requests.get("getLinggankuDetail").contains("id=5"));
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals("4", activity.commentCount.getText());
        assertEquals("12", activity.shoucangCount.getText());
    }

    @Test
    public void downloadEnqueuesCurrentImage() {
        // The third page is selected so the download must use images[2], not the first image.
        activity.viewPager.setCurrentItem(2);
        click(activity.linggankuDown);
        ShadowDownloadManager manager = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals("http://localhost/2", shadowOf(manager.getRequest(0)).getUri().toString());
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void originalLinkOpensWebPage() {
        click(activity.linggankuYuanwenlianjie);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Tea", intent.getStringExtra("title"));
        assertEquals("src", intent.getStringExtra("url"));
    }

    @Test
    public void shareShowsItemAndLink() {
        click(activity.linggankuShare);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tea", shadowOf(dialog).getTitle());
        // The message ends with the share link because ShareDialog puts the URL last in its text.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("l5"));
    }

    @Test
    public void collectShowsMessageAndNewCount() {
        answer("collect", 1, "{'collect_count':13}");
        click(activity.linggankuShoucang);
        assertTrue(requests.get("collect").contains("id=5"));
        // answer builds the message "collect 1" from the method name and the code.
        assertEquals("collect 1", ShadowToast.getTextOfLatestToast());
        assertEquals("13", activity.shoucangCount.getText());
    }

    @Test
    public void commentIsPostedAndEmptyOneRefused() {
        answer("comment", 1, "{'comment_count':5}");
        // Two spaces trim to empty, so the refusal toast shows and no comment request reaches the
        // server.
        comment("  ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(requests.get("comment"));
        comment("Lovely");
        assertTrue(requests.get("comment").contains("content=Lovely"));
        // The shown count is replaced by the answer's 5.
        assertEquals("5", activity.commentCount.getText());
    }
}
