/*
 * Supplies a fixed string array to a list or grid view, one text item per string, and reuses row
 * views through a holder stored in each view's tag.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class ItemGridViewAdapter extends BaseAdapter {
    
    private String[] itemses;
    private Context context;



    public ItemGridViewAdapter(Context context,String[] itemses) {
        super();
        this.context = context;
        this.itemses = itemses;
    }

    @Override
    public int getCount() {
        return itemses.length;
    }

    @Override
    public Object getItem(int position) {
        return itemses[position];
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids can't tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new row is inflated and its holder stored as the tag; a recycled convertView already
        // carries one, so the view lookup is skipped.
        if( convertView ==null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.evaluate_remarks_list_item, null);
            vh.text = (TextView)convertView.findViewById(R.id.tv);
            convertView.setTag(vh);
        }
        else {
            vh = (ViewHolder)convertView.getTag();
        }
        
        vh.text.setText(itemses[position]);
        
        return convertView;
    }

    static class ViewHolder{
        public TextView text;

    }



}
