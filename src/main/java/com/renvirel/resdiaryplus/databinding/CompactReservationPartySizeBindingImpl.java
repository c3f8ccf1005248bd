/*
 * Binds MainViewModel's numberOfDinersStateModel into the party-size screen: the recycler view
 * receives the diner-number list and the view model, the date label shows displayBookingDate, and
 * the close button forwards clicks to closeCompactBookingProcess. Pending work is kept as bits in
 * mDirtyFlags. setViewModel and the observable callbacks in onFieldChange set these bits, and
 * requestRebind schedules executeBindings, which takes and clears them under a lock.
 * executeBindings then updates only the views whose masks match. Slot 1 observes the view model
 * and slot 0 observes the state model, which is re-registered on every pass so that a replaced
 * state model moves the observer.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class CompactReservationPartySizeBindingImpl extends CompactReservationPartySizeBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null since no included layouts carry bindings. sViewsWithIds maps the ids of
     * views without binding expressions to their slots 4 to 10 in the bindings array; slots 0 to 3
     * are found by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.party_size_header_view, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.party_size_number_diners_label, 6);
        sViewsWithIds.put(R.id.party_size_header_guideline, 7);
        sViewsWithIds.put(R.id.bottom_separator, 8);
        sViewsWithIds.put(R.id.party_size_footer_view, 9);
        sViewsWithIds.put(R.id.party_size_footer_guideline, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public CompactReservationPartySizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, from slot 0 (the root
        // ConstraintLayout) to slot 10 (the footer guideline).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompactReservationPartySizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the slots used by updateRegistration: 0 for
        // numberOfDinersStateModel and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that located slots 0 to 3 during mapping; setRootTag then records this
        // binding on the root view.
        this.compactReservationPartySize.setTag(null);
        this.partialAvailabilityCloseButton.setTag(null);
        this.partySizeRecyclerView.setTag(null);
        this.partySizeReservationDateLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets flag 0x10, whose bit is in every mask in executeBindings, so the
        // first pass attaches the click listener and fills all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any pending bits are replaced
                // by 0x10, which already covers every binding.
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
        // 256 is the variable id this binding answers to for viewModel, matching
        // notifyPropertyChanged(256) in setViewModel. Any other id returns false, telling the
        // caller the variable is not in this layout. The cast throws ClassCastException for an
        // object that is not a MainViewModel.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves the slot 1 observer from the old view model to the new one, or drops it when the
        // argument is null, before the field changes.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in masks 0x12, 0x1b and 0x17, so a new view model reruns all three view
            // updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind, while false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel ViewModelNumberOfDinersStateModel, int fieldId) {
        // fieldId 0 means the whole object changed and sets flag 0x1. Field ids 73 and 72 set only
        // the bits for displayBookingDate and dinerNumbers, so one property change refreshes just
        // its own view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Only a whole-object notification counts; a specific property change on the view model
        // returns false and causes no rebind.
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
        // Takes and resets the flags under the lock, so changes that arrive while views are being
        // updated set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> viewModelNumberOfDinersStateModelDinerNumbers = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelNumberOfDinersStateModelDisplayBookingDate = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel viewModelNumberOfDinersStateModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model the state model stays null, updateRegistration(0, null) drops the
            // old observer, and the list and date passed on below are null.
            if (viewModel != null) {
                // read viewModel.numberOfDinersStateModel
                viewModelNumberOfDinersStateModel = viewModel.getNumberOfDinersStateModel();
            }
            updateRegistration(0, viewModelNumberOfDinersStateModel);


            // read viewModel.numberOfDinersStateModel.dinerNumbers
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelNumberOfDinersStateModel != null) {
                    viewModelNumberOfDinersStateModelDinerNumbers = viewModelNumberOfDinersStateModel.getDinerNumbers();
                }
            }
            // read viewModel.numberOfDinersStateModel.displayBookingDate
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelNumberOfDinersStateModel != null) {
                    viewModelNumberOfDinersStateModelDisplayBookingDate = viewModelNumberOfDinersStateModel.getDisplayBookingDate();
                }
            }
        }
        // Flag 0x10 is set only by invalidateAll, so the listener is attached on full rebinds and
        // not on each property change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.partialAvailabilityCloseButton.setOnClickListener(mCallback14);
        }
        // Example: a change to displayBookingDate sets 0x4. Since 0x4 & 0x17 is nonzero, the date
        // label updates, while 0x4 & 0x1b and 0x4 & 0x12 are zero, so the recycler view is left
        // alone.
        if ((dirtyFlags & 0x12L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setNumberOfDiners(this.partySizeRecyclerView, viewModel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.partySizeRecyclerView, viewModelNumberOfDinersStateModelDinerNumbers);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partySizeReservationDateLabel, viewModelNumberOfDinersStateModelDisplayBookingDate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing. sourceId is not checked
        // because mCallback14, created with id 1, is the only callback.
        if (viewModelJavaLangObjectNull) {


            viewModel.closeCompactBookingProcess();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberOfDinersStateModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.numberOfDinersStateModel.displayBookingDate
        flag 3 (0x8L): viewModel.numberOfDinersStateModel.dinerNumbers
        flag 4 (0x10L): null
    flag mapping end*/
}
