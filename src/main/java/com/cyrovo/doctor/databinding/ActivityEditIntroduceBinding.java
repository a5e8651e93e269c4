/*
 * Wraps the activity_edit_introduce view tree: a root RelativeLayout with an included
 * view_actionbar, a split View, an introduce EditText and a count TextView. The view_actionbar
 * include is bound as a nested ViewActionbarBinding. The constructor maps the tree once into five
 * slots, casts each slot to its field and registers the title binding as contained, so pending
 * checks, rebinds and invalidation reach it. The flag word uses bit 1 for a change reported by the
 * title and bit 2 for a full invalidate. executeBindings clears both, applies nothing of its own
 * and then runs the title's bindings.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class ActivityEditIntroduceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etIntroduce;
    @NonNull
    public final View split;
    /**
     * Marked nullable, yet hasPendingBindings and invalidateAll call it without a check, so the
     * layout must contain the include.
     */
    @Nullable
    public final ViewActionbarBinding title;
    @NonNull
    public final TextView tvCount;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Five slots: 0 is the root, 1 the included title, 2 split, 3 et_introduce and 4 tv_count.
        // The include is recorded as sitting inside the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.split, 2);
        sViewsWithIds.put(R.id.et_introduce, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    public ActivityEditIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etIntroduce = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.split = (View) bindings[2];
        this.title = (ViewActionbarBinding) bindings[1];
        // Makes this binding the title's container, so the title is rebound together with this
        // binding.
        this.setContainedBinding(this.title);
        this.tvCount = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view to bind, which rejects
        // it unless its tag names this layout.
        return bind(inflater.inflate(R.layout.activity_edit_introduce, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_introduce, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails here too, since equals returns false for null, and the exception
        // message shows the tag that was found.
        if (!"layout/activity_edit_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityEditIntroduceBinding(bindingComponent, view);
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Called after this binding's own flags are reset, so the title's pending changes are
        // applied in the same pass.
        executeBindingsOn(this.title);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Read outside this binding's lock; the title's own pending state alone is enough to
        // report work outstanding.
        if (this.title.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 stays reserved for changes reported by the title.
            this.mDirtyFlags = 2L;
        }

        this.title.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Falls through to default, which returns the handler's answer; unknown local field
            // ids return false.
            case 0:
                changed = this.onChangeTitle((ViewActionbarBinding) object, fieldId);
            default:
                return changed;
        }
    }

    private boolean onChangeTitle(ViewActionbarBinding actionbar, int fieldId) {
        // Only fieldId 0 sets bit 1 and reports a change; bit 2 from an earlier invalidateAll is
        // kept by the OR.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
