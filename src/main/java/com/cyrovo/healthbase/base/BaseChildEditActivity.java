/*
 * Lets editing screens change an IMapTextView value through single-choice, text-input or
 * multi-choice dialogs. Each dialog method shows its dialog and then records the target view and
 * listener in shared fields. onActivityResult later writes the returned value into that view and
 * notifies the listener. Only one target is stored, so a second dialog started before the first
 * returns redirects the earlier result.
 */
package com.cyrovo.healthbase.base;

import android.content.Intent;
import android.text.TextUtils;

import com.cyrovo.common.dialog.InputDialog;
import com.cyrovo.common.dialog.ListDialog;
import com.cyrovo.common.dialog.MultiChoiceDialog;
import com.cyrovo.common.widget.IMapTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChildEditActivity extends HealthBaseActivity {

    IMapTextView textView;

    OnChangeListener onChangeListener;

    /**
     * Preselects the entry whose text equals the view's current value; if none matches, no index
     * is set, and with duplicate entries the last match wins.
     */
    protected void choiceSingle(int arrayResId, IMapTextView textView, OnChangeListener listener) {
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

    protected void inputText(int titleResId, IMapTextView textView, OnChangeListener listener) {
        new InputDialog.Builder(this).setTitle(titleResId).setHint(textView.getTextValue()).show(this);
        this.textView = textView;
        this.onChangeListener = listener;
    }

    protected void choiceMulti(MultiChoiceDialog.Builder builder, IMapTextView textView, OnChangeListener listener) {
        builder.show(this);
        this.textView = textView;
        this.onChangeListener = listener;
    }

    /**
     * Joins the items with the ideographic comma and drops the trailing one: [A, B] becomes A、B、
     * and then A、B; an empty list sets an empty string.
     */
    protected void showMultiText(List<String> selectedList, IMapTextView textView) {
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
        // Each request code reads its own extra. An input result is applied even when it is empty,
        // which clears the view, while a select result is applied only when it is non-empty.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                String temp = data.getStringExtra("input");
                textView.setTextValue(temp);
                onChangeListener.onChange(temp);
            } else if (requestCode == 1002) {
                String temp = data.getStringExtra("select");
                if (!TextUtils.isEmpty(temp)) {
                    textView.setTextValue(temp);
                    onChangeListener.onChange(temp);
                }
            } else if (requestCode == 1003) {
                // The multi-choice branch only notifies the listener; updating the view, for
                // example through showMultiText, is left to the listener.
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
