/*
 * Hosts two fixed fragment instances in a two-page pager and switches between them from code.
 * switchDetail fills the detail fragment and shows page 1, showIndex returns to page 0, and each
 * also swaps the header title and right-hand controls. The header's delete control opens a popup
 * under the header, whose confirm leads through a second dialog to the delete request, and the
 * reply removes the post from the list. An OK result from the publish screen refreshes the list.
 */
package com.cyrovo.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityMineDynamicBinding;
import com.cyrovo.dynamic.dialog.DeleteBeforeDialog;
import com.cyrovo.dynamic.dialog.holder.DeleteDialogHolder;
import com.cyrovo.dynamic.entity.Dynamic;
import com.cyrovo.dynamic.entity.request.DeleteDynamicRequest;
import com.cyrovo.dynamic.entity.response.DeleteDynamicRes;
import com.cyrovo.dynamic.fragment.DetailFragment;
import com.cyrovo.dynamic.fragment.IndexFragment;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.dialog.BaseNewDialog;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的动态: the list (page 0) and one post (page 1) in a pager that does not swipe. The header
 * publishes from the list; on the detail page it offers delete.
 */
public class DynamicIndexActivity extends HealthBaseActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult against the publish screen's result.
     */
    private static final int REQUEST_RELEASE = 1;
    ActivityMineDynamicBinding binding;
    DynamicViewModel dynamicViewModel = new DynamicViewModel(this);
    /**
     * The pager adapter returns these very instances, and the activity calls into them directly,
     * so they must be the ones on screen.
     */
    IndexFragment indexFragment = new IndexFragment();
    DetailFragment detailFragment = new DetailFragment();
    DeleteBeforeDialog deleteBeforeDialog;
    /**
     * List row of the post on the detail page, redrawn on the way back so likes and shares made
     * there show in the list.
     */
    private int detailPosition;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DynamicIndexActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_dynamic);
        binding.inHeader.llBack.setOnClickListener(this);
        binding.inHeader.tvRight.setText("发布");
        binding.inHeader.tvRight.setOnClickListener(this);
        binding.inHeader.ivRight.setImageResource(R.drawable.delete);
        binding.inHeader.flRight.setOnClickListener(this);
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 exist.
                return position == 0 ? indexFragment : detailFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Starts on the list, with its header title and controls.
        showIndex();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast: a caller that expects any other view model type gets a
        // ClassCastException where it uses the result.
        return (T) dynamicViewModel;
    }

    public void switchDetail(int position, Dynamic item) {
        detailPosition = position;
        binding.vpContent.setCurrentItem(1, false);
        // Filled after switching; getDynamic later returns this post when deleting.
        detailFragment.fillData(item);
        binding.inHeader.tvCenter.setText("动态详情");
        binding.inHeader.tvRight.setVisibility(View.GONE);
        binding.inHeader.flRight.setVisibility(View.VISIBLE);
    }

    private void showIndex() {
        binding.vpContent.setCurrentItem(0, false);
        binding.inHeader.tvCenter.setText("我的动态");
        binding.inHeader.tvRight.setVisibility(View.VISIBLE);
        binding.inHeader.flRight.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (binding.vpContent.getCurrentItem() == 1) {
            showIndex();
            // Redraws only the row that was opened, using the position saved in switchDetail.
            indexFragment.getAdapter().notifyItemChanged(detailPosition);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.inHeader.llBack) {
            // The header's back button also returns from the detail page instead of closing the
            // screen.
            onBackPressed();
        } else if (v == binding.inHeader.tvRight) {
            startActivityForResult(new Intent(this, ReleaseDynamicActivity.class), REQUEST_RELEASE);
        } else if (v == binding.inHeader.flRight) {
            int[] location = new int[2];
            binding.inHeader.getRoot().getLocationInWindow(location);
            // The popup's top is the header's bottom in window coordinates; for example, a header
            // at y 72 that is 144 tall gives 216.
            deleteBeforeDialog = DeleteBeforeDialog.create(this, new DynamicIndexActivityOnClickListener(this),
                    location[1] + binding.inHeader.getRoot().getHeight());
        }
    }

    /**
     * tv_delete of the popup: asks once more, then deletes the post on the detail page.
     */
    void confirmDeletePost(View v) {
        // Closes the first popup before the second dialog appears.
        deleteBeforeDialog.close();
        new DeleteDialogHolder().show(this, new BaseNewDialog.IuListener() {
            @Override
            public void onClose(View view) {
            }

            @Override
            public void onLeftClick(View view) {
                // Only the left button deletes; closing and the right button do nothing.
                dynamicViewModel.deleteDynamic(new DeleteDynamicRequest(detailFragment.getDynamic().getId()));
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof DeleteDynamicRes) {
            // A false result changes nothing and shows no message.
            if (((DeleteDynamicRes) data).isData()) {
                showIndex();
                // Removed by the post the detail fragment still holds.
                indexFragment.removeDynamic(detailFragment.getDynamic());
                showMessage("删除成功");
            }
        } else if (data instanceof ExceptionResponse) {
            // Any error reply, including a failed delete, shows its message.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only after a post was published; cancelling the publish screen leaves the list as it is.
        if (requestCode == REQUEST_RELEASE && resultCode == RESULT_OK) {
            // the list reloads from its first page, as a pull down does
            ((SmartRefreshLayout) indexFragment.findView(R.id.refreshView)).autoRefresh();
        }
    }
}
