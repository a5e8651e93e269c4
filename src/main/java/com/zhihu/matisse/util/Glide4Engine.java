package com.zhihu.matisse.util;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's image engine for Glide 4.
 */
public class Glide4Engine implements ImageEngine {
}
