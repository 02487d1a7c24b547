/*
 * Binds item_mine_menu by mapping the root and eight identified views into a nine-slot array. The
 * private constructor passes the views to the superclass in alphabetical parameter order, then
 * marks the root and sets the one dirty bit. The later rebind clears that bit and touches no view,
 * so the row's icon, text and visibility all come from outside this class.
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

import com.solvezo.gold.R;

public class ItemMineMenuBindingImpl extends ItemMineMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.layoutPreference, 3);
        sViewsWithIds.put(R.id.tvTrendUp, 4);
        sViewsWithIds.put(R.id.tvTrendDown, 5);
        sViewsWithIds.put(R.id.tvPreferenceValue, 6);
        sViewsWithIds.put(R.id.tvValue, 7);
        // The slot numbers follow the order of the views in the layout: icon 1, title 2,
        // preference block 3, up trend 4, down trend 5, preference value 6, value 7, divider 8.
        // The root takes slot 0.
        sViewsWithIds.put(R.id.vDivider, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemMineMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass. Slot 3 becomes layoutPreference, slot 6 becomes
        // tvPreferenceValue, slot 5 becomes tvTrendDown, slot 4 becomes tvTrendUp and slot 8
        // becomes vDivider. Each cast has to match the view type in the layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; invalidateAll sets it and then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every variable id without keeping it, as the layout defines no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change from outside leads to a rebind.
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
