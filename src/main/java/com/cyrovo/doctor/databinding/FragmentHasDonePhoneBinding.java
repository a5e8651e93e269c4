/*
 * Wraps an inflated fragment_has_done_phone view tree and gives typed access to three of its
 * views: an XRefreshView, a RecyclerView and a LinearLayout, under a FrameLayout root. Every
 * static inflate and bind path ends in the constructor. The constructor walks the tree once into
 * an index array and casts each slot into a final field. The layout declares no variables, so the
 * only state is a dirty flag that marks a rebind as queued, and executeBindings writes nothing
 * into the views.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.R;

/**
 * Binds fragment_has_done_phone.
 */
public class FragmentHasDonePhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is taken by the root,
        // so the three ids here get slots 1 to 3 and the array needs length 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.has_done_phone_list, 2);
        sViewsWithIds.put(R.id.no_data, 3);
    }
    // views
    @NonNull
    public final RecyclerView hasDonePhoneList;
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    public FragmentHasDonePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and stores each view whose id appears in sViewsWithIds at its
        // mapped slot; for example, the view with has_done_phone_list lands in bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.hasDonePhoneList = (RecyclerView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // bindings[0] is the root, so clearing its tag removes the layout string that bind checks;
        // a later bind on this same view fails that test.
        this.mboundView0.setTag(null);
        this.noData = (LinearLayout) bindings[3];
        this.refreshView = (XRefreshView) bindings[1];
        // Stores this binding on the root view so the data-binding library can look it up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, because the layout has no variables; setting it marks the
            // whole binding stale.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, but nothing is stored, since the layout
        // has no variable to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock as invalidateAll means an invalidation lands
            // either before the read or after the reset, and is not lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHasDonePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHasDonePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates using root's layout parameters, adds the result to root when
        // attachToRoot is true, and returns the bound instance.
        return DataBindingUtil.<FragmentHasDonePhoneBinding>inflate(inflater, R.layout.fragment_has_done_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHasDonePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHasDonePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root's layout_ attributes produce no LayoutParams until the
        // view is added somewhere.
        return bind(inflater.inflate(R.layout.fragment_has_done_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHasDonePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHasDonePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one that is already bound, lacks this exact tag
        // and is rejected; a null tag also fails because equals is called on the literal.
        if (!"layout/fragment_has_done_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHasDonePhoneBinding(bindingComponent, view);
    }
}
