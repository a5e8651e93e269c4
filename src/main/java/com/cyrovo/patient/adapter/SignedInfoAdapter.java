/*
 * Lists service packages with a toggle per row, reporting each user change of a package's
 * selection through OnSignedInfoClick. The rows come from the package list of the response data
 * passed to the constructor. A tap flips the toggle and passes the new state to the callback.
 * Packages marked mustSelect instead show a toast and stay unchanged.
 */
package com.cyrovo.patient.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.cyrovo.patient.R;
import com.cyrovo.patient.response.UserSignPacakgeResponse;

import java.util.List;

public class SignedInfoAdapter extends RecyclerView.Adapter<SignedInfoAdapter.ViewHolder> {
    private OnSignedInfoClick onSignedInfoClick;
    private Context context;
    /**
     * This is the response's own list reference, not a copy.
     */
    private List<UserSignPacakgeResponse.Data.PackageItem> allPackageInfo;

    /**
     * data must be non-null, and its package list sets the row count.
     */
    public SignedInfoAdapter(Activity context, UserSignPacakgeResponse.Data data, OnSignedInfoClick onSignedInfoClick) {
        this.context = context;
        this.onSignedInfoClick = onSignedInfoClick;
        this.allPackageInfo = data.getPackageList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_service_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvServiceName.setText(allPackageInfo.get(position).getServicePackageName());
        // The toggle is set from isUserHasFlag on every bind. This adapter never writes that flag,
        // so a tapped state shows only until the row is rebound, unless the flag is changed
        // elsewhere.
        if (allPackageInfo.get(position).isUserHasFlag()) {
            holder.tbChooseService.setChecked(true);
        } else {
            holder.tbChooseService.setChecked(false);
        }
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mandatory packages get a toast, with no toggle change and no callback.
                if (allPackageInfo.get(position).isMustSelect()) {
                    Toast.makeText(context, "普通人群服务包无法取消", Toast.LENGTH_LONG).show();
                } else {
                    // The new state is the opposite of the current toggle, and the callback
                    // receives that new state, e.g. checked becomes false.
                    if (holder.tbChooseService.isChecked()) {
                        holder.tbChooseService.setChecked(false);
                        onSignedInfoClick.onSignedClick(allPackageInfo.get(position), false);
                    } else {
                        holder.tbChooseService.setChecked(true);
                        onSignedInfoClick.onSignedClick(allPackageInfo.get(position), true);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return allPackageInfo.size();
    }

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

    public interface OnSignedInfoClick {
        void onSignedClick(UserSignPacakgeResponse.Data.PackageItem packageItem, boolean isChecked);
    }
}
