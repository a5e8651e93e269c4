package com.cyrovo.image;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops the loaded bitmap to a circle; Glide's CircleCrop does the work.
 */
public class CropCircleTransformation extends CircleCrop {

    public CropCircleTransformation(Context context) {
        super();
    }
}
