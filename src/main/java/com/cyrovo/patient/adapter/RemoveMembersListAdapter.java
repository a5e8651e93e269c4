/*
 * Shows a patient list with sticky initial headers and a toggle on each row, so the user can pick
 * patients for removal. setList appends rows and labels every row through getData with a capital
 * pinyin initial or "#", without sorting. The selection lives in checkedList, matched by patient
 * id. Binding sets each toggle from that list, and a row click adds or removes the patient,
 * redraws the row and then calls the registered listener. Headers use the first character of the
 * label as their id and show their title only on the first row with that initial.
 */
package com.cyrovo.patient.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.healthbase.adapter.PatientBaseAdapter;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.healthbase.utils.Utils;
import com.cyrovo.patient.R;
import com.cyrovo.patient.bean.response.PatientData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RemoveMembersListAdapter extends BaseRecyclerAdapter<RemoveMembersListAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<PatientData> list = new ArrayList<>();
    /**
     * Selected patients, compared only by getId; clicks add the same objects that list holds.
     */
    private List<PatientData> checkedList = new ArrayList<>();
    private List<Map<String, Boolean>> mapList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    private PatientBaseAdapter patientBaseAdapter;

    public RemoveMembersListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        patientBaseAdapter = new PatientBaseAdapter();
    }

    /**
     * Returns the live selection; clearList leaves it untouched, so a selection survives a reload
     * and is matched again by id.
     */
    public List<PatientData> getCheckedList() {
        return checkedList;
    }

    public List<PatientData> getList() {
        return list;
    }


    public void addData(int position) {
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setList(List<PatientData> patientsList) {
        list.addAll(patientsList);
        // getData runs over the whole list, so earlier rows are relabelled too; no sort follows,
        // so rows keep their arrival order and rows with the same initial are adjacent only if the
        // caller supplied them that way.
        getData(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        long l;
        if (list.size() > position) {
            l = list.get(position).getFirstPinYin().charAt(0);
        } else {
            // Positions past the end fall back to id 2.
            l = 2;
        }
        return l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent, false);
        return new MyHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHeaderViewHolder myHolder = (MyHeaderViewHolder) holder;
        if (list.size() > position) {
            int section = list.get(position).getFirstPinYin().charAt(0);
            // The title shows only if this row is the first with its initial, as found by
            // getPositionForSelection.
            int nextPosition = getPositionForSelection(section);
            if (position == nextPosition) {
                myHolder.title.setVisibility(View.VISIBLE);
                myHolder.title.setText(list.get(position).getFirstPinYin());
            } else {
                myHolder.title.setVisibility(View.GONE);
            }
        }
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.letter);
        }
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean fullSpan) {
        View itemView = layoutInflater.inflate(R.layout.add_patient_list_item, parent, false);
        return new ViewHolder(itemView, fullSpan);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        // The cast requires an Activity context, as in the patient list adapter.
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);
        holder.name.setText(list.get(position).getName());
        SexUtils.getSex(holder.sex, list.get(position).getSex());
        holder.age.setText(list.get(position).getAge() + "岁");
        holder.ivVipFlag.setVisibility(list.get(position).isVipFlag() ? View.VISIBLE : View.GONE);
        // The toggle state comes from checkedList rather than the view, because a recycled holder
        // still carries the previous row's state; the loop ends checked only on an id match, so
        // with checked ids [5, 9] and row id 9, i=0 sets false and i=1 sets true and breaks.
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
            // An empty selection clears any state left over in a recycled holder.
            holder.button.setChecked(false);
        }
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    int pos = holder.getLayoutPosition();
                    // The toggle reflects checkedList as of the last bind, so it decides whether
                    // this click deselects or selects.
                    if (holder.button.isChecked()) {
                        long id = list.get(pos).getId();
                        // Removes only the first entry with this id.
                        for (int i = 0; i < checkedList.size(); i++) {
                            if (id == checkedList.get(i).getId()) {
                                checkedList.remove(i);
                                break;
                            }
                        }
                    } else {
                        // A row that shows as checked takes the removal branch instead, so a
                        // repeated click does not add the patient twice.
                        checkedList.add(list.get(pos));
                    }
                    // Rebinding the row redraws its toggle from the updated checkedList before the
                    // listener is told.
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
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling can still run when the press is released.
                    return false;
                }
            });
        }
        patientBaseAdapter.initContractInfo(list.get(position).getIcons(), holder.rvContract, context, holder.llContract);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    /**
     * Returns the index of the first row whose upper-cased label starts with this character code,
     * or -1; the list is not sorted here, so later rows with the same initial may sit elsewhere.
     */
    public int getPositionForSelection(int section) {
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getFirstPinYin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    private List<PatientData> getData(List<PatientData> patientsList) {
        // There is no focus label here: every row gets a capital initial or "#", and its full
        // pinyin is stored on the row as well.
        for (int i = 0; i < patientsList.size(); i++) {
            String pinyin;
            if (!TextUtils.isEmpty(patientsList.get(i).getName())) {
                pinyin = Utils.getPingYin(patientsList.get(i).getName());
            } else {
                // Null or empty names are converted from the fixed text "#name" so every row gets
                // a pinyin value.
                pinyin = Utils.getPingYin("#name");
            }
            // The first character decides the section, so a letter gives its capital and anything
            // else gives "#"; an empty pinyin string would make substring throw.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            patientsList.get(i).setPinYin(pinyin);
            if (sortString.matches("[A-Z]")) {
                patientsList.get(i).setFirstPinYin(sortString);
            } else {
                patientsList.get(i).setFirstPinYin("#");
            }
        }
        return patientsList;
    }

    /**
     * Holds each row's child views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public ToggleButton button;
        public ImageView isCompany;
        private ImageView ivVipFlag;
        private RecyclerView rvContract;
        private LinearLayout llContract;


        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            button = (ToggleButton) itemView.findViewById(R.id.checkbox);
            isCompany = (ImageView) itemView.findViewById(R.id.isCompany);
            ivVipFlag = (ImageView) itemView.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) itemView.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) itemView.findViewById(R.id.ll_base_contract);
        }
    }
}
