// Stand-in for the NIM UIKit's chat customisation (passed in Intent extras): extra input actions and
// the chat background.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public String backgroundUri;
    public int backgroundColor;
}
