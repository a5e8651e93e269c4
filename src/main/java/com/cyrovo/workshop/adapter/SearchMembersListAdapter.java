/*
 * Shows searched patients as checkable rows and keeps a separate list of selected patients,
 * matched to rows by id rather than by object identity. setList copies the given patients into the
 * adapter's own list. setCheckedList stores the caller's list by reference, so taps that add or
 * remove entries change that same list. A tap flips the row's membership in the checked list,
 * rebinds the row so its toggle follows, and then informs the listener. Each row also gets its
 * contract icons through a PatientBaseAdapter.
 */
package com.cyrovo.workshop.adapter;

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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.healthbase.adapter.PatientBaseAdapter;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.bean.response.PatientResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchMembersListAdapter extends BaseRecyclerAdapter<SearchMembersListAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * Owned by the adapter. setList and clearList replace its contents rather than the reference,
     * so getList always returns the same list object.
     */
    private List<PatientResponse.Data> list = new ArrayList<>();
    /**
     * Holds the selected patients. A row counts as checked when any entry here has the same id.
     */
    private List<PatientResponse.Data> checkedList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private Context context;
    private PatientBaseAdapter patientBaseAdapter;

    public SearchMembersListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        patientBaseAdapter = new PatientBaseAdapter();
    }

    public void setCheckedList(List<PatientResponse.Data> checkedList) {
        this.checkedList = checkedList;
    }

    public List<PatientResponse.Data> getCheckedList(){
        return checkedList;
    }

    public List<PatientResponse.Data> getList(){
        return list;
    }

    /**
     * This method and removeData only notify the view. The caller must already have changed
     * getList() at that position, or the notice and the item count disagree.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    //define interface
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setList(List<PatientResponse.Data> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clearList() {
        this.list.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public ToggleButton button;
        public ImageView isAttention;
        private ImageView ivVipFlag;
        private RecyclerView rvContract;
        private LinearLayout llContract;//合同区域


        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            button = (ToggleButton) itemView.findViewById(R.id.checkbox);
            isAttention = (ImageView) itemView.findViewById(R.id.isAttention);
            ivVipFlag = (ImageView) itemView.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) itemView.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) itemView.findViewById(R.id.ll_base_contract);
        }
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.add_patient_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, isItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        Image.headDisplayImageByApi((Activity)context,list.get(position).getHeadImage(),holder.head);
        holder.name.setText(list.get(position).getName());
        SexUtils.getSex(holder.sex, list.get(position).getSex());
        holder.age.setText(list.get(position).getAge()+"岁");
        holder.isAttention.setVisibility(list.get(position).isFocusFlag()?TextView.VISIBLE:TextView.INVISIBLE);
        // The loop sets the toggle to false on each mismatch, and to true with a break on the
        // first match, so it ends checked exactly when some entry has this row's id. For example,
        // checked ids [7, 3] and row id 3 give false, then true. An empty checked list clears the
        // toggle, which matters because recycled holders keep their last state.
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
        holder.ivVipFlag.setVisibility(list.get(position).isVipFlag() ? View.VISIBLE : View.GONE);

        // Listeners are attached only when a callback was set before this bind. Rows bound earlier
        // get them on their next rebind.
        if (mOnItemClickLitener != null) {
            // 如果设置了回调，则设置点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    // getLayoutPosition gives the row's place at tap time. The toggle's current
                    // state decides whether the patient is removed from the checked list or added
                    // to it.
                    int pos = holder.getLayoutPosition();
                    if (holder.button.isChecked()) {
                        long id = list.get(pos).getId();
                        // Removes only the first entry with a matching id, then stops.
                        for (int i = 0; i < checkedList.size(); i++) {
                            if (id == checkedList.get(i).getId()) {
                                checkedList.remove(i);
                                break;
                            }
                        }
                    } else {
                        checkedList.add(list.get(pos));
                    }
                    // Rebinding this row runs the id match again, so the toggle shows the new
                    // membership before the listener is told.
                    notifyItemChanged(pos);
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the framework may still
                    // deliver the normal click afterwards.
                    return false;
                }
            });
        }
        // Runs on every bind, whether or not a listener is set, so the contract area always
        // matches the current patient's icons.
        patientBaseAdapter.initContractInfo(list.get(position).getIcons(), holder.rvContract, context, holder.llContract);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }
}
