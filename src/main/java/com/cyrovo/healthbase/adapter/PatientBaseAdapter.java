/*
 * Fills a contract section: it gathers the icon strings of entries flagged to show by default and
 * shows them in a wrapping flexbox grid, or shows a tips text when the list is empty.
 */
package com.cyrovo.healthbase.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyrovo.healthbase.bean.response.ContractIconResponse;

import java.util.ArrayList;
import java.util.List;

public class PatientBaseAdapter {
    public void initContractInfo(List<ContractIconResponse> icons, RecyclerView rvIcons, Context context, LinearLayout llBaseContract) {
        // A null list is treated as empty, so the later null check always passes and only the size
        // decides.
        if (icons == null) {
            icons = new ArrayList<>();
        }
        List<String> strIcon = new ArrayList<>();
        for (ContractIconResponse contractIconResponse : icons) {
            if (contractIconResponse.isShowDefault()) {
                strIcon.add(contractIconResponse.getIcon());
            }
        }

        llBaseContract.setVisibility(View.VISIBLE);
        // The tips view is taken by position: the second child of llBaseContract must be a
        // TextView.
        TextView tvTips = (TextView) llBaseContract.getChildAt(1);

        // The branch uses the full list size, not the filtered one. For example, two entries with
        // neither shown by default still show the grid, with zero icons, and hide the tips.
        if (icons != null && icons.size() > 0) {
            rvIcons.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.GONE);
            ContractItemAdapter adapter = new ContractItemAdapter(strIcon, context);
            FlexboxLayoutManager iconsManager = new FlexboxLayoutManager(context);
            iconsManager.setFlexDirection(FlexDirection.ROW);
            iconsManager.setFlexWrap(FlexWrap.WRAP);
            iconsManager.setAlignItems(AlignItems.STRETCH);
            rvIcons.setLayoutManager(iconsManager);
            rvIcons.setHasFixedSize(true);
            rvIcons.setItemAnimator(new DefaultItemAnimator());
            rvIcons.setAdapter(adapter);
        } else {
            rvIcons.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);

        }
    }
}
