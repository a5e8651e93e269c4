// Stand-in for flexbox 1.x's FlexWrap constants.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
