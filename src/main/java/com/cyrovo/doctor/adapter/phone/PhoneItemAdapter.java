/*
 * Lists phone consultation records in a pull-to-refresh RecyclerView. Each row is one
 * CallConsultResponse.Data, showing a head image, gender icon, name, age and creation time. The
 * constructor keeps the caller's list by reference and builds one inflater from the given context
 * for every row. addCallDatas appends and refreshes, while clearData only empties the list. A tap
 * on a row hands that row's data to the OnPhoneItemClick listener if one is set.
 */
package com.cyrovo.doctor.adapter.phone;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.CallConsultResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;

import java.util.List;

public class PhoneItemAdapter extends BaseRecyclerAdapter<PhoneItemAdapter.PhoneViewHolder> {
    /**
     * Shared with the caller, not copied, so clearing or appending here changes the caller's list
     * too.
     */
    private List<CallConsultResponse.Data> callDatas;
    private LayoutInflater layoutInflater;
    /**
     * Used for string resources and cast to Activity for image loading, so it must be an Activity.
     */
    private Context context;
    private OnPhoneItemClick onPhoneItemClick;

    public PhoneItemAdapter(Context context, List<CallConsultResponse.Data> callDatas) {
        this.context = context;
        this.callDatas = callDatas;
        // Built once here and reused by onCreateViewHolder for every row.
        layoutInflater = LayoutInflater.from(context);
    }

    public void clearData() {
        // No notify here; the view updates on the next refresh, such as the one addCallDatas
        // issues.
        callDatas.clear();
    }

    public void addCallDatas(List<CallConsultResponse.Data> datas) {
        // Appends to the end and redraws, e.g. 10 rows plus 10 more gives 20.
        callDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public PhoneViewHolder getViewHolder(View view) {
        return new PhoneViewHolder(view);
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.phone_item, parent, false);
        return new PhoneViewHolder(view);
    }

    public void setOnPhoneItemClick(OnPhoneItemClick onPhoneItemClick) {
        this.onPhoneItemClick = onPhoneItemClick;
    }

    @Override
    public void onBindViewHolder(PhoneViewHolder holder, int position, boolean isItem) {
        final CallConsultResponse.Data data = callDatas.get(position);
        // The age string resource serves as a format pattern, with the age as its argument.
        holder.age.setText(String.format(context.getString(R.string.age), data.getAge()));
        SexUtils.getSex(holder.gender, data.getSex());
        holder.name.setText(data.getName());
        // Creation time is shown as received, without reformatting.
        holder.time.setText(data.getCreateTime());
        Image.headDisplayImageByApi((Activity) context, data.getHeadImage(), holder.head);

        // data is captured at bind time, so a tap reports the record the row currently shows.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // The listener is checked at tap time, so one set after binding still receives
                // taps.
                if (onPhoneItemClick != null) {
                    onPhoneItemClick.onItemClick(data);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only data rows, taken from the shared list.
        return callDatas.size();
    }

    /**
     * Receives the whole record rather than a position.
     */
    public interface OnPhoneItemClick {
        void onItemClick(CallConsultResponse.Data data);
    }

    /**
     * Caches each row's child views once, when the row is inflated.
     */
    class PhoneViewHolder extends RecyclerView.ViewHolder {
        RoundImageView head;
        ImageView gender;
        TextView name;
        TextView age;
        TextView time;
        RelativeLayout rlItem;

        public PhoneViewHolder(View itemView) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.iv_phone_header);
            gender = (ImageView) itemView.findViewById(R.id.iv_phone_gender);
            name = (TextView) itemView.findViewById(R.id.tv_phone_name);
            age = (TextView) itemView.findViewById(R.id.tv_phone_age);
            time = (TextView) itemView.findViewById(R.id.tv_phone_time);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }
}
