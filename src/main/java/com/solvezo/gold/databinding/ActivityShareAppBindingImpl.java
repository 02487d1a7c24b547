/*
 * Concrete binding for the share screen, following the same pattern as the security centre
 * binding. Static tables describe nine slots: slot 0 is the root ConstraintLayout, slot 1 the
 * included toolbar binding, and slots 2 to 8 the views found by id. The constructor gets the array
 * from mapBindings, casts each slot into the parent's fields, links the toolbar, tags the root and
 * calls invalidateAll. No variables or expressions exist, so the only live state is a dirty-flag
 * word: 0x2 means invalidate all and 0x1 means the toolbar changed. executeBindings clears that
 * word and forwards the rebind to the toolbar.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public class ActivityShareAppBindingImpl extends ActivityShareAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include in the root (slot 0) is recorded as
        // include_toolbar_back, with its binding placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_back"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_back});
        // These indices must agree with the casts below: tvSlogan is stored at 2 and read back
        // from bindings[2] as the last constructor argument, and btnCopyUrl is stored at 8 and
        // read from bindings[8] as the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSlogan, 2);
        sViewsWithIds.put(R.id.ivShareIllustration, 3);
        sViewsWithIds.put(R.id.layoutSharePanel, 4);
        sViewsWithIds.put(R.id.layoutShareWechat, 5);
        sViewsWithIds.put(R.id.layoutShareCopyLink, 6);
        sViewsWithIds.put(R.id.tvShareUrl, 7);
        sViewsWithIds.put(R.id.btnCopyUrl, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityShareAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor only maps the tree; the private one does the unpacking, so the
        // array is computed before super() runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShareAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the toolbar in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (RoundTextView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RoundLinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (IncludeToolbarBackBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding so that its rebinds run inside this binding's
        // executeBindings rather than on their own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-binding bit; it is then pushed down to the toolbar, and a single
                // rebind is requested.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work also makes this binding report pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, because no variable is read anywhere in
        // this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; every other slot falls through to false.
                return onChangeToolbar((IncludeToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change, kept apart from the 0x2 invalidate
                        // bit; returning true asks the base class to rebind.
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
        // Passes the lifecycle owner on, because the included binding does not take it from its
        // container.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock first means that a change signalled while the toolbar
            // rebinds is not wiped out by this reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
