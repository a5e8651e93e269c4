// Stand-in for the NIM SDK's user service: names of IM accounts (implemented by NimCore).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** Asks the IM server for the accounts' names and keeps them. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);

    /** The kept name of the account, or null. */
    NimUserInfo getUserInfo(String account);
}
