/*
 * Concrete binding for the profit layout. It walks the inflated tree once, fills the parent
 * class's view fields, and stores itself on the root view so it can be looked up from that view.
 * The layout has no expressions or variables, so the rebind cycle only sets and clears one dirty
 * bit. That cycle is invalidateAll, then requestRebind, then executeBindings.
 */
package com.solvezo.gold.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvezo.gold.R;

public class FragmentGoldProfitMetalBindingImpl extends FragmentGoldProfitMetalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 18 ids fill
     * slots 1 to 18 and the array length passed to mapBindings is 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBuy, 1);
        sViewsWithIds.put(R.id.ivBuyCheck, 2);
        sViewsWithIds.put(R.id.tvBuy, 3);
        sViewsWithIds.put(R.id.layoutSell, 4);
        sViewsWithIds.put(R.id.ivSellCheck, 5);
        sViewsWithIds.put(R.id.tvSell, 6);
        sViewsWithIds.put(R.id.tvPriceTilte, 7);
        sViewsWithIds.put(R.id.etBuyPrice, 8);
        sViewsWithIds.put(R.id.tvNumberTilte, 9);
        sViewsWithIds.put(R.id.etBuyWeight, 10);
        sViewsWithIds.put(R.id.etHoldDays, 11);
        sViewsWithIds.put(R.id.layoutCard, 12);
        sViewsWithIds.put(R.id.tvTotalProfit, 13);
        sViewsWithIds.put(R.id.tvProfitBadge, 14);
        sViewsWithIds.put(R.id.tvDailyProfit, 15);
        sViewsWithIds.put(R.id.tvAnnualProfit, 16);
        sViewsWithIds.put(R.id.btnReset, 17);
        sViewsWithIds.put(R.id.btnCalculate, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGoldProfitMetalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's tree and puts each view found in sViewsWithIds at its
        // slot. Adding a view needs a new map entry, a count one higher and a matching constructor
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGoldProfitMetalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot in the static map. For example, btnCalculate is mapped to
        // 18, so bindings[18] is passed as the first view argument.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundTextView) bindings[18]
            , (net.csdn.roundview.RoundTextView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (net.csdn.roundview.RoundLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (net.csdn.roundview.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag the layout placed on the root view. setRootTag then records this
        // binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a binding as pending so the first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is in use, so the flag is overwritten rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the field count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock that sets it is the only work a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
