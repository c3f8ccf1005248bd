/*
 * Shows the selected booking's payment total, paid amount and outstanding amount as two-decimal
 * text. Change callbacks from the MainViewModel and its TablePlanStateModel set bits in
 * mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears those bits,
 * follows viewModel to tablePlanStateModel to the selected booking, and writes the three values.
 * The state model is registered again on every pass, so if the view model swaps it, observation
 * moves to the new instance.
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

public class BookingSummaryPaymentsBindingImpl extends BookingSummaryPaymentsBinding {
  /**
   * With no included layouts, mapBindings resolves only views declared directly in this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 4 to 10 of the bindings array. Slots 0 to 3 hold the root and the three
   * value views, which are found by tag instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.payment, 4);
    sViewsWithIds.put(R.id.total_amount_title, 5);
    sViewsWithIds.put(R.id.vertical_divide_line, 6);
    sViewsWithIds.put(R.id.paid_title, 7);
    sViewsWithIds.put(R.id.vertical_divide_line2, 8);
    sViewsWithIds.put(R.id.outstanding_title, 9);
    sViewsWithIds.put(R.id.shadow, 10);
  }
  /**
   * Root layout view, kept only so its tag can be cleared; the base class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BookingSummaryPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 11 slots, one more than the highest index used, which is 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BookingSummaryPaymentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed slots: slot 0 holds the TablePlanStateModel and slot 1 the
    // MainViewModel.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that were used to find these views; setRootTag then links the root to this
    // binding so a later bind call can find it.
    this.mboundView0.setTag(null);
    this.outstanding.setTag(null);
    this.paid.setTag(null);
    this.totalAmount.setTag(null);
    setRootTag(root);
    // Forces a first pass even with no view model; in that case the amounts stay 0.0 and all three
    // views read 0.00.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is set only here, and it lies inside the 0xf mask in executeBindings, so it
        // always triggers a full recompute.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is still owed; the flags are read under the same lock the writers
    // use.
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
    // 256 is the only variable id this binding accepts. Any other id changes nothing and returns
    // false, so the caller can tell the variable is not in this layout.
    if (256 == variableId) {
      setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Puts the new model in slot 1 and drops the listener on the old one, so callbacks from the
    // new model reach onFieldChange case 1.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 records the replacement. notifyPropertyChanged then tells listeners on this
      // binding that variable 256 changed, and only after that is the rebind requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 for the state model and 1 for the view model.
    // Returning true means the change was recorded and a rebind will follow.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
      case 1 :
        return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
    // fieldId 0 means all properties changed and is recorded as 0x1. Field 170 is recorded
    // separately as 0x4, and every other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 170) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
    // Only the all-properties signal is acted on here; other property ids of the view model return
    // false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and resets the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    java.lang.String viewModelSelectedBookingItemPaymentPaidAmountJavaLangObjectsNull = null;
    com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
    app.model.booking.Booking viewModelSelectedBookingItem = null;
    double viewModelSelectedBookingItemPaymentTotalAmount = 0.0;
    java.lang.String viewModelSelectedBookingItemPaymentOutstandingJavaLangObjectsNull = null;
    double viewModelSelectedBookingItemPaymentPaidAmount = 0.0;
    java.lang.String viewModelSelectedBookingItemPaymentTotalAmountJavaLangObjectsNull = null;
    double viewModelSelectedBookingItemPaymentOutstanding = 0.0;

    // 0xf covers all four bits, so every recorded change reruns the whole chain; for example,
    // flags 0x4 give 0x4 & 0xf = 0x4, which is nonzero.
    if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.tablePlanStateModel
                viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
            }
        // Registering a null state model just clears the listener in slot 0.
        updateRegistration(0, viewModelTablePlanStateModel);

                if (viewModelTablePlanStateModel != null) {
                    // read viewModel.?.selectedBookingItem
                    viewModelSelectedBookingItem = viewModelTablePlanStateModel.getSelectedBookingItem().getValue();
                }

                // With no selected booking, the three amounts keep their 0.0 defaults and show as
                // 0.00.
                if (viewModelSelectedBookingItem != null) {
                    // read viewModel.?.?.paymentOutstanding
                    viewModelSelectedBookingItemPaymentOutstanding = viewModelSelectedBookingItem.getPaymentOutstanding();
                    // read viewModel.?.?.paymentTotalAmount
                    viewModelSelectedBookingItemPaymentTotalAmount = viewModelSelectedBookingItem.getPaymentTotalAmount();
                    // read viewModel.?.?.paymentPaidAmount
                    viewModelSelectedBookingItemPaymentPaidAmount = viewModelSelectedBookingItem.getPaymentPaidAmount();
                }

            // read (String.format("%.2f",viewModel.?.?.paymentOutstanding))
            viewModelSelectedBookingItemPaymentOutstandingJavaLangObjectsNull = (String.format("%.2f",viewModelSelectedBookingItemPaymentOutstanding));
            // read (String.format("%.2f",viewModel.?.?.paymentTotalAmount))
            viewModelSelectedBookingItemPaymentTotalAmountJavaLangObjectsNull = (String.format("%.2f",viewModelSelectedBookingItemPaymentTotalAmount));
            // read (String.format("%.2f",viewModel.?.?.paymentPaidAmount))
            viewModelSelectedBookingItemPaymentPaidAmountJavaLangObjectsNull = (String.format("%.2f",viewModelSelectedBookingItemPaymentPaidAmount));
    }
    // Same mask as the read step, so text is set exactly when the values were recomputed.
    // String.format uses the default locale, so 7.5 shows as 7.50 where the decimal separator is a
    // point.
    if ((dirtyFlags & 0xfL) != 0) {
        this.outstanding.setText(viewModelSelectedBookingItemPaymentOutstandingJavaLangObjectsNull);
        this.paid.setText(viewModelSelectedBookingItemPaymentPaidAmountJavaLangObjectsNull);
        this.totalAmount.setText(viewModelSelectedBookingItemPaymentTotalAmountJavaLangObjectsNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
