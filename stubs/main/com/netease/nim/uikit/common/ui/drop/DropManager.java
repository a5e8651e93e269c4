// Stand-in for the NIM UIKit's badge-drag manager: a badge dragged further than 60dp and let go is
// hidden, and the unread count of the P2P session it belongs to (the current id) is cleared.
package com.netease.nim.uikit.common.ui.drop;

import android.view.View;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class DropManager {
    private static final DropManager instance = new DropManager();
    private Object currentId;
    private View badge;
    private float startX = Float.NaN;
    private float startY;
    private float distance;

    public static DropManager getInstance() {
        return instance;
    }

    public void setCurrentId(Object currentId) {
        this.currentId = currentId;
    }

    public void down(View fakeView, CharSequence text) {
        badge = fakeView;
        startX = Float.NaN;
        distance = 0;
    }

    public void move(float curX, float curY) {
        if (Float.isNaN(startX)) {
            startX = curX;
            startY = curY;
        }
        distance = (float) Math.hypot(curX - startX, curY - startY);
    }

    public void up() {
        if (badge != null && distance > 60 * badge.getResources().getDisplayMetrics().density) {
            badge.setVisibility(View.INVISIBLE);
            if (currentId instanceof String) {
                NimCore.get().clearUnreadCount((String) currentId, SessionTypeEnum.P2P);
            }
        }
        badge = null;
    }

    public void destroy() {
        currentId = null;
        badge = null;
        distance = 0;
    }
}
