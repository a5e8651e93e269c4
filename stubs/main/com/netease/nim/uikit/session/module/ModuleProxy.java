// Stand-in for the older NIM UIKit's chat module callbacks: the same as the current ones.
package com.netease.nim.uikit.session.module;

public interface ModuleProxy extends com.netease.nim.uikit.business.session.module.ModuleProxy {
}
