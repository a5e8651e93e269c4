package com.cyrovo.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cyrovo.common.base.BaseEditDialog;

/**
 * Single choice from a string array shown as a dialog, started for result 1002. Tapping an entry
 * returns it in the "select" extra.
 */
public class ListDialog extends BaseEditDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] items = getResources().getStringArray(getIntent().getIntExtra(EXTRA_PARAM, 0));
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, items));
        list.setItemChecked(getIntent().getIntExtra("selected", -1), true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("select", items[position]));
                dismiss();
            }
        });
        setContentView(list);
    }

    public static class Builder {
        private Intent mIntent;

        public Builder(Context context) {
            mIntent = new Intent(context, ListDialog.class);
        }

        public Builder setResId(int arrayResId) {
            mIntent.putExtra(EXTRA_PARAM, arrayResId);
            return this;
        }

        public void setSelectedIndex(int index) {
            mIntent.putExtra("selected", index);
        }

        public void show(Activity activity) {
            activity.startActivityForResult(mIntent, 1002);
        }
    }
}
