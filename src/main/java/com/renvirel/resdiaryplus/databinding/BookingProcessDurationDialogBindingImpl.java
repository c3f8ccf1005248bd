/*
 * Wires the duration dialog's RecyclerView to MainViewModel's TimesPromotionsDurationStateModel
 * and keeps it current through a bit mask of dirty flags. setViewModel and the observer callback
 * onFieldChange only set bits and request a rebind. executeBindings later snapshots and clears the
 * mask, re-reads the state model, and runs just the adapters whose bits are set. The view model is
 * watched under local id 0 and its state model under local id 1, and every access to mDirtyFlags
 * is synchronized on this binding.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class BookingProcessDurationDialogBindingImpl extends BookingProcessDurationDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that need a field but no expression to their slots in the array mapBindings fills.
   * Slot 0 is the root and slot 1 the RecyclerView, neither listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.duration_dialog_close_button, 3);
    sViewsWithIds.put(R.id.duration_dialog_title, 4);
    sViewsWithIds.put(R.id.separator, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BookingProcessDurationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BookingProcessDurationDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observables this binding watches, local ids 0 and 1. Slots 3, 4, 1, 5
    // and 2 fill the close button, title text, list, separator and title layout, in constructor
    // order.
    super(bindingComponent, root, 2
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      );
    this.durationsRecyclerView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to root after the tags used during mapping are cleared from the list and
    // root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 belongs to every mask in executeBindings (0x1f, 0x17, 0x1b, 0x11), so setting the
        // mask to it reruns all three adapters. The constructor relies on this for the first bind.
        mDirtyFlags = 0x10L;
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
    // Only variable id 256 is accepted and routed to setViewModel; any other id returns false and
    // leaves the binding unchanged.
    if (256 == variableId) {
      setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
    // Registering the new model as observable 0 makes its later changes reach onFieldChange with
    // localFieldId 0. Passing null drops the old registration.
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
    // Returning false for an unknown local id means no rebind is requested for that change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel TimesPromotionsDurationStateModel, int fieldId) {
    // Field ids become the bits executeBindings tests. 0 sets 0x2, 89 sets 0x4, which reruns the
    // durations adapter, and 174 sets 0x8, which reruns the scroll-position adapter. Other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 89) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 174) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask under the lock means changes that arrive during this pass set
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelSelectedDurationItemPosition = 0;
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    java.util.List<java.lang.Integer> javaUtilListInteger = null;
    com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;

    if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read viewModel.timesPromotionsDurationStateModel
                viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
            }
        // Re-registering on every pass moves the watch to the current state model, or drops it
        // when that is null, so an old instance stops triggering rebinds.
        updateRegistration(1, viewModelTimesPromotionsDurationStateModel);

        // 0x17 is 0x10, 0x4, 0x2 and 0x1, so durations are fetched for view-model, state-model or
        // durations changes but not for a position-only change (0x8).
        if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.durations
                    javaUtilListInteger = viewModelTimesPromotionsDurationStateModel.getDurations();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.selectedDurationItemPosition
                    viewModelSelectedDurationItemPosition = viewModelTimesPromotionsDurationStateModel.getSelectedDurationItemPosition();
                }
        }
    }
    // 0x11 runs setDurations only for view-model changes or a full invalidate. With no state
    // model, the list gets a null durations list and scroll position 0.
    if ((dirtyFlags & 0x11L) != 0) {

        com.renvirel.resdiaryplus.BindingAdaptersKt.setDurations(this.durationsRecyclerView, viewModel);
    }
    if ((dirtyFlags & 0x17L) != 0) {

        com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.durationsRecyclerView, javaUtilListInteger);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        com.renvirel.resdiaryplus.BindingAdaptersKt.setScrolledPosition(this.durationsRecyclerView, viewModelSelectedDurationItemPosition);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.timesPromotionsDurationStateModel
      flag 2 (0x4L): viewModel.timesPromotionsDurationStateModel.durations
      flag 3 (0x8L): viewModel.timesPromotionsDurationStateModel.selectedDurationItemPosition
      flag 4 (0x10L): null
    flag mapping end*/
}
