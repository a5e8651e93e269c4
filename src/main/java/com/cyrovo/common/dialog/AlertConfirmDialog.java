/*
 * Confirmation popup configured by chained setters for title, content, button labels and
 * listeners, close icon, image and dismiss mode. These values are read only when the dialog is
 * shown. commit hands the dialog to the activity's dialog helper, which calls executeNow when it
 * is this dialog's turn. executeNow inflates the layout, lets the base class set it up centred,
 * and binds the views. A click runs the matching listener and closes the popup, while any other
 * dismiss is handled by onDialogDismiss according to the mode set with disableDismiss.
 */
package com.cyrovo.common.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.R;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;

/**
 * 统一样式的提示框弹窗
 */
@NBSInstrumented
public class AlertConfirmDialog extends BasePopupWindow implements View.OnClickListener, ICommitDialog {
    private String mTitle;
    private String mContent;
    private Button mComfirm;
    private Button mCancel;
    private LinearLayout mClose;

    private View.OnClickListener mPositivieListener;
    private View.OnClickListener mNegativeListener;
    /**
     * Dismiss mode read by onDialogDismiss: 0 closes; 1 runs a listener when the close icon is
     * hidden and otherwise closes; 2 sets the background alpha to 0.3; 3 runs a listener and then
     * closes. Any other value does nothing.
     */
    private int mIsDisable = 0;
    private boolean mIsDismiss = true;
    /**
     * Whether the close icon is made visible; it also selects the branch taken by dismiss mode 1.
     */
    private boolean mIsShow = true;

    private String mPosiBtnText;
    private String mNegaBtnText;


    private ImageView mImgAlert;
    private int mImageId;
    /**
     * A color resource id, not a color value; zero keeps the default content view.
     */
    private int mTextColor;

    public AlertConfirmDialog(BaseActivity context, ViewGroup pView) {
        super(context, pView);
    }

    public static AlertConfirmDialog create(BaseActivity activity) {
        // Attaches the popup to the activity's content root view.
        return new AlertConfirmDialog(activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    public AlertConfirmDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public AlertConfirmDialog setContent(String content) {
        mContent = content;
        return this;
    }


    public AlertConfirmDialog disableDismiss(int disableDismiss) {
        mIsDisable = disableDismiss;
        return this;
    }

    public AlertConfirmDialog setOnPositiveClick(View.OnClickListener listener) {
        mPositivieListener = listener;
        return this;
    }

    public AlertConfirmDialog setOnPositiveClick(String name, View.OnClickListener listener) {
        mPositivieListener = listener;
        mPosiBtnText = name;
        return this;
    }

    public AlertConfirmDialog setOnNegativeClick(View.OnClickListener listener) {
        mNegativeListener = listener;
        return this;
    }

    public AlertConfirmDialog setOnNegativeClick(String name, View.OnClickListener listener) {
        mNegativeListener = listener;
        mNegaBtnText = name;
        return this;

    }

    public AlertConfirmDialog setIsDismiss(boolean isDismiss) {
        mIsDismiss = isDismiss;
        return this;
    }

    public AlertConfirmDialog setCloseIsShow(boolean isShow) {
        mIsShow = isShow;
        return this;
    }

    public AlertConfirmDialog setImageView(int imageId) {
        mImageId = imageId;

        return this;
    }

    /**
     * textColor must be a color resource id, because initView resolves it with
     * getResources().getColor.
     */
    public AlertConfirmDialog setColorText(int textColor, String content) {
        mContent = content;
        mTextColor = textColor;
        return this;
    }

    public void commit() {
        mActivity.getDialogHelper().commitPopupWnd(this);
    }

    public void excute() {
        commit();
    }

    @Override
    public void executeNow() {
        if (parentView != null) {
            // Nothing is shown while the parent view is missing or the activity is finishing or
            // destroyed. When the window is not active, the dialog is committed to the helper
            // again rather than shown.
            if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                if (mActivity.getWindow() != null && mActivity.getWindow().isActive()) {
                    View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_confirmorcancel, parentView, false);
                    init(view, "center", mIsDismiss);
                    initView(view, mActivity);
                } else {
                    commit();
                }
            }
        }
    }

