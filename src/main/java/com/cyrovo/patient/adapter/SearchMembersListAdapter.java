/*
 * Shows patients as selectable rows, each with a toggle that reflects whether the patient's id
 * appears in checkedList. setList and clearList change the rows; a tap on an eligible row adds the
 * patient to checkedList or removes it, redraws that row, then notifies the registered listener.
 * checkedList can be supplied from outside with setCheckedList, so the caller and the adapter
 * share one list object. Rows whose group flag is set show the alreadyChecked marker and take no
 * taps. onBindViewHolder casts the context to Activity, so the adapter must be built with an
 * Activity.
 */
package com.cyrovo.patient.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.healthbase.adapter.PatientBaseAdapter;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.patient.R;
import com.cyrovo.patient.bean.response.PatientData;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加患者及添加监测对象的list的adapter
 */

public class SearchMembersListAdapter extends BaseRecyclerAdapter<SearchMembersListAdapter.ViewHolder> {
    /**
     * Rows currently shown. getList returns this same object, so outside changes take effect once
     * a notify method is called.
     */
    private List<PatientData> list = new ArrayList<>();
    /**
     * Selected patients. Membership is decided by comparing ids, not object identity, and taps add
     * to and remove from whatever list object is stored here.
     */
    private List<PatientData> checkedList = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private PatientBaseAdapter patientBaseAdapter;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The context must be an Activity, because onBindViewHolder casts it before loading head
     * images.
     */
    public SearchMembersListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        patientBaseAdapter = new PatientBaseAdapter();
    }

    public void setCheckedList(List<PatientData> list) {
        this.checkedList = list;
    }

    public List<PatientData> getCheckedList() {
        return checkedList;
    }

    public List<PatientData> getList() {
        return list;
    }

    /**
     * Only notifies the view, so the caller must first insert the item into the list returned by
     * getList at this index.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }


    /**
     * Only notifies the view, so the caller must first remove the item at this index from the list
     * returned by getList.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * 用新数据替换list中的内容
     */
    public void setList(List<PatientData> list) {
        // The elements are copied into the adapter's own list, so later changes to the argument
        // list do not alter the rows.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * view holder
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    /**
     * 创建view holder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.add_patient_list_item, viewGroup, false);
        return new ViewHolder(view, isItem);
    }

    /**
     * 将数据显示到view中
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);
        holder.name.setText(list.get(position).getName());
        SexUtils.getSex(holder.sex, list.get(position).getSex());
        holder.ivVipFlag.setVisibility(list.get(position).isVipFlag() ? View.VISIBLE : View.GONE);
        // The age is followed by the 岁 suffix, so an age of 35 shows as "35岁".
        holder.age.setText(list.get(position).getAge() + "岁");
        holder.isAttention.setVisibility(list.get(position).isFocusFlag() ? View.VISIBLE : View.GONE);
        holder.alreadyChecked.setVisibility(list.get(position).isGroupFlag() ? View.VISIBLE : View.GONE);
        // The toggle is recomputed on every bind because holders are reused. For example, a row
        // with id 7 and checkedList ids [3, 7] is set unchecked by the first pass, then set
        // checked by the second pass, which then breaks; with an empty checkedList the toggle is
        // always unchecked.
        if (checkedList.size() > 0) {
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
        // Without a listener, or for rows with the group flag, this bind clears the click and
        // long-click handlers, so those rows cannot be toggled here.
        if (mOnItemClickLitener != null && !list.get(position).isGroupFlag()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The position is read when the tap happens, so the row index stays right
                    // after items are inserted or removed since the bind.
                    int pos = holder.getLayoutPosition();
                    // The toggle state comes from the last bind, so checked means this id is in
                    // checkedList. Only the first entry with a matching id is removed; when
                    // unchecked, the row's own PatientData object is added.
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

                    // Rebinding recomputes the toggle from checkedList. The listener runs
                    // afterwards, so it sees the updated selection.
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
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }
        patientBaseAdapter.initContractInfo(list.get(position).getIcons(), holder.rvContract, context, holder.llContract);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    /**
     * view holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public ToggleButton button;
        /**
         * alreadyChecked marks group-flagged patients and is separate from button, which tracks
         * checkedList.
         */
        public ToggleButton alreadyChecked;
        public ImageView isAttention;
        public ImageView isCompany;
        private ImageView ivVipFlag;
        private RecyclerView rvContract;
        private LinearLayout llContract;

        public ViewHolder(View view, boolean isItem) {
            super(view);
            head = (RoundImageView) view.findViewById(R.id.head);
            name = (TextView) view.findViewById(R.id.name);
            sex = (ImageView) view.findViewById(R.id.sex);
            age = (TextView) view.findViewById(R.id.age);
            button = (ToggleButton) view.findViewById(R.id.checkbox);
            alreadyChecked = (ToggleButton) view.findViewById(R.id.checkbox1);
            isAttention = (ImageView) view.findViewById(R.id.isAttention);
            isCompany = (ImageView) view.findViewById(R.id.isCompany);
            ivVipFlag = (ImageView) view.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) view.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) view.findViewById(R.id.ll_base_contract);
        }
    }

    /**
     * The positions passed to these callbacks are layout positions read at the moment of the tap.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
