/*
 * Feeds a string array to an AdapterView as one remarks_list_item row per element, showing that
 * element's text; a null array yields no rows.
 */
package com.cyrovo.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrovo.patient.R;

public class GridViewAdapter extends BaseAdapter {

    private String[] itemses;
    private Context context;

    public GridViewAdapter(Context context, String[] itemses) {
        this.context = context;
        this.itemses = itemses;
    }

    @Override
    public int getCount() {
        return itemses == null ? 0 : itemses.length;
    }

    @Override
    public Object getItem(int position) {
        return itemses[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its ViewHolder in the view tag, so only new rows are inflated and
        // searched with findViewById.
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.remarks_list_item, null);
            holder.text = (TextView) contentView.findViewById(R.id.tv);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }

        holder.text.setText(itemses[position]);
        return contentView;
    }

    static class ViewHolder {

        public TextView text;
    }
}
