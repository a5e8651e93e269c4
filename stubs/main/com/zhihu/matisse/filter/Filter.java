// Stand-in for Matisse's Filter: a rule picked items must pass.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
