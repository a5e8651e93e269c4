/*
 * Shows patient rows for picking group members, each with avatar, name, sex icon, age, optional
 * label and sign status, a follow icon and two toggles. setList copies data into the adapter's own
 * list, and onBindViewHolder fills a row and sets its selection toggle by matching ids against
 * checkedList. Tapping a selectable row adds or removes that patient in checkedList, rebinds the
 * row, then calls the registered OnItemClickLitener. Callers read the selection back through
 * getCheckedList.
 */
package com.cyrovo.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.group.R;
import com.cyrovo.group.response.PatientResponse;
import com.cyrovo.healthbase.utils.Image;

import java.util.ArrayList;
import java.util.List;

public class SearchMembersListAdapter extends BaseRecyclerAdapter<SearchMembersListAdapter.ViewHolder> {

    /**
     * Rows only get click handlers when this is set; while it is null, every row is bound without
     * listeners.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Cast to Activity in onBindViewHolder, so the adapter must be built with an Activity context.
     */
    private Context context;
    private List<PatientResponse.Data> list = new ArrayList<>();
    /**
     * Selected patients, matched to rows by getId() rather than by object or position.
     */
    private List<PatientResponse.Data> checkedList = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public SearchMembersListAdapter(Context ctx) {
        this.context = ctx;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself, not a copy, so later taps add to and remove from the caller's
     * list.
     */
    public void setCheckedList(List<PatientResponse.Data> data) {
        checkedList = data;
    }

    public List<PatientResponse.Data> getCheckedList() {
        return checkedList;
    }

    /**
     * Returns the live backing list; changes made to it show only after a notify call such as
     * addData or removeData.
     */
    public List<PatientResponse.Data> getList() {
        return list;
    }

    /**
     * Only announces an insertion; the item must already be in getList() at that position, or the
     * row count and the data disagree.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * Only announces a removal; the item must already be gone from getList().
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Copies the elements in, so later changes to the caller's list don't reach the adapter; a
     * null argument makes addAll throw.
     */
    public void setList(List<PatientResponse.Data> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made here pass false for isItem; the ViewHolder constructor looks up the same
        // views either way.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.add_patient_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view, isItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        Image.headDisplayImageByApi((Activity) context,
                list.get(position).getHeadImage(),
                holder.head);
        holder.name.setText(list.get(position).getName());
        if (list.get(position).getSex() == 0) { // 0是女
            holder.sex.setBackgroundResource(R.drawable.woman);
        } else {
            holder.sex.setBackgroundResource(R.drawable.man);
        }
        if (TextUtils.isEmpty(list.get(position).getMemberFlag())) {
            holder.label.setVisibility(View.GONE);
        } else {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(list.get(position).getMemberFlag());
        }
        if (TextUtils.isEmpty(list.get(position).getSignStatus())) {
            holder.isSigned.setVisibility(View.GONE);
        } else {
            holder.isSigned.setVisibility(View.VISIBLE);
            holder.isSigned.setText(list.get(position).getSignStatus());
        }
        // Shows the age number with a fixed suffix appended.
        holder.age.setText(list.get(position).getAge() + "岁");
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the label and
        // sign status.
        holder.isAttention.setVisibility(list.get(position).isFocusFlag() ? View.VISIBLE : View.INVISIBLE);

        // Rows already in the group show this marker, and below they get no click handlers, so
        // they can't be selected.
        holder.alreadyChecked.setVisibility(list.get(position).isGroupFlag() ? View.VISIBLE : View.GONE);
        // Each mismatch sets false until a match sets true and breaks, so the toggle ends checked
        // only if some checked id equals this row's id. Example: checked ids 3 and 7, row id 7:
        // i=0 sets false, i=1 sets true and stops. The toggle is set on every bind because
        // recycled holders keep the previous row's state.
        if (checkedList.size() > 0) {  // 被选中的id
            long id = list.get(position).getId();
            for (int i = 0; i < checkedList.size(); i++) {
                if (id == checkedList.get(i).getId()) {
                    holder.button.setChecked(true);
                    break;
                } else {
                    holder.button.setChecked(false);
                }
            }
        } else {
            holder.button.setChecked(false);
        }

        if (mOnItemClickLitener != null) {
            if (!list.get(position).isGroupFlag()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at tap time, because the position captured at bind
                        // time can be stale after inserts or removals.
                        int pos = holder.getLayoutPosition();
                        // The toggle state from the last bind decides the direction: if checked,
                        // the first entry with this id is removed; if unchecked, this row's object
                        // is added.
                        if (holder.button.isChecked()) {
                            long id = list.get(pos).getId();
                            for (int i = 0; i < checkedList.size(); i++) {
                                if (id == checkedList.get(i).getId()) {
                                    checkedList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            checkedList.add(list.get(pos));
                        }
                        // Rebinding refreshes the toggle from checkedList before the listener sees
                        // the change.
                        notifyItemChanged(pos);
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                // Skips the clearing below so the handlers just set stay in place.
                return;
            }

        }
        // recycled holders must not keep listeners from a previous item
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only the data rows held in list.
        return list.size();
    }

    /**
     * Both callbacks receive the row view and its layout position at the time of the gesture.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView head;
        public TextView name;
        public TextView label;
        public ImageView sex;
        public TextView age;
        /**
         * The selection toggle driven by checkedList; alreadyChecked only marks existing group
         * members.
         */
        public ToggleButton button;
        public ToggleButton alreadyChecked;
        public ImageView isAttention;
        public TextView isSigned;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            button = (ToggleButton) itemView.findViewById(R.id.checkbox);
            alreadyChecked = (ToggleButton) itemView.findViewById(R.id.checkbox1);
            isAttention = (ImageView) itemView.findViewById(R.id.isAttention);
            label = (TextView) itemView.findViewById(R.id.label_tv);
            isSigned = (TextView) itemView.findViewById(R.id.is_signed);
        }

    }
}
