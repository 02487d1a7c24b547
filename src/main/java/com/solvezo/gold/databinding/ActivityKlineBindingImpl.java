/*
 * Wraps the inflated activity_kline view tree. The static table gives each view id a slot. The
 * constructor has mapBindings fill an array of those slots from the tree, then hands the views to
 * the superclass. The dirty flag starts with every bit set, drops to the single invalidate bit in
 * the constructor, and returns to zero in executeBindings. So hasPendingBindings is true only
 * until the first scheduled rebind has run.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvezo.gold.R;

import com.github.jalvitra.klinechart.KLineChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds activity_kline without variables. A rebind only clears the dirty flag.
 */
public class ActivityKlineBindingImpl extends ActivityKlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 30. Adding an id
        // needs the next free slot, the array size in the constructor raised by one, and a
        // matching argument in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSwitchList, 3);
        sViewsWithIds.put(R.id.ivShare, 4);
        sViewsWithIds.put(R.id.ivSettings, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.layoutClosedBanner, 8);
        sViewsWithIds.put(R.id.tvClosedTime, 9);
        sViewsWithIds.put(R.id.tvNextOpenTime, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.ivChangeArrow, 12);
        sViewsWithIds.put(R.id.tvChange, 13);
        sViewsWithIds.put(R.id.tvChangePct, 14);
        sViewsWithIds.put(R.id.tvUpdateTime, 15);
        sViewsWithIds.put(R.id.tvHigh, 16);
        sViewsWithIds.put(R.id.tvLow, 17);
        sViewsWithIds.put(R.id.tvOpen, 18);
        sViewsWithIds.put(R.id.tvStat24h, 19);
        sViewsWithIds.put(R.id.ivStat24h, 20);
        sViewsWithIds.put(R.id.tvStat7d, 21);
        sViewsWithIds.put(R.id.ivStat7d, 22);
        sViewsWithIds.put(R.id.tvStat30d, 23);
        sViewsWithIds.put(R.id.ivStat30d, 24);
        sViewsWithIds.put(R.id.tvStat3m, 25);
        sViewsWithIds.put(R.id.ivStat3m, 26);
        sViewsWithIds.put(R.id.tvStatYtd, 27);
        sViewsWithIds.put(R.id.ivStatYtd, 28);
        sViewsWithIds.put(R.id.rvPeriod, 29);
        sViewsWithIds.put(R.id.kLineChartView, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityKlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length: the root at slot 0 plus the 30 mapped ids. A smaller value would
        // leave the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityKlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of id name, not slot order. So bindings[7] (content)
        // comes first and bindings[1] (ivBack) second. A wrong index gives a ClassCastException or
        // a field pointing at the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[26]
            , (ImageView) bindings[22]
            , (ImageView) bindings[28]
            , (ImageView) bindings[3]
            , (KLineChartView) bindings[30]
            , (LinearLayout) bindings[8]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[29]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root, leaving the root's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this object
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Assigning it outright, rather than OR-ing it in, loses
                // nothing because there are no variable bits to keep.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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
        // Any id and value are accepted without being stored. The call always returns true and
        // never marks anything dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Held under the same lock as invalidateAll and hasPendingBindings, which read and
            // write this field.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
