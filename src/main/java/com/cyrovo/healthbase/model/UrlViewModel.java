/*
 * A view model that can be built from either an activity or a fragment through its base class, and
 * whose init hook runs no setup of its own.
 */
package com.cyrovo.healthbase.model;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;

public class UrlViewModel extends HealthBaseViewModel {
    public UrlViewModel(BaseActivity activity) {
        super(activity);
    }

    public UrlViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {

    }
}
