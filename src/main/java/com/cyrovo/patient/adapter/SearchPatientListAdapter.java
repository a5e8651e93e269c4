/*
 * Displays patient search results, one row per patient, showing avatar, name, sex, VIP mark, age
 * and contract icons. setList appends to the rows rather than replacing them, so a fresh search
 * needs clearList first. When a listener is registered, taps and long presses are forwarded to it
 * with the row's layout position. Unlike the member list, there is no selection state.
 * onBindViewHolder casts the context to Activity, so the adapter must be built with an Activity.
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
 * 搜索患者显示列表的adapter
 */
public class SearchPatientListAdapter extends BaseRecyclerAdapter<SearchPatientListAdapter.ViewHolder> {
    /**
     * Rows currently shown. getList returns this same object, and it grows with each setList call.
     */
    private List<PatientData> list = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private PatientBaseAdapter patientBaseAdapter;

    /**
     * The context must be an Activity, because onBindViewHolder casts it before loading head
     * images.
     */
    public SearchPatientListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        patientBaseAdapter = new PatientBaseAdapter();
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
     * 将数据添加到list中
     */
    public void setList(List<PatientData> list) {
        // Appends. Holding 10 rows and passing 10 more gives 20 rows; call clearList first to show
        // a new result set alone.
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
        View view = layoutInflater.inflate(R.layout.search_patient_list_item, viewGroup, false);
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
        // Handlers are installed on each bind only when a listener is registered; each handler
        // reads its own holder's position.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The position is read when the tap happens, so it stays right after items are
                    // inserted or removed since the bind.
                    int pos = holder.getLayoutPosition();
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
        }
        // Contract icons are drawn into the row's nested list and container on every bind.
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
