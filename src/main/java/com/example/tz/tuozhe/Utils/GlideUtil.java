/*
 * Loads an image URL with Glide as a bitmap and shows it in the ImageView with rounded corners.
 */
package com.example.tz.tuozhe.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GlideUtil {

    public static void displayRoundImage(final Context context, String url, ImageView imageView, final int radius) {
        // asBitmap makes the target receive a Bitmap, which setResource can wrap in a
        // RoundedBitmapDrawable.
        Glide.with(context).load(url).asBitmap().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // A radius of 0 leaves the corners square, which is what the detail pager passes.
                drawable.setCornerRadius(radius);
                view.setImageDrawable(drawable);
            }
        });
    }
}
