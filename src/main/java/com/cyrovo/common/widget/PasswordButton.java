/*
 * Button that switches a bound TextView between plain and password-masked text, and swaps its own
 * background between the showpassword and hidepassword drawables. bindPasswordTextView must run
 * before the first press, because each toggle calls into mTextView.
 */
package com.cyrovo.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.R;

public class PasswordButton extends AppCompatButton{

    /**
     * True while the text is shown in plain form.
     */
    boolean mIsPressed = false;
    TextView mTextView;

    public PasswordButton(Context context) {
        super(context);
        init();
    }

    public PasswordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // The flag flips on every call whatever the pressed argument, so the number of setPressed
        // calls, not their value, decides the state. Each click adds one more call through the
        // listener set in init.
        mIsPressed = !mIsPressed;
        doAction();
    }

    private void init() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                setPressed(true);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void bindPasswordTextView(TextView textView) {
        mTextView = textView;
        // Binding always masks the text but leaves mIsPressed unchanged.
        mTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void doAction() {
        if (mIsPressed) {
            showPassword();
        } else {
            hidepassword();
        }
    }

    private void showPassword() {
        setBackgroundResource(R.drawable.showpassword);
        // HideReturnsTransformationMethod only hides line breaks, so the text shows unmasked.
        mTextView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    private void hidepassword() {
        setBackgroundResource(R.drawable.hidepassword);
        mTextView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
