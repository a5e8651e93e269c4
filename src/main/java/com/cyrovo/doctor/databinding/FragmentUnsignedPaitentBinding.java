/*
 * Exposes typed fields for the four id-bearing views of an inflated fragment_unsigned_paitent
 * tree: an XRefreshView, a RecyclerView, a NoPatientView and a NetworkFailureView, all under a
 * LinearLayout root. The inflate overloads and bind lead to one constructor, which maps the tree a
 * single time into a five-slot array and casts each slot into its field. bind checks this layout's
 * root tag before constructing. With no variables, the binding's only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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
import android.widget.LinearLayout;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;

/**
 * Binds fragment_unsigned_paitent.
 */
public class FragmentUnsignedPaitentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(R.id.patient_list, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        // Four ids take slots 1 to 4 after the root at 0, which is why mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(R.id.error_view, 4);
    }
    // views
    @NonNull
    public final NoPatientView emptyView;
    @NonNull
    public final NetworkFailureView errorView;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Begins with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentUnsignedPaitentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the slots in one walk of the tree; for example, the view with error_view lands in
        // bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast assumes the layout uses exactly these view types at these ids; a mismatch
        // throws ClassCastException while the binding is being built.
        this.emptyView = (NoPatientView) bindings[3];
        this.errorView = (NetworkFailureView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root now that it has been mapped, so bind on this view
        // would no longer pass.
        this.mboundView0.setTag(null);
        this.patientList = (RecyclerView) bindings[2];
        this.refreshView = (XRefreshView) bindings[1];
        // Attaches this binding to the root for later lookup by view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 stands for the whole binding; no other flag bits are used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but the value is dropped because there is no variable for
        // it to fill.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the base class that nothing changed that needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset share the lock used by invalidateAll, so an invalidation
            // lands either before the read or after the reset and stays visible.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentUnsignedPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnsignedPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets the inflater apply the parent's layout parameters; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<FragmentUnsignedPaitentBinding>inflate(inflater, R.layout.fragment_unsigned_paitent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUnsignedPaitentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnsignedPaitentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, inflate returns the layout root itself, which bind
        // then checks.
        return bind(inflater.inflate(R.layout.fragment_unsigned_paitent, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUnsignedPaitentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUnsignedPaitentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact layout string is accepted; others throw with their
        // tag shown.
        if (!"layout/fragment_unsigned_paitent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUnsignedPaitentBinding(bindingComponent, view);
    }
}
