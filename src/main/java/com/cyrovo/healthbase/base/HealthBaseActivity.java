/*
 * Base activity that sets up an ImmersionBar status bar from overridable hooks, switches the
 * content area between normal, hidden and network-retry states, and tracks whether the app has
 * left the foreground. onResume builds the bar once, on the first resume where
 * isImmersionBarEnabled is true, and onDestroy releases it. The retry view is stored as a tag on
 * the android.R.id.content frame, which lets setUpReTryUI and hideReTryUI find the same instance
 * again. onStop clears isActive and flushes the log when the app is not in the foreground, and
 * onRestart sets it back.
 */
package com.cyrovo.healthbase.base;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.view.NetworkFailureView;

import java.lang.ref.WeakReference;

/**
 * describe：
 * HealthBaseActivity
 */
public abstract class HealthBaseActivity extends BaseActivity {
    /**
     * Starts true, is cleared by onStop when the app is not in the foreground, and is set again by
     * onRestart.
     */
    public boolean isActive = true;
    protected ImmersionBar mImmersionBar;
    /**
     * onResume calls initImmersionBar only while this is false, then sets it.
     */
    boolean isInitStatusBar = false;

    /**
     * Each call creates a new raw WeakReference to this activity.
     */
    protected WeakReference getWeakReference() {
        return new WeakReference(this);
    }


    /**
     * 设置statusBar view
     *
     * @return
     */
    protected View getHeaderView() {
        // Null means no status bar view is given to ImmersionBar.
        return null;
    }

    /**
     * -1 means leave the keyboard mode unset; initImmersionBar calls keyboardMode only for other
     * values.
     */
    protected int getSoftInput() {
        return -1;
    }

    /**
     * 设置是否加入系统的fitsSystemWindows属性
     *
     * @return
     */
    protected boolean isFitSys() {
        return true;
    }

    /**
     * 设置状态栏背景颜色。
     */
    protected int getStatusBarColor() {
        // -1 means keep the default color; the hook is called twice in initImmersionBar, so an
        // override should return the same value both times.
        return -1;
    }

    /**
     * 初始化状态条
     */
    public void initImmersionBar() {
        //所有子类都将继承这些相同的属性
        if (mImmersionBar == null) {
            // Built only once; later calls reapply the hook values to this same builder before
            // init.
            mImmersionBar = ImmersionBar.with(this)
                    .keyboardEnable(true)    //解决软键盘与底部输入框冲突问题
                    .navigationBarWithKitkatEnable(true);  //是否可以修改安卓4.4和emui3.1手机导航栏颜色
        }
        View barView = getHeaderView();
        if (barView != null) {
            mImmersionBar.statusBarView(barView);
        }
        if (isFitSys()) {
            mImmersionBar.fitsSystemWindows(true);
        }//解决状态栏和布局重叠问题
        // Both branches set the flag explicitly because the builder is reused, so an earlier true
        // does not carry over.
        if (isDark()) {
            mImmersionBar.statusBarDarkFont(true);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }   //true表示状态栏文字为深色。
        if (getStatusBarColor() != -1) {
            mImmersionBar.statusBarColor(getStatusBarColor());
        }
        if (getSoftInput() != -1) {
            mImmersionBar.keyboardMode(getSoftInput());
        }//软件盘调整方式。
        mImmersionBar.init();
    }

    /**
     * 设置是否可以使用沉浸式
     *
     * @return
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isDark() {
        return true;
    }


    /**
     * 隐藏内容
     *
     * @return
     */
    public boolean hideContent() {
        // Hides the first child of the content frame; it returns false when the frame has no
        // children.
        ViewGroup content = findViewById(android.R.id.content);
        // A new LayoutTransition is set on every call so the visibility change animates.
        setUpUniversalLayOutAnimation(content);
        View contentParentView = content.getChildAt(0);
        if (contentParentView != null) {
            contentParentView.setVisibility(View.INVISIBLE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示重试UI
     *
     * @return
     */
    public boolean setUpReTryUI(@Nullable NetworkFailureView.ReloadClickListener listener) {
        ViewGroup content = findViewById(android.R.id.content);
        View emptyView;
        // A cached view is only made visible again; the listener passed now is not applied, and
        // the one wired when the view was created stays.
        Object networkFailutreView = content.getTag(R.id.error_view_id);
        if (networkFailutreView != null && networkFailutreView instanceof NetworkFailureView) {
            ((NetworkFailureView) networkFailutreView).setVisibility(View.VISIBLE);
        } else {
            emptyView = getErrorView(listener);
            // Added as the last child of the content frame, next to the existing content.
            content.addView(emptyView);
            content.setTag(R.id.error_view_id, emptyView);
        }
        // Returns true on both paths.
        return true;
    }

    /**
     * 获取到暂无数据提示
     * @param tips
     * @return
     */
    protected View getEmpty(String tips) {
        // Inflated with no parent, so the caller must add the view to a container.
        View view = View.inflate(this, R.layout.view_no_evaluate, null);
        TextView tvTips = view.findViewById(R.id.tv_no_patient_tips);
        tvTips.setText(tips);
        return view;
    }

    /**
     * 隐藏重试UI
     *
     * @return
     */
    public boolean hideReTryUI() {
        // Returns false if setUpReTryUI has not yet created the view.
        ViewGroup content = findViewById(android.R.id.content);
        Object networkFailutreView = content.getTag(R.id.error_view_id);
        if (networkFailutreView != null && networkFailutreView instanceof NetworkFailureView) {
            ((NetworkFailureView) networkFailutreView).setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }


    private NetworkFailureView getErrorView(NetworkFailureView.ReloadClickListener listener) {
        NetworkFailureView networkFailureView = new NetworkFailureView(this);
        // The null check lets the listener be null; a click then does nothing.
        networkFailureView.setListener(() -> {
            if (listener != null) {
                listener.onReLoad();
            }
        });
        return networkFailureView;
    }

    /**
     * 设置容器内部view切换动画
     *
     * @param container
     */
    private void setUpUniversalLayOutAnimation(ViewGroup container) {
        LayoutTransition transition = new LayoutTransition();
        container.setLayoutTransition(transition);
    }

    /**
     * 显示内容
     *
     * @return
     */
    public boolean showContent() {
        ViewGroup content = findViewById(android.R.id.content);
        // Does not touch the retry view, which needs hideReTryUI separately.
        View contentParentView = content.getChildAt(0);
        if (contentParentView != null) {
            contentParentView.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onStop() {
        // Only when the whole app has gone to the background is the log flushed and isActive
        // cleared; switching between this app's activities leaves both alone.
        if (!isAppOnForeground()) {
            isActive = false;
            THXLog.appenderFlush(false);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and only if the bar was ever built.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isInitStatusBar && isImmersionBarEnabled()) {
            initImmersionBar();
            isInitStatusBar = true;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 子类重写这个方法
     *
     * @return
     */
    protected boolean isCheckLogin() {
        return true;
    }

    @Override
    protected void onRestart() {
        if (!isActive) {
            isActive = true;
        }
        super.onRestart();
    }
}
