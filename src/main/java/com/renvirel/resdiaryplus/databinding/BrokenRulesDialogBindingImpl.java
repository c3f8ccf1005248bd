/*
 * Shows a broken-rules list and a dialog message, both read from the
 * TimesPromotionsDurationStateModel held by the MainViewModel. Change callbacks from the view
 * model (slot 0) and the state model (slot 1) set separate bits in mDirtyFlags. executeBindings
 * then uses masks, so each text view is read and written only when a bit that matters to it is
 * set. The state model is fetched and registered again on every pass, which keeps observation on
 * whichever instance the view model currently holds.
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

public class BrokenRulesDialogBindingImpl extends BrokenRulesDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the web-app message view is found by id, in slot 3; slot 0 is the root and slots 1 and
    // 2 are the bound text views, found by tag.
    sViewsWithIds.put(R.id.broken_rules_web_app_message, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BrokenRulesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BrokenRulesDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 observed slots are the reverse of the payments binding: slot 0 is the view model and
    // slot 1 the state model.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.brokenRulesList.setTag(null);
    this.brokenRulesNoAccessMessage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root to this binding after clearing the lookup tags, so a later bind call finds
    // it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is set only here and is inside both masks, 0x1b and 0x17, so it refreshes both
        // text views.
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
    // 256 is the only variable id accepted; any other id returns false and changes nothing.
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
    // Registers the new model in slot 0 and releases the old one; the rest of the setter records
    // bit 0x1 and requests a rebind.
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
        return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
    // Only the all-properties signal from the view model counts, and it is recorded as 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
    // Bit mapping for the state model: the all-properties signal gives 0x2, field 40 gives 0x4,
    // field 41 gives 0x8, and other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 40) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 41) {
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
      // Takes and clears the flags under the lock, so changes that arrive during this pass go to
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    java.lang.String viewModelTimesPromotionsDurationStateModelBrokenRulesDialogMessage = null;
    java.lang.String viewModelTimesPromotionsDurationStateModelBrokenRulesList = null;
    com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;

    // 0x1f covers every bit, so any recorded change looks up the current state model.
    if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read viewModel.timesPromotionsDurationStateModel
                viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
            }
        // Registering again on each pass moves the listener to the current instance, or clears it
        // when the instance is null.
        updateRegistration(1, viewModelTimesPromotionsDurationStateModel);

        // 0x1b is 0x10, 0x8, 0x2 and 0x1, so field 40 alone does not re-read the list; for
        // example, flags 0x4 & 0x1b = 0, so this step is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.brokenRulesList
                    viewModelTimesPromotionsDurationStateModelBrokenRulesList = viewModelTimesPromotionsDurationStateModel.getBrokenRulesList().getValue();
                }
        }
        // 0x17 is 0x10, 0x4, 0x2 and 0x1, so field 41 alone leaves the message untouched: 0x8 &
        // 0x17 = 0.
        if ((dirtyFlags & 0x17L) != 0) {

                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.brokenRulesDialogMessage
                    viewModelTimesPromotionsDurationStateModelBrokenRulesDialogMessage = viewModelTimesPromotionsDurationStateModel.getBrokenRulesDialogMessage().getValue();
                }
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        // Uses the same mask as the read, so the view is written only in a pass that recomputed
        // the list.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokenRulesList, viewModelTimesPromotionsDurationStateModelBrokenRulesList);
    }
    if ((dirtyFlags & 0x17L) != 0) {
        // Likewise, the message view is written only when its value was re-read in this pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brokenRulesNoAccessMessage, viewModelTimesPromotionsDurationStateModelBrokenRulesDialogMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
