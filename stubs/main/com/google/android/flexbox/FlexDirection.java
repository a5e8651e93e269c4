// Stand-in for flexbox 1.x's FlexDirection constants.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
