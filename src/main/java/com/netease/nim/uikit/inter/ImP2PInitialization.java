/*
 * Callback contract that runs setup logic against a session's ModuleProxy.
 */
package com.netease.nim.uikit.inter;

import com.netease.nim.uikit.session.module.ModuleProxy;

public interface ImP2PInitialization {

    void action(ModuleProxy moduleProxy);
}
