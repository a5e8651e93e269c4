package com.cyrovo.http.callback;

import com.cyrovo.http.entity.ResponseModel;

/**
 * A callback whose response method ignores every result.
 */
public class DefaultHttpCallback extends HttpCallback {
    @Override
    public void response(ResponseModel responseModel) {

    }
}
