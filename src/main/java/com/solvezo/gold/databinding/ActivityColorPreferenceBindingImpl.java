/*
 * Concrete binding for the colour preference page. The constructor maps the views into seven
 * slots, passes the typed views to the parent and registers four child bindings: the toolbar and
 * three preview rows. Each child owns one dirty bit, from 0x1 to 0x8, and 0x10 marks a full
 * invalidation. Invalidation, pending checks, lifecycle owner and execution are all fanned out to
 * every child, because the page binds no expressions of its own.
 */
package com.solvezo.gold.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;

public class ActivityColorPreferenceBindingImpl extends ActivityColorPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root; the root's includes go to slots 1, 4, 5 and 6 (the toolbar,
        // then the three previews, all from the same item layout), and the two rule cards with ids
        // take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_back", "item_color_preference_preview", "item_color_preference_preview", "item_color_preference_preview"},
            new int[] {1, 4, 5, 6},
            new int[] {R.layout.include_toolbar_back, R.layout.item_color_preference_preview, R.layout.item_color_preference_preview, R.layout.item_color_preference_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRedRise, 2);
        sViewsWithIds.put(R.id.layoutGreenRise, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityColorPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityColorPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per child binding. Note the crossed slots: layoutGreenRise comes
        // from slot 3 and layoutRedRise from slot 2, because the parent orders its parameters
        // alphabetically while mapping follows the layout.
        super(bindingComponent, root, 4
            , (ItemColorPreferencePreviewBinding) bindings[4]
            , (ItemColorPreferencePreviewBinding) bindings[5]
            , (ItemColorPreferencePreviewBinding) bindings[6]
            , (RoundLinearLayout) bindings[3]
            , (RoundLinearLayout) bindings[2]
            , (IncludeToolbarBackBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root; setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // The registration order fixes the local field ids: toolbar 0, then itemPreview1 to 3 as 1
        // to 3. Does onFieldChange agree with this order? Its switch maps 0 to 2 to the previews
        // and 3 to the toolbar, so keep both in step whenever either one changes.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.itemPreview1);
        setContainedBinding(this.itemPreview2);
        setContainedBinding(this.itemPreview3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four child bits 0x1 to 0x8, so a full invalidation
                // cannot be confused with a single child's change.
                mDirtyFlags = 0x10L;
        }
        itemPreview1.invalidateAll();
        itemPreview2.invalidateAll();
        itemPreview3.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked afterwards in preview, then
        // toolbar order, and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemPreview1.hasPendingBindings()) {
            return true;
        }
        if (itemPreview2.hasPendingBindings()) {
            return true;
        }
        if (itemPreview3.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler, and the handler sets that child's bit: for example
        // id 2 goes to onChangeItemPreview3, which sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPreview1((ItemColorPreferencePreviewBinding) object, fieldId);
            case 1 :
                return onChangeItemPreview2((ItemColorPreferencePreviewBinding) object, fieldId);
            case 2 :
                return onChangeItemPreview3((ItemColorPreferencePreviewBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((IncludeToolbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPreview1(ItemColorPreferencePreviewBinding ItemPreview1, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 marks a child dirty; any other id returns false and requests no
                // rebind. The same holds for the three handlers below.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemPreview2(ItemColorPreferencePreviewBinding ItemPreview2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemPreview3(ItemColorPreferencePreviewBinding ItemPreview3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBackBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every child so all the included rows observe on the same lifecycle
        // as the page.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemPreview1.setLifecycleOwner(lifecycleOwner);
        this.itemPreview2.setLifecycleOwner(lifecycleOwner);
        this.itemPreview3.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the children, so a change that arrives mid-execution
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemPreview1);
        executeBindingsOn(itemPreview2);
        executeBindingsOn(itemPreview3);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
