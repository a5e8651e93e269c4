/*
 * Abstract view model whose constructors only pass the owning BaseActivity or BaseFragment on to
 * BaseViewModel.
 */
package com.cyrovo.healthbase.base;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.base.BaseViewModel;

/**
 * describe：
 * HealthBaseViewModel
 */
public abstract class HealthBaseViewModel extends BaseViewModel {

    public HealthBaseViewModel(BaseActivity activity) {
        super(activity);
    }

    public HealthBaseViewModel(BaseFragment fragment) {
        super(fragment);
    }
}
