/*
 * Three callbacks, each handed the BaseNewDialog involved: a positive click, a negative click and
 * a dismiss.
 */
package com.cyrovo.healthbase.callback;

import com.cyrovo.healthbase.dialog.BaseNewDialog;

public interface DialogListener {

    void onPositiveClick(BaseNewDialog baseNewDialog);

    void onNegativeClick(BaseNewDialog baseNewDialog);

    void onDismiss(BaseNewDialog baseNewDialog);
}
