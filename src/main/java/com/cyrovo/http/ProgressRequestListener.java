/*
 * Reports request progress as bytes written, total content length and a done flag.
 */
package com.cyrovo.http;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
