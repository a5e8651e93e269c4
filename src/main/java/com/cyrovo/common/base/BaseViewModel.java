/*
 * Base for view models that sit between a screen and shared data models. It holds weak references
 * to its host activity or fragment and fetches models from ModelManager. It re-broadcasts the
 * models' data changes to registered observers through a lazily created observable. Models fetched
 * with listening enabled are remembered weakly so onDestroy can detach from each of them. It also
 * drives one reusable loading popup, posting show and close to the main thread so callers may
 * block and unblock from any thread.
 */
package com.cyrovo.common.base;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

import com.cyrovo.common.dialog.LoadingPopUp;
import com.cyrovo.common.utils.ModelManager;
import com.cyrovo.common.utils.THObservable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BaseViewModel implements Serializable, IUIStateListener, BaseModel.OnDataChangedListener, BaseModel.ACTION {

    public BaseViewModel(BaseActivity activity) {
        rebind(activity);
        mHandler = new Handler(Looper.getMainLooper());
    }

    public BaseViewModel(BaseFragment fragment){
        rebind(fragment);
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Weak references keep the view model from holding a destroyed screen alive, so getActivity
     * may return null.
     */
    transient WeakReference<BaseActivity> mActivity;
    transient WeakReference<BaseFragment> mFragment;
    CopyOnWriteArraySet<WeakReference<BaseModel>> bindModels = new CopyOnWriteArraySet<>();
    transient THObservable mObservable = new THObservable();
    LoadingPopUp mWXLoadingPopUp;
    private Handler mHandler;

    public void rebind(BaseActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public void rebind(BaseFragment fragment){
        mFragment = new WeakReference<>(fragment);
        // The cast requires the fragment's host to be a BaseActivity; a detached fragment yields a
        // reference to null.
        rebind((BaseActivity) fragment.getActivity());
    }

    public abstract void init();

    public BaseActivity getActivity() {
        BaseActivity activity = null;
        // Once a fragment is bound, the activity is resolved only through it, so a collected
        // fragment gives null even if mActivity still holds an activity.
        if (mFragment != null) {
            if (mFragment.get() != null) {
                activity = (BaseActivity) mFragment.get().getActivity();
            }
        } else {
            if (mActivity != null) {
                activity = mActivity.get();
            }
        }
        return activity;
    }

    /**
     * Child fragment manager when bound to a fragment, otherwise the activity's support fragment manager.
     */
    protected FragmentManager getFragmentManager(){
        return mFragment!=null?mFragment.get().getChildFragmentManager():getActivity().getSupportFragmentManager();
    }

    public void showMessage(String message) {
        // Null and empty text is dropped, as is any text containing "http", and any message when
        // no activity is reachable.
        if (message != null && !message.isEmpty() && !message.contains("http")) {
            if (getActivity() != null) {
                getActivity().showMessage(message);
            }
        }
    }

    public void refresh(Object action) {
        getObservable().notifyObservers(action);
    }

    public void register(Observer observer) {
        this.unregister(observer);//Before registering, cancel the registration
        getObservable().addObserver(observer);
    }

    public Observable getObservable() {
        // The observable is transient, so after deserialization it is null and is recreated here
        // with no observers.
        if (mObservable == null) {
            mObservable = new THObservable();
        }
        return mObservable;
    }

    public void unregister(Observer observer) {
        getObservable().deleteObserver(observer);
    }


    /**
     * Get the Model corresponding to the ViewModel
     *
     * @param cls type
     */
    public <T extends BaseModel> T getModel(Class cls) {
        return getModel(cls, false);
    }

    /**
     * @param cls       Model class
     * @param addListen Whether to listen for data changes of the model
     */
    public <T extends BaseModel> T getModel(Class cls, boolean addListen) {
        T model = (T) ModelManager.getInstance().obtainModel(cls);
        // The listener is added on every call, but the model is recorded in bindModels only once,
        // matched by equals against the still-live references.
        if (addListen) {
            model.addListener(this);
            for (WeakReference<BaseModel> bindModel : bindModels) {
                if (model.equals(bindModel.get())) {
                    return model;
                }
            }
            bindModels.add(new WeakReference<>(model));
        }

        return model;
    }

    @Override
    public <T> void onDataChanged(T param) {
        refresh(param);
    }


    @Override
    public void onDestroy() {
        for (WeakReference<BaseModel> bindModel : bindModels) {
            BaseModel model = bindModel.get();
            // References whose model has been collected are skipped, and the set itself is not
            // cleared.
            if (model != null) {
                model.removeListener(this);
            }
        }

    }

    /**
     * Returns true when the popup is showing at call time; the actual close happens later on the
     * main thread.
     */
    public boolean ifCloseLoading() {
        if (mWXLoadingPopUp != null && mWXLoadingPopUp.isShow()) {
            unblock();
            return true;
        }
        return false;
    }

    public void unblock() {
        mHandler.post(() -> {
            if (mWXLoadingPopUp != null && mWXLoadingPopUp.isShow()) {
                mWXLoadingPopUp.close();
            }
        });
    }

    public void block() {
        // Both posts go to the same main-looper queue, so any pending close runs before the popup
        // is shown again. The popup is created once with the current activity and then reused.
        // executeNow shows it directly instead of going through the activity's dialog queue.
        unblock();
        mHandler.post(() -> {
                    if (mWXLoadingPopUp == null) {
                        mWXLoadingPopUp = LoadingPopUp.create(getActivity());
                    }
                    mWXLoadingPopUp.executeNow();
                }

        );


    }
}
