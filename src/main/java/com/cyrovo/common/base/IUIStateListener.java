/*
 * Single lifecycle callback, implemented by BaseViewModel to detach from its models.
 */
package com.cyrovo.common.base;

public interface IUIStateListener {
    void onDestroy();
}
