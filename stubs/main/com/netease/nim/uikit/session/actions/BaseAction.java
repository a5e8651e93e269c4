// Stand-in for the older NIM UIKit's input-panel action: the same as the current one.
package com.netease.nim.uikit.session.actions;

public abstract class BaseAction extends com.netease.nim.uikit.business.session.actions.BaseAction {

    protected BaseAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }
}
