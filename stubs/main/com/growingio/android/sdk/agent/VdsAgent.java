// Stand-in for the GrowingIO SDK's VdsAgent (instrumentation hooks the build plugin put into the app's code).
// Every hook passes through: the app has already done the real work (shown the dialog, handled the click).
package com.growingio.android.sdk.agent;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Toast;

public class VdsAgent {

    /**
     * True when the class with internal name cls is the class superCls or a subclass of it; an
     * unknown name gives false. The caller casts to superCls only after true.
     */
    public static boolean isRightClass(String cls, String method, String desc, String superCls) {
        try {
            ClassLoader loader = VdsAgent.class.getClassLoader();
            return Class.forName(superCls.replace('/', '.'), false, loader)
                    .isAssignableFrom(Class.forName(cls.replace('/', '.'), false, loader));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static void onClick(Object listener, View view) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showPopupMenu(PopupMenu menu) {
    }

    public static void showAtLocation(PopupWindow window, View parent, int gravity, int x, int y) {
    }

    public static void showAsDropDown(PopupWindow window, View anchor, int x, int y) {
    }

    public static void showAsDropDown(PopupWindow window, View anchor, int x, int y, int gravity) {
    }

    public static Editable trackEditTextSilent(EditText editText) {
        return editText.getText();
    }
}
