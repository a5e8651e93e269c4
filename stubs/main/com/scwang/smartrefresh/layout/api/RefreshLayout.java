// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout handed to the refresh callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
