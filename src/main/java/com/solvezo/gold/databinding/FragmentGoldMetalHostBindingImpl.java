/*
 * Builds the concrete binding for the metal host layout. Ten view ids map to slots 1 to 10,
 * mapBindings fills an 11-slot array with the root at slot 0, and the private constructor passes
 * the slots up as typed views. With no variables to evaluate, invalidateAll, hasPendingBindings
 * and executeBindings only set, read and clear one dirty bit under this object's lock.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundView;

public class FragmentGoldMetalHostBindingImpl extends FragmentGoldMetalHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabGold, 1);
        sViewsWithIds.put(R.id.tvTabGold, 2);
        sViewsWithIds.put(R.id.indicatorGold, 3);
        sViewsWithIds.put(R.id.tabSilver, 4);
        sViewsWithIds.put(R.id.tvTabSilver, 5);
        sViewsWithIds.put(R.id.indicatorSilver, 6);
        sViewsWithIds.put(R.id.tabPlatinum, 7);
        sViewsWithIds.put(R.id.tvTabPlatinum, 8);
        sViewsWithIds.put(R.id.indicatorPlatinum, 9);
        sViewsWithIds.put(R.id.viewPagerMetal, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGoldMetalHostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten table entries plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGoldMetalHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base parameter order rather than slot order. For example,
        // indicatorGold, indicatorPlatinum and indicatorSilver take slots 3, 9 and 6, matching
        // R.id.indicatorGold, R.id.indicatorPlatinum and R.id.indicatorSilver in the table.
        super(bindingComponent, root, 0
            , (RoundView) bindings[3]
            , (RoundView) bindings[9]
            , (RoundView) bindings[6]
            , (RoundLinearLayout) bindings[1]
            , (RoundLinearLayout) bindings[7]
            , (RoundLinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists in this binding, so the argument is ignored and true comes back for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
