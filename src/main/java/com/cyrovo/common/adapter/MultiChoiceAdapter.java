/*
 * Adapts a list of strings into grid or list rows for a multi-choice dialog, one button per
 * string. It keeps the caller's full list and selected list as given, without copying them.
 * getView reads both lists each time it binds a row, so changes to the lists show up when rows are
 * bound again.
 */
package com.cyrovo.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.cyrovo.common.R;

import java.util.List;

public class MultiChoiceAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to look up colors and the ellipsis string.
     */
    private Context context;
    private List<String> allList;
    private List<String> selectedList;

    /**
     * Both lists are stored by reference, so the caller and the adapter share the same list
     * objects.
     */
    public MultiChoiceAdapter(Context context, List<String> allList,
                              List<String> selectedList) {
        super();
        this.context = context;
        this.allList = allList;
        this.selectedList = selectedList;

    }

    @Override
    public int getCount() {
        return allList.size();
    }

    @Override
    public String getItem(int position) {
        return allList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row id is simply its index.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Rows are reused: a new row is inflated once and its button is cached in a ViewHolder
        // tag, so later binds skip the findViewById lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.multi_choice_dialog_item, null);
            mHolder = new ViewHolder();
            mHolder.buttonItem = (Button) convertView
                    .findViewById(R.id.dialog_item);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }


        mHolder.buttonItem.setText(getFriendlyText(allList.get(position)));
        // A row is shown as chosen when an equal string is in selectedList: blue background with
        // white text, otherwise light grey with mid grey text.
        if (selectedList.contains(allList.get(position))) {
            mHolder.buttonItem.setBackgroundResource(R.color.blue);
            mHolder.buttonItem.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            mHolder.buttonItem.setBackgroundResource(R.color.lightGrey_20);
            mHolder.buttonItem.setTextColor(context.getResources().getColor(R.color.midGrey));
        }
        return convertView;
    }

    /**
     * A null or empty source gives "". Text longer than five characters keeps its first five plus
     * the ellipsis string, so "Headache" becomes "Heada" followed by the ellipsis.
     */
    private String getFriendlyText(String source) {
        if (TextUtils.isEmpty(source)) {
            source = "";
        } else {
            if (source.length() > 5) {
                source = source.substring(0, 5) + context.getString(R.string.ellipsis);
            }
        }
        return source;
    }

    /**
     * Returns the same list object the adapter reads.
     */
    public List<String> getSelectedList() {
        return selectedList;
    }

    public List<String> getAllList() {
        return allList;
    }

    public class ViewHolder {
        Button buttonItem;
    }

}
