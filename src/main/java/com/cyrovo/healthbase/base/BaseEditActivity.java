/*
 * Lets editing screens change a MapTextView value through single-choice, text-input or
 * multi-choice dialogs. Each dialog method shows its dialog and then stores the target view and
 * listener in shared fields, which onActivityResult reads when the result returns. Only the most
 * recent target is kept. The result handler writes the returned text into that view and calls the
 * listener's single-string onChange, or, for a multi-choice result, passes both lists.
 */
package com.cyrovo.healthbase.base;

import android.content.Intent;
import android.text.TextUtils;

import com.cyrovo.common.dialog.InputDialog;
import com.cyrovo.common.dialog.ListDialog;
import com.cyrovo.common.dialog.MultiChoiceDialog;
import com.cyrovo.common.widget.MapTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEditActivity extends HealthBaseActivity {

    MapTextView textView;

    OnChangeListener onChangeListener;

    /**
     * Preselects the entry whose text equals the view's current value; if none matches, no index
     * is set, and with duplicate entries the last match wins.
     */
    protected void choiceSingle(int arrayResId, MapTextView textView, OnChangeListener listener) {
        ListDialog.Builder builder = new ListDialog.Builder(this);
        String[] arrays = getResources().getStringArray(arrayResId);
        for (int i = 0; i < arrays.length; ++i) {
            if (arrays[i].equals(textView.getTextValue())) {
                builder.setSelectedIndex(i);
            }
        }
        builder.setResId(arrayResId).show(this);
        this.textView = textView;
        this.onChangeListener = listener;
    }

    protected void inputText(int titleResId, MapTextView textView, OnChangeListener listener) {
        new InputDialog.Builder(this).setTitle(titleResId).setHint(textView.getTextValue()).show(this);
        this.textView = textView;
        this.onChangeListener = listener;
    }

    protected void choiceMulti(MultiChoiceDialog.Builder builder, MapTextView textView, OnChangeListener listener) {
        builder.show(this);
        this.textView = textView;
        this.onChangeListener = listener;
    }

    /**
     * Joins the items with the ideographic comma and drops the trailing one: [A, B] becomes A、B、
     * and then A、B; an empty list sets an empty string.
     */
    protected void showMultiText(List<String> selectedList, MapTextView textView) {
        StringBuilder selectedStr = new StringBuilder();
        if (selectedList.size() > 0) {
            for (String item : selectedList) {
                selectedStr.append(item);
                selectedStr.append("、");
            }
            selectedStr.deleteCharAt(selectedStr.length() - 1);
        }
        textView.setTextValue(selectedStr.toString());
    }

    /**
     * A null array yields an empty list rather than null, so callers can iterate without a check.
     */
    protected List<String> toList(String[] itemList) {
        List<String> list = new ArrayList<>();
        if (itemList != null) {
            for (int i = 0; i < itemList.length; ++i) {
                list.add(itemList[i]);
            }
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored. An empty input or selection leaves the view
        // and listener untouched, so cancelling or submitting nothing keeps the old value.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                String temp = data.getStringExtra("input");
                if(!TextUtils.isEmpty(temp)){
                    textView.setTextValue(temp);
                    onChangeListener.onChange(temp);
                }
            } else if (requestCode == 1002) {
                String temp = data.getStringExtra("select");
                if(!TextUtils.isEmpty(temp)) {
                    textView.setTextValue(temp);
                    onChangeListener.onChange(temp);
                }
            } else if (requestCode == 1003) {
                // This branch only notifies the listener with both lists; showing the selection in
                // the view, for example through showMultiText, is left to the listener.
                MultiChoiceDialog.Param param = (MultiChoiceDialog.Param) data.getSerializableExtra("multi");
                onChangeListener.onChange(param.getAllList(), param.getSelectedList());
            }
        }
    }

    public interface OnChangeListener {
        void onChange(List<String> allList, List<String> selectedList);

        void onChange(String s);
    }
}
