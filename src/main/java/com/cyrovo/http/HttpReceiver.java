/*
 * Adapts one IListener into the success and failure IHttpListener pair that IHttpCallback asks
 * for. Both forward only while the receiver is started and a listener is set, so stop() silences
 * callbacks without unregistering anything.
 */
package com.cyrovo.http;

import java.io.IOException;
import java.io.Serializable;

public class HttpReceiver implements IHttpCallback {
    /**
     * Starts true, so a receiver forwards as soon as it is constructed, without a call to start().
     */
    boolean mIsStart = true;

    IListener mListener;
    IHttpListener mSuccessListener = new IHttpListener() {
        @Override
        public void reponse(String url, String response, IOException e) {
            if(mIsStart && mListener != null) {
                mListener.onRequestSuccess(url, response, e);
            }
        }
    };

    IHttpListener mFailedListener = new IHttpListener() {
        @Override
        public void reponse(String url, String response, IOException e) {
            if(mIsStart && mListener != null) {
                mListener.onRequestFailed(url, response, e);
            }
        }
    };

    public HttpReceiver(IListener listener) {
        mListener = listener;
    }

    public void start() {
        mIsStart = true;
    }

    public void stop() {
        mIsStart = false;
    }

    @Override
    public IHttpListener getRequestSuccessListener() {
        return mSuccessListener;
    }

    @Override
    public IHttpListener getRequestFailedListener() {
        return mFailedListener;
    }

    /**
     * Serializable, like the callbacks that hold it.
     */
    public interface IListener extends Serializable {
        void onRequestSuccess(String url, String response, IOException e);

        void onRequestFailed(String url, String response, IOException e);
    }
}
