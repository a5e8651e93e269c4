package com.component;

/**
 * Told of every exception written to the log.
 */
public interface ExceptionListener {
    void onExceptionLog(String type, String priority, String msg);
}
