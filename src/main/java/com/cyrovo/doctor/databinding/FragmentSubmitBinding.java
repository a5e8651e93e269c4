/*
 * Wraps the fragment_submit layout in typed fields for its thirteen id'd views and for its
 * RelativeLayout root, which is public here as mainLayout. The static inflate and bind methods
 * lead to the constructor, which fills the fields from one mapBindings walk after bind has checked
 * the root tag. The layout has no binding expressions, so invalidation and executeBindings only
 * set and clear one dirty bit.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;

public class FragmentSubmitBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so the included-layouts table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot index for each id'd view in the bindings array; index 0 is left for the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids take slots 1 to 13, which with the root gives the 14 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.img_one, 4);
        sViewsWithIds.put(R.id.text_one, 5);
        sViewsWithIds.put(R.id.img_two, 6);
        sViewsWithIds.put(R.id.text_two, 7);
        sViewsWithIds.put(R.id.img_three, 8);
        sViewsWithIds.put(R.id.text_three, 9);
        sViewsWithIds.put(R.id.iv_pass, 10);
        sViewsWithIds.put(R.id.tv_pass_tip1, 11);
        sViewsWithIds.put(R.id.tv_pass_tip2, 12);
        sViewsWithIds.put(R.id.btn_contact, 13);
    }
    /**
     * Begins fully set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnContact;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgThree;
    @NonNull
    public final ImageView imgTwo;
    @NonNull
    public final ImageView ivPass;
    @NonNull
    public final ImageView line1;
    @NonNull
    public final ImageView line2;
    /**
     * Unlike a private root view, the slot-0 root is kept as a public field, so callers can reach
     * the whole layout through it.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView tvPassTip1;
    @NonNull
    public final TextView tvPassTip2;

    public FragmentSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 14 slots by id; for example R.id.btn_contact was put at 13, so btnContact reads
        // bindings[13].
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnContact = (android.widget.Button) bindings[13];
        this.imgOne = (android.widget.ImageView) bindings[4];
        this.imgThree = (android.widget.ImageView) bindings[8];
        this.imgTwo = (android.widget.ImageView) bindings[6];
        this.ivPass = (android.widget.ImageView) bindings[10];
        this.line1 = (android.widget.ImageView) bindings[2];
        this.line2 = (android.widget.ImageView) bindings[3];
        this.mainLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is dropped once mapping is done, and setRootTag then links this
        // binding to the root view.
        this.mainLayout.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[1];
        this.textOne = (android.widget.TextView) bindings[5];
        this.textThree = (android.widget.TextView) bindings[9];
        this.textTwo = (android.widget.TextView) bindings[7];
        this.tvPassTip1 = (android.widget.TextView) bindings[11];
        this.tvPassTip2 = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then requests a rebind from the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports any nonzero dirty bits, so it is true after construction or invalidateAll and false
     * after executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every variableId while storing nothing, as this binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * Never requests a rebind, since no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the dirty bits under the lock; there is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Delegates with DataBindingUtil's default component; root is only the parent when
     * attachToRoot is true, otherwise it supplies layout params.
     */
    @NonNull
    public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSubmitBinding>inflate(inflater, R.layout.fragment_submit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the new root has no layout params from a container, then
     * checks it through bind.
     */
    @NonNull
    public static FragmentSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_submit, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException for any view not tagged "layout/fragment_submit_0", such as a
     * child of this layout.
     */
    @NonNull
    public static FragmentSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSubmitBinding(bindingComponent, view);
    }
}
