/*
 * Shows doctor replies in a RecyclerView, one row per entry of a list it shares with its creator.
 * Each bind fills the row from one entry: head image, gender, age, time, name, the question and
 * reply text. When the entry's select status is nonzero, the row also shows a status icon with
 * support and read counts. Row taps go to an OnItemClickListener with the entry. Taps on a
 * thumbnail in the nested horizontal picture list open a zoomable image dialog at that picture.
 * The adapter keeps no copy of the data, so clearData and addData change the caller's list.
 */
package com.cyrovo.workshop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.healthbase.widget.TouchImageDialog;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;

import java.util.List;

public class DoctorResponseAdapter extends BaseRecyclerAdapter<DoctorResponseAdapter.DoctorResponseViewHolder> {

    /**
     * Used for inflating, string resources and image loading; onBindViewHolder casts it to
     * Activity, so it must be one.
     */
    private Context context;
    /**
     * The same list object passed to the constructor, so changes made here are seen by the caller
     * and the other way round.
     */
    private List<DoctorAnswerListResponse.Data> datas;
    /**
     * Rebuilt on every picture tap, so it only holds the dialog for the latest tap.
     */
    private TouchImageDialog.Builder mDialogBuilder;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null; row taps are then ignored.
     */
    private OnItemClickListener listener;

    public DoctorResponseAdapter(Context context, List<DoctorAnswerListResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Empties the list but sends no change notice; a following addData call refreshes the view
     * once both steps are done.
     */
    public void clearData() {
        datas.clear();
    }

    /**
     * Appends after the existing entries, so clearData must come first to replace the content;
     * notifyDataSetChanged then rebinds every row.
     */
    public void addData(List<DoctorAnswerListResponse.Data> newDatas) {
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public DoctorResponseViewHolder getViewHolder(View view) {
        return new DoctorResponseViewHolder(view);
    }

    @Override
    public DoctorResponseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.doctor_response_item, parent, false);
        return new DoctorResponseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DoctorResponseViewHolder holder, int position, boolean isItem) {
        // Captured as final so the click listener below reports the entry bound now, not one bound
        // later.
        final DoctorAnswerListResponse.Data data = datas.get(position);
        Image.headDisplayImageByApi((Activity) context, data.getHeadImage(), holder.ivHead);
        SexUtils.getSex(holder.ivGender, data.getSex());
        holder.tvAge.setText(String.format(context.getString(R.string.age), data.getAge()));
        holder.tvTime.setText(data.getCreateTime());
        holder.tvName.setText(data.getName());
        Utils.setMaxEcplise(holder.tvContent, 3, data.getContent());
        Utils.setMaxEcplise(holder.tvReplyContent, 3, data.getReplyContent());
        // Select status 0 hides both the status icon and the counts block. Any other value, e.g.
        // 1, shows the icon and fills the used and read texts from the support and read numbers.
        holder.ivStatus.setVisibility(data.getSelectStatus() == 0 ? View.GONE : View.VISIBLE);
        if (data.getSelectStatus() == 0) {
            holder.rlQuestionInfo.setVisibility(View.GONE);
        } else {
            holder.rlQuestionInfo.setVisibility(View.VISIBLE);
            holder.tvUsed.setText(String.format(context.getString(R.string.reply_used), data.getSupportNum()));
            holder.tvRead.setText(String.format(context.getString(R.string.reply_read), data.getReadNum()));
        }
        // The listener is replaced on every bind and listener is read only at tap time, so a
        // listener set after binding still takes effect.
        holder.rlReplyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(data);
            }
        });
        // A null image list hides the picture strip. A non-null one, even an empty one, shows it
        // with a fresh adapter and horizontal layout manager built on each bind.
        if (data.getImageIds() != null) {
            holder.rvPic.setVisibility(View.VISIBLE);
            PictureAdapter pictureAdapter = new PictureAdapter(context, data.getImageIds());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvPic.setLayoutManager(linearLayoutManager);
            pictureAdapter.setOnItemClick(new PictureAdapter.OnItemClick() {
                @Override
                public void onItemClick(List<String> pic, int index) {
                    // A new builder receives every path of the tapped list in order and then opens
                    // at the tapped index, e.g. three paths with index 2 open on the third
                    // picture.
                    mDialogBuilder = new TouchImageDialog.Builder(context);
                    for (String p : pic) {
                        mDialogBuilder = mDialogBuilder.addImagePath(p);
                    }
                    mDialogBuilder.setSelectedIndex(index);
                    mDialogBuilder.show();
                }
            });
            holder.rvPic.setAdapter(pictureAdapter);
        } else {
            holder.rvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        return datas.size();
    }

    /**
     * Looks up the child views once per created row, so binding does not search the layout again.
     */
    class DoctorResponseViewHolder extends RecyclerView.ViewHolder {
        private HeadImageView ivHead;
        private ImageView ivGender;
        private TextView tvAge;
        private TextView tvTime;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvReplyContent;
        private ImageView ivStatus;
        private TextView tvRead;
        private TextView tvUsed;
        private RecyclerView rvPic;
        private RelativeLayout rlReplyItem;
        private RelativeLayout rlQuestionInfo;

        public DoctorResponseViewHolder(View itemView) {
            super(itemView);
            ivHead = (HeadImageView) itemView.findViewById(R.id.iv_header);
            ivGender = (ImageView) itemView.findViewById(R.id.iv_gender);
            tvAge = (TextView) itemView.findViewById(R.id.tv_age);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvReplyContent = (TextView) itemView.findViewById(R.id.tv_doctor_reply_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            tvUsed = (TextView) itemView.findViewById(R.id.tv_used);
            rvPic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            rlReplyItem = (RelativeLayout) itemView.findViewById(R.id.rl_reply_item);
            rlQuestionInfo = (RelativeLayout) itemView.findViewById(R.id.rl_question_info);
        }
    }

    /**
     * Receives the entry whose row area was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(DoctorAnswerListResponse.Data data);
    }
}
