/*
 * Binds the partial-availability alert to MainViewModel's times, promotions and duration state
 * model. One boolean from that model switches between a normal group (description label, plus the
 * reduce-duration and unallocate buttons with their images) and a warning group (warning text with
 * confirm and cancel buttons). A second boolean picks the reduce-duration button's text.
 * setViewModel and observer callbacks set bits in mDirtyFlags, and executeBindings takes them
 * under the lock and updates only the views whose masks match. Three click listeners send source
 * ids to _internalCallbackOnClick, which calls the matching view model method.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class PartialAvailabilityAlertViewBindingImpl extends PartialAvailabilityAlertViewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; all nine are located through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public PartialAvailabilityAlertViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight tagged views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartialAvailabilityAlertViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the views: 1 description label, 2 unallocate button, 3 reduce button, 4
        // reduce image, 5 unallocate image, 6 warning text, 7 confirm, 8 cancel. Two observable
        // slots are kept: 0 for the state model and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.areYouSureUnallocateWarning.setTag(null);
        this.cancelUnallocateButton.setTag(null);
        this.confirmUnallocateButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed while mapping, so each is reset to null once its view
        // is found.
        this.mboundView0.setTag(null);
        this.partialAvailabilityDescriptionLabel.setTag(null);
        this.partialAvailabilityReduceDurationButton.setTag(null);
        this.partialAvailabilityReduceDurationImage.setTag(null);
        this.partialAvailabilityUnallocateBookingButton.setTag(null);
        this.partialAvailabilityUnallocateBookingImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Starts with every binding dirty so the first pass sets visibility, text and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full rebind; it lies inside all three masks 0x17, 0x1b and
                // 0x1f and is the only bit that sets the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 256: viewModel
        if (256 == variableId) {
            // The only variable this layout declares is id 256; any other id returns false.
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Here the view model lives in slot 1, so this re-registration moves the observer from the
        // old view model to the new one under that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both 0x17 and 0x1b, so a new view model refreshes both the
            // visibilities and the button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer notification to the handler for the slot it was registered under; a
        // true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits: 0x1 for a whole state model change, 0x4 for the warning flag (field 74), 0x8 for the
     * continue-message flag (field 75). A field 74 change sets only 0x4, which passes 0x17 but not
     * 0x1b, so visibilities are recomputed and the button text is not.
     */
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // 0: all properties, 74: displayConfirmOrCancelUnallocateWarning, 75: displayContinueMessageForReducedDuration
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole view model change sets 0x2, which lies in both view masks.
     */
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        // 0: all properties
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
            // Copying and zeroing under the lock lets a change that arrives mid-pass set new bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTimesPromotionsDurationStateModelDisplayContinueMessageForReducedDuration = false;
        boolean viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarning = false;
        int viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewVISIBLEViewGONE = 0;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        int viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE = 0;
        MainViewModel viewModel = mViewModel;
        java.lang.String viewModelPartialAvailabilityReduceDurationButtonAndroidStringPartialAvailabilityContinueWithReducedDurationPartialAvailabilityReduceDurationButtonAndroidStringPartialAvailabilityReduceDurationTitle = null;

        // 0x1f is the union of all five trigger bits, so any change re-reads the state model and
        // renews its registration.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getTimesPromotionsDurationStateModel()
                    viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                }
                // Registering null when there is no view model or no state model drops the earlier
                // subscription.
                updateRegistration(0, viewModelTimesPromotionsDurationStateModel);

            // 0x17 gathers every bit that can change the warning flag: full rebind, view model,
            // whole state model and field 74.
            if ((dirtyFlags & 0x17L) != 0) {

                    // With no state model the flag stays false, which hides the warning group and
                    // shows the normal group.
                    if (viewModelTimesPromotionsDurationStateModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel.displayConfirmOrCancelUnallocateWarning
                        viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarning = viewModelTimesPromotionsDurationStateModel.getDisplayConfirmOrCancelUnallocateWarning().getValue();
                    }

                if ((dirtyFlags & 0x17L) != 0) {
                    if(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarning) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.timesPromotionsDurationStateModel.displayConfirmOrCancelUnallocateWarning ? View.VISIBLE : View.GONE
                    viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.timesPromotionsDurationStateModel.displayConfirmOrCancelUnallocateWarning ? View.GONE : View.VISIBLE
                    viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE = ((viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarning) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1b gathers every bit that can change the continue-message flag: full rebind, view
            // model, whole state model and field 75.
            if ((dirtyFlags & 0x1bL) != 0) {

                    // With no state model the flag stays false, so the button text falls back to
                    // partial_availability_reduce_duration_title.
                    if (viewModelTimesPromotionsDurationStateModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel.displayContinueMessageForReducedDuration
                        viewModelTimesPromotionsDurationStateModelDisplayContinueMessageForReducedDuration = viewModelTimesPromotionsDurationStateModel.getDisplayContinueMessageForReducedDuration().getValue();
                    }

                if ((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelTimesPromotionsDurationStateModelDisplayContinueMessageForReducedDuration) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.timesPromotionsDurationStateModel.displayContinueMessageForReducedDuration ? @string/partial_availability_continue_with_reduced_duration : @string/partial_availability_reduce_duration_title
                    viewModelPartialAvailabilityReduceDurationButtonAndroidStringPartialAvailabilityContinueWithReducedDurationPartialAvailabilityReduceDurationButtonAndroidStringPartialAvailabilityReduceDurationTitle = viewModelTimesPromotionsDurationStateModelDisplayContinueMessageForReducedDuration ? partialAvailabilityReduceDurationButton.getResources().getString(R.string.partial_availability_continue_with_reduced_duration) : partialAvailabilityReduceDurationButton.getResources().getString(R.string.partial_availability_reduce_duration_title);
            }
        }
        // The two visibility values are opposites. With the warning flag true, the warning text
        // and the confirm and cancel buttons are VISIBLE and the five normal-group views are GONE;
        // with it false the reverse holds, so one group at a time is shown.
        if ((dirtyFlags & 0x17L) != 0) {

            this.areYouSureUnallocateWarning.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewVISIBLEViewGONE);
            this.cancelUnallocateButton.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewVISIBLEViewGONE);
            this.confirmUnallocateButton.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewVISIBLEViewGONE);
            this.partialAvailabilityDescriptionLabel.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE);
            this.partialAvailabilityReduceDurationButton.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE);
            this.partialAvailabilityReduceDurationImage.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE);
            this.partialAvailabilityUnallocateBookingButton.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE);
            this.partialAvailabilityUnallocateBookingImage.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayConfirmOrCancelUnallocateWarningViewGONEViewVISIBLE);
        }
        // The listener objects never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelUnallocateButton.setOnClickListener(mCallback99);
            this.confirmUnallocateButton.setOnClickListener(mCallback98);
            this.partialAvailabilityUnallocateBookingButton.setOnClickListener(mCallback97);
        }
        // Example: with the continue-message flag true the button reads
        // partial_availability_continue_with_reduced_duration, resolved through the button's own
        // resources. A field 75 change sets 0x8, which passes this test but not 0x17, so only the
        // text is reset.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partialAvailabilityReduceDurationButton, viewModelPartialAvailabilityReduceDurationButtonAndroidStringPartialAvailabilityContinueWithReducedDurationPartialAvailabilityReduceDurationButtonAndroidStringPartialAvailabilityReduceDurationTitle);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        MainViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Each case calls the view model method for its button, and a click with no view model set
        // is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel.confirmUnallocateButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmUnallocateButtonPressed();
                }
                break;
            }
            case 3: {
                // viewModel.cancelUnallocateButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelUnallocateButtonPressed();
                }
                break;
            }
            case 1: {
                // viewModel.unallocateFutureBookingButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.unallocateFutureBookingButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
