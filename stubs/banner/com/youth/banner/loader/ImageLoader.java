/*
 * Unlike the library's ImageLoader, this one has no createImageView, so the Banner here always
 * builds each slide as a plain ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for com.youth.banner 1.x's ImageLoader: puts one slide's image into its ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
