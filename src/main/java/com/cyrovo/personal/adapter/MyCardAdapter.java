/*
 * Lists bank cards in a RecyclerView, marks one as the default and lets the user change the
 * default or pick a card. mCheckedPosition starts at the first card flagged default and decides
 * which row shows the checked toggle and default label. Tapping a row's layout asks
 * BankCardViewModel to make that card the default and moves the mark at once. Tapping the card
 * area either returns the card to the calling activity or opens the edit screen, as chosen by
 * tpye.
 */
package com.cyrovo.personal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.healthbase.bean.BankInfo;
import com.cyrovo.healthbase.utils.BankInfoUtils;
import com.cyrovo.personal.R;
import com.cyrovo.personal.activity.AddOrEditBankCardActivity;
import com.cyrovo.personal.api.BankApi;
import com.cyrovo.personal.response.BankCardListResponse;
import com.cyrovo.personal.viewmodel.BankCardViewModel;

import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.CardViewHolder> {
    private List<BankCardListResponse.Data> cards;
	private Context context;
	BankCardViewModel model;
    /**
     * A value of -1 means no row is marked.
     */
    private int mCheckedPosition = -1;
	public String tpye="";
    public MyCardAdapter(Context context, List<BankCardListResponse.Data> cards,BankCardViewModel model,String tpye) {
        this.cards = cards;
        this.context = context;
        this.model=model;
		this.tpye=tpye;
		// Finds the first card whose isDefaultCard is 1: with flags [0, 1, 1] the mark starts at
		// 1, and with none it stays -1.
		for (int i = 0; i <cards.size() ; i++) {
			if (cards.get(i).getIsDefaultCard()==1) {
				mCheckedPosition=i ;
				break;
			}
		}
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_card_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, final int position) {
        final BankCardListResponse.Data data = cards.get(position);
        // The bank icon and background come from BankInfoUtils, looked up by short name.
        BankInfo bankInfo = BankInfoUtils.getBankInfo(data.getBankShortName());
        holder.tvBankNum.setText(data.getCardNumber());
        holder.tvBankName.setText(data.getBankName());
        holder.ivBankLogo.setBackgroundResource(bankInfo.getIcon());
        holder.rlItem.setBackgroundResource(bankInfo.getBg());
		// Hands a set-default request with this card's id to the model, then moves the mark and
		// rebinds every row; this code does not look at the request's result.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				VdsAgent.onClick(this, v);
				BankApi.BankStateContent bankStateContent =new BankApi.BankStateContent(data.getId());
				model.setMyBankState(bankStateContent);
				mCheckedPosition=position;
				notifyDataSetChanged();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
				// Only the row at mCheckedPosition shows a checked toggle and the default label;
				// every other row shows the set-default label.
				holder.check.setChecked(position == mCheckedPosition);
				if (position == mCheckedPosition) {
					holder.state.setText("默认卡");
				}else {
					holder.state.setText("设为默认");
				}



		holder.rlItem.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				VdsAgent.onClick(this, v);
				// In "update_bank_card" mode the context must be an Activity: the card's short
				// name, number and id go back with result code 1 and the activity finishes.
				if (!TextUtils.isEmpty(tpye)&&tpye.equals("update_bank_card")){

					Intent intent = new Intent();

					// The position is the one captured when this row was bound.
					intent.putExtra("bank_simple_name", cards.get(position).getBankShortName());
					intent.putExtra("bank_card_NUM", cards.get(position).getCardNumber());
					intent.putExtra("bank_card_id", cards.get(position).getId());
					((Activity) context).setResult(1, intent);
					((Activity)context).finish();
				}else {
					// In any other mode, AddOrEditBankCardActivity opens in edit mode for this
					// card's id.
					Intent intent = new Intent(context, AddOrEditBankCardActivity.class);
					intent.putExtra("bank_card_id", cards.get(position).getId());
					intent.putExtra("type_bank_card", "edit_bank_card");
					context.startActivity(intent);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlItem;
        ImageView ivBankLogo;
        TextView tvBankName;
        TextView tvBankNum;
		TextView state;
		ToggleButton check;
		LinearLayout layout;
        public CardViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            ivBankLogo = (ImageView) itemView.findViewById(R.id.item_bank_logo);
            tvBankName = (TextView) itemView.findViewById(R.id.item_bank_name);
            tvBankNum = (TextView) itemView.findViewById(R.id.item_bank_num);
            check = (ToggleButton) itemView.findViewById(R.id.checkbox);
            state = (TextView) itemView.findViewById(R.id.state);
			layout =  (LinearLayout) itemView.findViewById(R.id.layout);
        }
    }
}
