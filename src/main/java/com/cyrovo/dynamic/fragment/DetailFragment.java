/*
 * Shows one feed entry in detail. The layout is inflated through data binding and init does
 * nothing, so content appears only when a caller passes an entry to fillData. fillData stores the
 * entry for getDynamic and hands the binding, the host activity and the view model to
 * AssembleDynamicHelper.
 */
package com.cyrovo.dynamic.fragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.FragMineDynamicDetailBinding;
import com.cyrovo.dynamic.entity.Dynamic;
import com.cyrovo.dynamic.fragment.helper.AssembleDynamicHelper;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;

public class DetailFragment extends HealthBaseFragment {

    FragMineDynamicDetailBinding binding;
    /**
     * Built together with this fragment and returned by getModel. The same instance is passed to
     * the helper in fillData.
     */
    DynamicViewModel dynamicViewModel = new DynamicViewModel(this);
    Dynamic dynamic;

    @Override
    public HealthBaseViewModel getModel() {
        return dynamicViewModel;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mine_dynamic_detail, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {

    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    /**
     * Must run after initView has created binding, or the helper receives null. The cast expects
     * the host activity to be a BaseActivity.
     */
    public void fillData(Dynamic item){
        dynamic = item;
        AssembleDynamicHelper.assembleFromDetail((BaseActivity) getActivity(), binding, item, dynamicViewModel);
    }
}
