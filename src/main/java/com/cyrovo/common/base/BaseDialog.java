package com.cyrovo.common.base;

import android.view.View;

/**
 * Base of the screens shown as dialogs. The views of such a screen hand their clicks to the screen
 * itself, which handles them in onClick.
 */
public abstract class BaseDialog extends BaseActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
