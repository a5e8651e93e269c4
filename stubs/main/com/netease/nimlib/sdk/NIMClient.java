// Stand-in for the NIM SDK's entry point. The IM service is the part of the server replacement under
// the base URL of the system property cyrovo.imBaseUrl (see com.netease.nimlib.impl.NimCore).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    /** Keeps the context and options; a LoginInfo logs in at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().init(context, options);
        if (info != null) {
            NimCore.get().login(info);
        }
    }

    /** MsgService, MsgServiceObserve, AuthServiceObserver and UserService are one object. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return (T) NimCore.get();
    }
}
