/*
 * Binds a list of patient question records to the rows of a refreshable recycler list. Each row
 * shows the asker's head image, gender, age and name, the reward, the time, a lock marker, a
 * shortened body and, when present, a horizontal strip of pictures. The list given to the
 * constructor or setDatas is held by reference, so clearData and addData change the caller's list
 * as well. A picture tap builds a TouchImageDialog over all of that row's pictures, opens it at
 * the tapped one and keeps the builder in mDialogBuilder. A row tap is passed to the registered
 * OnItemClickListener as a position.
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
import com.cyrovo.workshop.bean.response.PatientQuestionListResponse;

import java.util.List;

public class PatientQuestionAdapter extends BaseRecyclerAdapter<PatientQuestionAdapter.QuestionViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. onBindViewHolder indexes into it and getAdapterItemCount
     * returns its size, so it must never be null.
     */
    private List<PatientQuestionListResponse.Data> datas;
    private OnItemClickListener listener;
    private int imagePosition;

    public List<PatientQuestionListResponse.Data> getDatas() {
        return datas;
    }

    public void setDatas(List<PatientQuestionListResponse.Data> datas) {
        this.datas = datas;
    }

    public PatientQuestionAdapter(Context context, List<PatientQuestionListResponse.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list without notifying the view, so rows only redraw after a following addData
     * or notify call. Clearing and then adding a fresh page therefore gives a single refresh.
     */
    public void clearData() {
        this.datas.clear();
    }

    /**
     * Appends a page and redraws every row. newDatas must not be null, since addAll would throw.
     */
    public void addData(List<PatientQuestionListResponse.Data> newDatas) {
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public QuestionViewHolder getViewHolder(View view) {
        return new QuestionViewHolder(view);
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.patient_question_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final QuestionViewHolder holder, int position, boolean isItem) {
        // The position comes from BaseRecyclerAdapter and indexes datas directly, so it must stay
        // below datas.size().
        final PatientQuestionListResponse.Data data = datas.get(position);
        holder.tvTime.setText(data.getCreateTime());
        holder.tvReward.setText(data.getMoney());
        holder.tvAge.setText(String.format(context.getString(R.string.age), data.getAge()));
        holder.tvName.setText(data.getName());
        Utils.setMaxEcplise(holder.tvContent, 3, data.getContent());
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context or binding throws ClassCastException.
        Image.headDisplayImageByApi((Activity) context, data.getHeadImage(), holder.ivHead);
        SexUtils.getSex(holder.ivGender, data.getSex());
        //是否锁
        holder.ivQuestionGoing.setVisibility(data.isLockFlag() == true ? View.VISIBLE : View.GONE);
        // A null image list hides the strip, while a non-null list shows it even when empty.
        // Visibility is set in both branches, so a recycled holder never keeps a strip shown for
        // an earlier row.
        if (data.getImageIds() != null) {
            holder.rvPic.setVisibility(View.VISIBLE);
            // A new PictureAdapter and layout manager are made on every bind, so the strip always
            // follows this row's own image list.
            final PictureAdapter adapter = new PictureAdapter(context, data.getImageIds());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvPic.setLayoutManager(manager);
            adapter.setOnItemClick(new PictureAdapter.OnItemClick() {
                @Override
                public void onItemClick(List<String> pics, int position) {
                    // Each tap makes a new builder and reassigns the result of every addImagePath
                    // call, then selects the tapped index. For example, tapping the second of
                    // three pictures adds all three paths and opens the viewer at index 1.
                    mDialogBuilder = new TouchImageDialog.Builder(context);
                    for (String path:pics) {
                        mDialogBuilder = mDialogBuilder.addImagePath(path);
                    }
                    mDialogBuilder.setSelectedIndex(position);
                    mDialogBuilder.show();
                    // GrowingIO tracking of the shown window
                    boolean tracked = false;
                    // The checks run in a fixed order: Dialog, Toast, TimePickerDialog, then
                    // PopupMenu. The tracked flag skips the later checks once one matches, so the
                    // shown window is reported to VdsAgent at most once.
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
        // A new listener is attached on each bind. It reads getLayoutPosition at tap time rather
        // than using the bound position, so the reported index follows the row's current place in
        // the layout.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // The NBSEventTraceEngine enter and exit calls bracket the handler body.
                // VdsAgent.onClick records the click before the listener runs.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // With no listener registered, a tap is only traced and does nothing else.
                if (listener != null) {
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(pos);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        return datas.size();
    }

    /**
     * Finds every child view once, when the holder is created, so binding only sets values. Each
     * id must exist in patient_question_item, or the matching field stays null.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItem;
        private ImageView ivGender;
        private HeadImageView ivHead;
        private TextView tvName;
        private TextView tvAge;
        private TextView tvContent;
        private TextView tvReward;
        private TextView tvTime;
        private RecyclerView rvPic;
        private ImageView ivQuestionGoing;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_question_item);
            ivGender = (ImageView) itemView.findViewById(R.id.iv_gender);
            ivHead = (HeadImageView) itemView.findViewById(R.id.iv_header);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAge = (TextView) itemView.findViewById(R.id.tv_age);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvReward = (TextView) itemView.findViewById(R.id.tv_reward);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            rvPic = (RecyclerView) itemView.findViewById(R.id.rv_pic);
            ivQuestionGoing = (ImageView) itemView.findViewById(R.id.iv_question_going);
        }
    }

    /**
     * Holds the builder of the most recent image viewer opened from any row. Every picture tap in
     * any row replaces it.
     */
    TouchImageDialog.Builder mDialogBuilder;

    /**
     * Receives the layout position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
