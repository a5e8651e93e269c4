/*
 * Registers a Glide library module that routes GlideUrl-to-InputStream loads through OkHttp, using
 * one OkHttpClient created with default settings for each registerComponents call.
 */
package com.cyrovo;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient();
        // replace removes any loaders already registered for this model and data pair, so this
        // factory handles those loads.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

}
