/*
 * Maps the dialog_kline_indicator layout onto DialogKlineIndicatorBinding. The static table gives
 * the eight option and button ids slots 1 to 8, and mapBindings fills a nine-slot array from the
 * inflated tree. The private constructor reorders those slots into the superclass's parameter
 * order. No values are bound, so invalidateAll and executeBindings only set and clear a single
 * dirty bit.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

public class DialogKlineIndicatorBindingImpl extends DialogKlineIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table runs tvMainMa, tvMainBoll, the four tvSub ids, tvVol, then btnDone; the
        // constructor's argument list does not follow this order.
        sViewsWithIds.put(R.id.tvMainMa, 1);
        sViewsWithIds.put(R.id.tvMainBoll, 2);
        sViewsWithIds.put(R.id.tvSubMacd, 3);
        sViewsWithIds.put(R.id.tvSubKdj, 4);
        sViewsWithIds.put(R.id.tvSubRsi, 5);
        sViewsWithIds.put(R.id.tvSubWr, 6);
        sViewsWithIds.put(R.id.tvVol, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
    }
    // views
    @NonNull
    private final net.csdn.roundview.RoundLinearLayout mboundView0;

    public DialogKlineIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the eight listed ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogKlineIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: btnDone is slot 8, tvMainBoll slot 2, tvMainMa slot 1, tvSubKdj 4, tvSubMacd 3,
        // tvSubRsi 5, tvSubWr 6 and tvVol 7, giving the sequence 8, 2, 1, 4, 3, 5, 6, 7. Every
        // cast is to RoundTextView, so a misordered slot would not fail at runtime.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundTextView) bindings[8]
            , (net.csdn.roundview.RoundTextView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[1]
            , (net.csdn.roundview.RoundTextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (net.csdn.roundview.RoundTextView) bindings[5]
            , (net.csdn.roundview.RoundTextView) bindings[6]
            , (net.csdn.roundview.RoundTextView) bindings[7]
            );
        this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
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
