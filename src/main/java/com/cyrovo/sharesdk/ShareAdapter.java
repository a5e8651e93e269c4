/*
 * Binds share-option labels and icons into RecyclerView items and reports the label of a tapped
 * item to a ViewEventListener. The caller supplies parallel name and icon arrays through
 * setConstantsData, which must happen before the RecyclerView asks for the item count. Positions
 * are tied to the NAMESTE order, since binding greys out entries 0 and 1 when the WeChat client is
 * not valid and entry 2 when the QQ client is not valid. The two installed-package helpers do not
 * take part in binding.
 */
package com.cyrovo.sharesdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    private Context context;

    private String[] namesTe;
    private int[] iconsTe;

    /**
     * Read at click time rather than bind time, so a listener set after items are bound still
     * receives clicks; while it is null, taps are ignored.
     */
    private ViewEventListener eventListener;

    public void setEventListener(ViewEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Both arrays are kept by reference and need equal lengths, because iconsTe is indexed with
     * positions counted from namesTe.
     */
    public void setConstantsData(String[] namesTe, int[] iconsTe) {
        this.namesTe = namesTe;
        this.iconsTe = iconsTe;
    }

    public ShareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout_ attributes on the item's root view are not
        // applied.
        View view = View.inflate(context, R.layout.item_share_pop, null);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 未安装对应客户端时置灰并禁用
        if ((position == 0 || position == 1) && !ShareSDK.getPlatform(Wechat.NAME).isClientValid() || position == 2 && !ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
            holder.img_share.setAlpha(0.4f);
            holder.tv_share_name.setAlpha(0.4f);
            holder.itemView.setEnabled(false);
        }
        holder.tv_share_name.setText(namesTe[position]);
        holder.img_share.setImageResource(iconsTe[position]);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                if (eventListener != null) {
                    // position is captured from this bind, and the label rather than the index is
                    // passed on, so listeners must match on the display text.
                    eventListener.onClick(namesTe[position]);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if setConstantsData has not been called yet.
        return namesTe.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view;

        private ImageView img_share;
        private TextView tv_share_name;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            img_share = (ImageView) itemView.findViewById(R.id.img_share);
            tv_share_name = (TextView) itemView.findViewById(R.id.tv_share_name);
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that is the only
     * way this returns false.
     */
    private boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * Collects every installed package name and then checks membership; a null list yields false.
     */
    public boolean isAppInstalledPackage(
            Context context, String packageName) {
        PackageManager localPackageManager = context.getPackageManager();
        List<PackageInfo> pinfo = localPackageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);

    }


    public interface ViewEventListener {
        void onClick(String title);
    }
}
