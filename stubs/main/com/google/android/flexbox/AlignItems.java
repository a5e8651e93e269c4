// Stand-in for flexbox 1.x's AlignItems constants.
package com.google.android.flexbox;

public interface AlignItems {
    int FLEX_START = 0;
    int STRETCH = 4;
}
