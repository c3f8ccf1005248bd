/*
 * Binds the restaurant name into a dropdown row using a dirty-flag bitmask. setRestaurantName
 * stores the name, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full
 * refresh. executeBindings takes and clears the flags under the object's lock, then writes the
 * text when either bit was set. The arrow image is only located and never bound.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.BR;
import com.renvirel.resdiaryplus.R;

/**
 * Binding of R.layout.restaurant_selector_dropdown_layout, written as its siblings are generated: the
 * restaurant's name goes to the name text; the arrow is found by its id.
 */
public class RestaurantSelectorDropdownLayoutBindingImpl extends RestaurantSelectorDropdownLayoutBinding {
    /**
     * Maps the arrow's view id to slot 2 of the array that mapBindings fills. The name text (slot
     * 1) and the root (slot 0) are found by their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.restaurant_dropdown_arrow, 2);
    }

    public RestaurantSelectorDropdownLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: root, name text and arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RestaurantSelectorDropdownLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing these tags removes the layout's binding markers now that the views have been
        // captured.
        this.restaurantNameTextView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the name text is set (to null) before any name arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, so a pending 0x1 is replaced; 0x2 alone already
            // passes the check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.restaurantName != variableId) return false;
        setRestaurantName((String) variable);
        return true;
    }

    @Override
    public void setRestaurantName(@Nullable String RestaurantName) {
        this.mRestaurantName = RestaurantName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.restaurantName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 tests both bits. Flags of 0x1 after setRestaurantName, or 0x2 after invalidateAll,
        // both give a nonzero result and set the text. Flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantNameTextView, mRestaurantName);
        }
    }
    // dirty flags: 0x1 restaurantName, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
