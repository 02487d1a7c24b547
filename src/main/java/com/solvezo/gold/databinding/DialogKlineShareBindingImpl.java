/*
 * Maps dialog_kline_share's inflated tree into a six-slot array: the root LinearLayout at 0 and
 * five id'd views at 1 to 5. Those views are handed to the superclass. With no variables, includes
 * or observed fields, the only state is the dirty flag. invalidateAll sets it to 0x1 and
 * executeBindings resets it to zero.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;

/**
 * Binds dialog_kline_share without variables. A rebind only clears the dirty flag.
 */
public class DialogKlineShareBindingImpl extends DialogKlineShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array made in the constructor. A sixth id would need slot 6 and
        // an array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.layoutInfo, 2);
        sViewsWithIds.put(R.id.ivPreview, 3);
        sViewsWithIds.put(R.id.layoutSaveImage, 4);
        sViewsWithIds.put(R.id.layoutShareLink, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogKlineShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogKlineShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of id name: ivClose (1), ivPreview (3), layoutInfo
        // (2), layoutSaveImage (4), layoutShareLink (5). Each cast type must match the view at
        // that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RoundLinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so binding the same view again returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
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
        // Accepts every id; nothing is stored and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change notice can make this binding dirty.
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
