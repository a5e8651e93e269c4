/*
 * Logs out through NimUIKit, then clears DemoCache and destroys the DropManager instance, in that
 * order, on every call.
 */
package com.cyrovo.consult.im;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;

/**
 * 注销帮助类
 * <p>
 */
public class LogoutHelper {

    /**
     * 注销
     * <p>
     * 清理缓存&注销网易云信
     */
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
        DropManager.getInstance().destroy();
    }
}
