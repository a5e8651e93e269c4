/*
 * Wraps an inflated activity_phone_consult tree and exposes its tab strip, pager and answer switch
 * as fields, with the included action bar binding held as a child. The constructor maps the tree
 * once into five slots and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each deal with this binding's own flag and then pass through to the action bar
 * binding. Callers get instances from inflate or bind, and bind rejects any view not tagged for
 * this layout.
 */
package com.cyrovo.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.cyrovo.doctor.R;

/**
 * Binds activity_phone_consult. Tabs for calls waiting and calls done.
 */
public class ActivityPhoneConsultBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the view_actionbar include, 2 the TabLayout, 3
        // the ViewPager and 4 the Switch. The count matches the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_actionbar"}, new int[]{1}, new int[]{R.layout.view_actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_tab, 2);
        sViewsWithIds.put(R.id.main_pager, 3);
        // The ids map to slots 2 to 4. The order of these puts does not matter; only the slot
        // numbers do.
        sViewsWithIds.put(R.id.sw_can_answer, 4);
    }
    // views
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    public final TabLayout mainTab;
    @NonNull
    public final Switch swCanAnswer;
    @Nullable
    private final ViewActionbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    /**
     * All bits are set, so the binding reads as dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityPhoneConsultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The casts follow the slot table above. A layout whose views had other types would fail
        // here with a ClassCastException.
        this.mainPager = (ViewPager) bindings[3];
        this.mainTab = (TabLayout) bindings[2];
        this.swCanAnswer = (Switch) bindings[4];
        this.mboundView0 = (ViewActionbarBinding) bindings[1];
        // Makes the action bar binding a child, so its bindings run through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one rebind refreshes both.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a rebind is still queued. The child's state is checked only
            // when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a concurrent invalidateAll
        // is not lost; it simply schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the action bar's pending bindings.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityPhoneConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it finds for that layout id.
        // It attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityPhoneConsultBinding>inflate(inflater, R.layout.activity_phone_consult, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPhoneConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_phone_consult, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPhoneConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag fails too, since equals(null) is false, and the exception message
        // then reads view:null.
        if (!"layout/activity_phone_consult_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneConsultBinding(bindingComponent, view);
    }
}
