/*
 * Receives the load events that BaseImage forwards from its Glide image targets, each after the
 * target has updated the ImageView; onResourceReady also gets the requested URL.
 */
package com.cyrovo.image;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

public interface GlideImageViewTargetListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition,String url);

    void onLoadCleared(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
