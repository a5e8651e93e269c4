/*
 * Picks one kind of target for the message in the "data" extra: all patients, all signed patients,
 * some groups, or single patients picked on another screen. The category field holds the current
 * kind, and chosenGroups holds the checked group ids. choose switches the kind and its three
 * marks, and clears the checked groups when the group kind is left. The group list is fetched in
 * onPostCreate, and send turns the category into the matching ChooseToSendViewModel call.
 */
package com.cyrovo.workshop.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.activity.GroupUi;
import com.cyrovo.patient.response.GroupListResponse;
import com.cyrovo.patient.studio.IStudioMessage;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.adapter.GroupItemAdapter;
import com.cyrovo.workshop.databinding.ActivityChooseToSendBinding;
import com.cyrovo.workshop.viewmodel.ChooseToSendViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发送对象: 全部患者, 全部签约患者, 按分组(可多选), 或选择患者(另一页). 发送后回到首页.
 * Group targets: "0" all patients (signed and those who consulted), "-1" all signed, else group ids.
 * In: "data", the message.
 */
public class ChooseToSendActivity extends HealthBaseActivity {
    ActivityChooseToSendBinding binding;
    ChooseToSendViewModel mViewModel = new ChooseToSendViewModel(this);
    GroupItemAdapter adapter = new GroupItemAdapter();
    /**
     * This is replaced by each group list reply and given to the adapter as the same list object.
     * That is why onSelect and onRemove can look up ids in it by the adapter's position.
     */
    private List<GroupListResponse.Data> groups = new ArrayList<>();
    private List<Long> chosenGroups = new ArrayList<>();
    /**
     * The current kind of target. It starts at -1 and is set to one of the GroupItemAdapter
     * categories by choose.
     */
    private int category = -1;
    private IStudioMessage.Message message;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_to_send);
        GroupUi.title(this, "选择发送对象");
        message = (IStudioMessage.Message) getIntent().getSerializableExtra("data");
        binding.grounpList.setAdapter(adapter);
        // The group list starts collapsed; the group row toggles it.
        binding.grounpList.setVisibility(View.GONE);
        adapter.setItemSelectListener(new GroupItemAdapter.ItemSelectListener() {
            @Override
            public void onRemove(int category, int i) {
                chosenGroups.remove(groups.get(i).getId());
            }

            @Override
            public void onSelect(int category, int i) {
                // Selecting a group first switches the kind to the category the adapter reports,
                // and only then records the group's id.
                choose(category);
                chosenGroups.add(groups.get(i).getId());
            }
        });
        binding.layoutAllPaitent.setOnClickListener(v -> choose(GroupItemAdapter.CATEGORY_ALL));
        binding.layoutAllSignedPaitent.setOnClickListener(v -> choose(GroupItemAdapter.CATEGORY_ALL_SIGNED));
        binding.layoutGroupList.setOnClickListener(v -> {
            // open is true when the list is hidden, so each tap flips both the list and the arrow.
            boolean open = binding.grounpList.getVisibility() != View.VISIBLE;
            binding.grounpList.setVisibility(open ? View.VISIBLE : View.GONE);
            binding.expandGroup.setBackgroundResource(open ? R.drawable.black_arrow_up : R.drawable.black_arrow_down);
        });
        // Picking single patients is handed to the view model's chooseMore, with the same message.
        binding.layoutChoosePatient.setOnClickListener(v -> mViewModel.chooseMore(message));
        binding.send.setOnClickListener(v -> send());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mViewModel.getGroupList();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    /**
     * One kind of target at a time; leaving the groups clears the groups chosen.
     */
    private void choose(int category) {
        // Only leaving CATEGORY_PART clears the groups; choosing it again keeps the checked ones.
        // For example, with groups A and B checked, tapping all patients unchecks both and empties
        // chosenGroups.
        if (category != GroupItemAdapter.CATEGORY_PART && this.category == GroupItemAdapter.CATEGORY_PART) {
            adapter.disselectAll();
            chosenGroups.clear();
        }
        this.category = category;
        // Each mark is lit only while its category is the current one.
        binding.selectAllPaitent.setBackgroundResource(category == GroupItemAdapter.CATEGORY_ALL ? R.drawable.select_press : R.drawable.select_no);
        binding.selectAllSignedPaitent.setBackgroundResource(category == GroupItemAdapter.CATEGORY_ALL_SIGNED ? R.drawable.select_press : R.drawable.select_no);
        binding.selectGroupList.setBackgroundResource(category == GroupItemAdapter.CATEGORY_PART ? R.drawable.select_press : R.drawable.select_no);
    }

    private void send() {
        // The group target type is set for all three kinds, including the two whole-population ids
        // below.
        message.targetType = IStudioMessage.TARGET_TYPE_GROUP;
        if (category == GroupItemAdapter.CATEGORY_ALL) {
            mViewModel.sendToSigle("0", message.type, message);
        } else if (category == GroupItemAdapter.CATEGORY_ALL_SIGNED) {
            mViewModel.sendToSigle("-1", message.type, message);
        } else if (category == GroupItemAdapter.CATEGORY_PART && !chosenGroups.isEmpty()) {
            mViewModel.sendToList(message.type, chosenGroups, message);
        } else {
            showMessage("请选择发送对象");
        }
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof GroupListResponse) {
            // Ids already in chosenGroups are kept when a new list replaces groups.
            groups = ((GroupListResponse) data).getData();
            adapter.setData(groups);
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
