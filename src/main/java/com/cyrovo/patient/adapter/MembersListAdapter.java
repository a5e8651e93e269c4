/*
 * Shows a sticky-header RecyclerView list of PatientData rows with a toggle per row for
 * multi-select, grouped first into a focus section and then by the uppercase first letter of each
 * name's pinyin. setList appends rows and runs getData, which stores each row's pinyin and first
 * letter; getHeaderId, onBindHeaderViewHolder and getPositionForSelection all read that letter
 * back. Positions below focusList.size() are treated as focus rows, so the caller must place those
 * rows at the front of list. Tapping a non-group row adds it to or removes it from checkedList by
 * id and redraws it, and binding reads checkedList to set each toggle.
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

public class MembersListAdapter extends BaseRecyclerAdapter<MembersListAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order: RecyclerView position n shows list.get(n). getList hands out this
     * same live list.
     */
    private List<PatientData> list = new ArrayList<>();
    /**
     * Only its size is read during layout: any position below focusList.size() gets the focus
     * header and the attention icon.
     */
    private List<PatientData> focusList = new ArrayList<>();  //重点关注列表
    /**
     * Selection is matched by getId, not by object identity, both when binding a toggle and when
     * removing an entry on tap.
     */
    private List<PatientData> checkedList = new ArrayList<>();//被checked列表
    private List<Map<String, Boolean>> mapList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;

    private PatientBaseAdapter patientBaseAdapter;

    /**
     * The context must be an Activity, because onBindViewHolder casts it for the head-image
     * loader.
     */
    public MembersListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);

        patientBaseAdapter = new PatientBaseAdapter();
    }

    /**
     * set checkedList
     */
    public void setCheckedList(List<PatientData> checkedList) {
        // Keeps the caller's list itself, so taps add to and remove from that same list, and
        // getCheckedList returns it.
        this.checkedList = checkedList;
    }


    /**
     * get checkedList
     */
    public List<PatientData> getCheckedList() {
        return checkedList;
    }

    /**
     * get list
     */
    public List<PatientData> getList() {
        return list;
    }

    /**
     * Sticky强制类
     */
    @Override
    public long getHeaderId(int position) {
        // Equal ids join rows into one sticky section. Focus rows all give 0, and other rows give
        // the char code of their first pinyin letter, for example 'Z' gives 90 and '#' gives 35.
        // Positions past list give 2.
        long headId;

        if (focusList.size() > position) {
            headId = 0;
        } else if (list.size() > position) {
            // charAt(0) needs getData to have run on this row, which setList does for every row it
            // appends.
            int firstWord = list.get(position).getFirstPinYin().charAt(0);
            headId = firstWord;
        } else {
            headId = 2;
        }

        return headId;

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent, false);
        return new MyHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title shows only on the first row of a section and is hidden on the others: at
        // position 0 for the focus block, and at the first non-focus row with that letter, as
        // found by getPositionForSelection.
        final MyHeaderViewHolder myHeaderViewHolder = (MyHeaderViewHolder) holder;
        if (focusList.size() > position) {
            if (position == 0) {
                myHeaderViewHolder.title.setVisibility(View.VISIBLE);
                myHeaderViewHolder.title.setText("重点关注");
            } else {
                myHeaderViewHolder.title.setVisibility(View.GONE);
            }
            return;
        } else if (list.size() > position) {
            int firstWord = list.get(position).getFirstPinYin().charAt(0);
            // Example: if rows 3 to 5 start with 'L', getPositionForSelection returns 3, so only
            // row 3 shows "L". A -1 result matches no row.
            int positions = getPositionForSelection(firstWord);

            if (position == positions) {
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
        // Only sends the notification, so the caller must already have inserted the row into the
        // list that getList returns, or the counts will not match.
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        // Same rule as addData: remove the row from getList() before calling this.
        notifyItemRemoved(position);
    }

    // 间接点击监听
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    // 新列表的加载

    public void setFocusList(List<PatientData> list) {
        // Copies the entries, so later changes to the caller's list do not reach the focus block.
        // No refresh is sent here, so call it before setList.
        focusList.clear();
        focusList.addAll(list);
    }

    public void setList(List<PatientData> list) {
        // Appends rather than replaces, so call clearList first to reload. getData then recomputes
        // pinyin for every row, old and new, before the full refresh.
        this.list.addAll(list);
        getData(this.list);
        notifyDataSetChanged();
    }

    public void clearList() {
        // focusList and checkedList stay as they are.
        list.clear();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.add_patient_list_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view, isItem);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {

        // 加载头像
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);

        // 加载名字
        holder.name.setText(list.get(position).getName());

        // 加载是否为企业
        holder.button1.setVisibility(list.get(position).isGroupFlag()? View.VISIBLE : View.GONE);

        // 加载性别
        SexUtils.getSex(holder.sex, list.get(position).getSex());

        // 加载VIP标志
        holder.ivVipFlag.setVisibility(list.get(position).isVipFlag() ? View.VISIBLE : View.GONE);

        // 加载年龄
        holder.age.setText(list.get(position).getAge() + "岁");

        // 判断是否为重点关注
        if (focusList.size() > position) {
            // Same rule as the header: positions below focusList.size() count as focus rows.
            holder.isAttention.setVisibility(View.VISIBLE);
        } else {
            holder.isAttention.setVisibility(View.GONE);
        }

        // 加载checked
        if (checkedList.size() > 0) {
            // Both branches set the toggle explicitly because holders are recycled and would
            // otherwise keep a previous row's state.
            long id = list.get(position).getId();

            // The toggle ends up checked only when some entry has the same id. Each miss sets it
            // false, and a match sets it true and stops the loop.
            for (int i = 0; i < checkedList.size(); i++) {
                if (id == checkedList.get(i).getId()) {
                    holder.button.setChecked(true);
                    break;
                }
                holder.button.setChecked(false);
            }

        } else {
            holder.button.setChecked(false);
        }


        // Group rows have their click handlers cleared here.
        if (!list.get(position).isGroupFlag()) {
            // Listeners are attached only if one was registered before this bind. A listener
            // registered later applies only as rows are rebound.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        // Reads the holder's position at tap time rather than the bound position,
                        // so a row that has moved since binding still maps to its own data.
                        int pos = holder.getLayoutPosition();

                        // The toggle's current state decides the action. Checked removes the first
                        // entry with this id and unchecked appends the row; notifyItemChanged then
                        // rebinds so the toggle reflects checkedList.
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

                        notifyItemChanged(pos);
                        // Runs after checkedList has been updated, so the host sees the new
                        // selection.
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false leaves the long press unconsumed, so Android still
                        // delivers a click when the finger lifts, and that click also toggles the
                        // selection.
                        return false;
                    }
                });
            }
        } else {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }

        // 加载签约信息布局
        patientBaseAdapter.initContractInfo(list.get(position).getIcons(), holder.rvContract, context
                , holder.llContract);

    }

    @Override
    public int getAdapterItemCount() {
        // Counts only list, so focus rows must also be inside list to be shown.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public ToggleButton button;
        public ToggleButton button1;
        public ImageView isAttention;
        public ImageView isCompany;
        private ImageView ivVipFlag;
        private RecyclerView rvContract;
        private LinearLayout llContract;

        public ViewHolder(View view, boolean compress) {
            super(view);

            head = (RoundImageView) view.findViewById(R.id.head);
            name = (TextView) view.findViewById(R.id.name);
            sex = (ImageView) view.findViewById(R.id.sex);
            age = (TextView) view.findViewById(R.id.age);
            button = (ToggleButton) view.findViewById(R.id.checkbox);
            button1 = (ToggleButton) view.findViewById(R.id.checkbox1);
            isAttention = (ImageView) view.findViewById(R.id.isAttention);
            isCompany = (ImageView) view.findViewById(R.id.isCompany);
            ivVipFlag = (ImageView) view.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) view.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) view.findViewById(R.id.ll_base_contract);

        }
    }

    /**
     * Scans linearly from the first non-focus row for the first row whose uppercased first pinyin
     * letter equals the given char code, and returns -1 if there is none. Every header bind calls
     * it, so its cost grows with the list length.
     */
    public int getPositionForSelection(int sectionIndex) {
        for (int i = focusList.size(); i < list.size(); i++) {
            String sortStr = list.get(i).getFirstPinYin();
            char firstChar = sortStr.toUpperCase().charAt(0);

            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 为列表数据填充拼音及首字母
     */
    private List<PatientData> getData(List<PatientData> list) {

        // 计算每项名字的拼音和首字母,用于按首字母分类展示
        for (int i = 0; i < list.size(); i++) {
            String pinyin;

            if (!TextUtils.isEmpty(list.get(i).getName())) {
                pinyin = Utils.getPingYin(list.get(i).getName());
            } else {
                // A row without a name still gets pinyin from a fixed placeholder, so the steps
                // below always have a string to work on.
                pinyin = Utils.getPingYin("#name");
            }
            // substring needs a non-empty pinyin result here.
            String firstLetter = pinyin.substring(0, 1).toUpperCase();

            // 保存拼音
            list.get(i).setPinYin(pinyin);

            // 正则表达式，判断首字母是否是英文字母
            if (firstLetter.matches("[A-Z]")) {
                list.get(i).setFirstPinYin(firstLetter);
            } else {
                list.get(i).setFirstPinYin("#");
            }
        }

        return list;
    }

}
