/*
 * An input field that drives companion views. Once a delete button, an optional visibility toggle,
 * a submit button and other fields are bound, each text change shows or hides the delete and
 * toggle views. It also enables the submit button only when this field and every other bound field
 * have reached their own minimum length. The toggle switches between masked and plain text and
 * swaps its icon, and the delete button clears the text. Nothing reacts to typing until both
 * bindDeleteView and bindOtherViewAndBtn have been called.
 */
package com.cyrovo.doctor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TextInputEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyrovo.doctor.R;

public class DeleteEditView extends TextInputEditText {
    /**
     * Checked for this field, and through otherEtFill for the fields it is bound to. It is read
     * from XML with a default of 6. It stays 0 with the context-only constructor, which skips
     * init.
     */
    public int minLength;
    private View btnLogin;
    private View deleteView;
    private View visView;
    private DeleteEditView otherEtViews[];
    /**
     * Starts false, so the first toggle click reveals the text.
     */
    private boolean isVis;
    /**
     * A value of 0 means unset, and the toggle then falls back to the built-in visible and
     * invisible drawables.
     */
    private int visableDra;
    private int invisableDra;

    public void setInvisableDra(@DrawableRes int invisableDra) {
        this.invisableDra = invisableDra;
    }

    public void setVisableDra(@DrawableRes int visableDra) {
        this.visableDra = visableDra;
    }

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
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DeleteButton);
        // first attribute of the DeleteButton styleable: minimum input length
        minLength = typedArray.getInt(0, 6);
        typedArray.recycle();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Both bindings are required; until they exist, text changes update nothing.
        if (deleteView != null && otherEtViews != null) {
            if (text.length() > 0) {
                deleteView.setVisibility(VISIBLE);
                if (visView != null) {
                    visView.setVisibility(VISIBLE);
                }
                // Example with minLength 6: typing the sixth character enables the button if every
                // other field is filled, and deleting back to five characters disables it. A
                // change here re-evaluates the button only from this field's side; the other
                // fields do the same only if they are bound the same way.
                if (otherEtFill() && getText().length() >= minLength) {
                    enableLogin();
                } else {
                    disableLogin();
                }
            } else {
                deleteView.setVisibility(GONE);
                if (visView != null) {
                    visView.setVisibility(GONE);
                }
                disableLogin();
            }
        }
    }

    private boolean otherEtFill() {
        // An empty otherEt array passes this check, so the button then depends on this field
        // alone.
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

    public void bindOtherViewAndBtn(View btnLogin, DeleteEditView... otherEt) {
        this.otherEtViews = otherEt;
        this.btnLogin = btnLogin;
    }

    public void bindVisView(View view) {
        this.visView = view;
        // visView must be a RelativeLayout whose first child shows the icon, because the click
        // handler casts to it.
        visView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVis) {
                    ((RelativeLayout) visView).getChildAt(0).setBackground(getResources().getDrawable(invisableDra == 0 ? R.drawable.invisible : invisableDra));
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation method
                    // changes.
                    setSelection(getText().toString().length());
                } else {
                    ((RelativeLayout) visView).getChildAt(0).setBackground(getResources().getDrawable(visableDra == 0 ? R.drawable.visible : visableDra));
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    setSelection(getText().toString().length());
                }
                isVis = !isVis;
            }
        });
    }

    public void bindDeleteView(View view) {
        this.deleteView = view;
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing triggers onTextChanged with empty text, which hides the delete and
                // toggle views and disables the button.
                setText("");
            }
        });
    }

}
