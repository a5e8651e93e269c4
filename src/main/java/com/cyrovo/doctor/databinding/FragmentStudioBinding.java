/*
 * Binds the fragment_studio layout to typed view fields and has no data variables. The constructor
 * asks mapBindings to walk the inflated tree and fill a ten-slot array, using sViewsWithIds to put
 * each ID'd view in a fixed slot. It then casts each slot into its field. The static inflate and
 * bind methods are the entry points, and bind checks the root's tag before building an instance.
 * Dirty-flag handling is present, but executeBindings only clears the flags because there are no
 * expressions to evaluate.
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

import com.cyrovo.doctor.R;

public class FragmentStudioBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide, 1);
        sViewsWithIds.put(R.id.income, 2);
        sViewsWithIds.put(R.id.sign, 3);
        sViewsWithIds.put(R.id.doctor_online, 4);
        sViewsWithIds.put(R.id.iv_doctor_online, 5);
        sViewsWithIds.put(R.id.tv_question_num, 6);
        sViewsWithIds.put(R.id.notice, 7);
        sViewsWithIds.put(R.id.voice, 8);
        sViewsWithIds.put(R.id.picture, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout doctorOnline;
    @NonNull
    public final android.widget.TextView guide;
    @NonNull
    public final android.widget.LinearLayout income;
    @NonNull
    public final android.widget.ImageView ivDoctorOnline;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout notice;
    @NonNull
    public final android.widget.LinearLayout picture;
    @NonNull
    public final android.widget.LinearLayout sign;
    @NonNull
    public final android.widget.TextView tvQuestionNum;
    @NonNull
    public final android.widget.LinearLayout voice;

    public FragmentStudioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count: the root at index 0 plus the nine IDs above. Each index below must
        // match the slot given in sViewsWithIds; for example, R.id.doctor_online was put at 4, so
        // bindings[4] is the RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.doctorOnline = (android.widget.RelativeLayout) bindings[4];
        this.guide = (android.widget.TextView) bindings[1];
        this.income = (android.widget.LinearLayout) bindings[2];
        this.ivDoctorOnline = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so a later bind on this same view would fail
        // that check.
        this.mboundView0.setTag(null);
        this.notice = (android.widget.LinearLayout) bindings[7];
        this.picture = (android.widget.LinearLayout) bindings[9];
        this.sign = (android.widget.LinearLayout) bindings[3];
        this.tvQuestionNum = (android.widget.TextView) bindings[6];
        this.voice = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 0, the single flag this layout has, under the lock; the rebind request is
        // made after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock, so hasPendingBindings reports false
        // afterwards; with no bound expressions, nothing else runs.
        synchronized(this) {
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
    public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate by layout ID and choose the binding class; the view is
        // attached to root only when attachToRoot is true.
        return (FragmentStudioBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cyrovo.doctor.R.layout.fragment_studio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.cyrovo.doctor.R.layout.fragment_studio, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this string, including null, is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_studio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStudioBinding(bindingComponent, view);
    }
}
