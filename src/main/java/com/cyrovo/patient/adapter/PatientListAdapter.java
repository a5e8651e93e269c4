/*
 * Shows a patient roster in a RecyclerView with sticky section headers, keyed by a sort label
 * stored on each PatientData. setList derives each label with getData, sorts the list with
 * PinyinComparator and redraws. A label is a capital pinyin initial, "#" for anything else, or
 * "重点关注" for focused patients. The header callbacks turn each row's label into a header id and
 * show the title only on the first row of a section, which getPositionForSelection finds. Row
 * binding fills the patient fields and forwards clicks and long presses to one registered
 * listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PatientListAdapter extends BaseRecyclerAdapter<PatientListAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing rows, owned by the adapter; getList exposes this live list, so any outside edit must
     * be followed by a notify call such as addData or removeData.
     */
    private List<PatientData> list = new ArrayList<>();

    private OnItemClickLitener mOnItemClickLitener;

    private PatientBaseAdapter patientBaseAdapter;

    public PatientListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        patientBaseAdapter = new PatientBaseAdapter();
    }

    public List<PatientData> getList() {
        return list;
    }

    @Override
    public long getHeaderId(int position) {
        long l;
        // The header id is the UTF-16 code of the label's first character, so rows sharing a label
        // share an id: "A" gives 65, and every focused row gives the code of 重.
        if (list.size() > position) {
            l = list.get(position).getFirstPinYin().charAt(0);
        } else {
            // Positions past the end fall back to id 1.
            l = 1;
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
            // The title shows only when this row is the first one with this initial, and later
            // rows in the section hide it; with sorted labels [A, A, B], positions 0 and 2 show
            // and 1 hides.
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

    /**
     * Only notifies; the caller must already have inserted the item at this position in the list
     * from getList.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * Same contract as addData: remove the item from getList first, then call this.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Row callbacks; the position passed is the layout position read when the press happens.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setList(List<PatientData> patientsList) {
        // Labels are written onto the caller's objects before they are appended; the list is
        // appended to, not replaced, so call clearList first to reload.
        getData(patientsList);
        list.addAll(patientsList);
        Collections.sort(list, new PinyinComparator());
        notifyDataSetChanged();
    }

    /**
     * Marks the row focused and sets the focus label directly instead of rerunning getData, then
     * re-sorts so the row moves into the focused block at the top.
     */
    public void addFocusPatient(int currentPosition) {
        list.get(currentPosition).setFocusFlag(true);
        list.get(currentPosition).setFirstPinYin("重点关注");
        Collections.sort(list, new PinyinComparator());
        notifyDataSetChanged();
    }

    public void removeFocusPatient(int currentPosition) {
        list.get(currentPosition).setFocusFlag(false);
        // getData recomputes the letter label for every non-focused row, which overwrites the
        // focus label on the row just unflagged; getData returns the same list, so the sort runs
        // on list itself.
        Collections.sort(getData(list), new PinyinComparator());
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    // Focused patients come first, then by first letter with "#" last
    public class PinyinComparator implements Comparator<PatientData> {
        @Override
        public int compare(PatientData o1, PatientData o2) {
            // Rows with equal focus are ordered by label; focused rows all share one label, so
            // they compare equal and keep their order, because Collections.sort is stable.
            if (o1.isFocusFlag()==o2.isFocusFlag()) {
                // With "B" against "#", o2 is "#" and o1 is not, so -1 puts B first; two "#" rows
                // give 0.
                if (o2.getFirstPinYin().equals("#")) {
                    return o1.getFirstPinYin().equals("#") ? 0 : -1;
                } else if (o1.getFirstPinYin().equals("#")) {
                    return 1;
                } else {
                    return o1.getFirstPinYin().compareTo(o2.getFirstPinYin());
                }
            } else {
                // Only the sign matters here: the focused row sorts before the other.
                return o1.isFocusFlag() ? -2 : 2;
            }
        }
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean fullSpan) {
        View itemView = layoutInflater.inflate(R.layout.patient_list_item, parent, false);
        return new ViewHolder(itemView, fullSpan);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        // The cast requires that the adapter was built with an Activity context; any other Context
        // throws ClassCastException here.
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);
        holder.name.setText(list.get(position).getName());
        SexUtils.getSex(holder.sex, list.get(position).getSex());
        holder.age.setText(list.get(position).getAge() + "岁");
        holder.isAttention.setVisibility(list.get(position).isFocusFlag() ? View.VISIBLE : View.GONE);
        holder.ivVipFlag.setVisibility(!list.get(position).isVipFlag() ? View.GONE : View.VISIBLE);
        // Listeners are attached only if a callback was registered before this bind.
        if (mOnItemClickLitener != null) {
            holder.info_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // The position is read at click time rather than captured at bind, because a
                    // captured position goes stale after inserts or removals.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.info_layout, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.info_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.info_layout, pos);
                    // Returning true consumes the long press so the click does not also fire.
                    return true;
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
     * Scans in order for the first row whose upper-cased label starts with the given character
     * code, and returns -1 if none does; sorting keeps each section contiguous, so the match is
     * the section's first row.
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
        for (int i = 0; i < patientsList.size(); i++) {
            // Focused rows skip pinyin conversion and take the fixed focus label.
            if (patientsList.get(i).isFocusFlag()) {
                patientsList.get(i).setFirstPinYin("重点关注");
            } else {
                String pinyin;
                if (!TextUtils.isEmpty(patientsList.get(i).getName())) {
                    pinyin = Utils.getPingYin(patientsList.get(i).getName());
                } else {
                    // TextUtils.isEmpty covers both null and "", and such names are converted from
                    // the fixed text "#name" so the row still gets a pinyin value.
                    pinyin = Utils.getPingYin("#name");
                }
                // Only the first character decides the section: a letter becomes its capital and
                // anything else becomes "#", so pinyin starting with "z" gives "Z" and a leading
                // digit gives "#"; an empty pinyin string would make substring throw.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                patientsList.get(i).setPinYin(pinyin);
                if (sortString.matches("[A-Z]")) {
                    patientsList.get(i).setFirstPinYin(sortString);
                } else {
                    patientsList.get(i).setFirstPinYin("#");
                }
            }
        }
        return patientsList;
    }

    /**
     * Looks up each child view once per inflated row, so binding never searches the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public RelativeLayout info_layout;
        public ImageView isAttention;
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
            info_layout = (RelativeLayout) itemView.findViewById(R.id.info_layout);
            isAttention = (ImageView) itemView.findViewById(R.id.isAttention);
            isCompany = (ImageView) itemView.findViewById(R.id.isCompany);
            ivVipFlag = (ImageView) itemView.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) itemView.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) itemView.findViewById(R.id.ll_base_contract);
        }
    }
}
