/*
 * Shows up to two ID photos from file paths, followed by an add-photo placeholder slot while fewer
 * than two are held. Paths come in through setPaths. They leave through the delete button on a
 * photo, which calls removeData, and when the last one goes OnItemDelete.onNoPic fires. Row taps
 * and long presses are forwarded to OnItemClickLitener with the tapped slot's position. The slot
 * count and the image each slot shows both depend only on how many paths are held.
 */
package com.cyrovo.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.utils.Image;

import java.util.ArrayList;
import java.util.List;

public class IDPhotoListItemAdapter extends RecyclerView.Adapter<IDPhotoListItemAdapter.ViewHolder> {


    private LayoutInflater layoutInflater;
    private List<String> paths = new ArrayList<>();
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemDelete onItemDelete;

    public IDPhotoListItemAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<String> getPaths() {
        return paths;
    }

    /**
     * Only notifies; the path must already be added to the list returned by getPaths.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * Removes the path, then rebinds every row, which also refreshes the positions captured by the
     * delete listeners. Example: with [a, b], deleting slot 0 leaves [b], so slot 0 shows b and
     * slot 1 becomes the placeholder.
     */
    public void removeData(int position) {
        paths.remove(position);
        notifyDataSetChanged();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public interface OnItemDelete {

        void onNoPic();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnItemDelete(OnItemDelete onItemDelete) {
        this.onItemDelete = onItemDelete;
    }


    /**
     * Appends the given paths only when fewer than two are held; with two already present the call
     * does nothing.
     */
    public void setPaths(List<String> _paths) {
        if (paths.size() < 2) {
            paths.addAll(_paths);
            notifyDataSetChanged();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = layoutInflater.inflate(
                R.layout.view_photo_list_item, parent,
                false);
        IDPhotoListItemAdapter.ViewHolder viewHolder = new IDPhotoListItemAdapter.ViewHolder(
                view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // With no paths only the placeholder slot exists: it shows the default add drawable, and
        // the CAPTURE_FILE entry is removed from shared storage.
        if (paths.size() == 0) {
            Image.showLocalFile((Activity) context, R.drawable.add_license_default, holder.iv_add_license);
            holder.iv_add_license.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            SharedStorage.getInstance().getValue().edit().remove("CAPTURE_FILE").apply();
        } else if (paths.size() == 1) {
            if (position == 0) {
                holder.iv_add_license.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(paths.get(position)).into(holder.iv_add_license);
            } else if (position == 1) {
                holder.iv_add_license.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Image.showLocalFile((Activity) context, R.drawable.add_license_default, holder.iv_add_license);
            }
        } else if (paths.size() == 2) {
            holder.iv_add_license.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(paths.get(position)).into(holder.iv_add_license);
        }
        // Only photo slots get a delete button, since the placeholder's index equals paths.size().
        if (position < paths.size()) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Uses the bind-time position; the full rebind in removeData keeps it current for
                // the remaining rows.
                removeData(position);
                if (paths.size() == 0) {
                    onItemDelete.onNoPic();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Row listeners are attached only if a listener was set before binding; one set later
        // takes effect on the next bind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // getLayoutPosition reads the slot's place at click time, so it can be the
                    // placeholder's index.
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
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView delete;
        public ImageView iv_add_license;

        public ViewHolder(View view) {
            super(view);

            delete = (ImageView) view.findViewById(R.id.delete);
            iv_add_license = (ImageView) view.findViewById(R.id.iv_add_license);

        }
    }

    @Override
    public int getItemCount() {
        // one extra slot for the "add photo" placeholder while fewer than two photos are present
        if (paths == null) {
            return 1;
        } else {
            if (paths.size() < 2) {
                return paths.size() + 1;
            } else {
                return paths.size();
            }

        }
    }

}
