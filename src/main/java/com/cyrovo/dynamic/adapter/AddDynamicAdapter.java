/*
 * Backs a RecyclerView grid of picked image paths, followed by one add tile that calls
 * OnAddListener.onStart. The adapter keeps the list passed in, so addPics, deletePic and getPics
 * all read and change the caller's list. Each change calls notifyDataSetChanged, which rebinds
 * every cell. Tapping an image opens a zoomable viewer over all paths, starting at the one tapped.
 */
package com.cyrovo.dynamic.adapter;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.widget.TouchImageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDynamicAdapter extends RecyclerView.Adapter<AddDynamicAdapter.AddDynamicViewHolder> {





    /**
     * The constructor replaces this with the caller's list, so both share one list.
     */
    private List<String> pics = new ArrayList<String>();
    /**
     * Keyed by picture path; deletePic drops the removed path's key and rebuilds showPics from the
     * values left.
     */
    private HashMap<String,String> showPicsMap = new HashMap<>();
    private List<String> showPics = new ArrayList<>();


    private RecyclerView rvPics;
    private OnAddListener listener;

    /**
     * Host callbacks: onStart fires when the add tile is tapped, and onDeletePic fires just before
     * a picture is removed.
     */
    public interface OnAddListener{
        void onStart();
        void onDeletePic();
    }


    private Context context;



    public AddDynamicAdapter(Context mContext, List<String> mData,  RecyclerView rvPics, OnAddListener listener) {
        this.context = mContext;
        this.rvPics = rvPics;
        this.listener = listener;
        this.pics = mData;

    }



    @Override
    public AddDynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_dynamic_item, parent, false);
        AddDynamicViewHolder holderViewHolder = new AddDynamicViewHolder(view);
        return holderViewHolder;
    }


    /**
     * The slot equal to pics.size() is the add tile, shown only while there are fewer than nine
     * pictures. With 3 pictures, slots 0 to 2 show images and slot 3 is the tile. With 9 pictures,
     * slot 9 equals the size but is 9, so it falls to the last branch and is hidden.
     */
    @Override
    public void onBindViewHolder(final AddDynamicViewHolder holder, final int position) {
        //占位图（添加图片），只显示一个数
        if(pics.size() == position && position != 9){
            ImageView ivPic = holder.ivPic;
            holder.ivDelete.setVisibility(View.GONE);
            holder.rlItem.setVisibility(View.VISIBLE);
            holder.tvProgress.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            ivPic.setImageResource(R.drawable.dynamic_addimg);
            //添加图片需要时触发的事件
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    listener.onStart();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else if(pics.size() != position){
            // An empty path shows the progress text in place of an image and offers no delete
            // button.
            if (pics.get(position).equals("")) {
                holder.tvProgress.setVisibility(View.VISIBLE);
                holder.ivPic.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
                holder.tvProgress.setVisibility(View.GONE);
                holder.ivPic.setVisibility(View.VISIBLE);
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        VdsAgent.onClick(this, view);
                        // This uses the position captured at bind time; the notifyDataSetChanged
                        // in deletePic rebinds every cell, so later taps get the new indexes.
                        deletePic(position);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                Glide.with(context).load(pics.get(position)).into(holder.ivPic);
                holder.ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        VdsAgent.onClick(this, view);
                        // The viewer gets every path in list order and opens on the tapped one.
                        TouchImageDialog.Builder builder = new TouchImageDialog.Builder(context);
                        for (String path : pics) {
                            builder = builder.addImageLocalPath(path);
                        }
                        builder.setSelectedIndex(position);
                        builder.show();
                        // These checks report the show to VdsAgent as whichever window type the
                        // builder matches; the shown flag stops after the first match.
                        boolean shown = false;
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show",
                                "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) builder);
                            shown = true;
                        }
                        if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                                "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) builder);
                            shown = true;
                        }
                        if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                                "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) builder);
                            shown = true;
                        }
                        if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                                "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) builder);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            // Only reached with more than nine pictures, since slot 9 is otherwise the add tile or
            // hidden in the last branch; this hides the tenth picture's cell.
            if (position == 9) {
                holder.rlItem.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);
            }
            // Cells before slot 9 are made visible again, because a recycled holder may still be
            // GONE from an earlier bind.
            if (position < 9) {
                holder.rlItem.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rlItem.setVisibility(View.GONE);
            holder.ivDelete.setVisibility(View.GONE);
        }
    }

    public void addPics(String path) {
        // Appends at the end, so the new picture takes the add tile's slot and the tile moves one
        // step right.
        pics.add(pics.size(), path);
        notifyDataSetChanged();
    }


    public List<String> getPics() {
        return pics;
    }

    @Override
    public int getItemCount() {
        // One more than the number of pictures, for the add tile slot, which stays counted even
        // when it is hidden at nine pictures.
        return  pics.size() + 1 ;

    }

    public int getImageItemCount() {
        return pics.size();

    }


    /**
     * Holds the cell's image, delete button, root layout and progress text, looked up once per
     * inflated view.
     */
    public class AddDynamicViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivPic;
        private ImageView ivDelete;
        private RelativeLayout rlItem;
        private TextView tvProgress;

        public AddDynamicViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_photo);
            ivDelete = itemView.findViewById(R.id.iv_delete_pic);
            rlItem = itemView.findViewById(R.id.rl_item_root);
            tvProgress = itemView.findViewById(R.id.tv_progress);
        }
    }

    private void deletePic(int pos) {
        // The host is told before removal, so getPics still returns the old contents during the
        // callback.
        listener.onDeletePic();
        // remove(int) returns the removed path, which then keys the map removal; an out-of-range
        // pos throws.
        String picId = pics.remove(pos);
        showPics.clear();
        showPicsMap.remove(picId);
        // showPics follows the map's iteration order, not the order of pics.
        for (String value : showPicsMap.values()) {
            showPics.add(value);
        }
        notifyDataSetChanged();
    }

}
