package com.cyrovo.healthbase.listener;

import android.text.TextWatcher;

/**
 * TextWatcher for callers that only need afterTextChanged; the other two callbacks do nothing.
 */
public abstract class THTextWatcherListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
