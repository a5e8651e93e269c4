/*
 * Gives typed access to the views of the fragment_perfect_basic_data layout. A static table
 * assigns each view id a slot, and the constructor has mapBindings fill a 20-slot array from the
 * view tree before casting each slot into a final field. The layout carries no binding
 * expressions, so the dirty-flag methods only set, report and clear a single pending-rebind bit.
 * An instance comes from one of the inflate overloads or from bind on an already inflated root,
 * which rejects a view whose tag does not name this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;

public class FragmentPerfectBasicDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so these entries use slots 1 through 19, and the size of 20 passed in the constructor
     * must match.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_progress, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.img_one, 4);
        sViewsWithIds.put(R.id.text_one, 5);
        sViewsWithIds.put(R.id.img_two, 6);
        sViewsWithIds.put(R.id.text_two, 7);
        sViewsWithIds.put(R.id.img_three, 8);
        sViewsWithIds.put(R.id.text_three, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.hospital, 13);
        sViewsWithIds.put(R.id.tv_hospital, 14);
        sViewsWithIds.put(R.id.department, 15);
        sViewsWithIds.put(R.id.tv_department, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.next_step, 19);
    }

    // views
    @NonNull
    public final RelativeLayout department;
    @NonNull
    public final RoundImageView head;
    @NonNull
    public final RelativeLayout hospital;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgThree;
    @NonNull
    public final ImageView imgTwo;
    @NonNull
    public final ImageView line1;
    @NonNull
    public final ImageView line2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout name;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    public FragmentPerfectBasicDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once, putting the root in slot 0 and each listed view in its
        // slot; for example, R.id.next_step lands in slot 19 and is read back below as nextStep.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.department = (RelativeLayout) bindings[15];
        this.head = (RoundImageView) bindings[10];
        this.hospital = (RelativeLayout) bindings[13];
        this.imgOne = (ImageView) bindings[4];
        this.imgThree = (ImageView) bindings[8];
        this.imgTwo = (ImageView) bindings[6];
        this.line1 = (ImageView) bindings[2];
        this.line2 = (ImageView) bindings[3];
        // The root has no entry in sViewsWithIds and comes from slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker that bind checks, so passing this same root to bind again
        // throws.
        this.mboundView0.setTag(null);
        this.name = (RelativeLayout) bindings[11];
        this.nextStep = (TextView) bindings[19];
        this.rlProgress = (RelativeLayout) bindings[1];
        this.textOne = (TextView) bindings[5];
        this.textThree = (TextView) bindings[9];
        this.textTwo = (TextView) bindings[7];
        this.title = (RelativeLayout) bindings[17];
        this.tvDepartment = (TextView) bindings[16];
        this.tvHospital = (TextView) bindings[14];
        this.tvName = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[18];
        // Records this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Sets the one dirty bit and schedules executeBindings, replacing the all-ones start value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear, so a rebind
        // running at the same time cannot lose this bit.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step; with no expressions to apply, clearing
        // the flags is the whole effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentPerfectBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which the four-argument
        // overload accepts as null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPerfectBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root and lets DataBindingUtil choose the binding class from the layout
        // id; the cast relies on that id resolving to this class.
        return (FragmentPerfectBasicDataBinding)DataBindingUtil.<FragmentPerfectBasicDataBinding>inflate(inflater, R.layout.fragment_perfect_basic_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPerfectBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPerfectBasicDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the result through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_perfect_basic_data, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPerfectBasicDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPerfectBasicDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that is untagged, tagged for another layout, or already bound fails this check; a
        // null tag, for example, gives the message "view tag isn't correct on view:null".
        if (!"layout/fragment_perfect_basic_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPerfectBasicDataBinding(bindingComponent, view);
    }
}
