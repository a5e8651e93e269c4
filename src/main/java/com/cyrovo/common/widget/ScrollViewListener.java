/*
 * Callback for scroll changes of an ObservableScrollView, giving the new and old x and y.
 */
package com.cyrovo.common.widget;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y,int oldx, int oldy);
}
