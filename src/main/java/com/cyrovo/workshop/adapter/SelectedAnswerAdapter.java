/*
 * Binds a list of doctor answer records to rows. Each row shows the asker's head image, gender,
 * age, time and name, the shortened content, the use and read counts, and an optional horizontal
 * picture strip. The list from the constructor is held by reference, so clearData and addData
 * change the caller's list. A row tap hands the whole record to a listener typed as
 * DoctorResponseAdapter.OnItemClickListener. A picture tap builds a TouchImageDialog over that
 * row's pictures, opens it at the tapped one and keeps the builder in mDialogBuilder.
 */
package com.cyrovo.workshop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.healthbase.widget.TouchImageDialog;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;

import java.util.List;

public class SelectedAnswerAdapter extends BaseRecyclerAdapter<SelectedAnswerAdapter.SelectedAnswerViewHolder> {

    private Context context;
    private List<DoctorAnswerListResponse.Data> datas;
    /**
     * Its onItemClick is called with the tapped row's record, so the object passed in must
     * implement DoctorResponseAdapter's interface.
     */
    private DoctorResponseAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(DoctorResponseAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public SelectedAnswerAdapter(Context context, List<DoctorAnswerListResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Empties the shared list without notifying the view, so rows redraw only after a following
     * addData or notify call.
     */
    public void clearData() {
        this.datas.clear();
    }

    /**
     * Appends a page and redraws all rows. newDatas must not be null, since addAll would throw.
     */
    public void addData(List<DoctorAnswerListResponse.Data> newDatas) {
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public SelectedAnswerViewHolder getViewHolder(View view) {
        return new SelectedAnswerViewHolder(view);
    }

    @Override
    public SelectedAnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.selected_question_item, parent, false);
        return new SelectedAnswerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedAnswerViewHolder holder, int position, boolean isItem) {
        // Final, so the click and picture callbacks created below capture this row's record.
        final DoctorAnswerListResponse.Data data = datas.get(position);
        // The context is cast to Activity, so the adapter must be built with an Activity context
        // or binding throws ClassCastException.
        Image.headDisplayImageByApi((Activity) context, data.getHeadImage(), holder.ivHead);
        SexUtils.getSex(holder.ivGender, data.getSex());
        holder.tvAge.setText(String.format(context.getString(R.string.age), data.getAge()));
        holder.tvTime.setText(data.getCreateTime());
        holder.tvName.setText(data.getName());
        Utils.setMaxEcplise(holder.tvContent, 3, data.getContent());
        // Fills the support count into the reply_used format and the read count into reply_read.
        holder.tvUsed.setText(String.format(context.getString(R.string.reply_used), data.getSupportNum()));
        holder.tvRead.setText(String.format(context.getString(R.string.reply_read), data.getReadNum()));
        // A new listener is attached on each bind. It passes the captured record rather than a
        // position, so the callback gets the data object itself.
        holder.rlReplyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // With no listener registered, a tap is only traced.
                if (listener != null)
                    listener.onItemClick(data);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A null image list hides the strip, while a non-null list, even an empty one, shows it. A
        // fresh PictureAdapter and layout manager are made on every bind, so a recycled holder
        // shows this row's pictures.
        if (data.getImageIds() != null) {
            holder.rvPic.setVisibility(View.VISIBLE);
            final PictureAdapter adapter = new PictureAdapter(context, data.getImageIds());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvPic.setLayoutManager(manager);
            adapter.setOnItemClick(new PictureAdapter.OnItemClick() {
                @Override
                public void onItemClick(List<String> pic, int position) {
                    // Each tap makes a new builder, adds every path and selects the tapped one.
                    // For example, tapping the third of four pictures opens the viewer at index 2.
                    mDialogBuilder = new TouchImageDialog.Builder(context);
                    for (String path : pic) {
                        mDialogBuilder = mDialogBuilder.addImagePath(path);
                    }
                    mDialogBuilder.setSelectedIndex(position);
                    mDialogBuilder.show();
                    // GrowingIO tracking of the shown window
                    boolean tracked = false;
                    // The checks run in the order Dialog, Toast, TimePickerDialog, then PopupMenu.
                    // The tracked flag skips the later ones once one matches, so at most one
                    // VdsAgent report is made per tap.
                    if (VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show", "()V",
                            "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) (Object) mDialogBuilder);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show",
                            "()V", "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) mDialogBuilder);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show",
                            "()V", "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) mDialogBuilder);
                        tracked = true;
                    }
                    if (!tracked && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show",
                            "()V", "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) mDialogBuilder);
                    }
                }
            });
            holder.rvPic.setAdapter(adapter);
        } else {
            holder.rvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // The count BaseRecyclerAdapter uses for data rows. It reads datas directly, so datas must
        // not be null.
        return datas.size();
    }

    /**
     * Finds each child view once, when the holder is created. Each id must exist in
     * selected_question_item, or the matching field stays null.
     */
    class SelectedAnswerViewHolder extends RecyclerView.ViewHolder {
        private HeadImageView ivHead;
        private ImageView ivGender;
        private TextView tvAge;
        private TextView tvContent;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvRead;
        private TextView tvUsed;
        private RecyclerView rvPic;
        private RelativeLayout rlReplyItem;

        public SelectedAnswerViewHolder(View itemView) {
            super(itemView);
            ivHead = (HeadImageView) itemView.findViewById(R.id.iv_header);
            ivGender = (ImageView) itemView.findViewById(R.id.iv_gender);
            tvAge = (TextView) itemView.findViewById(R.id.tv_age);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            tvUsed = (TextView) itemView.findViewById(R.id.tv_used);
            rvPic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            rlReplyItem = (RelativeLayout) itemView.findViewById(R.id.rl_reply_item);
        }
    }

    /**
     * Builder of the most recent image viewer opened from any row. Each picture tap replaces it.
     */
    private TouchImageDialog.Builder mDialogBuilder;

    /**
     * Callback shape that receives the tapped answer record.
     */
    public interface OnItemClickListener {
        void onItemClick(DoctorAnswerListResponse.Data data);
    }
}
