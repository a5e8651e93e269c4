/*
 * Wraps the activity_mine_dynamic layout, whose root holds an included header_backlog layout and a
 * NoScrollViewPager. The included HeaderBacklogBinding is the one observed field. Its changes
 * arrive through onFieldChange and set bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the header. executeBindings clears both bits and then runs the header's bindings, so
 * refreshing this binding refreshes the header as well. The inflate and bind overloads follow the
 * same route as the other bindings, and bind checks the layout tag.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.widget.NoScrollViewPager;

public class ActivityMineDynamicBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include sits under the view in slot 0 (the root), uses layout header_backlog, and
        // its binding goes into slot 1; the size 3 matches the slot count passed to mapBindings.
        sIncludes.setIncludes(
                0, new String[]{"header_backlog"}, new int[]{1}, new int[]{R.layout.header_backlog});

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 follows the include's slot 1, so the view pager is read from bindings[2].
        sViewsWithIds.put(R.id.vp_content, 2);
    }

    @Nullable
    public final HeaderBacklogBinding inHeader;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NoScrollViewPager vpContent;

    public ActivityMineDynamicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field, the included header binding, which is watched under local
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inHeader = (HeaderBacklogBinding) bindings[1];
        // Registers the header as a child, so its changes are reported back through onFieldChange
        // with local id 0.
        setContainedBinding(this.inHeader);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.vpContent = (NoScrollViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-everything bit, one above the header's bit 0x1 in the flag
            // mapping.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the first rebind refreshes it along with this binding.
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because this binding's
        // executeBindings is what rebinds the header.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the only id registered, by setContainedBinding in the constructor; any
            // other id returns false and triggers no rebind.
            case 0:
                return onChangeInHeader((HeaderBacklogBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInHeader(HeaderBacklogBinding InHeader, int fieldId) {
        switch (fieldId) {
            // 0: any change of the included binding
            case 0: {
                synchronized (this) {
                    // ORs in the header's bit instead of replacing the word, so an outstanding 0x2
                    // from invalidateAll is kept; returning true tells the library a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Asks the header to execute its own bindings; this layout has no expressions of its own.
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InHeader
    flag mapping end*/

    @NonNull
    public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMineDynamicBinding) DataBindingUtil.<ActivityMineDynamicBinding>inflate(inflater, R.layout.activity_mine_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // tag and builds the binding.
        return bind(inflater.inflate(R.layout.activity_mine_dynamic, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws, so only a root inflated from
        // activity_mine_dynamic is accepted.
        if (!"layout/activity_mine_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineDynamicBinding(bindingComponent, view);
    }
}
