/*
 * Gives typed access to the views of a layout that holds a refresh container with a text list, a
 * tab and pager area, and an empty-state group with an image and a message. There are no includes,
 * variables or observed fields. All the binding work is mapBindings placing views into a nine-slot
 * array that the constructor casts into fields. invalidateAll and executeBindings keep the dirty
 * bit cycling even though a pass changes no view. Instances come from the inflate overloads or
 * from bind on a view carrying this layout's tag.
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

import com.cyrovo.doctor.R;

public class FragConsultListCommonBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout, so only the id table below guides mapBindings.
        sIncludes = null;
        // The eight ids take slots 1 to 8; slot 0 is the root, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView_txt, 1);
        sViewsWithIds.put(R.id.rv_txt_list, 2);
        sViewsWithIds.put(R.id.ll_video, 3);
        sViewsWithIds.put(R.id.main_tab, 4);
        sViewsWithIds.put(R.id.vp_video, 5);
        sViewsWithIds.put(R.id.rl_empty, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout llVideo;
    @NonNull
    public final android.support.design.widget.TabLayout mainTab;
    /**
     * The root container is private and is reached through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout llContainer;
    /**
     * This field is typed to a class from the SmartRefreshLayout library, so the layout element
     * must be exactly that class or the cast in the constructor fails.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshViewTxt;
    @NonNull
    public final android.widget.RelativeLayout rlEmpty;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTxtList;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.support.v4.view.ViewPager vpVideo;
    private long mDirtyFlags = -1L;
    public FragConsultListCommonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields: no property changes are observed.
        super(bindingComponent, root, 0);
        // 9 slots, the root plus the eight ids; any id added to the table needs this count raised
        // to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivEmpty = (android.widget.ImageView) bindings[7];
        this.llVideo = (android.widget.LinearLayout) bindings[3];
        this.mainTab = (android.support.design.widget.TabLayout) bindings[4];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag so it no longer reads as this layout's tag; bind() on this view
        // afterwards would throw.
        this.llContainer.setTag(null);
        this.refreshViewTxt = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.rlEmpty = (android.widget.RelativeLayout) bindings[6];
        this.rvTxtList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvNoData = (android.widget.TextView) bindings[8];
        this.vpVideo = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Called last so the first rebind is requested only once every field holds its view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the bit decides the answer; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step so hasPendingBindings turns false
            // after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragConsultListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return (FragConsultListCommonBinding)DataBindingUtil.<FragConsultListCommonBinding>inflate(inflater, R.layout.frag_consult_list_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragConsultListCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind() for the tag check.
        return bind(inflater.inflate(R.layout.frag_consult_list_common, null, false), bindingComponent);
    }
    @NonNull
    public static FragConsultListCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragConsultListCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view from any other layout or with a null tag throws.
        if (!"layout/frag_consult_list_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragConsultListCommonBinding(bindingComponent, view);
    }
}
