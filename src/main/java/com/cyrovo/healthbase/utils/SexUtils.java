/*
 * Shows the woman or man drawable as the ImageView's background for a gender given as int (0
 * woman, 1 man) or as Chinese text, and hides the view for any other value.
 */
package com.cyrovo.healthbase.utils;

import android.view.View;
import android.widget.ImageView;

import com.cyrovo.healthbase.R;

public class SexUtils {
    public static void getSex(ImageView view, int type) {
        if (type == 0) {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.woman);
        } else if (type == 1) {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.man);
        } else {
            // INVISIBLE keeps the view's layout space, so surrounding views do not shift.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void getSex(ImageView view, String type) {
        // A null type throws NullPointerException here.
        if (type.equals("女")) {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.woman);
        } else if (type.equals("男")) {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.man);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
