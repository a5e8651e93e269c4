/*
 * Shows the members of one team in a vertical list. onCreate builds the screen and an inline
 * adapter that reads rows straight from the members list. onPostCreate sends a member request for
 * the fdGroupId intent extra through the view model. onUpdate takes the reply, replaces the list
 * contents and tells the adapter to redraw, so members is the only state the adapter and the reply
 * handler share.
 */
package com.cyrovo.doctor.activity.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.request.GetfdgroupmemberinfoRequest;
import com.cyrovo.doctor.bean.response.GetfdgroupmemberinfoResponse;
import com.cyrovo.doctor.databinding.ActivityTeamMemberIntroBinding;
import com.cyrovo.doctor.databinding.ItemListTeamMemberBinding;
import com.cyrovo.doctor.viewmodel.FamilyDrTeamViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.utils.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队成员 of a family doctor team. In: fdGroupId.
 */
public class TeamMemberActivity extends HealthBaseActivity {
    /**
     * Returned by getModel; onPostCreate sends the member request through it.
     */
    FamilyDrTeamViewModel mViewModel = new FamilyDrTeamViewModel(this);
    /**
     * Final, so the adapter always reads this same instance; only onUpdate changes its contents.
     */
    private final List<GetfdgroupmemberinfoResponse.DataBean> members = new ArrayList<>();
    private ActivityTeamMemberIntroBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onUpdate reaches the RecyclerView through it to refresh the
        // rows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_member_intro);
        ((TextView) findViewById(R.id.tv_title)).setText("团队成员");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds no data of its own: its count and each bound row come from members by
        // position.
        binding.rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                ItemListTeamMemberBinding item = ItemListTeamMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the
                // binding is not stored here but found again from the view in onBindViewHolder.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // getBinding returns the binding that inflate created for this row's root view.
                ItemListTeamMemberBinding item = DataBindingUtil.getBinding(holder.itemView);
                GetfdgroupmemberinfoResponse.DataBean member = members.get(position);
                Image.drHeadDisplayImageByApi(TeamMemberActivity.this, member.getTeamMemberImage(), item.ivDoctorHeader);
                item.tvDoctorName.setText(member.getTeamMemberName());
                item.tvDoctorPosition.setText(member.getTeamMemberTitle());
                item.tvDoctorDes.setText(member.getTeamMemberIntro());
            }

            @Override
            public int getItemCount() {
                // This is 0 until the first reply arrives, so the list starts empty.
                return members.size();
            }
        });
    }

    /**
     * The request goes out once the view model is registered (super), so its reply is seen.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        GetfdgroupmemberinfoRequest request = new GetfdgroupmemberinfoRequest();
        // If the extra is missing, the id defaults to 0 and the request is still sent with 0.
        request.setFdGroupId(getIntent().getLongExtra("fdGroupId", 0));
        mViewModel.getfdgroupmemberinfo(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast: a caller that asks for a type other than FamilyDrTeamViewModel or one of
        // its supertypes gets a ClassCastException where it uses the result.
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // Other reply types, and replies whose data is null, leave the list as it was; an empty
        // data list clears every row.
        if (data instanceof GetfdgroupmemberinfoResponse && ((GetfdgroupmemberinfoResponse) data).getData() != null) {
            // Clearing before adding makes each reply replace the rows, so a repeated reply does
            // not duplicate members.
            members.clear();
            members.addAll(((GetfdgroupmemberinfoResponse) data).getData());
            binding.rvList.getAdapter().notifyDataSetChanged();
        }
    }
}
