/*
 * Sets a TextView's text together with a typeface loaded from the app's assets.
 */
package com.cyrovo.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class LetterUtils {

    /**
     * Each call creates the Typeface from the asset file again, then applies it and sets the text.
     * Any Context with assets works.
     */
    public static void setTypeFace(Context activity, TextView textView, CharSequence charSequence){
        Typeface me = Typeface.createFromAsset(activity.getAssets(), "fonts/Flexo-Regular.ttf");
        textView.setTypeface(me);
        textView.setText(charSequence);
    }
    public static void setTypeFaceNormal(Context activity, TextView textView,CharSequence charSequence){
        Typeface me = Typeface.createFromAsset(activity.getAssets(), "fonts/SourceHanSansCN-Normal.ttf");
        textView.setTypeface(me);
        textView.setText(charSequence);
    }
    /**
     * Loads the same font file as setTypeFace.
     */
    public static void setTypeFaceNo(Context activity, TextView textView, CharSequence charSequence){
        Typeface me = Typeface.createFromAsset(activity.getAssets(), "fonts/Flexo-Regular.ttf");
        textView.setTypeface(me);
        textView.setText(charSequence);
    }
    public static void setEngTypeFace(Context activity, TextView textView,CharSequence charSequence){
        Typeface me = Typeface.createFromAsset(activity.getAssets(), "fonts/helveticaneueltstdultltex.ttf");
        textView.setTypeface(me);
        textView.setText(charSequence);
    }
}
