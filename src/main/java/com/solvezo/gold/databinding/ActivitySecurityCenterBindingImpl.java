/*
 * Concrete binding for the security centre screen, built around one array of nine bound objects.
 * The static tables tell mapBindings where each object goes: slot 0 is the root ConstraintLayout,
 * slot 1 the included toolbar binding, and slots 2 to 8 the views found by id. The constructor
 * casts each slot into the parent's fields, links the toolbar as a contained binding and marks
 * everything dirty. The layout has no variables, so executeBindings only clears the dirty flags
 * and passes the rebind on to the toolbar. A change reported by the toolbar sets bit 0x1, which
 * hasPendingBindings then sees.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundTextView;

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 is the size of the bindings array; setIncludes(0, ...) places include_toolbar_back
        // inside the root at slot 0 and stores its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_back"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_back});
        // Each id maps to its slot in the bindings array, and the private constructor must cast
        // the same slot: for example R.id.btnLogout goes to 8, and bindings[8] becomes btnLogout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMenuList, 2);
        sViewsWithIds.put(R.id.layoutPhoneBind, 3);
        sViewsWithIds.put(R.id.tvPhoneValue, 4);
        sViewsWithIds.put(R.id.layoutEmailBind, 5);
        sViewsWithIds.put(R.id.tvEmailValue, 6);
        sViewsWithIds.put(R.id.layoutChangePassword, 7);
        sViewsWithIds.put(R.id.btnLogout, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySecurityCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the nine-entry array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 is the only observed field, and onFieldChange
        // uses slot 0 for the toolbar.
        super(bindingComponent, root, 1
            , (RoundTextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (IncludeToolbarBackBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root, so
        // a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        // Makes the toolbar send its rebind requests through this binding, so both are refreshed
        // in one pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs once at construction so the first frame calls executeBindings for this binding and
        // for the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit, one position above the toolbar's 0x1; any
                // nonzero value counts as pending work.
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
        // Pending work in the included toolbar counts as pending work here as well, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar, the one observed field that was set up with the local
                // field count of 1.
                return onChangeToolbar((IncludeToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty, by setting bit 0x1, and returns true so
            // the base class schedules a rebind; other field ids return false and change nothing.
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
        // The included binding keeps its own lifecycle owner, so without this call the toolbar
        // would not receive the owner set on this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar rebinds, so a change reported during that
            // rebind sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
