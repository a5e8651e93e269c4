/*
 * Supplies the listener pair a request calls on success and on failure.
 */
package com.cyrovo.http;

import java.io.Serializable;

public interface IHttpCallback extends Serializable {
    IHttpListener getRequestSuccessListener();

    IHttpListener getRequestFailedListener();
}
