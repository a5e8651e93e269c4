// Stand-in for the networkbench (Tingyun) APM's BitmapFactory wrapper: decodes with BitmapFactory.
package com.networkbench.agent.impl.instrumentation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

/**
 * Calls BitmapFactory directly, recording no trace, unlike the Tingyun agent's version.
 */
public class NBSBitmapFactoryInstrumentation {

    public static Bitmap decodeResource(Resources res, int id) {
        return BitmapFactory.decodeResource(res, id);
    }

    public static Bitmap decodeStream(InputStream in) {
        return BitmapFactory.decodeStream(in);
    }

    public static Bitmap decodeStream(InputStream in, Rect outPadding, BitmapFactory.Options opts) {
        return BitmapFactory.decodeStream(in, outPadding, opts);
    }
}
