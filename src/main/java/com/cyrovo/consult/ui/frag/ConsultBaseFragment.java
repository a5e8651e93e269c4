/*
 * Base for the consultation pages: newInstance stores the service type in the arguments before the
 * fragment is attached, and init reads it back together with the host activity. Each fragment gets
 * its own ConsultViewModel, which getModel returns to the base class.
 */
package com.cyrovo.consult.ui.frag;

import android.os.Bundle;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.consult.ui.DrConsultActivity;
import com.cyrovo.consult.viewmodel.ConsultViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;

/**
 * 咨询页面的基类: 宿主 DrConsultActivity, 服务类型 showType (0 图文, 1 视频) 来自参数
 */
public abstract class ConsultBaseFragment extends HealthBaseFragment {

    public static final String SHOW_TYPE = "showType";

    protected DrConsultActivity activity;
    protected ConsultViewModel consultViewModel = new ConsultViewModel(this);
    protected int showType;

    public static <T extends ConsultBaseFragment> T newInstance(T fragment, int showType) {
        Bundle bundle = new Bundle();
        bundle.putInt(SHOW_TYPE, showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // The cast assumes the host is DrConsultActivity; any other host throws a
        // ClassCastException.
        activity = (DrConsultActivity) getActivity();
        // Missing arguments fall back to 0, the text-and-image type.
        showType = getArguments() == null ? 0 : getArguments().getInt(SHOW_TYPE);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) consultViewModel;
    }
}
