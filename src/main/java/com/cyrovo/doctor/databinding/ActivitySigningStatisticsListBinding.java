/*
 * Binds the signing-statistics list screen to typed fields: an included action bar, a search box
 * with a delete icon, a pull-to-refresh patient list, and empty, not-found and network-failure
 * views. The constructor fills a 13-slot array through mapBindings. It keeps two private layouts
 * from slots 0 and 1 and registers the action bar binding from slot 4 as a contained child. Dirty
 * state holds a whole-layout bit and a child bit. Invalidation, pending checks and rebinding each
 * reach the action bar binding as well.
 */
package com.cyrovo.doctor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrovo.doctor.R;

public class ActivitySigningStatisticsListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 covers slots 0 to 12. The include sits inside the root at slot 0, and its binding,
        // inflated from the action bar layout, takes slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {4},
            new int[] {R.layout.view_actionbar});
        // Slots 0 and 1 have no entry here, and slot 4 belongs to the include, so the ten ids fill
        // slots 2, 3 and 5 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.all_empty_patient, 3);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.edit_value, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.grey_line, 8);
        sViewsWithIds.put(R.id.refreshView, 9);
        sViewsWithIds.put(R.id.patient_list, 10);
        sViewsWithIds.put(R.id.s_empty_view, 11);
        sViewsWithIds.put(R.id.error_view, 12);
    }
    /**
     * Bit 0x1 marks the action bar binding as changed and 0x2 the whole layout. The initial -1
     * keeps all of it pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final android.view.View allEmptyPatient;
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final android.widget.EditText editValue;
    /**
     * Declared nullable, as is allEmptyPatient, so code using either field should allow for null.
     */
    @Nullable
    public final android.view.View emptyView;
    @NonNull
    public final com.cyrovo.healthbase.view.NetworkFailureView errorView;
    @NonNull
    public final android.widget.ImageView greyLine;
    @NonNull
    public final android.widget.RelativeLayout layoutSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held privately, like rootLayout. In this class it is used only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView patientList;
    @NonNull
    public final com.andview.refreshview.XRefreshView refreshView;
    @NonNull
    public final com.cyrovo.healthbase.view.NoFoundPatientView sEmptyView;
    @Nullable
    public final com.cyrovo.doctor.databinding.ViewActionbarBinding title;

    public ActivitySigningStatisticsListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field id 0, which setContainedBinding fills with the action bar
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.allEmptyPatient = (android.view.View) bindings[3];
        this.delete = (android.widget.ImageView) bindings[7];
        this.editValue = (android.widget.EditText) bindings[6];
        this.emptyView = (android.view.View) bindings[2];
        this.errorView = (com.cyrovo.healthbase.view.NetworkFailureView) bindings[12];
        this.greyLine = (android.widget.ImageView) bindings[8];
        this.layoutSearch = (android.widget.RelativeLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Both layouts without public fields still have their tags cleared once their slots are
        // filled.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.patientList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.refreshView = (com.andview.refreshview.XRefreshView) bindings[9];
        this.sEmptyView = (com.cyrovo.healthbase.view.NoFoundPatientView) bindings[11];
        this.title = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[4];
        // Registers the action bar under local field 0, so its changes reach onFieldChange and
        // executeBindings can run its bindings.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards earlier bits. The action bar is
                // invalidated next so both bindings rebind together.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty action bar alone keeps this binding reported as pending, even when its own flags
        // are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Returns true for any id and object without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.cyrovo.doctor.databinding.ViewActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.cyrovo.doctor.databinding.ViewActionbarBinding Title, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true so a rebind is scheduled. Any other fieldId
        // returns false without touching the flags.
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taking and zeroing the flags is all this layout does itself; the action bar's pending
        // bindings run here.
        executeBindingsOn(title);
    }
    @NonNull
    public static ActivitySigningStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigningStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySigningStatisticsListBinding>inflate(inflater, R.layout.activity_signing_statistics_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySigningStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigningStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates a detached tree with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_signing_statistics_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySigningStatisticsListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigningStatisticsListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or differs fails here with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_signing_statistics_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySigningStatisticsListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
