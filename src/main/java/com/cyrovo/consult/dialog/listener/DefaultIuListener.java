/*
 * Implements all three dialog listener callbacks as no-ops, so a subclass overrides only the ones
 * it needs.
 */
package com.cyrovo.consult.dialog.listener;

import android.view.View;

import com.cyrovo.healthbase.dialog.BaseNewDialog;

public class DefaultIuListener implements BaseNewDialog.IuListener {

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {

    }

    @Override
    public void onClose(View v) {

    }
}
