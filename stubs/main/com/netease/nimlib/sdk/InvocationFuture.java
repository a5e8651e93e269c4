// Stand-in for the NIM SDK's asynchronous call result: the callback is called on the main looper.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
