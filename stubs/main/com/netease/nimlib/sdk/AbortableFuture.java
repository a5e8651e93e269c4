// Stand-in for the NIM SDK's login future (the login the stand-in runs is not aborted by the app).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
