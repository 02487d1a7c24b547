/*
 * Concrete binding for the check update page. The constructor maps the view tree into ten slots,
 * passes the nine typed views to the parent in alphabetical order, registers the toolbar include
 * and schedules a first bind. Dirty tracking uses one long: 0x1 for a toolbar change, 0x2 for a
 * full invalidation. No expressions of its own are bound, so a rebind just clears the bits and
 * runs the toolbar's bindings.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundTextView;

public class ActivityCheckUpdateBindingImpl extends ActivityCheckUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the toolbar include, and 2 to 9 the id views in layout order
        // from ivUpdate to btnInAppDownload.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_back"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUpdate, 2);
        sViewsWithIds.put(R.id.tvUpdate, 3);
        sViewsWithIds.put(R.id.tvUpdateDesc, 4);
        sViewsWithIds.put(R.id.tvCurrentVersion, 5);
        sViewsWithIds.put(R.id.tvLatestVersion, 6);
        sViewsWithIds.put(R.id.tvReleaseDate, 7);
        sViewsWithIds.put(R.id.tvPackageSize, 8);
        sViewsWithIds.put(R.id.btnInAppDownload, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCheckUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCheckUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btnInAppDownload, the first parameter, comes from the last slot 9.
        // tvPackageSize takes slot 8 ahead of tvReleaseDate's slot 7 because the parent lists the
        // fields alphabetically, so the slot numbers are not in argument order.
        super(bindingComponent, root, 1
            , (RoundTextView) bindings[9]
            , (ImageView) bindings[2]
            , (IncludeToolbarBackBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root; setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        // Observes the toolbar as local field 0, the only slot requested from the parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1, so a full invalidation stays separate
                // from a toolbar change.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the toolbar is only asked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar sets 0x1 and asks for a rebind; other ids return
            // false.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes on the same lifecycle as the page.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs lets a change during execution set a bit again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
