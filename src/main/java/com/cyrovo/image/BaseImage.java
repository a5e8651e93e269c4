/*
 * Loads network and resource images into ImageViews, or preloads them into Glide's caches, with
 * fixed error images, circle crops for head images and chosen disk caching. Every loading method
 * posts its work to the main looper. All but loadImage(Context, String) then skip the load when
 * the Context is an Activity that is finishing or destroyed. Most RequestOptions live in static
 * fields, built by the first call that needs them and reused by every later call. The overloads
 * taking a GlideImageViewTargetListener load into a DrawableImageViewTarget that does the normal
 * ImageView update first, then forwards each event, adding the url to onResourceReady.
 */
package com.cyrovo.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.lang.ref.WeakReference;

/**
 * 图片工具类封装Glide
 */
public class BaseImage {

    public static int   IMAGE_MAX_SIZE      = 720;
    public static int   IO_BUFFER_SIZE      = 2 * 1024;
    public static String filePath;
    public static final int REQUEST_CODE_PICK_IMAGE     = 0xF0;
    public static final int REQUEST_CODE_CAPTURE_CAMEIA = 0xF1;
    public static final int TIME_OUT = 20000;
    /**
     * Each of these is built on first use by its method and then reused; nothing in this class
     * sets one back to null.
     */
    private static RequestOptions mDrHeadOptions;
    private static RequestOptions mDrHeadAllOptions;
    private static RequestOptions displayResourceOptions;
    static RequestOptions mHeadOptions;
    private static RequestOptions mHeadResoureOptions;
    private static RequestOptions loadImageRequest;

