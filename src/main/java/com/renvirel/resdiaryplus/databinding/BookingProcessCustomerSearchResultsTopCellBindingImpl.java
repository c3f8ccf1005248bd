/*
 * Binds the top row with a two-bit dirty mask: 0x1 for view model changes and 0x2 for
 * invalidateAll. The constructor creates one click listener, and the first invalidating pass
 * attaches it to the button. setViewModel, and setVariable with id 256, register the view model in
 * observable slot 0 and set 0x1. A button click reads mViewModel at that moment and calls its
 * customerSelected method with no arguments. Because of that, a changed view model needs no
 * rebinding work.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public class BookingProcessCustomerSearchResultsTopCellBindingImpl extends BookingProcessCustomerSearchResultsTopCellBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The separator is registered by id at index 2, since nothing is bound to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customer_search_result_top_cell_separator, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // This single listener calls _internalCallbackOnClick with source id 1.
  @Nullable
  private final android.view.View.OnClickListener mCallback96;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookingProcessCustomerSearchResultsTopCellBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three views: 0 is the root, 1 the button and 2 the separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BookingProcessCustomerSearchResultsTopCellBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, which setViewModel uses.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.bookingProcessNewCustomerButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, so the first pass can attach it.
    mCallback96 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the mask is harmless, because executeBindings acts only on 0x2.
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
    // Only id 256 is accepted. Other ids return false.
    if (256 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Replaces any earlier registration in slot 0 with the new view model.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // A view model change, 0x1, is left unhandled here, because the click reads mViewModel when it
    // happens.
    if ((dirtyFlags & 0x2L) != 0) {
        this.bookingProcessNewCustomerButton.setOnClickListener(mCallback96);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click while no view model is set is ignored.
    if (viewModelJavaLangObjectNull) {
      viewModel.customerSelected();
    }
  }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
