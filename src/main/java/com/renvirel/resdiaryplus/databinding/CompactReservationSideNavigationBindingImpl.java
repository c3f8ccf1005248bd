/*
 * Binds a compact booking side-navigation layout to a MainViewModel and its four booking state
 * models. It recolours the step markers, swaps the step icons and texts, and sends clicks on the
 * steps and the lock button back to the view model. Setters and observed-field callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads only the model values whose bits are set, and writes only the views that depend on them.
 * Each state model is registered again under a fixed local id (0 to 3; the view model is 4)
 * whenever it is read, so its property changes come back through onFieldChange. Clicks arrive
 * through four listener objects carrying ids 1 to 4, which _internalCallbackOnClick dispatches.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

/**
 * Bit map of mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 mean a whole state model changed (compact,
 * customer details, times and promotions, number of diners), and 0x10 means the view model
 * changed. 0x20 to 0x8000 are single properties, named beside each handler below, and 0x10000 is a
 * full rebind. executeBindings tests combinations of these bits with masks such as 0x10031, which
 * means full rebind, view model, compact model or its page.
 */
public class CompactReservationSideNavigationBindingImpl extends CompactReservationSideNavigationBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression; they are found by id and fill slots 15 to 20
     * of the bindings array, after the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 15);
        sViewsWithIds.put(R.id.booking_process_side_bar_date_divider, 16);
        sViewsWithIds.put(R.id.booking_process_side_bar_party_size_step_image, 17);
        sViewsWithIds.put(R.id.booking_process_side_bar_party_size_divider, 18);
        sViewsWithIds.put(R.id.booking_process_side_bar_times_and_promotions_divider, 19);
        sViewsWithIds.put(R.id.booking_process_side_bar_diner_details_divider, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills a 21-slot array, slot 0 being the root ConstraintLayout;
     * the private constructor then casts those slots into the typed view fields.
     */
    public CompactReservationSideNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CompactReservationSideNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots later used with updateRegistration (four state
        // models plus the view model). The order of the casts must match the superclass
        // constructor's parameter order, so slot numbers here and in sViewsWithIds have to change
        // together.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them once the binding exists.
        this.bookingProcessDinerDetailsStepSelectedMarker.setTag(null);
        this.bookingProcessPartySizeStepSelectedMarker.setTag(null);
        this.bookingProcessSideBarDateLabel.setTag(null);
        this.bookingProcessSideBarDinerDetailsStep.setTag(null);
        this.bookingProcessSideBarDinerDetailsStepImage.setTag(null);
        this.bookingProcessSideBarDinerDetailsStepText.setTag(null);
        this.bookingProcessSideBarLockButton.setTag(null);
        this.bookingProcessSideBarLockButtonImage.setTag(null);
        this.bookingProcessSideBarPartySizeStep.setTag(null);
        this.bookingProcessSideBarPartySizeStepText.setTag(null);
        this.bookingProcessSideBarTimesAndPromotionsStep.setTag(null);
        this.bookingProcessSideBarTimesAndPromotionsStepImage.setTag(null);
        this.bookingProcessSideBarTimesAndPromotionsStepText.setTag(null);
        this.bookingProcessTimesAndPromotionsStepSelectedMarker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the data binding library can look it up
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is the
        // party size step, 2 the times and promotions step, 3 the diner details step and 4 the
        // lock button.
        mCallback60 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x10000 alone is enough because every view-writing
                // block in executeBindings tests a mask that contains it, so every view is written
                // on the next pass.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a requested pass has not run yet; the all-ones starting
            // value also counts until the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 256 is accepted. Any other id changes nothing and returns false, and a
        // non-null value that is not a MainViewModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        // viewModel
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves the observation in slot 4 to the new view model so its whole-object notifications
        // reach onChangeViewModel; null leaves slot 4 without an observed object.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask that reads through the view model, for example 0x10031 for the
            // markers and 0x10537 for the diner details step, so all dependent views are
            // refreshed.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 256 changed.
        notifyPropertyChanged(256);
        // Only schedules executeBindings; no views change inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 compact model, 1 customer
        // details, 2 times and promotions, 3 number of diners, 4 view model. Returning true tells
        // the library a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompactBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 2 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 3 :
                return onChangeViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the compact state model into that property's dirty bit; ids not
     * listed return false, so such changes cause no rebind.
     */
    private boolean onChangeViewModelCompactBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel ViewModelCompactBookingProcessStateModel, int fieldId) {
        // fieldId 0 is the library's all-properties id, so the whole-object bit 0x1 is set and
        // every view that reads this model is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // page
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // promotionsClickable
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // tableLocked
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Customer details model: whole-object changes set 0x2 and createBookingButtonEnabled sets
     * 0x100; other ids are ignored.
     */
    private boolean onChangeViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel ViewModelCustomerDetailsStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createBookingButtonEnabled
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Times and promotions model: the whole object sets 0x4 and five properties map to 0x200
     * through 0x2000. The order of the checks does not matter because each id maps to exactly one
     * bit.
     */
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedPromotion
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // enableContinueButton
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // sideNavTimeValue
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // selectedTimeSlotItemPosition
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // timeSlotSelected
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Number of diners model: the whole object sets 0x8, displayBookingDate sets 0x4000 and
     * selectedNumberOfDiners sets 0x8000.
     */
    private boolean onChangeViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel ViewModelNumberOfDinersStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // displayBookingDate
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // selectedNumberOfDiners
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Only whole-object notifications of the view model are handled. A replaced state model
        // reference is therefore picked up only after the view model signals fieldId 0 or
        // setViewModel runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and causes another pass. Branch bits ORed into this local copy
        // later never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on one view model even if setViewModel runs
        // on another thread meanwhile.
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // These defaults are what views receive when the view model or a state model is null. For
        // example, a null number-of-diners model leaves the count at 0, so the party size step
        // shows Covers.
        int customerSearchOrdinal = 0;
        int timesAndPromotionsOrdinal = 0;
        android.graphics.drawable.Drawable lockButtonImageDrawable = null;
        com.renvirel.resdiaryplus.resources.CompactBookingProcessPage viewModelCompactBookingProcessStateModelPage = null;
        boolean viewModelCompactBookingProcessStateModelPageCUSTOMERSEARCH = false;
        int timesAndPromotionsStepSelectedMarkerColor = 0;
        int partySizeStepSelectedMarkerColor = 0;
        android.graphics.drawable.Drawable timesAndPromotionsStepImageDrawable = null;
        android.graphics.drawable.Drawable dinerDetailsStepImageDrawable = null;
        boolean viewModelCompactBookingProcessStateModelPromotionsClickable = false;
        boolean viewModelCustomerDetailsStateModelCreateBookingButtonEnabled = false;
        boolean viewModelTimesPromotionsDurationStateModelEnableContinueButton = false;
        app.booking.model.BookingLimit viewModelTimesPromotionsDurationStateModelSelectedPromotion = null;
        boolean viewModelTimesPromotionsDurationStateModelTimeSlotSelected = false;
        java.lang.String viewModelTimesPromotionsDurationStateModelSideNavTimeValue = null;
        int bookingProcessSideBarTimesAndPromotionsStepTextTextColorInt = 0;
        int viewModelNumberOfDinersStateModelSelectedNumberOfDiners = 0;
        boolean viewModelNumberOfDinersStateModelSelectedNumberOfDinersGreaterThan0 = false;
        java.lang.String viewModelNumberOfDinersStateModelDisplayBookingDate = null;

        // The enum ordinals are only needed for the page-driven marker colours and step icons,
        // which share mask 0x10031.
        if ((dirtyFlags & 0x10031L) != 0) {
                // read CompactBookingProcessPage.CUSTOMER_SEARCH.ordinal()
                customerSearchOrdinal = com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.CUSTOMER_SEARCH.ordinal();
                // read CompactBookingProcessPage.TIMES_AND_PROMOTIONS.ordinal()
                timesAndPromotionsOrdinal = com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.TIMES_AND_PROMOTIONS.ordinal();
        }
        // 0x1ffff is any of the seventeen ordinary bits; the higher bits are only set locally
        // during this pass.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // The compact model is fetched for its own bits and also for bits of other models
            // whose updates pass the page along. For example, 0x8000 (selectedNumberOfDiners)
            // feeds setPromotionsStepSideBarImage together with the page.
            if ((dirtyFlags & 0x187ffL) != 0) {
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel viewModelCompactBookingProcessStateModel = null;

                        if (viewModel != null) {
                            // read viewModel.compactBookingProcessStateModel
                            viewModelCompactBookingProcessStateModel = viewModel.getCompactBookingProcessStateModel();
                        }
                        // Registers slot 0 again with whatever object was just read, possibly
                        // null, so a replaced compact model is the one observed from now on.
                        updateRegistration(0, viewModelCompactBookingProcessStateModel);

                // The lock icon depends only on tableLocked: true gives ic_locked_table and false
                // or a missing model gives ic_unlocked_lock_table. A change to tableLocked alone
                // (0x80) redraws the lock icon without touching the markers.
                if ((dirtyFlags & 0x10091L) != 0) {
                    boolean viewModelCompactBookingProcessStateModelTableLocked = false;

                        if (viewModelCompactBookingProcessStateModel != null) {
                            // read viewModel.compactBookingProcessStateModel.tableLocked
                            viewModelCompactBookingProcessStateModelTableLocked = viewModelCompactBookingProcessStateModel.getTableLocked();
                        }
                    // Records the branch taken as a bit in the local copy only.
                    if((dirtyFlags & 0x10091L) != 0) {
                        if(viewModelCompactBookingProcessStateModelTableLocked) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read AppCompatResources.getDrawable(bookingProcessSideBarLockButtonImage.getContext(), tableLocked ? ic_locked_table : ic_unlocked_lock_table)
                    lockButtonImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessSideBarLockButtonImage.getContext(), viewModelCompactBookingProcessStateModelTableLocked ? R.drawable.ic_locked_table : R.drawable.ic_unlocked_lock_table);
                }
                // The page is read whenever any adapter or comparison below needs it, including
                // the customer and promotions step adapters.
                if ((dirtyFlags & 0x1873fL) != 0) {

                        if (viewModelCompactBookingProcessStateModel != null) {
                            // read viewModel.compactBookingProcessStateModel.page
                            viewModelCompactBookingProcessStateModelPage = viewModelCompactBookingProcessStateModel.getPage();
                        }
                    // Marker colours and step icons are recomputed only under 0x10031. A change of
                    // selectedNumberOfDiners (0x8000) reads the page for the promotions adapters
                    // but leaves the markers as they were.
                    if ((dirtyFlags & 0x10031L) != 0) {
                        int viewModelCompactBookingProcessStateModelPageOrdinal = 0;

                        // read viewModel.compactBookingProcessStateModel.page == CompactBookingProcessPage.TIMES_AND_PROMOTIONS
                        boolean viewModelCompactBookingProcessStateModelPageTIMESANDPROMOTIONS = viewModelCompactBookingProcessStateModelPage == com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.TIMES_AND_PROMOTIONS;
                        // read viewModel.compactBookingProcessStateModel.page == CompactBookingProcessPage.NUMBER_OF_DINERS
                        boolean viewModelCompactBookingProcessStateModelPageNUMBEROFDINERS = viewModelCompactBookingProcessStateModelPage == com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.NUMBER_OF_DINERS;
                        // read viewModel.compactBookingProcessStateModel.page == CompactBookingProcessPage.CUSTOMER_SEARCH
                        viewModelCompactBookingProcessStateModelPageCUSTOMERSEARCH = viewModelCompactBookingProcessStateModelPage == com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.CUSTOMER_SEARCH;
                        if((dirtyFlags & 0x10031L) != 0) {
                            if(viewModelCompactBookingProcessStateModelPageTIMESANDPROMOTIONS) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        if((dirtyFlags & 0x10031L) != 0) {
                            if(viewModelCompactBookingProcessStateModelPageNUMBEROFDINERS) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        if((dirtyFlags & 0x10031L) != 0) {
                            // Bit 0x800000 (page is not CUSTOMER_SEARCH) is tested later to decide
                            // whether the CUSTOMER_DETAILS comparison must be made.
                            if(viewModelCompactBookingProcessStateModelPageCUSTOMERSEARCH) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        // A null page keeps ordinal 0, so each step icon is then shown as selected
                        // only if the ordinal of its threshold page is also 0.
                        if (viewModelCompactBookingProcessStateModelPage != null) {
                            // read viewModel.compactBookingProcessStateModel.page.ordinal()
                            viewModelCompactBookingProcessStateModelPageOrdinal = viewModelCompactBookingProcessStateModelPage.ordinal();
                        }

                        // read page == TIMES_AND_PROMOTIONS ? rd_selected_blue : grey_black
                        timesAndPromotionsStepSelectedMarkerColor = ((viewModelCompactBookingProcessStateModelPageTIMESANDPROMOTIONS) ? (getColorFromResource(bookingProcessTimesAndPromotionsStepSelectedMarker, R.color.rd_selected_blue)) : (getColorFromResource(bookingProcessTimesAndPromotionsStepSelectedMarker, R.color.grey_black)));
                        // read page == NUMBER_OF_DINERS ? rd_selected_blue : grey_black
                        partySizeStepSelectedMarkerColor = ((viewModelCompactBookingProcessStateModelPageNUMBEROFDINERS) ? (getColorFromResource(bookingProcessPartySizeStepSelectedMarker, R.color.rd_selected_blue)) : (getColorFromResource(bookingProcessPartySizeStepSelectedMarker, R.color.grey_black)));

                        // read page.ordinal() >= CompactBookingProcessPage.TIMES_AND_PROMOTIONS.ordinal()
                        boolean pageOrdinalAtLeastTimesAndPromotions = viewModelCompactBookingProcessStateModelPageOrdinal >= timesAndPromotionsOrdinal;
                        // read page.ordinal() >= CompactBookingProcessPage.CUSTOMER_SEARCH.ordinal()
                        boolean pageOrdinalAtLeastCustomerSearch = viewModelCompactBookingProcessStateModelPageOrdinal >= customerSearchOrdinal;
                        // The ordinal tests make both icons cumulative: on any page at or after
                        // the threshold page in enum order, the step keeps its selected icon.
                        if((dirtyFlags & 0x10031L) != 0) {
                            if(pageOrdinalAtLeastTimesAndPromotions) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                        if((dirtyFlags & 0x10031L) != 0) {
                            if(pageOrdinalAtLeastCustomerSearch) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }

                        // read page.ordinal() >= TIMES_AND_PROMOTIONS.ordinal() ? ic_booking_process_promotions_step_selected : ic_booking_process_promotions_step_unselected
                        timesAndPromotionsStepImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessSideBarTimesAndPromotionsStepImage.getContext(), pageOrdinalAtLeastTimesAndPromotions ? R.drawable.ic_booking_process_promotions_step_selected : R.drawable.ic_booking_process_promotions_step_unselected);
                        // read page.ordinal() >= CUSTOMER_SEARCH.ordinal() ? ic_booking_process_diner_info_selected : ic_booking_process_diner_info_dark_grey
                        dinerDetailsStepImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessSideBarDinerDetailsStepImage.getContext(), pageOrdinalAtLeastCustomerSearch ? R.drawable.ic_booking_process_diner_info_selected : R.drawable.ic_booking_process_diner_info_dark_grey);
                    }
                }
                // With no compact model, promotionsClickable stays false, so the times and
                // promotions step becomes neither focusable nor clickable.
                if ((dirtyFlags & 0x10051L) != 0) {

                        if (viewModelCompactBookingProcessStateModel != null) {
                            // read viewModel.compactBookingProcessStateModel.promotionsClickable
                            viewModelCompactBookingProcessStateModelPromotionsClickable = viewModelCompactBookingProcessStateModel.getPromotionsClickable();
                        }
                }
            }
            // 0x10537 covers the customer details model and also page and enableContinueButton,
            // because both customer-step adapters take all three values.
            if ((dirtyFlags & 0x10537L) != 0) {
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;

                        if (viewModel != null) {
                            // read viewModel.customerDetailsStateModel
                            viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();
                        }
                        // Registers slot 1 again with the object just read, so a replaced customer
                        // details model is observed.
                        updateRegistration(1, viewModelCustomerDetailsStateModel);

                        // With no model, false is passed to the customer-step adapters.
                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.customerDetailsStateModel.createBookingButtonEnabled
                            viewModelCustomerDetailsStateModelCreateBookingButtonEnabled = viewModelCustomerDetailsStateModel.getCreateBookingButtonEnabled().getValue();
                        }
            }
            // The times and promotions model feeds several views, so its mask 0x1bf3f is the union
            // of all the masks tested inside this block.
            if ((dirtyFlags & 0x1bf3fL) != 0) {
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;

                        if (viewModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel
                            viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                        }
                        // Registers slot 2 again with the object just read.
                        updateRegistration(2, viewModelTimesPromotionsDurationStateModel);

                // enableContinueButton is read under a wider mask than its own bit (0x400) because
                // it also feeds the page-driven step adapters and the diner details click binding.
                if ((dirtyFlags & 0x1873fL) != 0) {
                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.enableContinueButton
                            viewModelTimesPromotionsDurationStateModelEnableContinueButton = viewModelTimesPromotionsDurationStateModel.getEnableContinueButton();
                        }
                }
                // selectedPromotion is only used by the promotions step image adapter, so it
                // shares that adapter's mask 0x1863d.
                if ((dirtyFlags & 0x1863dL) != 0) {
                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.selectedPromotion
                            viewModelTimesPromotionsDurationStateModelSelectedPromotion = viewModelTimesPromotionsDurationStateModel.getSelectedPromotion().getValue();
                        }
                }
                if ((dirtyFlags & 0x12014L) != 0) {
                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.timeSlotSelected
                            viewModelTimesPromotionsDurationStateModelTimeSlotSelected = viewModelTimesPromotionsDurationStateModel.getTimeSlotSelected();
                        }
                }
                if ((dirtyFlags & 0x10814L) != 0) {
                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.sideNavTimeValue
                            viewModelTimesPromotionsDurationStateModelSideNavTimeValue = viewModelTimesPromotionsDurationStateModel.getSideNavTimeValue();
                        }
                }
                // -1 means no time slot is chosen: position 3 gives white step text and -1 gives
                // bookingProcessUnselectedGrey. A null model leaves position 0, which counts as
                // chosen and gives white.
                if ((dirtyFlags & 0x11014L) != 0) {
                    int viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPosition = 0;

                        if (viewModelTimesPromotionsDurationStateModel != null) {
                            // read viewModel.timesPromotionsDurationStateModel.selectedTimeSlotItemPosition
                            viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPosition = viewModelTimesPromotionsDurationStateModel.getSelectedTimeSlotItemPosition().getIntValue();
                        }

                        // read (viewModel.timesPromotionsDurationStateModel.selectedTimeSlotItemPosition) != (-1)
                        boolean viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPositionNotMinus1 = viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPosition != -1;
                    if((dirtyFlags & 0x11014L) != 0) {
                        if(viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPositionNotMinus1) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        // read (selectedTimeSlotItemPosition != -1) ? white : bookingProcessUnselectedGrey
                        bookingProcessSideBarTimesAndPromotionsStepTextTextColorInt = ((viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPositionNotMinus1) ? (getColorFromResource(bookingProcessSideBarTimesAndPromotionsStepText, android.R.color.white)) : (getColorFromResource(bookingProcessSideBarTimesAndPromotionsStepText, R.color.bookingProcessUnselectedGrey)));
                }
            }
            // Mask 0x1c63d is the union of the selectedNumberOfDiners and displayBookingDate masks
            // below.
            if ((dirtyFlags & 0x1c63dL) != 0) {
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel viewModelNumberOfDinersStateModel = null;

                        if (viewModel != null) {
                            // read viewModel.numberOfDinersStateModel
                            viewModelNumberOfDinersStateModel = viewModel.getNumberOfDinersStateModel();
                        }
                        // Registers slot 3 again with the object just read.
                        updateRegistration(3, viewModelNumberOfDinersStateModel);

                if ((dirtyFlags & 0x1863dL) != 0) {
                        if (viewModelNumberOfDinersStateModel != null) {
                            // read viewModel.numberOfDinersStateModel.selectedNumberOfDiners
                            viewModelNumberOfDinersStateModelSelectedNumberOfDiners = viewModelNumberOfDinersStateModel.getSelectedNumberOfDiners();
                        }
                    // The greater-than-zero test is only needed for the party size text, whose
                    // mask 0x18018 is narrower than the one used to read the count.
                    if ((dirtyFlags & 0x18018L) != 0) {

                        // read (viewModel.numberOfDinersStateModel.selectedNumberOfDiners) > (0)
                        viewModelNumberOfDinersStateModelSelectedNumberOfDinersGreaterThan0 = viewModelNumberOfDinersStateModelSelectedNumberOfDiners > 0;
                        if((dirtyFlags & 0x18018L) != 0) {
                            if(viewModelNumberOfDinersStateModelSelectedNumberOfDinersGreaterThan0) {
                                    // Bit 0x100000 (count above zero) is tested later to decide
                                    // whether the count is turned into text.
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                    }
                }
                // The date text comes straight from the model; null clears the label.
                if ((dirtyFlags & 0x14018L) != 0) {
                        if (viewModelNumberOfDinersStateModel != null) {
                            // read viewModel.numberOfDinersStateModel.displayBookingDate
                            viewModelNumberOfDinersStateModelDisplayBookingDate = viewModelNumberOfDinersStateModel.getDisplayBookingDate();
                        }
                }
            }
        }
        // The CUSTOMER_DETAILS comparison is only made when the page is not CUSTOMER_SEARCH (bit
        // 0x800000). When it is CUSTOMER_SEARCH, the OR below is already true, so this stays false
        // without changing the result.
        boolean viewModelCompactBookingProcessStateModelPageCUSTOMERDETAILS = false;
        if ((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.compactBookingProcessStateModel.page == CompactBookingProcessPage.CUSTOMER_DETAILS
                viewModelCompactBookingProcessStateModelPageCUSTOMERDETAILS = viewModelCompactBookingProcessStateModelPage == com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.CUSTOMER_DETAILS;
        }
        // Built only when the count is above zero; for example, 4 becomes "4".
        java.lang.String javaLangIntegerToStringViewModelSelectedNumberOfDiners = null;
        if ((dirtyFlags & 0x100000L) != 0) {
                // read Integer.toString(viewModel.numberOfDinersStateModel.selectedNumberOfDiners)
                javaLangIntegerToStringViewModelSelectedNumberOfDiners = java.lang.Integer.toString(viewModelNumberOfDinersStateModelSelectedNumberOfDiners);
        }
        java.lang.String partySizeStepText = null;
        // A count of 0 or below, or a missing model, shows the literal Covers instead of a number.
        if ((dirtyFlags & 0x18018L) != 0) {
            if(viewModelNumberOfDinersStateModelSelectedNumberOfDinersGreaterThan0) {
                partySizeStepText = javaLangIntegerToStringViewModelSelectedNumberOfDiners;
            }
            else {
                partySizeStepText = "Covers";
            }
        }
        // Blue (rd_selected_blue) on either diner page, grey_black on any other page or a null
        // page.
        int dinerDetailsStepSelectedMarkerColor = 0;
        if ((dirtyFlags & 0x10031L) != 0) {
            // the diner details marker is highlighted on both the customer search and customer details pages
            boolean dinerDetailsStepSelected = viewModelCompactBookingProcessStateModelPageCUSTOMERSEARCH || viewModelCompactBookingProcessStateModelPageCUSTOMERDETAILS;
            if((dirtyFlags & 0x10031L) != 0) {
                if(dinerDetailsStepSelected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            dinerDetailsStepSelectedMarkerColor = ((dinerDetailsStepSelected) ? (getColorFromResource(bookingProcessDinerDetailsStepSelectedMarker, R.color.rd_selected_blue)) : (getColorFromResource(bookingProcessDinerDetailsStepSelectedMarker, R.color.grey_black)));
        }
        // batch finished
        if ((dirtyFlags & 0x10031L) != 0) {
            // Each marker colour becomes a ColorDrawable background through
            // convertColorToDrawable, so the marker is a solid block of that colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookingProcessDinerDetailsStepSelectedMarker, androidx.databinding.adapters.Converters.convertColorToDrawable(dinerDetailsStepSelectedMarkerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookingProcessPartySizeStepSelectedMarker, androidx.databinding.adapters.Converters.convertColorToDrawable(partySizeStepSelectedMarkerColor));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookingProcessSideBarDinerDetailsStepImage, dinerDetailsStepImageDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookingProcessSideBarTimesAndPromotionsStepImage, timesAndPromotionsStepImageDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookingProcessTimesAndPromotionsStepSelectedMarker, androidx.databinding.adapters.Converters.convertColorToDrawable(timesAndPromotionsStepSelectedMarkerColor));
        }
        if ((dirtyFlags & 0x14018L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarDateLabel, viewModelNumberOfDinersStateModelDisplayBookingDate);
        }
        if ((dirtyFlags & 0x12014L) != 0) {
            // The diner details step can take focus only once a time slot has been selected.
            this.bookingProcessSideBarDinerDetailsStep.setFocusable(viewModelTimesPromotionsDurationStateModelTimeSlotSelected);
        }
        if ((dirtyFlags & 0x10414L) != 0) {
            // setOnClick attaches mCallback60 and sets the view's clickable state from
            // enableContinueButton, so touching the diner details step has an effect only while
            // continuing is enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bookingProcessSideBarDinerDetailsStep, mCallback60, viewModelTimesPromotionsDurationStateModelEnableContinueButton);
        }
        if ((dirtyFlags & 0x10537L) != 0) {
            // Runs after the plain drawable set on the same image view above. When both masks
            // match, for example on a full rebind, the adapter's call is the last one to write the
            // image.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerStepSideBarImage(this.bookingProcessSideBarDinerDetailsStepImage, viewModelCompactBookingProcessStateModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton, viewModelCustomerDetailsStateModelCreateBookingButtonEnabled);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerStepSideBarTextColour(this.bookingProcessSideBarDinerDetailsStepText, viewModelCompactBookingProcessStateModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton, viewModelCustomerDetailsStateModelCreateBookingButtonEnabled);
        }
        // These two listeners do not depend on any model value, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.bookingProcessSideBarLockButton.setOnClickListener(mCallback61);
            this.bookingProcessSideBarPartySizeStep.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x10091L) != 0) {
            // Applies the lock drawable chosen from tableLocked.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookingProcessSideBarLockButtonImage, lockButtonImageDrawable);
        }
        if ((dirtyFlags & 0x18018L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarPartySizeStepText, partySizeStepText);
        }
        if ((dirtyFlags & 0x10051L) != 0) {
            // The same flag drives focusability and clickability, so the times and promotions step
            // is either fully interactive or not at all.
            this.bookingProcessSideBarTimesAndPromotionsStep.setFocusable(viewModelCompactBookingProcessStateModelPromotionsClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.bookingProcessSideBarTimesAndPromotionsStep, mCallback59, viewModelCompactBookingProcessStateModelPromotionsClickable);
        }
        if ((dirtyFlags & 0x1863dL) != 0) {
            // Runs after the ordinal-based drawable was set on the same image view; whenever both
            // masks match in one pass, this adapter's call writes last.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setPromotionsStepSideBarImage(this.bookingProcessSideBarTimesAndPromotionsStepImage, viewModelTimesPromotionsDurationStateModelSelectedPromotion, viewModelNumberOfDinersStateModelSelectedNumberOfDiners, viewModelCompactBookingProcessStateModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton);
        }
        if ((dirtyFlags & 0x10814L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessSideBarTimesAndPromotionsStepText, viewModelTimesPromotionsDurationStateModelSideNavTimeValue);
        }
        if ((dirtyFlags & 0x11014L) != 0) {
            // Colour chosen from selectedTimeSlotItemPosition; the adapter call below writes the
            // same text colour afterwards whenever its mask also matches.
            this.bookingProcessSideBarTimesAndPromotionsStepText.setTextColor(bookingProcessSideBarTimesAndPromotionsStepTextTextColorInt);
        }
        if ((dirtyFlags & 0x1843dL) != 0) {
            // Runs after the position-based colour in the same pass. Masks 0x11014 and 0x1843d
            // share bits 0x4, 0x10 and 0x10000, so on those passes this adapter writes the text
            // colour last.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setPromotionsStepTextColour(this.bookingProcessSideBarTimesAndPromotionsStepText, viewModelNumberOfDinersStateModelSelectedNumberOfDiners, viewModelCompactBookingProcessStateModelPage, viewModelTimesPromotionsDurationStateModelEnableContinueButton);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.compactBookingSideNavButtonClick(CompactBookingProcessPage.TIMES_AND_PROMOTIONS).invoke()
                java.lang.Object viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONSNull = null;
                // viewModel.compactBookingSideNavButtonClick(CompactBookingProcessPage.TIMES_AND_PROMOTIONS) != null
                boolean viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONSJavaLangObjectNull = false;
                // viewModel.compactBookingSideNavButtonClick(CompactBookingProcessPage.TIMES_AND_PROMOTIONS)
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONS = null;

                // A null view model turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // compactBookingSideNavButtonClick returns a function for the target page; it
                    // runs only if the returned function is non-null.
                    viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONS = viewModel.compactBookingSideNavButtonClick(com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.TIMES_AND_PROMOTIONS);

                    viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONSJavaLangObjectNull = (viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONS) != (null);
                    if (viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONSJavaLangObjectNull) {

                        viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONSNull = viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageTIMESAndPROMOTIONS.invoke();
                    }
                }
                break;
            }
            // Diner details step: delegates straight to the view model.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.customerBookingProcessSideButtonClicked();
                }
                break;
            }
            // Party size step: same pattern as the times and promotions case, targeting
            // NUMBER_OF_DINERS.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.compactBookingSideNavButtonClick(CompactBookingProcessPage.NUMBER_OF_DINERS).invoke()
                java.lang.Object viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERSNull = null;
                // viewModel.compactBookingSideNavButtonClick(CompactBookingProcessPage.NUMBER_OF_DINERS) != null
                boolean viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERSJavaLangObjectNull = false;
                // viewModel.compactBookingSideNavButtonClick(CompactBookingProcessPage.NUMBER_OF_DINERS)
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERS = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERS = viewModel.compactBookingSideNavButtonClick(com.renvirel.resdiaryplus.resources.CompactBookingProcessPage.NUMBER_OF_DINERS);

                    viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERSJavaLangObjectNull = (viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERS) != (null);
                    if (viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERSJavaLangObjectNull) {

                        viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERSNull = viewModelCompactBookingSideNavButtonClickCompactBookingProcessPageNUMBEROfDINERS.invoke();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Lock button: delegates to lockTable; the lock icon then follows the
                    // tableLocked property through bit 0x80.
                    viewModel.lockTable();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