    /**
     * Preloads url into Glide's caches without showing it. Unlike the Activity overload, it makes
     * no finishing or destroyed check, so the load starts for any non-null Context. It shares
     * loadImageRequest with that overload, and whichever runs first builds it.
     */
    public static void loadImage(Context context, String url) {
        if (url == null || context == null) {
            return;
        }

        // The task runs on the main looper whatever thread calls this. If the caller is already on
        // that thread, the task waits until the current message finishes.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (loadImageRequest == null) {
                    loadImageRequest = new RequestOptions().centerCrop()
                            .error(R.drawable.default_image_bg)
                            .priority(Priority.NORMAL)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                }
                // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded,
                // center-cropped result on disk, so a later load of the same url may be served
                // from disk.
                Glide.with(context).load(url).apply(loadImageRequest).preload();
            }
        });
    }

    /**
     * 加载网络图片
     *
     * @param activity
     * @param url
     */
    @UiThread
    public static void loadImage(Activity activity, String url) {

        // A null url or Activity returns quietly with nothing posted, as in every loader here
        // except loadLocalImage.
        if (url == null || activity == null) {
            return;
        }

        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted task rather than before posting, so an Activity
                // that finishes between this call and the task is still caught.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (loadImageRequest == null) {
                        loadImageRequest = new RequestOptions().centerCrop()
                                .error(R.drawable.default_image_bg)
                                .priority(Priority.NORMAL)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                    }
                    Glide.with(activity).load(url).apply(loadImageRequest).preload();
                }
            }
        });
    }


    /**
     * 加载网络图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @UiThread
    public static void displayImage(Context context, String url, ImageView imageView) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        // The posted task reads the Context through this reference and loads nothing if it has
        // been cleared.
        final WeakReference<Context> activityWeakReference = new WeakReference<>(context);
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                Context activity = activityWeakReference.get();
                if (activity != null && !isActivityFinished(activity)) {
                    // displayResourceOptions is also built by the listener overload, with
                    // different settings. Only the first build is kept, and every later call of
                    // either of them uses it.
                    if (displayResourceOptions == null) {
                        displayResourceOptions = new RequestOptions().centerCrop()
                                .error(R.drawable.default_image_bg)
                                .priority(Priority.NORMAL)
                                .skipMemoryCache(false)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    }

                    // into(imageView) must run on the main thread, which posting ensures. Glide
                    // also cancels any earlier request still bound to the same ImageView.
                    Glide.with(context).load(url).apply(displayResourceOptions).into(imageView);
                }
            }
        });
    }

    /**
     * Same as the three-argument displayImage, but without the WeakReference step and with events
     * forwarded to imageViewTargetListener. The listener must be non-null, since every callback
     * calls it without a check. These options set no placeholder, so onLoadStarted receives null.
     */
    @UiThread
    public static void displayImage(final Context context, final String url, final ImageView imageView, final GlideImageViewTargetListener imageViewTargetListener) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (displayResourceOptions == null) {
                    displayResourceOptions = new RequestOptions().centerCrop()
                            .error(R.drawable.default_image_bg)
                            .priority(Priority.NORMAL)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                }
                if (!isActivityFinished(context)) {
                    // When context is an Activity, Glide.with ties the request to that Activity's
                    // lifecycle, so the request is paused and cleared along with it.
                    Glide.with(context).load(url).apply(displayResourceOptions).into(new DrawableImageViewTarget(imageView) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            imageViewTargetListener.onLoadStarted(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            imageViewTargetListener.onResourceReady(resource, transition, url);
                        }

                        // Glide calls this when the request is cleared, for example when a new
                        // load is started into the same ImageView. After that, the drawable given
                        // earlier to onResourceReady should no longer be shown.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            imageViewTargetListener.onLoadCleared(placeholder);
                        }

                        // errorDrawable is the error image from the options, here
                        // R.drawable.default_image_bg, already set on the ImageView by super.
                        @Override
                        public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageViewTargetListener.onLoadFailed(errorDrawable);
                        }
                    });
                }
            }
        });
    }

    /**
     * Behaves like the four-argument displayImage, but the options built here have no centerCrop.
     * These options are built on every call and are not shared with displayImage.
     */
    @UiThread
    public static void displayCodeImage(final Context context, final String url, final ImageView imageView, final GlideImageViewTargetListener imageViewTargetListener) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                RequestOptions codeOptions = new RequestOptions().error(R.drawable.default_image_bg)
                        .priority(Priority.NORMAL)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                if (!isActivityFinished(context)) {
                    Glide.with(context).load(url).apply(codeOptions).into(new DrawableImageViewTarget(imageView) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            imageViewTargetListener.onLoadStarted(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            imageViewTargetListener.onResourceReady(resource, transition, url);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            imageViewTargetListener.onLoadCleared(placeholder);
                        }

                        @Override
                        public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageViewTargetListener.onLoadFailed(errorDrawable);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads url as a circle-cropped head image with a cross-fade, showing R.drawable.headportrait
     * on failure. The options also carry an ObjectKey signature, which Glide adds to the cache key
     * of every load that uses them.
     */
    @UiThread
    public static void headDisplayImage(final Context context, final String url, final ImageView imageView) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!isActivityFinished(context)) {
                    if (mHeadResoureOptions == null) {
                        // DiskCacheStrategy.RESOURCE stores only the decoded, circle-cropped
                        // result on disk, not the original download.
                        mHeadResoureOptions = new RequestOptions().error(R.drawable.headportrait)
                                .priority(Priority.NORMAL)
                                .skipMemoryCache(false)
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .signature(new ObjectKey(url));
                    }

                    Glide.with(context).load(url).apply(mHeadResoureOptions).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
                }
            }
        });
    }

    /**
     * Like the three-argument headDisplayImage, but it shows R.drawable.dr_head_bg on failure and
     * rounds the image with CropCircleTransformation as an optional transform after centerCrop.
     * Its options are separate from the listener overload's, which also set a placeholder.
     */
    @UiThread
    public static void drHeadDisplayImage(final Context context, final String url, final ImageView imageView) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!isActivityFinished(context)) {
                    if (mDrHeadAllOptions == null) {
                        mDrHeadAllOptions = new RequestOptions().centerCrop()
                                .error(R.drawable.dr_head_bg)
                                .priority(Priority.NORMAL)
                                .optionalTransform(new CropCircleTransformation(context))
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                    }

                    Glide.with(context).load(url).apply(mDrHeadAllOptions).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
                }
            }
        });
    }

    /**
     * Uses mHeadOptions, not mHeadResoureOptions, so it center-crops and rounds with
     * CropCircleTransformation instead of circleCrop, caches with ALL and has no signature.
     */
    @UiThread
    public static void headDisplayImage(final Context context, final String url, final ImageView imageView, final GlideImageViewTargetListener imageViewTargetListener) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        // Unlike the other shared options, these are built on the calling thread before posting,
        // and even when the Activity is already finishing.
        if (mHeadOptions == null) {
            mHeadOptions = new RequestOptions().centerCrop()
                    .error(R.drawable.headportrait)
                    .priority(Priority.NORMAL)
                    .optionalTransform(new CropCircleTransformation(context))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!isActivityFinished(context)) {
                    Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(mHeadOptions).into(new DrawableImageViewTarget(imageView) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            imageViewTargetListener.onLoadStarted(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            imageViewTargetListener.onResourceReady(resource, transition, url);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            imageViewTargetListener.onLoadCleared(placeholder);
                        }

                        @Override
                        public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageViewTargetListener.onLoadFailed(errorDrawable);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same as headDisplayImage with a listener, but it uses mDrHeadOptions. These show
     * R.drawable.dr_head_bg while loading and on failure, so onLoadStarted receives that drawable
     * as its placeholder.
     */
    @UiThread
    public static void drHeadDisplayImage(final Context context, final String url, final ImageView imageView, final GlideImageViewTargetListener imageViewTargetListener) {
        if (url == null || context == null || imageView == null) {
            return;
        }
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!isActivityFinished(context)) {
                    if (mDrHeadOptions == null) {
                        mDrHeadOptions = new RequestOptions().centerCrop()
                                .error(R.drawable.dr_head_bg)
                                .priority(Priority.NORMAL)
                                .placeholder(R.drawable.dr_head_bg)
                                .optionalTransform(new CropCircleTransformation(context))
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                    }
                    Glide.with(context).load(url).transition(new DrawableTransitionOptions().crossFade()).apply(mDrHeadOptions).into(new DrawableImageViewTarget(imageView) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            imageViewTargetListener.onLoadStarted(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            imageViewTargetListener.onResourceReady(resource, transition, url);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            imageViewTargetListener.onLoadCleared(placeholder);
                        }

                        @Override
                        public synchronized void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            imageViewTargetListener.onLoadFailed(errorDrawable);
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads a drawable resource by id with no error image. The options are built on each call
     * instead of being cached, and crossFade(10) sets the fade to 10 milliseconds.
     */
    @UiThread
    public static void loadLocalImage(final Context context, final Integer resourceId, final ImageView imageView) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!isActivityFinished(context)) {
                    RequestOptions mOptions = new RequestOptions().priority(Priority.NORMAL)
                            .skipMemoryCache(false);
                    Glide.with(context).load(resourceId).apply(mOptions).transition(new DrawableTransitionOptions().crossFade(10)).into(imageView);
                }
            }
        });
    }

    /**
     * Only an Activity can count as finished. Any other Context, such as an application context,
     * and null give false, so loads for them always go ahead.
     */
    static boolean isActivityFinished(Context context) {
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
