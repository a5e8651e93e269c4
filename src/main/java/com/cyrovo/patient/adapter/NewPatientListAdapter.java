/*
 * Shows a sticky-header RecyclerView list of PatientData rows with an unread dot on each row,
 * grouped into sections by the first ten characters of each row's createTime. getHeaderId and
 * onBindHeaderViewHolder both call getSectionDate, so a row's section id and its header text come
 * from the same prefix. setList appends rows and refreshes the whole list, and clearList empties
 * it. Taps and long presses go to the registered OnItemClickLitener with the holder's position at
 * the moment of the tap.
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

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.healthbase.adapter.PatientBaseAdapter;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.patient.R;
import com.cyrovo.patient.bean.response.PatientData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewPatientListAdapter extends BaseRecyclerAdapter<NewPatientListAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * The live list that getList returns. addData and removeData rely on the caller having changed
     * it first.
     */
    private List<PatientData> list = new ArrayList<>();
    private List<Map<String, Boolean>> maps = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * The last header text bound, overwritten on each onBindHeaderViewHolder call.
     */
    private String date = "";
    /**
     * The last section key computed in getHeaderId.
     */
    private String dateID = "";
    private Context context;

    private PatientBaseAdapter patientBaseAdapter;

    /**
     * The context must be an Activity, because the head-image loader in onBindViewHolder receives
     * it cast to Activity.
     */
    public NewPatientListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);

        patientBaseAdapter = new PatientBaseAdapter();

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
        long headId;

        // Rows with the same ten-character createTime prefix hash to the same id and so share one
        // header. An empty createTime takes the prefix of the nearest earlier row that has one,
        // which joins that row to the section above it.
        if (list.size() > position) {
            dateID = getSectionDate(position);
            headId = dateID.hashCode();
        } else {
            // Each position past the list uses its own position as its id, so each one forms a
            // separate section.
            headId = position;
        }

        return headId;
    }

    private String getSectionDate(int position) {
        // Walks backwards from the row itself, so a row that has a createTime uses its own prefix.
        // substring(0, 10) needs any non-empty createTime to be at least ten characters long.
        // Leading rows with no createTime at or above them share one section with an empty title.
        for (int i = position; i >= 0; i--) {
            String createTime = list.get(i).getCreateTime();
            if (!TextUtils.isEmpty(createTime)) {
                return createTime.substring(0, 10);
            }
        }
        return "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent, false);
        return new MyHeaderViewHolder(view);
    }

    /**
     * The title always shows the date of the section that the row belongs to, worked out the same
     * way as in getHeaderId.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyHeaderViewHolder myHeaderViewHolder = (MyHeaderViewHolder) holder;

        if (list.size() > position) {

            date = getSectionDate(position);
            myHeaderViewHolder.title.setVisibility(View.VISIBLE);
            myHeaderViewHolder.title.setText(date);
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

    public void setList(List<PatientData> list) {
        maps.clear();
        // Appends rather than replaces, so call clearList first to reload.
        this.list.addAll(list);

        notifyDataSetChanged();
    }

    public void clearList() {
        // Empties the list and refreshes; the caller's lists are untouched.
        list.clear();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.new_patient_list_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view, isItem);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {

        // 加载未读标志
        holder.ivRound.setVisibility(list.get(position).isReadFlag() ? View.GONE : View.VISIBLE);

        // 加载头像
        Image.headDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.head);

        // 加载名字
        holder.name.setText(list.get(position).getName());

        // 加载性别
        SexUtils.getSex(holder.sex, list.get(position).getSex());

        // 加载VIP标志
        holder.ivVipFlag.setVisibility(list.get(position).isVipFlag() ? View.VISIBLE : View.GONE);

        // 加载年龄
        holder.age.setText(list.get(position).getAge() + "岁");

        // Handlers are attached only if a listener was registered before this bind; otherwise no
        // click handler is set here.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // Uses the position at tap time, so a row that moved after binding still
                    // reports its current index.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so Android can still
                    // deliver a click when the finger lifts.
                    return false;
                }
            });
        }

        // 加载签约信息布局
        patientBaseAdapter.initContractInfo(list.get(position).getIcons(), holder.rvContract, context
                , holder.llContract);
    }

    @Override
    public int getAdapterItemCount() {
        // Every row comes from list, and the base adapter adds no rows of its own here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public TextView age;
        public ImageView ivRound;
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
            ivRound = (ImageView) view.findViewById(R.id.iv_new_patient_round);
            isCompany = (ImageView) view.findViewById(R.id.isCompany);
            ivVipFlag = (ImageView) view.findViewById(R.id.iv_vip_tips);
            rvContract = (RecyclerView) view.findViewById(R.id.rv_contract);
            llContract = (LinearLayout) view.findViewById(R.id.ll_base_contract);
        }
    }
}
