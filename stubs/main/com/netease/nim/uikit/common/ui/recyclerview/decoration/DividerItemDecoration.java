// Stand-in for the NIM UIKit's list divider: the support library's divider of the given orientation.
package com.netease.nim.uikit.common.ui.recyclerview.decoration;

import android.content.Context;

public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
