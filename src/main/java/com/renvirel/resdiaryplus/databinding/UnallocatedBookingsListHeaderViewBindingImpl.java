/*
 * Keeps the allocate-all button of the unallocated-bookings header in step with MainViewModel and
 * its TablePlanStateModel. setViewModel and the property-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates just
 * the views whose inputs changed. The button's enabled state and its visibility both come from
 * getReallocateAllButtonEnabled. A tap forwards to allocateAllButtonPressed when a view model is
 * set. The state model is re-read and re-registered on every binding pass, so listening follows
 * whichever instance the view model currently returns.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.BR;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class UnallocatedBookingsListHeaderViewBindingImpl extends UnallocatedBookingsListHeaderViewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the label is found by id, into slot 2. The root (slot 0) and the button (slot 1) are
    // found by their binding tags, which gives the three slots passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.unallocated_label, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public UnallocatedBookingsListHeaderViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UnallocatedBookingsListHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observable slots: local field 0 is the view model and local field 1 is its
    // table-plan state model.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tag that marked this view for mapBindings.
    this.allocateAllButton.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
    // Queues the first binding pass; until that pass runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 0x10 is in every mask executeBindings tests, so it alone
        // forces every view to be rebound and the click listener to be attached.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Only this variable id is accepted; any other id returns false, so the caller knows the
    // variable was not set here.
    if (256 == variableId) {
      setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MainViewModel ViewModel) {
    // Moves local field 0's listener onto the new model, so change events from a previous view
    // model stop reaching onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports the change to observers of this binding. requestRebind then defers executeBindings
    // instead of running it inline.
    notifyPropertyChanged(256);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // A true result makes the base class request a rebind; false means the change does not
        // affect these views.
        return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTablePlanStateModel(TablePlanStateModel TablePlanStateModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 149) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 150) {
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
      // Snapshot and clear under the lock, so a change that arrives while the views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
    // With a null view model or state model, enabled stays false and the visibility below falls to
    // GONE.
    boolean viewModelReallocateAllButtonEnabled = false;
    int viewModelReallocateAllButtonVisibleViewModelTablePlanStateModelReallocateAllButtonVisibleInt0ViewVISIBLEViewModelTablePlanStateModelReallocateAllButtonVisibleInt1ViewGONE = 0;
    boolean viewModelReallocateAllButtonVisible = false;

    if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tablePlanStateModel
                    viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                }
                // Re-registered on every pass: if the view model now returns another state model,
                // or null, local field 1 follows it.
                updateRegistration(1, viewModelTablePlanStateModel);

        // Mask 0x17 covers view model, state model, enabled and initial binding. For example,
        // dirty 0x4 gives 0x4 & 0x17 = 0x4, so this block runs, while 0x4 & 0x1b = 0 skips the
        // visibility block.
        if ((dirtyFlags & 0x17L) != 0) {


                if (viewModelTablePlanStateModel != null) {
                    // read viewModel.tablePlanStateModel.reallocateAllButtonEnabled
                    viewModelReallocateAllButtonEnabled = viewModelTablePlanStateModel.getReallocateAllButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModelTablePlanStateModel != null) {
                    // read viewModel.tablePlanStateModel.reallocateAllButtonEnabled (the state keeps no separate visibility)
                    viewModelReallocateAllButtonVisible = viewModelTablePlanStateModel.getReallocateAllButtonEnabled();
                }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelReallocateAllButtonVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.tablePlanStateModel.reallocateAllButtonEnabled (the state keeps no separate visibility) ? View.VISIBLE : View.GONE
                viewModelReallocateAllButtonVisibleViewModelTablePlanStateModelReallocateAllButtonVisibleInt0ViewVISIBLEViewModelTablePlanStateModelReallocateAllButtonVisibleInt1ViewGONE = ((viewModelReallocateAllButtonVisible) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0x17L) != 0) {

        this.allocateAllButton.setEnabled(viewModelReallocateAllButtonEnabled);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // mCallback1 never changes, so attaching it once, on the initial pass, is enough.
        this.allocateAllButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        this.allocateAllButton.setVisibility(viewModelReallocateAllButtonVisibleViewModelTablePlanStateModelReallocateAllButtonVisibleInt0ViewVISIBLEViewModelTablePlanStateModelReallocateAllButtonVisibleInt1ViewGONE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // A tap before setViewModel, or after it is set to null, is ignored rather than failing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.allocateAllButtonPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.tablePlanStateModel
      flag 2 (0x4L): viewModel.tablePlanStateModel.reallocateAllButtonEnabled
      flag 3 (0x8L): viewModel.tablePlanStateModel.reallocateAllButtonVisible
      flag 4 (0x10L): initial binding
      flag 5 (0x20L): viewModel.tablePlanStateModel.reallocateAllButtonVisible ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.tablePlanStateModel.reallocateAllButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
