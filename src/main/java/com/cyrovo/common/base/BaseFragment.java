package com.cyrovo.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Base fragment: initView makes the view, init sets it up, and the view models from getModel and
 * getModels are observed, their updates reaching onUpdate on the main thread.
 */
public abstract class BaseFragment extends Fragment implements Observer {

    private View mRootView;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void init();

    public <T extends BaseViewModel> T getModel() {
        return null;
    }

    protected Set<BaseViewModel> getModels() {
        return null;
    }

    public void onUpdate(Object data) {
    }

    @Override
    public void update(Observable observable, final Object data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onUpdate(data);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = initView(inflater, container);
        return mRootView;
    }

    /**
     * init runs once getView() is set. Models that exist before it are observed before it, so the
     * replies to its requests reach the fragment; models made in init are observed after it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (BaseViewModel model : allModels()) {
            model.register(this);
        }
        init();
        for (BaseViewModel model : allModels()) {
            model.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (BaseViewModel model : allModels()) {
            model.unregister(this);
            model.onDestroy();
        }
    }

    private Set<BaseViewModel> allModels() {
        Set<BaseViewModel> models = new HashSet<>();
        if (getModels() != null) {
            models.addAll(getModels());
        }
        if (getModel() != null) {
            models.add(getModel());
        }
        // Before init some of them are not made yet.
        models.remove(null);
        return models;
    }

    public View findView(int id) {
        return mRootView.findViewById(id);
    }

    /**
     * Shown by the host screen; nothing is shown once the fragment has left it.
     */
    public void showMessage(String message) {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.showMessage(message);
        }
    }
}
