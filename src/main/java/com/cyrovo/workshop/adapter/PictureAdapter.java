/*
 * Shows a list of image paths as picture cells in a RecyclerView. A tap reports both the full path
 * list and the tapped index, which the question and answer adapters use to open a full-screen
 * viewer. The paths are copied into the adapter's own list at construction, so later changes to
 * the caller's list do not reach it.
 */
package com.cyrovo.workshop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.workshop.R;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PicViewHolder> {

    private Context context;
    private List<String> pics = new ArrayList<>();
    private OnItemClick onItemClick;

    public PictureAdapter(Context context, List<String> pic) {
        this.context = context;
        // addAll copies the element references. A null list throws NullPointerException, which is
        // why both callers check getImageIds for null first.
        this.pics.addAll(pic);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture, parent, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PicViewHolder holder, final int position) {
        // The context is cast to Activity, so this adapter must also be created with an Activity
        // context.
        Image.displayImageByApi((Activity) context, pics.get(position), holder.ivPic);
        // The bound position is captured as final. Because pics never changes after construction,
        // that index still points at the same path when the tap arrives.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    // With no callback set, a tap is only traced.
                    if (onItemClick != null)
                        onItemClick.onItemClick(pics,position);
                    NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPic;

        public PicViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface OnItemClick{
        void onItemClick(List<String> pic, int position);
    }

}
