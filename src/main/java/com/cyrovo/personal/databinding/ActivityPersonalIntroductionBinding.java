/*
 * Binds the activity_personal_introduction layout: an editable text field and a length label
 * inside a content group, plus an included action bar kept as title. mapBindings fills five slots
 * from the static tables. The included title binding is also local observable field 0, so a change
 * to it sets dirty bit 0, while invalidateAll sets bit 1. executeBindings resets the bits and
 * rebinds only the action bar, because no expressions or variables are bound here. Instances come
 * through inflate or bind, and bind requires the layout's generated tag on the root.
 */
package com.cyrovo.personal.databinding;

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

import com.cyrovo.doctor.databinding.ViewActionbarBinding;
import com.cyrovo.personal.R;

public class ActivityPersonalIntroductionBinding extends ViewDataBinding {
    /**
     * Puts view_actionbar inside the root (slot 0). Its binding goes to slot 1 and is exposed as
     * title.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 receive the content group, the text input and the length label.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etContent;
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlNotificationContent;
    @Nullable
    public final ViewActionbarBinding title;
    @NonNull
    public final TextView tvLength;
    /**
     * Bit 0 is a title change and bit 1 is a full invalidation. The initial -1 marks everything
     * pending until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_notification_content, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_length, 4);
    }

    public ActivityPersonalIntroductionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, id 0, which is the title binding.
        super(bindingComponent, root, 1);
        // Five slots, matching the size given to IncludedLayouts. Slot 1 holds a binding, and the
        // others hold views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's generated tag is cleared now that bind has matched it.
        this.mboundView0.setTag((Object) null);
        this.rlNotificationContent = (RelativeLayout) bindings[2];
        this.title = (ViewActionbarBinding) bindings[1];
        // Registers the title as a child, so rebinding and invalidation reach it.
        setContainedBinding(this.title);
        this.tvLength = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1. For example, invalidate gives 2, a title change ORs in 1 to give 3,
            // and the next executeBindings returns 0.
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation so the action bar is refreshed too.
        this.title.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included action bar has some.
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is tracked. Other ids return false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ViewActionbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ViewActionbarBinding Title, int fieldId) {
        // Field id 0 signals a change worth rebinding. Other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORing keeps any pending bit 1 from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the bits under the lock lets concurrent changes re-mark the
            // binding for a later pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only pending work is the included title's own bindings.
        executeBindingsOn(this.title);
    }

    @NonNull
    public static ActivityPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding class by layout id through DataBindingUtil and casts the result to
        // this class.
        return (ActivityPersonalIntroductionBinding) DataBindingUtil.inflate(inflater, com.cyrovo.doctor.R.layout.activity_personal_introduction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then reuses bind so the tag is still verified.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_personal_introduction, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalIntroductionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's generated value. Otherwise the call ends in the
        // exception below.
        if ("layout/activity_personal_introduction_0".equals(view.getTag())) {
            return new ActivityPersonalIntroductionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
