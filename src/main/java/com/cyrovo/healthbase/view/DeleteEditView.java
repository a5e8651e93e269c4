/*
 * Text field that shows or hides a linked clear button, and an optional visibility toggle,
 * depending on whether it holds text. It enables a linked button only when this field and every
 * sibling field have reached their own minimum lengths. The caller wires it up with
 * bindDeleteView, bindVisView and bindOtherViewAndBtn; the minimum comes from the minEnableLength
 * attribute, default 6. Clicking the toggle switches between masked and plain text and swaps the
 * icon on the toggle's first child.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TextInputEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.healthbase.R;

public class DeleteEditView extends TextInputEditText {
    /**
     * Public because sibling fields read it in otherEtFill, so each field is checked against its
     * own minimum.
     */
    public int minLength;
    private View deleteView;
    private View visView;
    private View btnLogin;
    private DeleteEditView[] otherEtViews;
    private boolean isVis;// 密码是否可见

    /**
     * If this is left at 0, the toggle falls back to R.drawable.invisible.
     */
    public void setInvisableDra(@DrawableRes int invisableId) {
        this.invisableDra = invisableId;
    }

    private int invisableDra;

    /**
     * If this is left at 0, the toggle falls back to R.drawable.visible.
     */
    public void setVisableDra(@DrawableRes int invisableId) {
        this.visableDra = invisableId;
    }

    private int visableDra;

    /**
     * This constructor skips init, so minLength stays 0 unless it is set directly.
     */
    public DeleteEditView(Context context) {
        super(context);
    }

    public DeleteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DeleteEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeleteButton);
        minLength = a.getInt(R.styleable.DeleteButton_minEnableLength, 6);
        // The TypedArray is recycled only after the value has been read from it.
        a.recycle();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Text changes update nothing until both bindDeleteView and bindOtherViewAndBtn have been
        // called.
        if (deleteView != null && otherEtViews != null) {
            //文本不为空才显示删除按钮
            if (text.length() > 0) {
                deleteView.setVisibility(VISIBLE);
                if (visView != null) {
                    visView.setVisibility(VISIBLE);
                }
                //如果文本长度满足条件，则设置登录按钮可用
                if (otherEtFill() && getText().length() >= minLength) {
                    // Example: this field has minLength 6 and a sibling has minLength 4 but holds
                    // 3 characters. Typing a sixth character here still leaves the button disabled
                    // until the sibling reaches 4.
                    enableLogin();
                } else {
                    disableLogin();
                }

            } else { //文本为空不显示删除按钮
                deleteView.setVisibility(GONE);
                if (visView != null) {
                    visView.setVisibility(GONE);
                }

                disableLogin();
            }
        }
    }


    /**
     * True only if every sibling holds at least its own minLength characters. An empty array, from
     * bindOtherViewAndBtn(btn) with no siblings, gives true.
     */
    private boolean otherEtFill() {
        for (int i = 0; i < otherEtViews.length; i++) {
            if (otherEtViews[i].getText().length() < otherEtViews[i].minLength) {
                return false;
            }
        }
        return true;
    }


    private void enableLogin() {
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }

    }

    private void disableLogin() {
        if (btnLogin != null) {
            btnLogin.setEnabled(false);
        }

    }

    /**
     * 设置该DeleteEditView的其他兄弟节点以及登录button,用于联动改变登录按钮的状态
     */

    public void bindOtherViewAndBtn(View btnLogin, DeleteEditView... otherEt) {
        // A field re-checks only when its own text changes. For the button to follow edits in any
        // field, each field needs its own bind call naming the others.
        otherEtViews = otherEt;
        this.btnLogin = btnLogin;

    }

    /**
     * 设置密码可见与否，若用于设置其他输入框，需要制定可见与不可见所用的图片
     *
     * @param view 显示密码的按钮
     */


    public void bindVisView(View view) {
        visView = view;
        visView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // isVis starts false, so the first click shows the plain text and sets the visible
                // icon. The bound view is cast to RelativeLayout, and its first child holds the
                // icon.
                if (isVis) {
                    ((RelativeLayout) visView).getChildAt(0).setBackground(getResources().getDrawable(invisableDra == 0 ? R.drawable.invisible : invisableDra));
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    setSelection(getText().toString().length());
                } else {
                    ((RelativeLayout) visView).getChildAt(0).setBackground(getResources().getDrawable(visableDra == 0 ? R.drawable.visible : visableDra));
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    setSelection(getText().toString().length());
                }
                isVis = !isVis;
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * 设置删除
     */

    public void bindDeleteView(View view) {
        deleteView = view;
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Clearing the text fires onTextChanged, which hides the clear button and the
                // toggle and disables the linked button when all are bound.
                setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
