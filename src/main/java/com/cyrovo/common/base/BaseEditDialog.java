/*
 * Dialog base where show does nothing and dismiss calls finish.
 */
package com.cyrovo.common.base;

public class BaseEditDialog extends BaseDialog {
    public static final String EXTRA_PARAM = "param";

    public void show() {
    }

    public void dismiss() {
        finish();
    }
}
