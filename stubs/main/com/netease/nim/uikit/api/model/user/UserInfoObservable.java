// Stand-in for the NIM UIKit's user-info observable: tells its observers the accounts whose names
// the SDK stand-in learned.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoObservable {
    private final Map<UserInfoObserver, Observer<List<String>>> observers = new HashMap<>();

    public void registerObserver(UserInfoObserver observer, boolean register) {
        Observer<List<String>> old = observers.remove(observer);
        if (old != null) {
            NimCore.get().observeUserInfo(old, false);
        }
        if (register) {
            Observer<List<String>> forward = observer::onUserInfoChanged;
            observers.put(observer, forward);
            NimCore.get().observeUserInfo(forward, true);
        }
    }
}
