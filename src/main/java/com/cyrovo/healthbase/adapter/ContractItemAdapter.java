/*
 * Shows a list of icon strings in a RecyclerView, inflating one image item per row and loading
 * each string into its ImageView through Image.displayImageByApi.
 */
package com.cyrovo.healthbase.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.utils.Image;

import java.util.List;

public class ContractItemAdapter extends RecyclerView.Adapter<ContractItemAdapter.ViewHolder> {

    private List<String> icons;
    private Context context;

    public ContractItemAdapter(List<String> icons, Context context){
        this.icons = icons;
        this.context = context;
    }

    @Override
    public ContractItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_contract_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContractItemAdapter.ViewHolder holder, int position) {
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context or binding throws ClassCastException.
        Image.displayImageByApi((Activity)context, icons.get(position), holder.ivContractView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return (icons == null || icons.size() == 0)?0:icons.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivContractView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain iv_contract_item; it is looked up once per holder.
            ivContractView = (ImageView) itemView.findViewById(R.id.iv_contract_item);
        }
    }
}
