package com.zhihu.matisse.util;

import com.zhihu.matisse.filter.Filter;

/**
 * Limits picked GIFs to at least minWidth x minHeight pixels and at most maxSize bytes. The Matisse
 * stand-in picks through the system's picker and applies no filter, so the limits are dropped.
 */
public class GifSizeFilter extends Filter {

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
    }
}
