/*
 * Turns image references into pictures on screen or in Bitmaps. A reference without "/" counts as
 * an image id: it is sent to APIImage on a background thread for a thumb or view URL, the JSON
 * reply is parsed into ImageUrlResponse, and the URL goes to an inherited display method on the UI
 * thread. Any other string goes straight to display. When a resolved load fails or is cleared,
 * APIImage.clear is called for that id. Other helpers decode local files with power-of-two
 * downsampling, read raw resources, and fetch a Bitmap over plain HTTP.
 */
package com.cyrovo.healthbase.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.response.ImageUrlResponse;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;
import com.cyrovo.image.BaseImage;
import com.cyrovo.image.GlideImageViewTargetListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * displayImage, displayCodeImage, headDisplayImage, drHeadDisplayImage and loadLocalImage are
 * called unqualified and are not declared here, so they come from BaseImage or its parents; this
 * class only resolves ids and then hands over to them.
 */
@NBSInstrumented
public class Image extends BaseImage {

    public static String filePath;
    /**
     * Equals 20000 and is passed as the timeout argument to every APIImage.requestGeneral*Url call
     * in this class.
     */
    public static final int TIME_OUT = 20 * 1000;
    /**
     * Bound to the main looper, so a posted Runnable runs on the UI thread whatever thread posts
     * it, and no Activity is needed for it.
     */
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills imageURL asynchronously: the method returns at once and the URL is appended later on
     * the UI thread, so the caller must read the buffer after that point. Nothing is appended when
     * the id is not an image id, the request reports an IOException, or parsing fails.
     */
    public static void getImageURL(final Activity activity, final String id, final StringBuffer imageURL) {
        // Strings containing "/" (or null) are ignored here rather than copied into the buffer.
        if (isImageId(id)) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    APIImage.requestGeneralThumbUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            // With an IOException the callback returns silently; the caller is
                            // never told of the failure.
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    // The append is moved onto the UI thread, so readers on that
                                    // thread see it in order with other UI work.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageURL.append(resp.getData());
                                        }
                                    });
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    public static void displayImageByApi(Activity activity, final String id, final ImageView imageView) {
        displayImageByApi(activity, id, imageView, null);
    }

    /**
     * Shows a thumbnail for an id, or displays a path or URL directly. For ids, the four listener
     * events are forwarded to the optional listener, and clear is called first on failure or
     * clear. Parse errors are only logged, so the listener hears nothing when the URL lookup
     * itself fails.
     */
    public static void displayImageByApi(Activity activity, final String id, final ImageView imageView, final GlideImageViewTargetListener listener) {
        if (!isImageId(id)) {
            displayImage(activity, id, imageView);
        } else {
            // Only a weak reference is held across the network wait, so a pending request does not
            // keep a finished Activity alive.
            final WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(activity);
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    APIImage.requestGeneralThumbUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    // Checked before posting, because runOnUiThread needs a live
                                    // Activity instance.
                                    Activity activity1 = activityWeakReference.get();
                                    if (activity1 != null) {
                                        activity1.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Checked again inside the posted Runnable, since
                                                // the Activity can be collected between posting and
                                                // running.
                                                Activity activity = activityWeakReference.get();
                                                if (activity != null) {
                                                    displayImage(activity, resp.getData(), imageView, new GlideImageViewTargetListener() {
                                                        @Override
                                                        public void onLoadStarted(Drawable placeholder) {
                                                            if (listener != null) {
                                                                listener.onLoadStarted(placeholder);
                                                            }
                                                        }

                                                        @Override
                                                        public void onLoadFailed(Drawable errorDrawable) {
                                                            // Thumb-based loaders pass 200 as clear's second
                                                            // argument; the view-URL variants below pass -1.
                                                            APIImage.clear(id,200);
                                                            if (listener != null) {
                                                                listener.onLoadFailed(errorDrawable);
                                                            }
                                                        }

                                                        @Override
                                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String path) {
                                                            if (listener != null) {
                                                                listener.onResourceReady(resource, transition, path);
                                                            }
                                                        }

                                                        @Override
                                                        public void onLoadCleared(Drawable placeholder) {
                                                            // A cleared load also triggers clear, so the next
                                                            // display of this id starts a fresh lookup path
                                                            // through APIImage.
                                                            APIImage.clear(id,200);
                                                            if (listener != null) {
                                                                listener.onLoadCleared(placeholder);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    public static void displayImageByApiHightDPI(Activity activity, final String id, final ImageView imageView) {
        displayImageByApiHightDPI(activity, id, imageView, null);
    }

    /**
     * Same flow as displayImageByApi but asks for the view URL instead of the thumb URL. It holds
     * the Activity strongly, with no weak-reference check, until the response is handled.
     */
    public static void displayImageByApiHightDPI(final Activity activity, final String id, final ImageView imageView, final GlideImageViewTargetListener listener) {
        if (!isImageId(id)) {
            displayImage(activity, id, imageView);
        } else {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // requestGeneralViewUrl, not requestGeneralThumbUrl, is what separates this
                    // and the next method from the thumb loaders.
                    APIImage.requestGeneralViewUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            displayImage(activity, resp.getData(), imageView, new GlideImageViewTargetListener() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    if (listener != null) {
                                                        listener.onLoadStarted(placeholder);
                                                    }
                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    // -1 is the clear argument used on both failure and
                                                    // clear for view URLs.
                                                    APIImage.clear(id,-1);
                                                    if (listener != null) {
                                                        listener.onLoadFailed(errorDrawable);
                                                    }
                                                }

                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String path) {
                                                    if (listener != null) {
                                                        listener.onResourceReady(resource, transition, path);
                                                    }
                                                }

                                                @Override
                                                public void onLoadCleared(Drawable placeholder) {
                                                    APIImage.clear(id,-1);
                                                    if (listener != null) {
                                                        listener.onLoadCleared(placeholder);
                                                    }
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Resolves the view URL like displayImageByApiHightDPI but renders it with displayCodeImage.
     */
    public static void displayCodeImageByApiHightDPI(final Activity activity, final String id, final ImageView imageView, final GlideImageViewTargetListener listener) {
        if (!isImageId(id)) {
            // A non-id string takes the plain displayImage path, not displayCodeImage, and the
            // listener is not passed along.
            displayImage(activity, id, imageView);
        } else {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    APIImage.requestGeneralViewUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            displayCodeImage(activity, resp.getData(), imageView, new GlideImageViewTargetListener() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    if (listener != null) {
                                                        listener.onLoadStarted(placeholder);
                                                    }
                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    APIImage.clear(id,-1);
                                                    if (listener != null) {
                                                        listener.onLoadFailed(errorDrawable);
                                                    }
                                                }

                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String path) {
                                                    if (listener != null) {
                                                        listener.onResourceReady(resource, transition, path);
                                                    }
                                                }

                                                @Override
                                                public void onLoadCleared(Drawable placeholder) {
                                                    APIImage.clear(id,-1);
                                                    if (listener != null) {
                                                        listener.onLoadCleared(placeholder);
                                                    }
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Head-image variant of the thumb lookup with no caller listener. The internal listener only
     * reacts to failure (clear with 200) and to clear (clear with -1).
     */
    public static void headDisplayImageByApi(final Activity activity, final String id, final ImageView imageView) {

        if (!isImageId(id)) {
            headDisplayImage(activity, id, imageView);
        } else {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    APIImage.requestGeneralThumbUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    // Posts through mainHandler instead of activity.runOnUiThread,
                                    // so the display call is queued even if the Activity is
                                    // finishing.
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            headDisplayImage(activity, resp.getData(), imageView, new GlideImageViewTargetListener() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {

                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    APIImage.clear(id,200);
                                                }

                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String path) {

                                                }

                                                @Override
                                                public void onLoadCleared(Drawable placeholder) {
                                                    APIImage.clear(id,-1);
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Same as the three-argument headDisplayImageByApi but renders with drHeadDisplayImage and
     * posts through activity.runOnUiThread.
     */
    public static void drHeadDisplayImageByApi(final Activity activity, final String id, final ImageView imageView) {


        if (!isImageId(id)) {
            drHeadDisplayImage(activity, id, imageView);
        } else {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    APIImage.requestGeneralThumbUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            drHeadDisplayImage(activity, resp.getData(), imageView, new GlideImageViewTargetListener() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {

                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    APIImage.clear(id,200);
                                                }

                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String path) {

                                                }

                                                @Override
                                                public void onLoadCleared(Drawable placeholder) {
                                                    APIImage.clear(id,-1);
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Unlike the other loaders it never calls isImageId, so every id (even one containing "/") is
     * sent to requestGeneralThumbUrl. A null imageView makes the whole call a no-op.
     */
    public static void headDisplayImageByApi(final Activity activity, final String id, final ImageView imageView, final GlideImageViewTargetListener loadingListener) {
        if (imageView != null) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    APIImage.requestGeneralThumbUrl(id, TIME_OUT, new HttpCallback() {
                        @Override
                        public void response(ResponseModel responseModel) {
                            if (responseModel.getIoException() == null) {
                                try {
                                    final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            headDisplayImage(activity, resp.getData(), imageView, new GlideImageViewTargetListener() {
                                                @Override
                                                public void onLoadStarted(Drawable placeholder) {
                                                    if (loadingListener != null) {
                                                        loadingListener.onLoadStarted(placeholder);
                                                    }
                                                }

                                                @Override
                                                public void onLoadFailed(Drawable errorDrawable) {
                                                    // The caller's listener runs before clear here, the
                                                    // reverse of the order in displayImageByApi.
                                                    if (loadingListener != null) {
                                                        loadingListener.onLoadFailed(errorDrawable);
                                                    }
                                                    APIImage.clear(id,200);
                                                }

                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition, String path) {
                                                    if (loadingListener != null) {
                                                        loadingListener.onResourceReady(resource, transition, path);
                                                    }
                                                }

                                                @Override
                                                public void onLoadCleared(Drawable placeholder) {
                                                    if (loadingListener != null) {
                                                        loadingListener.onLoadCleared(placeholder);
                                                    }
                                                    APIImage.clear(id,-1);
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e1) {
                                    THLog.d(e1);
                                }
                            }
                        }
                    });
                }
            });
        }
    }


    /**
     * Lets a background thread request a resource-based image; the actual loadLocalImage call
     * always runs on the UI thread. activity must be non-null.
     */
    public static void loadImageByLocal(final Activity activity, final Integer resourceId, final ImageView imageView) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadLocalImage(activity, resourceId, imageView);
            }
        });
    }

    /**
     * Builds the path from the external storage root, for example a root of /storage/emulated/0
     * gives /storage/emulated/0/DCIM/ with a trailing slash.
     */
    public static String getPhotoPath() {
        String photoPath = null;
        photoPath = Environment.getExternalStorageDirectory() + "/DCIM/";
        return photoPath;
    }

    /**
     * Decodes the file twice: first only to read its size, then at a power-of-two sample size that
     * brings the longer side to at most 100 pixels. It returns null if the file cannot be opened
     * or read.
     */
    public static Bitmap decodeFileTemp(File f) {
        Bitmap b = null;
        final int IMAGE_MAX_SIZE = 100;

        //Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixel memory is
        // allocated.
        o.inJustDecodeBounds = true;

            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
                NBSBitmapFactoryInstrumentation.decodeStream(fis, null, o);
                fis.close();

                int scale = 1;
                // Images of 100 pixels or less on both sides keep scale 1 and decode at full size.
                if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE ) {
                    // Smallest power of two that fits the longer side into the limit: for
                    // 1000x800, 100/1000 = 0.1, log(0.1)/log(0.5) ≈ 3.32, ceil gives 4, so scale
                    // 16 and 1000/16 = 62.5 pixels. For 150 pixels: 0.667 → 0.585 → 1 → scale 2,
                    // giving 75.
                    scale = (int) Math.pow(2, (int) Math.ceil(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
                }

                //Decode with inSampleSize
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                // A new stream is opened because the bounds pass has already consumed the first
                // one.
                fis = new FileInputStream(f);
                b = NBSBitmapFactoryInstrumentation.decodeStream(fis, null, o2);
                fis.close();


            } catch (IOException e) {
                // An IOException is only logged, and b stays null unless the second decode had
                // already finished.
                THLog.d(e);
            }
        return b;
    }

    /**
     * Same two-pass downsampling as decodeFileTemp, but the limit is the IMAGE_MAX_SIZE visible to
     * this class rather than a local 100.
     */
    public static Bitmap decodeFile(File f) {
        Bitmap b = null;
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
                NBSBitmapFactoryInstrumentation.decodeStream(fis, null, o);
                fis.close();

                int scale = 1;
                // No local IMAGE_MAX_SIZE exists in this method, so the class-level constant sets
                // the size limit here.
                if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                    scale = (int) Math.pow(2, (int) Math.ceil(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
                }

                //Decode with inSampleSize
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                o2.inSampleSize = scale;
                fis = new FileInputStream(f);
                b = NBSBitmapFactoryInstrumentation.decodeStream(fis, null, o2);
                fis.close();


            } catch (IOException e) {
                THLog.d(e);
            }
        return b;
    }
    public static boolean isImageId(String id) {
        return id != null && id.indexOf("/") == -1;
    }

    /**
     * Decodes a raw resource at full resolution with reduced-memory options; the stream is closed
     * in finally even if decoding throws, and a close failure is only logged.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, halving memory for opaque
        // images.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        // inPurgeable and inInputShareable take effect only on older Android releases; newer ones
        // ignore both.
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return NBSBitmapFactoryInstrumentation.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                THLog.d(e);
            }
        }
    }

    /**
     * @param id                   图片id
     * @param getDynamicCallback
     */
    public static void getDynamicBitmap(final Activity context, final String id, final GetDynamicCallback getDynamicCallback) {
        // Calls the request directly, not inside AsyncTask.execute, so it runs on whatever thread
        // the caller uses. The callback gets the loaded 50x50 request result, the launcher icon on
        // Glide failure, or null on any request or parse error.
        APIImage.requestGeneralThumbUrl(id, TIME_OUT,
            new HttpCallback() {
                @Override
                public void response(final ResponseModel responseModel) {
                    try {
                        // Rethrowing the IOException sends transport failures to the same catch
                        // block as parse errors, so both end in response(null).
                        if (responseModel.getIoException() != null) throw responseModel.getIoException();
                        final ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The size query is appended as plain text to the returned URL, so
                                // the width and height parameters reach the server as part of the
                                // request.
                                Glide.with(context).asBitmap().load(resp.getData() + "?width=50&height=50").into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        getDynamicCallback.response(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // A load failure still delivers a Bitmap, the launcher
                                        // icon, so this path never passes null.
                                        getDynamicCallback.response(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), com.cyrovo.healthbase.R.drawable.ic_launcher));
                                    }


                                });
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        // After a failure the callback fires on the HTTP callback's thread, not
                        // the UI thread, unlike the success path.
                        getDynamicCallback.response(null);
                    }
                }

                @Override
                public void onFail(ResponseModel responseModel) {
                    super.onFail(responseModel);
                    // A failed HTTP response also yields null, after the base class handling in
                    // super.onFail.
                    getDynamicCallback.response(null);
                }
            });
    }


    /**
     * Blocking download that decodes the whole response body at full size. Android does not allow
     * network I/O on the main thread, so callers must use a worker thread. Returns null on any
     * exception, including a malformed URL or a non-image body.
     */
    public static Bitmap getBitmap(String url) {
        Bitmap bm = null;
        try {
            URL iconUrl = new URL(url);
            URLConnection conn = NBSInstrumentation.openConnection(iconUrl.openConnection());
            HttpURLConnection http = (HttpURLConnection) conn;
            // The length is read only to size the buffer below; decoding does not depend on it.
            int length = http.getContentLength();

            conn.connect();
            // 获得图像的字节流
            InputStream is = conn.getInputStream();

            // content length is -1 when the server does not send it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);


            // decodeStream returns null when the bytes are not a decodable image, and that null is
            // returned unchanged.
            bm = NBSBitmapFactoryInstrumentation.decodeStream(bis);

            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Loads a drawable resource as a Bitmap through Glide on the main thread; when activity is
     * null nothing is posted.
     */
    public static void showLocalFile(final Activity activity, final int resourceId, final ImageView imageView) {
        if (activity != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // skipMemoryCache(false) keeps Glide's memory cache on, so repeated loads of
                    // the same resource can be served from memory.
                    RequestOptions mOptions = new RequestOptions().priority(Priority.NORMAL).skipMemoryCache(false);
                    Glide.with(activity).asBitmap().load(resourceId).apply(mOptions).into(imageView);
                }
            });
        }
    }

    /**
     * Receives the result of getDynamicBitmap, which may be null; see that method for which case
     * gives which value.
     */
    public interface GetDynamicCallback {
        void response(Bitmap bitmap);
    }




}
