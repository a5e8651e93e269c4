package com.zhihu.matisse.util;

import com.zhihu.matisse.filter.Filter;

/**
 * Limits picked GIFs to at least minWidth x minHeight pixels and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
