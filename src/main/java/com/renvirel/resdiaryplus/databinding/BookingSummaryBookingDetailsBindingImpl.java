package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

/**
 * Pushes the selected booking of the view model's table plan state into the summary views, and
 * routes nine click targets back to the view model. Pending changes are bits in mDirtyFlags,
 * applied in executeBindings.
 */
public class BookingSummaryBookingDetailsBindingImpl extends BookingSummaryBookingDetailsBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array (14 to 29). Slots 0 to 13 are the views found through layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_reference_title, 14);
        sViewsWithIds.put(R.id.booking_channel_title, 15);
        sViewsWithIds.put(R.id.internal_icon, 16);
        sViewsWithIds.put(R.id.guest_confirm_booking_title, 17);
        sViewsWithIds.put(R.id.booking_confirm_switch, 18);
        sViewsWithIds.put(R.id.divide_line, 19);
        sViewsWithIds.put(R.id.date_title, 20);
        sViewsWithIds.put(R.id.time_title, 21);
        sViewsWithIds.put(R.id.guest_title, 22);
        sViewsWithIds.put(R.id.join_tables_title, 23);
        sViewsWithIds.put(R.id.table_divide_line, 24);
        sViewsWithIds.put(R.id.booking_note_title, 25);
        sViewsWithIds.put(R.id.vertical_divide_line, 26);
        sViewsWithIds.put(R.id.promotion_title, 27);
        sViewsWithIds.put(R.id.booking_code_title, 28);
        sViewsWithIds.put(R.id.room_number_title, 29);
    }
    /**
     * One listener per clickable view. Each carries the source id that _internalCallbackOnClick
     * switches on, so field name and id differ; for example, mboundView11 uses id 8.
     */
    @NonNull
    private final android.view.View.OnClickListener mboundView11;
    @NonNull
    private final android.view.View.OnClickListener mboundView12;
    @NonNull
    private final android.view.View.OnClickListener mboundView13;
    @NonNull
    private final android.view.View.OnClickListener mboundView14;
    @NonNull
    private final android.view.View.OnClickListener mboundView15;
    @NonNull
    private final android.view.View.OnClickListener mboundView16;
    @NonNull
    private final android.view.View.OnClickListener mboundView17;
    @NonNull
    private final android.view.View.OnClickListener mboundView18;
    @NonNull
    private final android.view.View.OnClickListener mboundView19;

    public BookingSummaryBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total number of slots in the bindings array, indices 0 to 29. It must cover
        // the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BookingSummaryBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed objects: slot 0 is the table plan state model, slot 1 the selected booking's
        // customer, slot 2 the view model. These array indices must agree with sViewsWithIds and
        // the layout tags, or a view would be cast into the wrong field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[26]
            );
        // These 14 views were located by their tags. Clearing the tags leaves them free once
        // binding is set up.
        this.bookingCodeContent.setTag(null);
        this.bookingNoteText.setTag(null);
        this.bookingReferenceLabel.setTag(null);
        this.bookingType.setTag(null);
        this.customerNoteText.setTag(null);
        this.customerNoteTitle.setTag(null);
        this.dateButton.setTag(null);
        this.guestButton.setTag(null);
        this.joinTablesButton.setTag(null);
        this.lockButton.setTag(null);
        this.promotionText.setTag(null);
        this.roomNumberContent.setTag(null);
        this.scrollContent.setTag(null);
        this.timeButton.setTag(null);
        setRootTag(root);
        // listeners
        mboundView11 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 8);
        mboundView12 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        mboundView13 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 9);
        mboundView14 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mboundView15 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mboundView16 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 6);
        mboundView17 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mboundView18 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 7);
        mboundView19 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        // Forces a full first pass so listeners are attached and every view is filled. It replaces
        // the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // and it is the only bit that attaches click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because bits may be set from property-change callbacks while a
            // pass is running.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256: the viewModel variable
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
        // Moves observation slot 2 to the new view model, so property changes on the old one no
        // longer dirty this binding.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask, so all derived values are re-read; the state model and
            // selected booking both hang off the view model.
            mDirtyFlags |= 0x4L;
        }
        // Sent after the field is assigned, so observers calling getViewModel see the new value.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanStateModelSelectedBookingItemCustomer((app.model.booking.Customer2) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model changed. 170 and 25 set narrower bits, so a card date change
     * (0x10) skips re-reading the booking item.
     */
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        // 0: any property, 170: selected booking item, 25: booking summary card date
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked. It sets 0x2, which refreshes the customer note text
     * and nothing else.
     */
    private boolean onChangeViewModelTablePlanStateModelSelectedBookingItemCustomer(app.model.booking.Customer2 ViewModelTablePlanStateModelSelectedBookingItemCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bits: 0x1 state model, 0x2 customer, 0x4 view model, 0x8 selected booking, 0x10 card date,
     * 0x20 full refresh. Masks: 0x35 covers the card date, 0x2d the booking item fields, and 0x2f
     * adds the customer note. Bits 0x40 to 0x800 are set only on the local copy during a pass, to
     * record branch outcomes; they never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemCustomerGetComments = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelTablePlanStateModelSelectedBookingItemGetBookingCodes = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemBookingCodesString = null;
        java.util.List<java.lang.String> viewModelTablePlanStateModelSelectedBookingItemGetBookedTableNumbers = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemBookedTableNumbersString = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemGetBookingType = null;
        int viewModelTablePlanStateModelSelectedBookingItemGetDuration = 0;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemTimeRangeForBookingSummary = null;
        int viewModelTablePlanStateModelSelectedBookingItemBookingWalkInViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemGetComments = null;
        android.graphics.drawable.Drawable viewModelTablePlanStateModelSelectedBookingItemIsLockedToTableLockButtonDrawable = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemGetRoomNumber = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemGetBookingReference = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemBookingReferenceLabel = null;
        java.lang.String viewModelTablePlanStateModelGetBookingSummaryCardDate = null;
        java.util.Date viewModelTablePlanStateModelSelectedBookingItemGetVisitDateTime = null;
        long viewModelTablePlanStateModelSelectedBookingItemVisitDateTimeGetTime = 0;
        java.util.List<com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookedPromotion> viewModelTablePlanStateModelSelectedBookingItemPromotions = null;
        int viewModelTablePlanStateModelSelectedBookingItemPromotionsSize = 0;
        boolean viewModelTablePlanStateModelSelectedBookingItemPromotionsSizeGreater = false;
        com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookedPromotion viewModelTablePlanStateModelSelectedBookingItemPromotions0 = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemPromotions0Name = null;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemPromotionText = null;
        int viewModelTablePlanStateModelSelectedBookingItemPartySize = 0;
        java.lang.String viewModelTablePlanStateModelSelectedBookingItemPartySizeJavaLangIntegerToString = null;
        boolean viewModelTablePlanStateModelSelectedBookingItemIsLockedToTable = false;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        boolean viewModelTablePlanStateModelSelectedBookingItemIsBookingWalkIn = false;
        app.model.booking.Booking viewModelTablePlanStateModelSelectedBookingItem = null;
        app.model.booking.Customer2 viewModelTablePlanStateModelSelectedBookingItemCustomer = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.TablePlanStateModel
                    viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                }
            // Re-registered on every pass so slot 0 follows whichever state model the view model
            // currently returns, including null.
            updateRegistration(0, viewModelTablePlanStateModel);


            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModelTablePlanStateModel != null) {
                        // read viewModel.TablePlanStateModel.BookingSummaryCardDate
                        viewModelTablePlanStateModelGetBookingSummaryCardDate = viewModelTablePlanStateModel.getBookingSummaryCardDate();
                    }
            }
            if ((dirtyFlags & 0x2fL) != 0) {

                    if (viewModelTablePlanStateModel != null) {
                        // read viewModel.TablePlanStateModel.SelectedBookingItem
                        viewModelTablePlanStateModelSelectedBookingItem = viewModelTablePlanStateModel.getSelectedBookingItem().getValue();
                    }
                // The customer bit 0x2 is excluded here, so a customer-only change leaves the
                // booking item views untouched.
                if ((dirtyFlags & 0x2dL) != 0) {

                        // With no selected booking every value keeps its default. Party size then
                        // shows "0", visit time is 0, and there are no promotions.
                        if (viewModelTablePlanStateModelSelectedBookingItem != null) {
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.BookingWalkIn
                            viewModelTablePlanStateModelSelectedBookingItemIsBookingWalkIn = viewModelTablePlanStateModelSelectedBookingItem.isBookingWalkIn();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.PartySize
                            viewModelTablePlanStateModelSelectedBookingItemPartySize = viewModelTablePlanStateModelSelectedBookingItem.getPartySize();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.BookingCodes
                            viewModelTablePlanStateModelSelectedBookingItemGetBookingCodes = viewModelTablePlanStateModelSelectedBookingItem.getBookingCodes();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.BookingType
                            viewModelTablePlanStateModelSelectedBookingItemGetBookingType = viewModelTablePlanStateModelSelectedBookingItem.getBookingType();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.Duration
                            viewModelTablePlanStateModelSelectedBookingItemGetDuration = viewModelTablePlanStateModelSelectedBookingItem.getDuration();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.IsLockedToTable
                            viewModelTablePlanStateModelSelectedBookingItemIsLockedToTable = viewModelTablePlanStateModelSelectedBookingItem.isLockedToTable();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.BookedTableNumbers
                            viewModelTablePlanStateModelSelectedBookingItemGetBookedTableNumbers = viewModelTablePlanStateModelSelectedBookingItem.getBookedTableNumbers();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.BookingReference
                            viewModelTablePlanStateModelSelectedBookingItemGetBookingReference = viewModelTablePlanStateModelSelectedBookingItem.getBookingReference();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.VisitDateTime
                            viewModelTablePlanStateModelSelectedBookingItemGetVisitDateTime = viewModelTablePlanStateModelSelectedBookingItem.getVisitDateTime();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.Comments
                            viewModelTablePlanStateModelSelectedBookingItemGetComments = viewModelTablePlanStateModelSelectedBookingItem.getComments();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.Promotions
                            viewModelTablePlanStateModelSelectedBookingItemPromotions = viewModelTablePlanStateModelSelectedBookingItem.getPromotions();
                            // read viewModel.TablePlanStateModel.SelectedBookingItem.RoomNumber
                            viewModelTablePlanStateModelSelectedBookingItemGetRoomNumber = viewModelTablePlanStateModelSelectedBookingItem.getRoomNumber();
                        }
                    // Walk-in and lock outcomes go only into the local dirtyFlags for this pass.
                    if ((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelTablePlanStateModelSelectedBookingItemIsBookingWalkIn) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelTablePlanStateModelSelectedBookingItemIsLockedToTable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.TablePlanStateModel.SelectedBookingItem.BookingWalkIn ? View.GONE : View.VISIBLE
                        viewModelTablePlanStateModelSelectedBookingItemBookingWalkInViewGONEViewVISIBLE = ((viewModelTablePlanStateModelSelectedBookingItemIsBookingWalkIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read Integer.toString(viewModel.TablePlanStateModel.SelectedBookingItem.PartySize)
                        viewModelTablePlanStateModelSelectedBookingItemPartySizeJavaLangIntegerToString = java.lang.Integer.toString(viewModelTablePlanStateModelSelectedBookingItemPartySize);
                        // read ListExtensionsKt.convertListToCommaSeparatedString(viewModel.TablePlanStateModel.SelectedBookingItem.BookingCodes)
                        viewModelTablePlanStateModelSelectedBookingItemBookingCodesString = com.renvirel.resdiaryplus.utilities.list.ListExtensionsKt.convertListToCommaSeparatedString(viewModelTablePlanStateModelSelectedBookingItemGetBookingCodes);
                        // read viewModel.TablePlanStateModel.SelectedBookingItem.IsLockedToTable ? blue lock : grey lock
                        viewModelTablePlanStateModelSelectedBookingItemIsLockedToTableLockButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.lockButton.getContext(), ((viewModelTablePlanStateModelSelectedBookingItemIsLockedToTable) ? (R.drawable.ic_booking_summary_lock_blue) : (R.drawable.ic_booking_summary_lock_grey)));
                        // read ListExtensionsKt.convertListToCommaSeparatedString(viewModel.TablePlanStateModel.SelectedBookingItem.BookedTableNumbers)
                        viewModelTablePlanStateModelSelectedBookingItemBookedTableNumbersString = com.renvirel.resdiaryplus.utilities.list.ListExtensionsKt.convertListToCommaSeparatedString(viewModelTablePlanStateModelSelectedBookingItemGetBookedTableNumbers);
                        // read "#" + viewModel.TablePlanStateModel.SelectedBookingItem.BookingReference
                        viewModelTablePlanStateModelSelectedBookingItemBookingReferenceLabel = "#" + viewModelTablePlanStateModelSelectedBookingItemGetBookingReference;
                        // read viewModel.TablePlanStateModel.SelectedBookingItem.VisitDateTime.time
                        viewModelTablePlanStateModelSelectedBookingItemVisitDateTimeGetTime = ((viewModelTablePlanStateModelSelectedBookingItemGetVisitDateTime) != null ? viewModelTablePlanStateModelSelectedBookingItemGetVisitDateTime.getTime() : 0);
                        // read viewModel.TablePlanStateModel.SelectedBookingItem.Promotions.size()
                        viewModelTablePlanStateModelSelectedBookingItemPromotionsSize = ((viewModelTablePlanStateModelSelectedBookingItemPromotions) != null ? viewModelTablePlanStateModelSelectedBookingItemPromotions.size() : 0);
                        // read CalendarExtensionsKt.getTimeRangeForBookingSummary(Calendar.getInstance(), viewModel.TablePlanStateModel.SelectedBookingItem.VisitDateTime.time, viewModel.TablePlanStateModel.SelectedBookingItem.Duration)
                        viewModelTablePlanStateModelSelectedBookingItemTimeRangeForBookingSummary = com.renvirel.resdiaryplus.utilities.calendar.CalendarExtensionsKt.getTimeRangeForBookingSummary(java.util.Calendar.getInstance(), viewModelTablePlanStateModelSelectedBookingItemVisitDateTimeGetTime, viewModelTablePlanStateModelSelectedBookingItemGetDuration);
                        // read viewModel.TablePlanStateModel.SelectedBookingItem.Promotions.size() > 0
                        viewModelTablePlanStateModelSelectedBookingItemPromotionsSizeGreater = ((viewModelTablePlanStateModelSelectedBookingItemPromotionsSize) > (0));
                    // 0x80 means at least one promotion and gates reading Promotions[0] below;
                    // 0x40 means none.
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelTablePlanStateModelSelectedBookingItemPromotionsSizeGreater) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

                    if (viewModelTablePlanStateModelSelectedBookingItem != null) {
                        // read viewModel.TablePlanStateModel.SelectedBookingItem.Customer
                        viewModelTablePlanStateModelSelectedBookingItemCustomer = viewModelTablePlanStateModelSelectedBookingItem.getCustomer();
                    }
                // Slot 1 follows the current customer. When the booking or its customer is null,
                // nothing is observed in that slot.
                updateRegistration(1, viewModelTablePlanStateModelSelectedBookingItemCustomer);


                    if (viewModelTablePlanStateModelSelectedBookingItemCustomer != null) {
                        // read viewModel.TablePlanStateModel.SelectedBookingItem.Customer.Comments
                        viewModelTablePlanStateModelSelectedBookingItemCustomerGetComments = viewModelTablePlanStateModelSelectedBookingItemCustomer.getComments();
                    }
            }
        }
        // Reached only when size > 0, so index 0 exists. A null first element leaves the name
        // null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModelTablePlanStateModelSelectedBookingItemPromotions != null) {
                    // read viewModel.TablePlanStateModel.SelectedBookingItem.Promotions[0]
                    viewModelTablePlanStateModelSelectedBookingItemPromotions0 = getFromList(viewModelTablePlanStateModelSelectedBookingItemPromotions, 0);
                }
                if (viewModelTablePlanStateModelSelectedBookingItemPromotions0 != null) {
                    // read viewModel.TablePlanStateModel.SelectedBookingItem.Promotions[0].Name
                    viewModelTablePlanStateModelSelectedBookingItemPromotions0Name = viewModelTablePlanStateModelSelectedBookingItemPromotions0.getName();
                }
        }

        // With no promotions, or a null list, the promotion text is the empty string rather than
        // null.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read viewModel.TablePlanStateModel.SelectedBookingItem.Promotions.size() > 0 ? viewModel.TablePlanStateModel.SelectedBookingItem.Promotions[0].Name : ""
                viewModelTablePlanStateModelSelectedBookingItemPromotionText = ((viewModelTablePlanStateModelSelectedBookingItemPromotionsSizeGreater) ? (viewModelTablePlanStateModelSelectedBookingItemPromotions0Name) : (""));
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Booking codes and table numbers are lists shown as one comma-separated string. The
            // reference label is "#" plus the reference, so 1234 becomes "#1234". A null
            // VisitDateTime passes time 0 to getTimeRangeForBookingSummary. For walk-ins, both
            // customer note views are GONE. A locked booking shows the blue lock, otherwise grey.
            this.bookingCodeContent.setText(viewModelTablePlanStateModelSelectedBookingItemBookingCodesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingNoteText, viewModelTablePlanStateModelSelectedBookingItemGetComments);
            this.bookingReferenceLabel.setText(viewModelTablePlanStateModelSelectedBookingItemBookingReferenceLabel);
            this.bookingType.setText(viewModelTablePlanStateModelSelectedBookingItemGetBookingType);
            this.customerNoteText.setVisibility(viewModelTablePlanStateModelSelectedBookingItemBookingWalkInViewGONEViewVISIBLE);
            this.customerNoteTitle.setVisibility(viewModelTablePlanStateModelSelectedBookingItemBookingWalkInViewGONEViewVISIBLE);
            this.guestButton.setText(viewModelTablePlanStateModelSelectedBookingItemPartySizeJavaLangIntegerToString);
            this.joinTablesButton.setText(viewModelTablePlanStateModelSelectedBookingItemBookedTableNumbersString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lockButton, viewModelTablePlanStateModelSelectedBookingItemIsLockedToTableLockButtonDrawable);
            this.promotionText.setText(viewModelTablePlanStateModelSelectedBookingItemPromotionText);
            this.roomNumberContent.setText(viewModelTablePlanStateModelSelectedBookingItemGetRoomNumber);
            this.timeButton.setText(viewModelTablePlanStateModelSelectedBookingItemTimeRangeForBookingSummary);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bookingNoteText.setOnClickListener(mboundView16);
            this.customerNoteText.setOnClickListener(mboundView18);
            this.dateButton.setOnClickListener(mboundView15);
            this.guestButton.setOnClickListener(mboundView19);
            this.joinTablesButton.setOnClickListener(mboundView12);
            this.lockButton.setOnClickListener(mboundView14);
            this.promotionText.setOnClickListener(mboundView11);
            this.roomNumberContent.setOnClickListener(mboundView13);
            this.timeButton.setOnClickListener(mboundView17);
        }
        // Uses 0x2f, not 0x2d, so a customer-only change still refreshes the customer note.
        if ((dirtyFlags & 0x2fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNoteText, viewModelTablePlanStateModelSelectedBookingItemCustomerGetComments);
        }
        // The card date comes from the state model, not the selected booking, so selecting another
        // booking (0x8) alone does not touch it.
        if ((dirtyFlags & 0x35L) != 0) {

            this.dateButton.setText(viewModelTablePlanStateModelGetBookingSummaryCardDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel(null) cannot
        // slip in between the null check and the call. Clicks are ignored while no view model is
        // set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openEditBookingProcess(com.renvirel.resdiaryplus.resources.EditBookingSteps.DATE_STEP);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openEditBookingProcess(com.renvirel.resdiaryplus.resources.EditBookingSteps.TIMES_DURATION_STEP);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openEditBookingProcess(com.renvirel.resdiaryplus.resources.EditBookingSteps.DINERS_STEP);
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

                    viewModel.openEditBookingProcess(com.renvirel.resdiaryplus.resources.EditBookingSteps.TABLES_STEP);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateBookingLockedToTable();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.notesOrRoomNumberTextFieldClicked(com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption.BOOKING_NOTES);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.notesOrRoomNumberTextFieldClicked(com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption.CUSTOMER_NOTES);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openEditBookingProcess(com.renvirel.resdiaryplus.resources.EditBookingSteps.PROMOTIONS_STEP);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.notesOrRoomNumberTextFieldClicked(com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption.ROOM_NUMBER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
