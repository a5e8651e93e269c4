// Stand-in for the NIM UIKit's emoji text helper: the stand-in has no emoji images, the text is shown
// as it is.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.widget.TextView;

public class MoonUtil {

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        textView.setText(value);
    }
}
