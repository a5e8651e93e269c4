/*
 * Drives the login screen's fragment navigation inside one activity. init adds the shared
 * login-and-register fragment to R.id.contentFragment, and later state changes swap one of four
 * reused fragment instances into that container. pushState and startState(STATE) both replace the
 * shown fragment with animations and record a back stack entry. backState pops that stack, or
 * finishes the activity when the stack is empty. Each transition clears mIsFinAnim, a main-thread
 * handler sets it again 300 ms later, and isFragAnimFinished reports it, while getAnonymousToken
 * forwards its network result, success or ExceptionResponse, to refresh.
 */
package com.cyrovo.doctor.viewmodel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.core.DateTime;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.request.AnonymousTokenRequest;
import com.cyrovo.doctor.fragment.login.FindPwdFragment;
import com.cyrovo.doctor.fragment.login.LoginAndRegisterFragment;
import com.cyrovo.doctor.fragment.login.PwdResetFragment;
import com.cyrovo.doctor.fragment.login.RegSuccessFragment;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.Date;

public class LoginViewModel extends HealthBaseViewModel {

    /**
     * Navigation targets; STATE_LOGIN (through the default case) and STATE_REGISTER both resolve
     * to the same loginAndRegisterFragment in startState, so moving between them swaps no
     * fragment.
     */
    public enum STATE {

        STATE_LOGIN, // 登陆
        STATE_REGISTER, // 注册
        STATE_FINDPWD, // 找回密码
        STATE_PWDRESET, // 重置密码
        STATE_REG_SUCCESS;// 注册成功
    }

    MainModel mNewMainModel = getModel(MainModel.class);

    /**
     * Each fragment is created once with the view model and reused on every visit, so returning to
     * a state shows the same instance rather than a new one.
     */
    private FindPwdFragment mFindPwdFragment = new FindPwdFragment();
    private PwdResetFragment mPwdResetFragment = new PwdResetFragment();
    private RegSuccessFragment mRegSuccessFragment = new RegSuccessFragment();
    private LoginAndRegisterFragment loginAndRegisterFragment = new LoginAndRegisterFragment();
    private HealthBaseFragment mCurrentFragment;

    /**
     * True while no transition is running; startState and backState clear it and finAnim restores
     * it after its delay.
     */
    private boolean mIsFinAnim = true;
    private String LASTLOADTIME = "";
    private String FIRSTLOADTIME = "";

    private Handler mHandler;

    public LoginViewModel(BaseActivity baseActivity) {
        super(baseActivity);

        // Bound to the main looper so finAnim's reset always runs on the UI thread, whichever
        // thread started the transition.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public LoginViewModel(BaseFragment baseFragment) {
        super(baseFragment);

        mHandler = new Handler(Looper.getMainLooper());
    }

    public HealthBaseFragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    public void getAnonymousToken() {
        mNewMainModel.request(new RequestConfig(new AnonymousTokenRequest()), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    @Override
    public void init() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        // Committed allowing state loss, so the add still goes through if the activity has already
        // saved its state.
        transaction.add(R.id.contentFragment, loginAndRegisterFragment).commitAllowingStateLoss();

        // startState finds either no fragment yet or the login fragment itself in the container,
        // so it only runs finAnim and commits no second transaction.
        startState(STATE.STATE_LOGIN);
        // Starts with a cancelled result, so the caller sees RESULT_CANCELED unless a later step
        // sets another result before the activity finishes.
        getActivity().setResult(Activity.RESULT_CANCELED);
    }

    /**
     * 状态增加
     *
     * @param state
     */
    public void pushState(final STATE state) {
        startState(state, null, true);
    }

    /**
     * 退出当前Fragment
     */
    public void backState() {
        if (getActivity() != null) {
            mIsFinAnim = false;
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Example: after login then find password then reset, two entries exist; backState
            // returns to find password, and once no entries are left it finishes the activity
            // instead.
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                getActivity().finish();
            }
            finAnim();
        }
    }

    /**
     * 启动Fragment并加入回退栈
     *
     * @param state
     */
    public void startState(final STATE state) {
        startState(state, null, true);
    }

    /**
     * 启动Fragment
     *
     * @param state
     * @param bundle
     */
    private void startState(final STATE state, final Object bundle) {
        startState(state, bundle, false);
    }

    /**
     * 启动Fragment
     *
     * @param state
     * @param bundle
     */
    private synchronized void startState(final STATE state, Object bundle, boolean isToBackStack) {
        // The method is synchronized on the view model, so concurrent calls choose and commit
        // mCurrentFragment one at a time; with no activity attached nothing happens and the flag
        // is left untouched.
        if (getActivity() == null) {
            return;
        }
        mIsFinAnim = false;

        switch (state) {

            case STATE_REGISTER:
                mCurrentFragment = loginAndRegisterFragment;
                break;
            case STATE_FINDPWD:
                mCurrentFragment = mFindPwdFragment;
                break;
            case STATE_PWDRESET:
                mCurrentFragment = mPwdResetFragment;
                break;
            case STATE_REG_SUCCESS:
                mCurrentFragment = mRegSuccessFragment;
                break;
            default:
                mCurrentFragment = loginAndRegisterFragment;
                break;
        }
        // The transaction is skipped when the target is already shown or the container is empty,
        // yet finAnim still runs so mIsFinAnim returns to true.
        if (getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFragment) == mCurrentFragment
                || getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFragment) == null) {
            finAnim();
            return;
        } else {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            // The first pair animates the forward move; the second pair plays when this entry is
            // popped back.
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out, R.anim.push_left_in, R.anim.push_right_out);

            transaction.replace(R.id.contentFragment, mCurrentFragment);
            if (isToBackStack) {
                // The entry is named after the fragment's class, e.g. "FindPwdFragment" for
                // STATE_FINDPWD.
                transaction.addToBackStack(mCurrentFragment.getClass().getSimpleName());
            }
            transaction.commit();
            finAnim();
        }
    }

    private void finAnim() {
        // Every call posts its own runnable and none are cancelled, so the flag turns true when
        // the earliest pending one fires.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsFinAnim = true;
            }
        }, 300);
    }

    /**
     * Writes the current time, formatted by DateTime.dateToDateTime, under the LASTLOADTIME key
     * and false under the FIRSTLOADTIME key in SharedStorage.
     */
    private void initEnterTime() {
        //首次登录
        String time = DateTime.dateToDateTime(new Date());
        SharedStorage.getInstance().putString(LASTLOADTIME, time);
        SharedStorage.getInstance().putBoolean(FIRSTLOADTIME, false);
    }


    public boolean isFragAnimFinished() {
        return mIsFinAnim;
    }
}
