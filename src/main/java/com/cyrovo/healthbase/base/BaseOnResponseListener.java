/*
 * Empty implementation of OnResponseListener, so a subclass overrides only the callbacks it needs.
 */
package com.cyrovo.healthbase.base;

import com.cyrovo.healthbase.response.ExceptionResponse;

public class BaseOnResponseListener implements OnResponseListener {
    @Override
    public void onResponse(Object result) {

    }

    @Override
    public void onFailure(ExceptionResponse exceptionResponse) {

    }
}
