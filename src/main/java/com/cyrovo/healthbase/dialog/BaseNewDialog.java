package com.cyrovo.healthbase.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.healthbase.databinding.NewBaseDialogBinding;

/**
 * Dialog drawn as a layer over the window's content (layout new_base_dialog): a title, the
 * caller's content view, a left and a right button and a close control. Every button and the
 * close control report to the IuListener and then close the dialog.
 */
public class BaseNewDialog implements View.OnClickListener {
    private ViewGroup mParent;
    private NewBaseDialogBinding mBinding;
    private IuListener mIuListener;

    public interface IuListener {
        void onClose(View view);

        void onLeftClick(View view);

        void onRightClick(View view);
    }

    /**
     * The layer goes over the content of the window that holds rootView, or of the activity when
     * rootView is null or not attached.
     */
    public BaseNewDialog(BaseActivity activity, ViewGroup rootView, View contentView) {
        View content = rootView == null ? null : rootView.getRootView().findViewById(android.R.id.content);
        mParent = (ViewGroup) (content != null ? content : activity.findViewById(android.R.id.content));
        mBinding = NewBaseDialogBinding.inflate(LayoutInflater.from(activity));
        mBinding.flContent.addView(contentView);
        // Touches on the layer never reach the screen below, and taps on the card (the parent of
        // the content) do not reach vClose behind it.
        mBinding.getRoot().setClickable(true);
        ((View) mBinding.flContent.getParent()).setClickable(true);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.vClose.setOnClickListener(this);
        mBinding.tvSafetyCancel.setOnClickListener(this);
        mBinding.tvSafetySure.setOnClickListener(this);
    }

    public static BaseNewDialog create(BaseActivity activity, View contentView) {
        return new BaseNewDialog(activity, null, contentView);
    }

    public BaseNewDialog setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public BaseNewDialog setLeftBtnText(String text) {
        mBinding.tvSafetyCancel.setText(text);
        return this;
    }

    public BaseNewDialog setRightBtnText(String text) {
        mBinding.tvSafetySure.setText(text);
        return this;
    }

    public BaseNewDialog setIuListener(IuListener iuListener) {
        mIuListener = iuListener;
        return this;
    }

    public void startShow() {
        if (mBinding.getRoot().getParent() == null) {
            mParent.addView(mBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Safe to call more than once.
     */
    public void close() {
        mParent.removeView(mBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        if (mIuListener != null) {
            if (v == mBinding.tvSafetyCancel) {
                mIuListener.onLeftClick(v);
            } else if (v == mBinding.tvSafetySure) {
                mIuListener.onRightClick(v);
            } else {
                mIuListener.onClose(v);
            }
        }
        close();
    }
}
