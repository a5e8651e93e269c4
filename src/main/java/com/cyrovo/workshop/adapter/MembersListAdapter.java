/*
 * Shows patients in a RecyclerView with sticky headers: a group of focus rows at the top, then
 * rows grouped under the upper-case first letter of each name's pinyin, with '#' for anything
 * else. setList fills in each new entry's pinyin and first letter through getData and then appends
 * it. Header IDs and header titles are worked out from those letters. Each row carries a toggle
 * whose state mirrors checkedList; a tap adds or removes the patient there and rebinds the row
 * before telling OnItemClickLitener. The first focusList.size() positions of list count as focus
 * rows, so list is expected to begin with them.
 */
package com.cyrovo.workshop.adapter;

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
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.healthbase.adapter.PatientBaseAdapter;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.healthbase.utils.Utils;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.bean.response.PatientResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MembersListAdapter extends BaseRecyclerAdapter<MembersListAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Fills each row's contract icon strip as the last step of onBindViewHolder.
     */
    private PatientBaseAdapter patientBaseAdapter;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Display order for all rows; the header logic assumes the focus entries come first and the
     * rest are grouped by first letter.
     */
    private List<PatientResponse.Data> list = new ArrayList<>();
    /**
     * Only its size is read here: it sets how many leading rows of list count as focus rows.
     */
    private List<PatientResponse.Data> focusList = new ArrayList<>();
    /**
     * Patients whose toggles show checked, matched by ID rather than by object.
     */
    private List<PatientResponse.Data> checkedList = new ArrayList<>();

    public void setCheckedList(List<PatientResponse.Data> checkedList) {
        // Keeps the caller's list itself, so later taps add to and remove from that list.
        this.checkedList = checkedList;
    }

    public List<PatientResponse.Data> getCheckedList() {
        return checkedList;
    }

    public List<PatientResponse.Data> getList() {
        // Returns the live list, not a copy; callers who change it must call addData or removeData
        // so the view learns of the change.
        return list;
    }

    public MembersListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        patientBaseAdapter = new PatientBaseAdapter();
    }

    /**
     * Only notifies an insert at the given position; the entry must already be in list, or rows
     * and data drift apart.
     */
    public void addData(int postions) {
        notifyItemInserted(postions);
    }

    /**
     * Only notifies a removal; the entry must already be gone from list.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }


    //define interface
    public interface OnItemClickLitener {
        /**
         * Gets the tapped row's view and its layout position at tap time.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Checked once per bind. If it is null at bind time, the row gets no click or long-click
     * handlers, so it must be set before rows are bound.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public ToggleButton button;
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
            button = (ToggleButton) itemView.findViewById(R.id.checkbox);
            isAttention = (ImageView) itemView.findViewById(R.id.isAttention);
            isCompany = (ImageView) itemView.findViewById(R.id.isCompany);
            ivVipFlag = (ImageView) itemView.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) itemView.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) itemView.findViewById(R.id.ll_base_contract);
        }
    }

    public void setFocusList(List<PatientResponse.Data> list) {
        // Copies the entries and sends no change notice, so the new count takes effect at the next
        // refresh, such as the one setList or clearList triggers.
        focusList.clear();
        focusList.addAll(list);
    }

    public void setList(List<PatientResponse.Data> list) {
        // getData writes pinyin into the caller's entries in place, and they are then appended
        // after any existing rows; nothing here sorts them.
        list = getData(list);
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        // focusList and checkedList are left unchanged.
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.add_patient_list_item, parent,
                false);
        return new ViewHolder(view, isItem);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // Casts context to Activity, so the adapter must be built with one.
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);
        holder.name.setText(list.get(position).getName());
        SexUtils.getSex(holder.sex, list.get(position).getSex());
        // Appends a fixed suffix to the age value.
        holder.age.setText(list.get(position).getAge() + "岁");

        // Rows below focusList.size() show the focus icon, e.g. with two focus entries rows 0 and
        // 1 show it and row 2 does not.
        if (focusList.size() > position) {
            holder.isAttention.setVisibility(View.VISIBLE);
        } else {
            holder.isAttention.setVisibility(View.GONE);
        }
        holder.ivVipFlag.setVisibility(list.get(position).isVipFlag() ? View.VISIBLE : View.GONE);
        // The net effect is that the toggle is checked exactly when this row's ID is in
        // checkedList. Each miss sets false, and a hit sets true and stops, e.g. IDs 4 and 9 with
        // row ID 9 end checked. An empty checkedList unchecks at once.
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

        if (mOnItemClickLitener != null) {
            //重写系统点击事件回调接口
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position at tap time, since the position captured at bind can be
                    // stale after inserts or removals.
                    int pos = holder.getLayoutPosition();
                    // The toggle still shows the state before the tap: a checked row drops the
                    // first entry with a matching ID, and an unchecked row appends this patient.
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
                    // Rebinds the row so the toggle is set again from checkedList before the
                    // listener runs.
                    notifyItemChanged(pos);
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so the click handler may
                    // also run when the press ends.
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

    public int getPositionForSelection(int sectionIndex) {
        // Starts after the focus rows so a letter found there cannot claim the header. Returns the
        // first later row whose upper-cased first letter has the char code sectionIndex, or -1,
        // e.g. with focus rows 0 and 1 and 'B' names from row 5, 66 gives 5.
        for (int i = focusList.size(); i < list.size(); i++) {
            String Fpinyin = list.get(i).getFirstPinYin();
            char first = Fpinyin.toUpperCase().charAt(0);
            if (first == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.letter);
        }
    }


    @Override
    public long getHeaderId(int position) {
        // Focus rows share ID 0, and other rows use the char code of their first letter, e.g. 'A'
        // gives 65 and '#' gives 35; positions past list give 2. Neither 0 nor 2 is the code of
        // 'A' to 'Z' or '#', so these groups never merge.
        if (focusList.size() > position) {
            return 0;
        } else if (list.size() > position) {
            return list.get(position).getFirstPinYin().charAt(0);
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent,
                false);
        return new MyHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHeaderViewHolder headHolder = (MyHeaderViewHolder) holder;
        if (focusList.size() > position) {
            // Only the first focus row shows the fixed group title; the other focus rows hide it.
            if (position == 0) {
                headHolder.title.setVisibility(View.VISIBLE);
                headHolder.title.setText("重点关注");
            } else {
                headHolder.title.setVisibility(View.GONE);
            }
        } else if (list.size() > position) {
            // The letter appears only on the first non-focus row with that letter, as found by
            // getPositionForSelection. getData stores letters already upper-cased, so the
            // lower-case path there never changes the match.
            int section = list.get(position).getFirstPinYin().charAt(0);
            int position1 = getPositionForSelection(section);
            if (position == position1) {
                headHolder.title.setVisibility(View.VISIBLE);
                headHolder.title.setText(list.get(position).getFirstPinYin());
            } else {
                headHolder.title.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Init pinyin to patients
     */
    private List<PatientResponse.Data> getData(List<PatientResponse.Data> list) {
        String pinyin;
        for (int i = 0; i < list.size(); i++) {
            // Null or empty names fall back to a fixed placeholder string for the conversion.
            if (!TextUtils.isEmpty(list.get(i).getName())) {
                pinyin = Utils.getPingYin(list.get(i).getName());
            } else {
                pinyin = Utils.getPingYin("#name");
            }
            // Needs at least one character of pinyin. The first character, upper-cased, becomes
            // the group letter only if it is A to Z, so e.g. "zhang" gives "Z" and a leading digit
            // gives "#".
            String Fpinyin = pinyin.substring(0, 1).toUpperCase();
            list.get(i).setPinYin(pinyin);
            if (Fpinyin.matches("[A-Z]")) {
                list.get(i).setFirstPinYin(Fpinyin);
            } else {
                list.get(i).setFirstPinYin("#");
            }
        }
        // Returns the same list it was given, with its entries changed in place.
        return list;
    }

    public class PinyinComparator implements Comparator<PatientResponse.Data> {

        /**
         * Puts the A to Z groups in order and '#' entries after all letters, so "B" sorts before
         * "C", which sorts before "#". Entries with the same letter compare equal.
         */
        public int compare(PatientResponse.Data o1, PatientResponse.Data o2) {
            if (o1.getFirstPinYin().equals("#") && o2.getFirstPinYin().equals("#")) {
                return 0;
            } else if (o2.getFirstPinYin().equals("#")) {
                return -1;
            } else if (o1.getFirstPinYin().equals("#")) {
                return 1;
            } else {
                return o1.getFirstPinYin().compareTo(o2.getFirstPinYin());
            }
        }

    }
}
