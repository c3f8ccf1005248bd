/*
 * Binds booking_list_page by keeping a two-bit dirty mask and applying it in executeBindings.
 * setBookingPagerData, and setVariable with id 20, store the map, set bit 0x1 and request a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings clears the mask under the lock and
 * hands the stored map to the app's setData adapter for the RecyclerView. No observable object is
 * registered, so onFieldChange returns false for every input.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

@SuppressWarnings({"unchecked","deprecation"})
public class BookingListPageBindingImpl extends BookingListPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // Starts with every bit set, so hasPendingBindings reports true until the first pass clears the
  // mask.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookingListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps two views: index 0 is the ConstraintLayout root and index 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BookingListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.bookingList.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the list gets setData even while the map is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the mask rather than ORing into it, which drops a pending 0x1.
        // That loses nothing, because executeBindings treats both bits alike.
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
    // Only id 20 is handled. Any other id returns false, which tells the caller that the variable
    // is not part of this layout.
    if (20 == variableId) {
      setBookingPagerData((Map) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBookingPagerData(@Nullable Map BookingPagerData) {
    this.mBookingPagerData = BookingPagerData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding for id 20, then defers the list update to executeBindings
    // instead of doing it inline.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared under the lock. A setter that runs during this pass therefore
      // sets its bit in the fresh mask and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Map bookingPagerData = mBookingPagerData;
    // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so setData runs with
    // whatever map is stored, including null.
    if ((dirtyFlags & 0x3L) != 0) {
        com.renvirel.resdiaryplus.BindingAdaptersKt.setData(this.bookingList, bookingPagerData);
    }
  }
    /* flag mapping
        flag 0 (0x1L): bookingPagerData
        flag 1 (0x2L): null
    flag mapping end*/
}
