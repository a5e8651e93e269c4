// Stand-in for Matisse's ImageEngine: what loads thumbnails into Matisse's own grid screen.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
