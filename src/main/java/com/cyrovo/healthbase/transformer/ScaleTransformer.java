/*
 * Scales ViewPager pages between 0.9 and 1.0 by their distance from the centre, and moves side
 * pages a couple of pixels toward the middle.
 */
package com.cyrovo.healthbase.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 1) {
            // The scale is linear in the offset: position 0 gives 1.0, ±0.5 gives 0.95 and ±1
            // gives 0.9. Positions below -1 also land here and shrink further, so -2 gives 0.8.
            float scaleFactor = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            page.setScaleX(scaleFactor);
            if (position > 0) {
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
