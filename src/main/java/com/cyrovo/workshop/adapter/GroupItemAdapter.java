/*
 * Lists group names with a tappable select marker per row and reports each toggle with its row
 * position. getView builds the rows and records their holders in mViewHolderMap. disselectAll,
 * setDefaultItem and isHasSelected then act on the markers of rows already created, without
 * rebinding. Selection lives only in the marker views: each bind resets its row to unselected, and
 * setData resets all recorded markers before it drops them.
 */
package com.cyrovo.workshop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.cyrovo.workshop.R;
import com.cyrovo.patient.response.GroupListResponse;

import java.util.List;

public class GroupItemAdapter extends BaseAdapter {
    /**
     * Holders of rows created since the last setData; every whole-list selection change loops over
     * these.
     */
    List<ViewHolder> mViewHolderMap = Lists.newArrayList();
    /**
     * setData copies into this list, so later changes to the caller's list do not show here.
     */
    List<GroupListResponse.Data> mDatas = Lists.newArrayList();

    /**
     * Category codes for ItemSelectListener; taps handled in select always send CATEGORY_PART.
     */
    public static final int CATEGORY_ALL = 0;
    public static final int CATEGORY_ALL_SIGNED = 1;
    public static final int CATEGORY_PART = 2;
    public static final int CATEGORY_SELECT = 3;


    ItemSelectListener mItemSelectListener;

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the ID, so IDs are not stable across setData calls.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group_item, viewGroup, false);
            holder = new ViewHolder(view.findViewById(R.id.select), (TextView) view.findViewById(R.id.name),i);
            // Newly inflated rows are recorded here. Recycled views reuse the holder from their
            // tag and are recorded again only if missing, so the list keeps one entry per created view.
            mViewHolderMap.add(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            if (!mViewHolderMap.contains(holder)) {
                mViewHolderMap.add(holder);
            }
        }
        // A bound row always starts unselected, so a marker set earlier is lost once its view is
        // rebound.
        holder.mSelectView.setBackgroundResource(R.drawable.select_no);
        holder.mSelectView.setSelected(false);

        holder.mText.setText(mDatas.get(i).getName());
        // Updated on every bind so a recycled holder reports the row it now shows, e.g. a view
        // moved from row 0 to row 7 reports 7.
        holder.mPosition = i;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the holder from the tag set below; the tag is in place before any tap can
                // reach this listener.
                select((ViewHolder) view.getTag());
            }
        });
        view.setTag(holder);
        return view;
    }

    public GroupItemAdapter() {
        super();
    }

    public void disselectAll() {
        // Resets only recorded holders and calls no listener, so the listener is not told of these
        // removals.
        for (ViewHolder viewHolder : mViewHolderMap) {
            viewHolder.mSelectView.setBackgroundResource(R.drawable.select_no);
            viewHolder.mSelectView.setSelected(false);
        }
    }

    public void setData(List<GroupListResponse.Data> grounpList) {
        disselectAll();
        mDatas.clear();
        mDatas.addAll(grounpList);
        // Holders are dropped only after disselectAll has reset them. Rows shown after this
        // call are recorded again.
        mViewHolderMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Marks the first recorded holder showing row 0 as selected without calling the listener. If
     * no such holder is recorded yet, e.g. right after setData before rows are drawn, nothing
     * changes.
     */
    public void setDefaultItem() {
        for (ViewHolder viewHolder : mViewHolderMap) {
            if (viewHolder.mPosition == 0) {
                viewHolder.mSelectView.setBackgroundResource(R.drawable.select_press);
                viewHolder.mSelectView.setSelected(true);
                break;
            }
        }
    }

    private boolean isHasSelected() {
        // Becomes true if any recorded marker is selected, not only when all are.
        boolean isAllSelected = false;
        for (ViewHolder viewHolder : mViewHolderMap) {
            if(viewHolder.mSelectView.isSelected()){
                isAllSelected = true;
                break;
            }
        }
        return isAllSelected;
    }



    private void select(ViewHolder viewHolder) {

        // The state is read before the flip at the end. A selected marker therefore yields
        // onRemove and an unselected one yields onSelect, each with the holder's current position.
        if (viewHolder.mSelectView.isSelected()) {
            viewHolder.mSelectView.setBackgroundResource(R.drawable.select_no);
            if (mItemSelectListener != null)
                mItemSelectListener.onRemove(CATEGORY_PART, viewHolder.mPosition);

        } else {
            viewHolder.mSelectView.setBackgroundResource(R.drawable.select_press);
            if (mItemSelectListener != null)
                mItemSelectListener.onSelect(CATEGORY_PART, viewHolder.mPosition);
        }
        viewHolder.mSelectView.setSelected(!viewHolder.mSelectView.isSelected());

    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.mItemSelectListener = itemSelectListener;
    }


    /**
     * Gets the category code and the row position of the toggled item.
     */
    public interface ItemSelectListener {
        void onRemove(int Category, int i);

        void onSelect(int category, int i);
    }

    class ViewHolder {
        View mSelectView;
        TextView mText;
        int mPosition;

        public ViewHolder(View selectView, TextView text,int position) {
            mSelectView = selectView;
            mText = text;
            mPosition = position;
        }
    }
}
