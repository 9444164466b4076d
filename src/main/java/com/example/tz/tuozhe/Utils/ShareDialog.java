package com.example.tz.tuozhe.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Shows the text to be shared and hands it to Android's share chooser (no share SDK, so no logo).
 */
public class ShareDialog extends AlertDialog.Builder {

    public ShareDialog(Activity activity) {
        super(activity);
    }

    public void setShareDate(String title, String description, String logo, String url) {
        final String text = title + "\n" + description + "\n" + url;
        setTitle(title).setMessage(text);
        setPositiveButton("分享", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                getContext().startActivity(Intent.createChooser(intent, "分享"));
            }
        });
    }
}
