/*
 * Binds the layout of the add or edit bank card screen to typed view fields, with no data
 * variables. The static tables define eleven view slots: slot 0 is the root LinearLayout, slot 1
 * the included action bar binding, and slots 2 to 10 the views found by id. The constructor lets
 * mapBindings fill the slots from the view tree and then marks itself dirty. executeBindings has
 * nothing of its own to set and only forwards to the action bar binding. Every inflate and bind
 * entry point ends either in DataBindingUtil.inflate or in bind's tag check.
 */
package com.cyrovo.personal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityAddoreditBankCardBinding extends ViewDataBinding {
    /**
     * Sized 11 to match the slot count given to mapBindings. The entry at index 0 says the root
     * holds one view_actionbar include, stored in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"view_actionbar"},
            new int[] {1},
            new int[] {com.cyrovo.personal.R.layout.view_actionbar});
        // Maps each view id to its slot in the bindings array; mapBindings uses this table to
        // place the views it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyrovo.personal.R.id.my_income, 2);
        sViewsWithIds.put(com.cyrovo.personal.R.id.userName, 3);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.explain, 4);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.selectBank, 5);
        sViewsWithIds.put(com.cyrovo.personal.R.id.bankName, 6);
        sViewsWithIds.put(com.cyrovo.personal.R.id.cardNum, 7);
        sViewsWithIds.put(com.cyrovo.personal.R.id.openingBank, 8);
        sViewsWithIds.put(com.cyrovo.personal.R.id.delete_layout, 9);
        sViewsWithIds.put(com.cyrovo.doctor.R.id.delete_btn, 10);
    }
    @NonNull
    public final android.widget.TextView bankName;
    @NonNull
    public final android.widget.EditText cardNum;
    @NonNull
    public final android.widget.Button deleteBtn;
    @NonNull
    public final android.widget.LinearLayout deleteLayout;
    @NonNull
    public final android.widget.ImageView explain;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @Nullable
    private final com.cyrovo.doctor.databinding.ViewActionbarBinding mboundView0;
    @NonNull
    public final android.widget.RelativeLayout myIncome;
    @NonNull
    public final android.widget.EditText openingBank;
    @NonNull
    public final android.widget.RelativeLayout selectBank;
    @NonNull
    public final android.widget.TextView userName;

    public ActivityAddoreditBankCardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 11 must equal the highest slot index plus one. Each cast below depends on
        // its slot holding the stated view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bankName = (android.widget.TextView) bindings[6];
        this.cardNum = (android.widget.EditText) bindings[7];
        this.deleteBtn = (android.widget.Button) bindings[10];
        this.deleteLayout = (android.widget.LinearLayout) bindings[9];
        this.explain = (android.widget.ImageView) bindings[4];
        this.llContent = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the tree is mapped; setRootTag then ties this binding
        // to the root.
        this.llContent.setTag(null);
        this.mboundView0 = (com.cyrovo.doctor.databinding.ViewActionbarBinding) bindings[1];
        // Registers the action bar binding as a child so that it runs together with this one.
        setContainedBinding(this.mboundView0);
        this.myIncome = (android.widget.RelativeLayout) bindings[2];
        this.openingBank = (android.widget.EditText) bindings[8];
        this.selectBank = (android.widget.RelativeLayout) bindings[5];
        this.userName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass runs, and that pass also reaches the
        // action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // The action bar is invalidated too, since it is refreshed only through this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and its value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll uses, so an
            // invalidation during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work is to run the action bar's pending bindings.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x1 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityAddoreditBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddoreditBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns its binding.
        return (ActivityAddoreditBankCardBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cyrovo.doctor.R.layout.activity_addoredit_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddoreditBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddoreditBankCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.activity_addoredit_bank_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddoreditBankCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddoreditBankCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one without the
        // tag, throws a RuntimeException that names the tag found.
        if (!"layout/activity_addoredit_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddoreditBankCardBinding(bindingComponent, view);
    }
}
