// Stand-in for ProgressWheel (com.todddavies.components.progressbar): only placed in layouts here,
// so a plain view.
package com.todddavies.components.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
