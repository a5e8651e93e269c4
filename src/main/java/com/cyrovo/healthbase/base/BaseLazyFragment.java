package com.cyrovo.healthbase.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;

/**
 * Fragment for pager tabs: its models are observed as soon as the view exists, but init() waits
 * until the page is first shown to the user (once per view). Updates may therefore arrive before
 * init().
 */
public abstract class BaseLazyFragment extends HealthBaseFragment {
    private boolean mViewCreated;
    private boolean mInited;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // BaseFragment's version would run init() now, so it is replaced here.
        BaseViewModel model = getModel();
        if (model != null) {
            model.register(this);
        }
        if (getModels() != null) {
            for (BaseViewModel viewModel : getModels()) {
                viewModel.register(this);
            }
        }
        mViewCreated = true;
        mInited = false;
        lazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
    }

    private void lazyInit() {
        if (mViewCreated && !mInited && getUserVisibleHint()) {
            mInited = true;
            init();
        }
    }
}
