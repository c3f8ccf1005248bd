/*
 * Drives one duration cell. It tints the cell background when the cell's duration equals the state
 * model's selected duration, shows the duration text, and shows the standard label only for the
 * standard duration. Taps on the card are forwarded to MainViewModel.durationSelected. Setters and
 * observer callbacks set bits in mDirtyFlags and request a rebind, and executeBindings snapshots
 * and clears the mask, then reapplies only what those bits cover. The view model is watched as
 * local id 1 and its state model as local id 0.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvirel.resdiaryplus.R;

public class BookingProcessDurationDialogCellBindingImpl extends BookingProcessDurationDialogCellBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the separator, which needs no expression, is listed; it lands in slot 4 of the mapped
   * array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.duration_separator, 4);
  }

  /**
   * Created once with this binding as listener and source id 1; it is attached to the card only on
   * full invalidations.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback57;

  public BookingProcessDurationDialogCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookingProcessDurationDialogCellBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.durationCardView.setTag(null);
    this.durationConstraintLayout.setTag(null);
    this.durationLabel.setTag(null);
    this.standardDurationLabel.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, so the first pass, with bit 0x40 set, attaches a non-null
    // listener.
    mCallback57 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 lies in every mask executeBindings tests (0x67, 0x50, 0x48 and 0x40 itself), so a
        // full invalidate redoes the background, text, label visibility and click listener.
        mDirtyFlags = 0x40L;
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
    // Ids route to setters: 86 duration, 88 durationString, 256 viewModel, 110 isDurationStandard.
    // Any other id returns false and changes nothing.
    if (86 == variableId) {
      setDuration((java.lang.Integer) variable);
    }
    else if (88 == variableId) {
      setDurationString((java.lang.String) variable);
    }
    else if (256 == variableId) {
      setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
    }
    else if (110 == variableId) {
      setIsDurationStandard((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Each setter stores its value and sets its bit: duration 0x4, string 0x8, view model 0x2,
   * standard flag 0x10. It then notifies its property id and requests a rebind.
   */
  public void setDuration(@Nullable java.lang.Integer Duration) {
    this.mDuration = Duration;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  public void setDurationString(@Nullable java.lang.String DurationString) {
    this.mDurationString = DurationString;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
    // Registers the model as observable 1, so whole-object changes (fieldId 0) set 0x2 through
    // onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(256);
    super.requestRebind();
  }
  public void setIsDurationStandard(@Nullable java.lang.Boolean IsDurationStandard) {
    this.mIsDurationStandard = IsDurationStandard;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
      case 1 :
        return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel TimesPromotionsDurationStateModel, int fieldId) {
    // fieldId 0 sets 0x1 and 173 sets 0x20; both lie inside mask 0x67, so either recomputes the
    // selected colour. Other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 173) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock keeps bits that are set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
    java.lang.Integer duration = mDuration;
    java.lang.String durationString = mDurationString;
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    java.lang.Boolean isDurationStandard = mIsDurationStandard;
    int standardDurationLabelVisibility = 0;
    int durationConstraintLayoutBackgroundColor = 0;

    // 0x67 joins 0x40, 0x20, 0x4, 0x2 and 0x1. The background is recomputed when the duration,
    // view model, state model or its selected duration changed, or on a full invalidate.
    if ((dirtyFlags & 0x67L) != 0) {
            // safeUnbox turns a null duration into 0.
            int javaLangIntegerDurationUnboxed = ViewDataBinding.safeUnbox(duration);

            if (viewModel != null) {
                // read viewModel.timesPromotionsDurationStateModel
                viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
            }
        // Re-registering follows a replaced state model. A missing one counts as selected duration
        // 0, so a null or 0 duration then matches. For example, selected 60 with duration 60 gives
        // rd_selected_blue, and duration 90 gives tableViewBackgroundGray.
        updateRegistration(0, viewModelTimesPromotionsDurationStateModel);

                // read viewModel.timesPromotionsDurationStateModel.selectedDuration == duration
                boolean durationSelected = (viewModelTimesPromotionsDurationStateModel != null ? viewModelTimesPromotionsDurationStateModel.getSelectedDuration() : 0) == javaLangIntegerDurationUnboxed;
            if((dirtyFlags & 0x67L) != 0) {
                if(durationSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (duration == viewModel.timesPromotionsDurationStateModel.selectedDuration) ? @color/rd_selected_blue : @color/tableViewBackgroundGray
                durationConstraintLayoutBackgroundColor = ((durationSelected) ? (getColorFromResource(durationConstraintLayout, R.color.rd_selected_blue)) : (getColorFromResource(durationConstraintLayout, R.color.tableViewBackgroundGray)));
    }
    // 0x50 is 0x40 plus 0x10, so visibility changes only with isDurationStandard or a full
    // invalidate. A null flag unboxes to false and yields View.GONE.
    if ((dirtyFlags & 0x50L) != 0) {
            boolean javaLangBooleanIsDurationStandard = ViewDataBinding.safeUnbox(isDurationStandard);
            if((dirtyFlags & 0x50L) != 0) {
                if(javaLangBooleanIsDurationStandard) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read isDurationStandard ? View.VISIBLE : View.GONE
                standardDurationLabelVisibility = ((javaLangBooleanIsDurationStandard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
        if ((dirtyFlags & 0x40L) != 0) {

            this.durationCardView.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            // The int colour is wrapped in a drawable before it is set as the layout background.
            ViewBindingAdapter.setBackground(this.durationConstraintLayout, Converters.convertColorToDrawable(durationConstraintLayoutBackgroundColor));
        }
        // 0x48 reapplies the text only when durationString changes or on a full invalidate; a null
        // string is passed to TextViewBindingAdapter as is.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationLabel, durationString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.standardDurationLabel.setVisibility(standardDurationLabelVisibility);
        }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
    // duration
    java.lang.Integer duration = mDuration;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // sourceId is not consulted. With a null view model the tap does nothing, and the boxed
    // duration, possibly null, is passed on unchanged.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.durationSelected(duration);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.timesPromotionsDurationStateModel
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): duration
      flag 3 (0x8L): durationString
      flag 4 (0x10L): isDurationStandard
      flag 5 (0x20L): viewModel.timesPromotionsDurationStateModel.selectedDuration
      flag 6 (0x40L): null
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isDurationStandard) is false
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isDurationStandard) is true
      flag 9 (0x200L): (viewModel.timesPromotionsDurationStateModel.selectedDuration) == (duration) is false
      flag 10 (0x400L): (viewModel.timesPromotionsDurationStateModel.selectedDuration) == (duration) is true
    flag mapping end*/
}
