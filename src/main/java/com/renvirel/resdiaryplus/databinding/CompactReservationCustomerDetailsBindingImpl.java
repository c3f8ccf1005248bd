/*
 * Keeps the compact customer details screen in step with a MainViewModel. It finds the views and
 * two included scroll-view bindings, watches the view model and two of its state models, and
 * pushes their values into the create-booking button and into the visibility of the included
 * layouts. Changes arrive through setViewModel or onFieldChange, which set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. Clicks on the three buttons go through numbered OnClickListener callbacks
 * into _internalCallbackOnClick, which calls the view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.resources.ClearableEditText;

public class CompactReservationCustomerDetailsBindingImpl extends CompactReservationCustomerDetailsBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes two layouts: the walk-in scroll view goes to slot 4 and the
        // full scroll view to slot 5 of the 13 slots that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"compact_reservation_walk_in_customer_details_scrollview", "compact_reservation_full_customer_details_scrollview"},
            new int[] {4, 5},
            new int[] {R.layout.compact_reservation_walk_in_customer_details_scrollview,
                R.layout.compact_reservation_full_customer_details_scrollview});
        // Views that have ids but no binding expressions, each sent to a fixed slot from 6 to 12;
        // slots 1 to 3 hold the tagged buttons that expressions write to, and slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_process_search_customer_label, 6);
        sViewsWithIds.put(R.id.header_shadow_line, 7);
        sViewsWithIds.put(R.id.footer_shadow_line, 8);
        sViewsWithIds.put(R.id.create_booking_button_top_guideline, 9);
        sViewsWithIds.put(R.id.booking_process_customer_details_footer, 10);
        sViewsWithIds.put(R.id.create_booking_button_leading_guideline, 11);
        sViewsWithIds.put(R.id.create_booking_button_trailing_guideline, 12);
    }
    // views
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.CompactReservationWalkInCustomerDetailsScrollviewBinding mboundView0;
    /**
     * Both included bindings get the same view model and lifecycle owner, and each is flushed at
     * the end of every executeBindings pass.
     */
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.CompactReservationFullCustomerDetailsScrollviewBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Created once in the constructor, each listener carries the source id that
     * _internalCallbackOnClick switches on: 1 closes, 2 clears the customer field, 3 creates the
     * booking.
     */
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the inflated tree and returns the 13 slots, placing views by tag or by
     * sViewsWithIds and included layouts by sIncludes.
     */
    public CompactReservationCustomerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CompactReservationCustomerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the times/promotions/duration state
        // model, 1 for the customer details state model, 2 for the view model; the array indices
        // below must match the static tables.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so they carry no markers
        // after lookup.
        this.bookingProcessClearCustomerButton.setTag(null);
        this.bookingProcessCustomerDetailsCloseButton.setTag(null);
        this.compactReservationCustomerDetailsRoot.setTag(null);
        this.createBookingButton.setTag(null);
        this.mboundView0 = (com.renvirel.resdiaryplus.databinding.CompactReservationWalkInCustomerDetailsScrollviewBinding) bindings[4];
        // Links the included binding to this one so that it is treated as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.renvirel.resdiaryplus.databinding.CompactReservationFullCustomerDetailsScrollviewBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        // Tags the root view so that this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback130 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        // Marks the binding fully dirty, so the first executeBindings pass attaches the listeners
        // and sets every value.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 full-refresh bit and overwrites any pending bits; that is enough because
     * every mask tested in executeBindings includes 0x20. The included bindings are invalidated
     * too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding does; the
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any other variable id, so callers can tell this layout does not use it; a
     * non-null value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in observable slot 2, which drops the listener on the previous
     * one, then stores it and marks bit 0x4. It notifies observers of this binding's own property
     * and schedules a rebind; the state-model registrations are refreshed later in
     * executeBindings.
     */
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so that their observations follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered in slot localFieldId changes; the result tells the
     * framework whether a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for a change to the whole object and sets 0x1; a displayWalkInOptions
     * change sets 0x8; any other property is ignored because nothing here reads it.
     */
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // displayWalkInOptions changed
        if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the customer details model: id 0 sets 0x2 and createBookingButtonEnabled
     * sets 0x10.
     */
    private boolean onChangeViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel ViewModelCustomerDetailsStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createBookingButtonEnabled changed
        if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change on the view model matters here; it sets 0x4, the same bit that
     * setViewModel uses.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 and 0x8 feed the walk-in branch, 0x2 and 0x10 the button-enabled branch, 0x4 means
     * a new view model and 0x20 a full refresh. So 0x2d (0x20|0x8|0x4|0x1) and 0x36
     * (0x20|0x10|0x4|0x2) select the two branches, 0x3f means any input changed and 0x24 means the
     * view model changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a change that arrives during
        // this pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a state model is null: the walk-in flag
        // reads false and the button reads disabled.
        java.lang.String viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsSeatAsWalkInCreateBooking = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable createBookingButtonEnabledBlueRoundedBorderButtonDisabledRoundedBorderButton = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
        boolean viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions = false;
        int viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewGONEViewVISIBLE = 0;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        boolean viewModelCustomerDetailsStateModelCreateBookingButtonEnabled = false;
        int viewModelCustomerDetailsStateModelCreateBookingButtonEnabledViewColorWHITEViewColorDisabledButtonTextColor = 0;
        int viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x2dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel
                    viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                }
                // Registering again on every pass moves the listener to whatever state model the
                // view model now returns; with null, slot 0 is left unobserved.
                updateRegistration(0, viewModelTimesPromotionsDurationStateModel);

                // Example: if displayWalkInOptions is true, the walk-in scroll view shows, the
                // full one is hidden and the button reads seat_as_walk_in; if false, the reverse
                // happens and the button reads create_booking.
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions
                    viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions = viewModelTimesPromotionsDurationStateModel.getDisplayWalkInOptions();
                }
                if((dirtyFlags & 0x2dL) != 0) {
                    if(viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions ? View.VISIBLE : View.GONE
                viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions ? View.GONE : View.VISIBLE
                viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewGONEViewVISIBLE = ((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions ? @string/seat_as_walk_in : @string/create_booking
                viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsSeatAsWalkInCreateBooking = ((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) ? (createBookingButton.getResources().getString(R.string.seat_as_walk_in)) : (createBookingButton.getResources().getString(R.string.create_booking)));
            }

            if ((dirtyFlags & 0x36L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerDetailsStateModel
                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();
                }
                // The same re-registration, done for the customer details state model in slot 1.
                updateRegistration(1, viewModelCustomerDetailsStateModel);

                // A single getValue result drives three things together: the enabled state, the
                // text colour (white or disabledButtonTextColor) and the background drawable (blue
                // or disabled rounded border).
                if (viewModelCustomerDetailsStateModel != null) {
                    // read viewModel.customerDetailsStateModel.createBookingButtonEnabled
                    viewModelCustomerDetailsStateModelCreateBookingButtonEnabled = viewModelCustomerDetailsStateModel.getCreateBookingButtonEnabled().getValue();
                }
                if ((dirtyFlags & 0x36L) != 0) {
                    if(viewModelCustomerDetailsStateModelCreateBookingButtonEnabled) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.customerDetailsStateModel.createBookingButtonEnabled ? @android:color/white : @color/disabledButtonTextColor
                viewModelCustomerDetailsStateModelCreateBookingButtonEnabledViewColorWHITEViewColorDisabledButtonTextColor = ((viewModelCustomerDetailsStateModelCreateBookingButtonEnabled) ? (getColorFromResource(createBookingButton, android.R.color.white)) : (getColorFromResource(createBookingButton, R.color.disabledButtonTextColor)));
                // read viewModel.customerDetailsStateModel.createBookingButtonEnabled ? @drawable/blue_rounded_border_button : @drawable/disabled_rounded_border_button
                createBookingButtonEnabledBlueRoundedBorderButtonDisabledRoundedBorderButton = ((viewModelCustomerDetailsStateModelCreateBookingButtonEnabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(createBookingButton.getContext(), R.drawable.blue_rounded_border_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(createBookingButton.getContext(), R.drawable.disabled_rounded_border_button)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2dL) != 0) {
            // Runs when the view model, the walk-in state model or its flag changed, or on a full
            // refresh; with no view model the button shows create_booking and only the full
            // details view is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createBookingButton, viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsSeatAsWalkInCreateBooking);
            this.mboundView0.getRoot().setVisibility(viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewVISIBLEViewGONE);
            this.mboundView01.getRoot().setVisibility(viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh, because the callbacks never change and
        // read mViewModel only when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.bookingProcessClearCustomerButton.setOnClickListener(mCallback130);
            this.bookingProcessCustomerDetailsCloseButton.setOnClickListener(mCallback129);
            this.createBookingButton.setOnClickListener(mCallback131);
        }
        // Included bindings get the view model only when it was replaced or on a full refresh, not
        // when a state-model property changes.
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.createBookingButton.setEnabled(viewModelCustomerDetailsStateModelCreateBookingButtonEnabled);
            this.createBookingButton.setTextColor(viewModelCustomerDetailsStateModelCreateBookingButtonEnabledViewColorWHITEViewColorDisabledButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.createBookingButton, createBookingButtonEnabledBlueRoundedBorderButtonDisabledRoundedBorderButton);
        }
        // Included bindings are flushed last, so they run with the view model just passed to them
        // in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.closeCompactBookingProcess();
                }
                break;
            }
            // editTextClearButtonTapped returns a function instead of acting itself, so one click
            // both obtains it and invokes it; a null function is skipped.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.editTextClearButtonTapped(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS)
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelEditTextClearButtonTappedClearableEditTextCOMPACTBOOKINGPROCESSCUSTOMERDETAILSVar = null;
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelEditTextClearButtonTappedClearableEditTextCOMPACTBOOKINGPROCESSCUSTOMERDETAILSVar = viewModel.editTextClearButtonTapped(ClearableEditText.COMPACT_BOOKING_PROCESS_CUSTOMER_DETAILS);

                    if (viewModelEditTextClearButtonTappedClearableEditTextCOMPACTBOOKINGPROCESSCUSTOMERDETAILSVar != null) {
                        viewModelEditTextClearButtonTappedClearableEditTextCOMPACTBOOKINGPROCESSCUSTOMERDETAILSVar.invoke();
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.createBooking();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
