/*
 * Generic callback pair: onResponse takes a result of type T, and onFailure takes an
 * ExceptionResponse describing the error.
 */
package com.cyrovo.healthbase.base;

import com.cyrovo.healthbase.response.ExceptionResponse;

public interface OnResponseListener<T> {
    /**
     * 成功
     *
     * @param result
     */
    void onResponse(T result);

    /**
     * 失败
     *
     * @param exceptionResponse
     */
    void onFailure(ExceptionResponse exceptionResponse);

}