    @Override
    public BasePopupWindow addListener(IDialogListener listener) {
        return super.addListener(listener);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.dialog_comfirm_btn) {
            if (mPositivieListener != null) {
                mPositivieListener.onClick(v);
            }
        } else if (v.getId() == R.id.dialog_cancel_btn) {
            if (mNegativeListener != null) {
                mNegativeListener.onClick(v);
            }
        } else if (v.getId() == R.id.iv_close) {
        }
        // mIsDismiss is cleared before close so that onDialogDismiss, if it runs for this close,
        // skips the dismiss-mode handling and does not fire a listener a second time. The close
        // icon reaches this point without running any listener.
        setIsDismiss(false);
        close();
        NBSEventTraceEngine.onClickEventExit();
    }


    private void initView(View view, BaseActivity context) {

        mComfirm = view.findViewById(R.id.dialog_comfirm_btn);
        mCancel = view.findViewById(R.id.dialog_cancel_btn);
        mClose = view.findViewById(R.id.iv_close);
        mImgAlert = view.findViewById(R.id.img_alerts);
        TextView mTitleTv = view.findViewById(R.id.dialog_title);
        mTitleTv.setText(mTitle);
        TextView mContentTv = view.findViewById(R.id.dialog_content);
        // A non-zero color switches to the alternate content view, filling it and hiding the
        // default one; with zero, the default view is filled and the alternate is hidden.
        if (mTextColor != 0) {
            mContentTv = (TextView) view.findViewById(R.id.dialog_content_green);
            mContentTv.setTextColor(mActivity.getResources().getColor(mTextColor));
            mContentTv.setText(mContent);
            mContentTv.setVisibility(View.VISIBLE);
            TextView mContentTv1 = view.findViewById(R.id.dialog_content);
            mContentTv1.setVisibility(View.GONE);

        } else {
            mContentTv.setText(mContent);
            mContentTv.setVisibility(View.VISIBLE);
            TextView mContentTv2 = view.findViewById(R.id.dialog_content_green);
            mContentTv2.setVisibility(View.GONE);


        }
        // The image, close icon and buttons are only ever made visible here, when their image id,
        // flag or listener is set; otherwise they keep the visibility given in the layout.
        if (mImageId != 0) {
            mImgAlert.setVisibility(View.VISIBLE);
            mImgAlert.setImageResource(mImageId);
        }
        mComfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mClose.setOnClickListener(this);
        // A label replaces the layout's button text only when it is non-empty.
        if (!Strings.isNullOrEmpty(mPosiBtnText)) {
            mComfirm.setText(mPosiBtnText);
        }
        if (mIsShow) {
            mClose.setVisibility(View.VISIBLE);
        }
        if (mPositivieListener != null) {
            mComfirm.setVisibility(View.VISIBLE);
        }
        if (mNegativeListener != null) {
            mCancel.setVisibility(View.VISIBLE);

        }
        if (!Strings.isNullOrEmpty(mNegaBtnText)) {
            mCancel.setText(mNegaBtnText);
        }

    }

    @Override
    protected void onDialogDismiss() {
        super.onDialogDismiss();
        // Mode handling runs only while mIsDismiss is true, so it is skipped for closes started by
        // onClick.
        if (mIsDismiss) {
            switch (mIsDisable) {
                case 0:
                    close();
                    break;
                case 1:
                    // With mode 1 and the close icon hidden, the negative listener is preferred
                    // over the positive one, and each is given its own button as the view. The
                    // popup is not closed here.
                    if (!mIsShow) {
                        if (mNegativeListener != null) {
                            mNegativeListener.onClick(mCancel);
                        } else if (mPositivieListener != null) {
                            mPositivieListener.onClick(mComfirm);
                        }
                    } else {
                        close();
                    }
                    break;
                case 2:
                    BackGroundAlpha(0.3f);
                    break;
                // Uses the same listener preference as mode 1, but the popup is then closed.
                case 3:
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(mCancel);
                    } else if (mPositivieListener != null) {
                        mPositivieListener.onClick(mComfirm);
                    }
                    close();
                default:
                    break;
            }
        }

    }
}
