/*
 * Drives a selectable list of group users split into letter sections with sticky headers, with the
 * same flow as the patient list adapter but no focus block. setList appends users, and getData
 * gives each one a pinyin and a first letter. getHeaderId groups rows by that letter's code, and
 * onBindHeaderViewHolder shows the letter only on each section's first row. Tapping any row
 * toggles the user in checkedList by id and rebinds the row, so its toggle follows that list.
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.group.R;
import com.cyrovo.group.response.AllGroupUserResponse;
import com.cyrovo.group.response.PatientResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.Utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class RemoveMembersListAdapter extends BaseRecyclerAdapter<RemoveMembersListAdapter.ViewHolder>
        implements
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Rows are bound by index into this list. Header ids and the section search read the first
     * letters that getData stores on these items.
     */
    private List<AllGroupUserResponse.Data> list = new ArrayList<>();
    /**
     * Selected users, matched by id. Each row's toggle is recomputed from this list whenever the
     * row is bound.
     */
    private List<AllGroupUserResponse.Data> checkedList = new ArrayList<>();
    private List<Map<String, Boolean>> mapList = new ArrayList<Map<String, Boolean>>();

    private OnItemClickLitener mOnItemClickLitener;

    public RemoveMembersListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;

        public TextView name;

        public ImageView sex;

        public TextView age;

        public ToggleButton button;

        public TextView label;

        public TextView isSigned;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            button = (ToggleButton) itemView.findViewById(R.id.checkbox);
            label = (TextView) itemView.findViewById(R.id.label_tv);
            isSigned = (TextView) itemView.findViewById(R.id.is_signed);

        }
    }

    /**
     * Returns the live selection list. The caller sees later toggles, and changes it makes affect
     * rows on their next bind.
     */
    public List<AllGroupUserResponse.Data> getCheckedList() {
        return checkedList;
    }

    public List<AllGroupUserResponse.Data> getList() {
        return list;
    }


    @Override
    public long getHeaderId(int position) {
        long headId;
        if (list.size() > position) {
            int section = list.get(position).getFirstPinYin().charAt(0);//获取首字母的ASCII码
            headId = section;//返回首字母的ASCII码
        } else {
            headId = 2;
        }
        return headId;
    }


    /**
     * 创建头部局(他会根据返回的
     * getHeaderId(position)是否相等 来绘制相应的头部局，
     * 当getHeaderId(position + 1)与当前不相等时，头部局每次都会更新它的值)
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent, false);
        return new MyHeaderViewHolder(itemView);
    }

    //绑定头部局数据
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateHeaderViewHolder only creates MyHeaderViewHolder.
        MyHeaderViewHolder myHeaderViewHolder = (MyHeaderViewHolder) viewHolder;
        if (list.size() > position) {
            int section = list.get(position).getFirstPinYin().charAt(0);
            // The title shows only where this position is the first index found for its letter;
            // for rows C, C, D, the row at index 1 hides its title. Positions past the list leave
            // the title as it was last bound.
            int positionForSection = getPositionForSelection(section);
            if (position == positionForSection) {
                myHeaderViewHolder.title.setVisibility(View.VISIBLE);
                myHeaderViewHolder.title.setText(list.get(position).getFirstPinYin());
            } else {
                myHeaderViewHolder.title.setVisibility(View.GONE);
            }
        }
    }


    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.letter);
        }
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

    /**
     * Appends rather than replaces, so clearList is called first to avoid duplicates. getData
     * reprocesses every held item before the single full refresh.
     */
    public void setList(List<AllGroupUserResponse.Data> list) {
        this.list.addAll(list);
        getData(this.list);
        notifyDataSetChanged();
    }

    /**
     * Empties only the user list. checkedList keeps earlier selections, which match again by id if
     * the same users return.
     */
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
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
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // Holders are recycled, so every field below is set on each bind, including hiding the
        // label and sign status when they are empty.
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);
        holder.name.setText(list.get(position).getName());

        if (list.get(position).getSex() == 0) {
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

        holder.age.setText(list.get(position).getAge() + "岁");

        // The loop sets false on each mismatch and true on the first id match, then stops. An
        // empty selection falls through to false.
        if (checkedList.size() > 0) {
            long userId = list.get(position).getId();
            for (int i = 0; i < checkedList.size(); i++) {
                if (userId == checkedList.get(i).getId()) {
                    holder.button.setChecked(true);
                    break;
                } else {
                    holder.button.setChecked(false);
                }
            }
        } else {
            holder.button.setChecked(false);
        }

        // Unlike the patient adapter, every row is selectable here. Listeners are attached only
        // when a callback is registered.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // The position is read at click time because the bound position can be stale
                    // after rows are inserted or removed.
                    int pos = holder.getLayoutPosition();
                    // Checked means the user is selected, so the first entry with the same id is
                    // removed; otherwise the user is added. notifyItemChanged then schedules a
                    // rebind that recomputes the toggle from checkedList.
                    if (holder.button.isChecked()) {
                        long userId = list.get(pos).getId();
                        for (int i = 0; i < checkedList.size(); i++) {
                            if (userId == checkedList.get(i).getId()) {
                                checkedList.remove(i);
                                break;
                            }
                        }
                    } else {
                        checkedList.add(list.get(pos));
                    }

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
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data rows only; every bind indexes list directly.
        return list.size();
    }

    /**
     * Returns the first index whose uppercased first letter has the given character code, or -1 if
     * none. The linear scan runs on each header bind.
     */
    public int getPositionForSelection(int sectionIndex) {
        for (int i = 0; i < list.size(); i++) {
            String sortString = list.get(i).getFirstPinYin();
            char firstChar = sortString.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mutates and returns the same list. A blank name is converted from a fixed placeholder, and
     * the resulting pinyin must be non-empty because its first character is taken.
     */
    private List<AllGroupUserResponse.Data> getData(List<AllGroupUserResponse.Data> data1) {
        //为每项填充拼音和首字母
        for (int i = 0; i < data1.size(); i++) {
            String pinyin;
            if (!TextUtils.isEmpty(data1.get(i).getName())) {
                pinyin = Utils.getPingYin(data1.get(i).getName());
            } else {
                pinyin = Utils.getPingYin("#name");
            }
            String sortString = pinyin.substring(0, 1).toUpperCase();
            data1.get(i).setPinYin(pinyin);

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                data1.get(i).setFirstPinYin(sortString);
            } else {
                data1.get(i).setFirstPinYin("#");
            }
        }
        return data1;
    }

    //Comparator构建排序器
    public class PinyinComparator implements Comparator<PatientResponse.Data> {
        @Override
        public int compare(PatientResponse.Data data1, PatientResponse.Data data2) {
            if (data1.getFirstPinYin().equals(data2.getFirstPinYin())) {
                return 0;
            } else if (data2.getFirstPinYin().equals("#")) {
                return -1;
            } else if (data1.getFirstPinYin().equals("#")) {
                return 1;
            } else {
                return data1.getFirstPinYin().compareTo(data2.getFirstPinYin());
            }
        }
    }


}
