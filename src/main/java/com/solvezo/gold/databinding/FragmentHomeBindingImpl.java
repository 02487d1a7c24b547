/*
 * Builds the concrete binding for the home layout. Thirty-six view ids map to slots 1 to 36,
 * mapBindings fills a 37-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts each slot to the type the base class expects. It also accepts a HomeViewModel
 * through setVariable or setViewModel, but executeBindings evaluates nothing. The model is
 * therefore only stored, and the dirty flag just marks whether the construction-time pass has run.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvezo.base.BR;
import com.solvezo.gold.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 36 are each used once, so a new view would take slot 37 and the size
        // passed to mapBindings would have to become 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvSlogan, 3);
        sViewsWithIds.put(R.id.btnPriceAlert, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.layoutMarketTabs, 6);
        sViewsWithIds.put(R.id.tabGoldMarket, 7);
        sViewsWithIds.put(R.id.tvTabGoldMarket, 8);
        sViewsWithIds.put(R.id.tabSilverMarket, 9);
        sViewsWithIds.put(R.id.tvTabSilverMarket, 10);
        sViewsWithIds.put(R.id.tabPlatinumMarket, 11);
        sViewsWithIds.put(R.id.tvTabPlatinumMarket, 12);
        sViewsWithIds.put(R.id.layoutMarketPanel, 13);
        sViewsWithIds.put(R.id.layoutMainPriceCard, 14);
        sViewsWithIds.put(R.id.ivMarket, 15);
        sViewsWithIds.put(R.id.tvMainTitle, 16);
        sViewsWithIds.put(R.id.layoutPremium, 17);
        sViewsWithIds.put(R.id.tvYijia, 18);
        sViewsWithIds.put(R.id.layoutChangeBadge, 19);
        sViewsWithIds.put(R.id.ivChangeBadgeArrow, 20);
        sViewsWithIds.put(R.id.tvChangeBadge, 21);
        sViewsWithIds.put(R.id.tvSellPrice, 22);
        sViewsWithIds.put(R.id.layoutRate, 23);
        sViewsWithIds.put(R.id.ivRate, 24);
        sViewsWithIds.put(R.id.tvSellPrice2, 25);
        sViewsWithIds.put(R.id.tvBuybackPrice, 26);
        sViewsWithIds.put(R.id.tvBuybackTime, 27);
        sViewsWithIds.put(R.id.layoutRealtime, 28);
        sViewsWithIds.put(R.id.tvRealtimePrice, 29);
        sViewsWithIds.put(R.id.rvMarketRow1, 30);
        sViewsWithIds.put(R.id.rvMarketRow2, 31);
        sViewsWithIds.put(R.id.layoutShowGold, 32);
        sViewsWithIds.put(R.id.tvShowGold, 33);
        sViewsWithIds.put(R.id.rvTrendTime, 34);
        sViewsWithIds.put(R.id.trendChartView, 35);
        sViewsWithIds.put(R.id.rvTrendLegend, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fully qualified casts follow the base constructor's parameter order, not slot order: the
        // first argument is slot 4 from R.id.btnPriceAlert, and the last is slot 18 from
        // R.id.tvYijia. A slot paired with a cast of a different view type fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (net.csdn.roundview.RoundLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (net.csdn.roundview.RoundLinearLayout) bindings[6]
            , (net.csdn.roundview.RoundLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (net.csdn.roundview.RoundLinearLayout) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solvezo.gold.ui.home.view.HomeTrendChartView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root, then records this binding on it through setRootTag,
        // so a later bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind here, unlike the 0x1 used by the other bindings in
                // this package, though nothing in executeBindings tests any bit.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel comes from the base module's BR class. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException when the value is not a HomeViewModel; a null
            // passes the cast and clears the stored model.
            setViewModel((com.solvezo.gold.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvezo.gold.ui.home.HomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // does not touch the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observed field is registered, so every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without reading mViewModel, so this pass leaves every view as it
            // was.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
