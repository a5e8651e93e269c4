/*
 * Drives a selectable patient list split into letter sections with sticky headers. setList appends
 * patients, and getData derives each one's pinyin and first letter. getHeaderId groups rows by
 * that letter's character code, and onBindHeaderViewHolder shows the letter only on the first row
 * of each section, which getPositionForSelection finds. Rows below focusList.size() form a focus
 * block that shares one header. Tapping a selectable row adds or removes the patient in
 * checkedList and rebinds the row, so its toggle mirrors that list.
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
import com.cyrovo.group.response.PatientResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.Utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MembersListAdapter extends BaseRecyclerAdapter<MembersListAdapter.ViewHolder>
        implements
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Rows are bound by index into this list. The focus checks compare positions, not ids, so the
     * first focusList.size() entries are treated as the focused patients.
     */
    private List<PatientResponse.Data> list = new ArrayList<>();
    /**
     * The shown code reads only its size, which sets how many leading rows form the focus section.
     */
    private List<PatientResponse.Data> focusList = new ArrayList<>();
    /**
     * Selected patients, matched by id. Each row's toggle is derived from this list at bind time.
     */
    private List<PatientResponse.Data> checkedList = new ArrayList<>();
    private List<Map<String, Boolean>> mapList = new ArrayList<Map<String, Boolean>>();

    private OnItemClickLitener mOnItemClickLitener;

    public MembersListAdapter(Context context) {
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
        public ToggleButton button1;

        public ImageView isAttention;

        public TextView label;

        public TextView isSigned;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);


            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            button = (ToggleButton) itemView.findViewById(R.id.checkbox);
            button1 = (ToggleButton) itemView.findViewById(R.id.checkbox1);
            isAttention = (ImageView) itemView.findViewById(R.id.isAttention);
            label = (TextView) itemView.findViewById(R.id.label_tv);
            isSigned = (TextView) itemView.findViewById(R.id.is_signed);

        }
    }

    /**
     * Keeps the caller's list itself, so caller and adapter share later toggles. No refresh is
     * issued, so visible rows change only on their next bind.
     */
    public void setCheckedList(List<PatientResponse.Data> checkedList) {
        this.checkedList = checkedList;
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public List<PatientResponse.Data> getCheckedList() {
        return checkedList;
    }

    public List<PatientResponse.Data> getList() {
        return list;
    }


    @Override
    public long getHeaderId(int position) {
        long headId;
        if (focusList.size() > position) {
            headId = 0;
        } else if (list.size() > position) {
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
        if (focusList.size() > position) {
            // Only the very first focus row shows the focus title. The others hide it, so one
            // title covers the whole block.
            if (position == 0) {
                myHeaderViewHolder.title.setVisibility(View.VISIBLE);
                myHeaderViewHolder.title.setText("重点关注");

            } else {
                myHeaderViewHolder.title.setVisibility(View.GONE);
            }
        } else if (list.size() > position) {
            int section = list.get(position).getFirstPinYin().charAt(0);
            // The title is visible only on the row that getPositionForSelection reports as the
            // first with this letter. For rows A, A, B after the focus block, the second A row
            // hides its title.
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
     * Replaces the focus set without notifying, so the change shows once setList or another
     * refresh rebinds the rows.
     */
    public void setFocusList(List<PatientResponse.Data> list) {
        focusList.clear();
        focusList.addAll(list);
    }

    /**
     * Appends instead of replacing, so clearList must run first to avoid duplicates. getData then
     * recomputes pinyin for every held item, including earlier ones, before the full refresh.
     */
    public void setList(List<PatientResponse.Data> list) {
        this.list.addAll(list);
        getData(this.list);
        notifyDataSetChanged();
    }

    /**
     * Empties only the patient list; focusList and checkedList keep their contents.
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
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);
        holder.name.setText(list.get(position).getName());
        // The second toggle is shown for group entries, which also get no click handling further
        // down.
        holder.button1.setVisibility(list.get(position).isGroupFlag() ? View.VISIBLE : View.GONE);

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
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up.
        if (focusList.size() > position) {
            holder.isAttention.setVisibility(View.VISIBLE);
        } else {
            holder.isAttention.setVisibility(View.INVISIBLE);
        }
        // Recycled holders keep their previous check state, so every path sets it explicitly: true
        // on the first id match, false otherwise.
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

        // Group entries are not selectable. Their listeners are cleared below so a recycled holder
        // cannot keep a handler from an earlier patient row.
        if (!list.get(position).isGroupFlag()) {
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        // The position is read at click time because the bound position can be
                        // stale after items move.
                        int pos = holder.getLayoutPosition();
                        // The toggle's current state decides the action. Checked removes the first
                        // entry with the same id; unchecked adds this patient. notifyItemChanged
                        // then schedules a rebind, which sets the toggle from checkedList again.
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
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Counts data rows only; header ids and bindings index directly into list.
        return list.size();
    }

    /**
     * Scans only past the focus block, so a focus patient is never reported as a section start.
     * Letters are compared as character codes after uppercasing. A result of -1 matches no row
     * position, so the title stays hidden.
     */
    public int getPositionForSelection(int sectionIndex) {
        for (int i = focusList.size(); i < list.size(); i++) {
            String sortString = list.get(i).getFirstPinYin();
            char firstChar = sortString.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mutates the items in place and returns the same list. A blank name is swapped for a fixed
     * placeholder before conversion. The pinyin must be non-empty, because its first character is
     * taken.
     */
    private List<PatientResponse.Data> getData(List<PatientResponse.Data> data1) {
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
