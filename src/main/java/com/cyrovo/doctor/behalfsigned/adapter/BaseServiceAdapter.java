/*
 * Shows a list of service packages as rows with a toggle and reports each selection change to an
 * OnServiceItemClick listener. The constructor stores the list, onBindViewHolder fills a row and
 * sets its check state, and the row's click listener flips the toggle, updates the shared
 * checkedPackages set and calls the listener. Packages flagged must-select or default-select come
 * up checked on bind, and must-select rows ignore clicks.
 */
package com.cyrovo.doctor.behalfsigned.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.behalfsigned.bean.response.TeamInfoResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseServiceAdapter extends RecyclerView.Adapter<BaseServiceAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. A null list is replaced with an empty one, so getItemCount
     * returns 0.
     */
    private List<TeamInfoResponse.Data.ServicePackage> servicePackage;
    /**
     * Called on bind for forced rows and on each toggle click. It must be non-null, since it is
     * called without a check.
     */
    private OnServiceItemClick onServiceItemClick;
    // Packages the user has checked by clicking, so a recycled row shows its own package's state.
    private Set<TeamInfoResponse.Data.ServicePackage> checkedPackages = new HashSet<>();


    public BaseServiceAdapter(List<TeamInfoResponse.Data.ServicePackage> servicePackage, OnServiceItemClick onServiceItemClick) {
        this.servicePackage = servicePackage;
        if (null == servicePackage) {
            this.servicePackage = new ArrayList<>();
        }
        this.onServiceItemClick = onServiceItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_service_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvServiceName.setText(servicePackage.get(position).getServicePackageName());
        // Forced rows are checked on every bind, whatever the set holds, and the listener gets
        // true each time. The same package may therefore be reported many times as rows scroll
        // back in.
        if (servicePackage.get(position).isDefaultSelect() || servicePackage.get(position).isMustSelect()) {
            holder.tbChooseService.setChecked(true);
            onServiceItemClick.onServiceItemClick(servicePackage.get(position), true);
        } else {
            // Set membership uses ServicePackage equality, which as shown is object identity. A
            // freshly parsed list with equal data therefore starts unchecked.
            holder.tbChooseService.setChecked(checkedPackages.contains(servicePackage.get(position)));
        }


        // The listener captures the bind-time position and holder, and a new listener replaces it
        // at each rebind.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Must-select rows cannot be unchecked. The trace exit still runs before
                // returning, so each enter has a matching exit.
                if (servicePackage.get(position).isMustSelect()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The new state is the inverse of the toggle as shown. For example, a checked row
                // becomes unchecked, leaves the set and reports false.
                if (holder.tbChooseService.isChecked()) {
                    holder.tbChooseService.setChecked(false);
                    checkedPackages.remove(servicePackage.get(position));
                    onServiceItemClick.onServiceItemClick(servicePackage.get(position), false);
                } else {
                    holder.tbChooseService.setChecked(true);
                    checkedPackages.add(servicePackage.get(position));
                    onServiceItemClick.onServiceItemClick(servicePackage.get(position), true);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return servicePackage.size();
    }

    /**
     * Checked carries the row's new state: true when checked, false when unchecked.
     */
    public interface OnServiceItemClick {
        void onServiceItemClick(TeamInfoResponse.Data.ServicePackage servicePackage, boolean Checked);
    }

    /**
     * Caches the toggle, title and clickable container from base_service_item, so binding skips
     * repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ToggleButton tbChooseService;
        private TextView tvServiceName;
        private RelativeLayout rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tbChooseService = (ToggleButton) itemView.findViewById(R.id.check_service);
            tvServiceName = (TextView) itemView.findViewById(R.id.tv_service_title);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }
}
