/*
 * Turns the inflated gold fragment tree into typed fields. The static table sends eleven view ids
 * to slots 1 to 11, mapBindings fills a 12-slot array with the root at slot 0, and the private
 * constructor hands those slots to the base class. No variables or observed fields exist, so
 * mDirtyFlags only records whether the pass scheduled at construction has run.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundView;

public class FragmentGoldBindingImpl extends FragmentGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeaderTitle, 1);
        sViewsWithIds.put(R.id.tvHeaderSubtitle, 2);
        sViewsWithIds.put(R.id.ivHeaderIllustration, 3);
        sViewsWithIds.put(R.id.tvUpdateTime, 4);
        sViewsWithIds.put(R.id.tabRealtime, 5);
        sViewsWithIds.put(R.id.tvTabRealtime, 6);
        sViewsWithIds.put(R.id.indicatorRealtime, 7);
        sViewsWithIds.put(R.id.tabProfit, 8);
        sViewsWithIds.put(R.id.tvTabProfit, 9);
        sViewsWithIds.put(R.id.indicatorProfit, 10);
        sViewsWithIds.put(R.id.viewPagerMain, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven ids in sViewsWithIds plus the root at slot 0, so any new id needs a new
        // slot below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: the first view is
        // slot 10, which the table fills from R.id.indicatorProfit. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (RoundView) bindings[10]
            , (RoundView) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to bit 0x1; requestRebind runs executeBindings
                // on a later frame, not now.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
