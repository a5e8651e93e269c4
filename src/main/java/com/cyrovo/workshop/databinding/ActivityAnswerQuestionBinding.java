/*
 * Binds the activity_answer_question layout, exposing the submit button, content field, length
 * text and notification container while keeping the root and the included action bar binding
 * private. A flag word holds bit 0x1 after invalidateAll and is cleared by executeBindings, which
 * runs only the action bar's bindings; no field changes are observed. The inflate and bind
 * factories reach the constructor only when the root view's tag matches.
 */
package com.cyrovo.workshop.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds activity_answer_question into 6 slots. Slot 0 is the root, slot 1 is the included action
 * bar, and slots 2 to 5 are views by id.
 */
public class ActivityAnswerQuestionBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include at slot 0 places view_actionbar into slot 1. The size 6 matches the count
        // given to mapBindings.
        sIncludes.setIncludes(
                0,
                new String[]{"view_actionbar"},
                new int[]{1},
                new int[]{com.cyrovo.workshop.R.layout.view_actionbar});
        // Maps each id to its slot, so rl_notification_content fills bindings[2] and btn_submit
        // fills bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrovo.doctor.R.id.rl_notification_content, 2);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.et_content, 3);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.tv_length, 4);
        sViewsWithIds.put(com.cyrovo.workshop.R.id.btn_submit, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnSubmit;
    @android.support.annotation.NonNull
    public final android.widget.EditText etContent;
    @android.support.annotation.Nullable
    private final com.cyrovo.doctor.databinding.ViewActionbarBinding viewActionbar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlNotificationContent;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLength;

    public ActivityAnswerQuestionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed local fields, which is why onFieldChange below has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[5];
        this.etContent = (android.widget.EditText) bindings[3];
        this.viewActionbar = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        setContainedBinding(this.viewActionbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind on this same view fails its tag check;
        // setRootTag below links the root to this binding.
        this.rootLayout.setTag(null);
        this.rlNotificationContent = (android.widget.RelativeLayout) bindings[2];
        this.tvLength = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, replacing any other bits, invalidates the action bar, then requests the rebind
     * that runs executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        viewActionbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when its own flags are nonzero or the action bar has pending work; only the first check
     * holds the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (viewActionbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    /**
     * Returns true for every id and stores nothing; no field of this class holds a binding
     * variable.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every reported change is refused and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock keeps a change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the action bar is executed; none of this class's own views are set here.
        executeBindingsOn(viewActionbar);
    }
    @NonNull
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check applies.
        View root = inflater.inflate(com.cyrovo.doctor.R.layout.activity_answer_question, null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice and returns this
        // layout's binding.
        return (ActivityAnswerQuestionBinding)android.databinding.DataBindingUtil.<ActivityAnswerQuestionBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_answer_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAnswerQuestionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerQuestionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than an untouched root of activity_answer_question throws, naming the tag
        // it found.
        if (!"layout/activity_answer_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAnswerQuestionBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
}
