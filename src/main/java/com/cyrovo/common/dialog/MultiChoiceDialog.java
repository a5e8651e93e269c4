package com.cyrovo.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cyrovo.common.adapter.MultiChoiceAdapter;
import com.cyrovo.common.base.BaseEditDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Multiple choice shown as a dialog, started for result 1003. Tapping an entry selects or
 * deselects it; confirming returns the Param in the "multi" extra.
 */
public class MultiChoiceDialog extends BaseEditDialog {
    private Param mParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParam = (Param) getIntent().getSerializableExtra(EXTRA_PARAM);
        final MultiChoiceAdapter adapter = new MultiChoiceAdapter(this, mParam.allList, mParam.selectedList);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = mParam.allList.get(position);
                if (!mParam.selectedList.remove(item)) {
                    mParam.selectedList.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid);
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_OK, new Intent().putExtra("multi", mParam));
        dismiss();
    }

    public static class Param implements Serializable {
        ArrayList<String> allList;
        ArrayList<String> selectedList;

        public List<String> getAllList() {
            return allList;
        }

        public List<String> getSelectedList() {
            return selectedList;
        }
    }

    public static class Builder {
        private Intent mIntent;

        public Builder(Context context, List<String> allList, List<String> selectedList) {
            Param param = new Param();
            param.allList = new ArrayList<>(allList);
            param.selectedList = new ArrayList<>(selectedList);
            mIntent = new Intent(context, MultiChoiceDialog.class).putExtra(EXTRA_PARAM, param);
        }

        public void show(Activity activity) {
            activity.startActivityForResult(mIntent, 1003);
        }
    }
}
