package com.telvadex.teacherwork.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures (an address on the backend or a local file path) into image views with Glide.
 */
public class GlideUtil {

    /**
     * Shows placeholder while loading and when the picture can't be had.
     */
    public static void loadImage(Context context, ImageView imageView, String path, int placeholder) {
        Glide.with(context).load(path).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadPhotoImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }
}
