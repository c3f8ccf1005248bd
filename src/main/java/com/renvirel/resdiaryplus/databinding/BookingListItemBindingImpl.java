/*
 * Binds one booking row in a list. It copies values from a BookingItem, its Customer2 and a
 * MainViewModel into the row's text views, icons and corner drawable, and sends card clicks to the
 * view model. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and reruns only the view
 * updates whose mask overlaps them. Bit 0x40 from invalidateAll is in every mask, so the first
 * pass after construction sets every view.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

/**
 * Implements OnClickListener.Listener so the card's click callback, created with source id 1, can
 * call back into this instance.
 */
public class BookingListItemBindingImpl extends BookingListItemBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12, 13 and 14 of the bindings array; these views carry no bound
     * values and are located by their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_item_constraint_layout, 12);
        sViewsWithIds.put(R.id.booking_tables_divider, 13);
        sViewsWithIds.put(R.id.shadow, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card's single click listener. It is built once in the constructor with source id 1 and
     * attached only on a pass where bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 15-slot array, indices 0 to 14, with the root and its child views; the
     * private constructor then casts those slots into fields.
     */
    public BookingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BookingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0, 1 and 2 in
        // onFieldChange; the casts are positional, so each bindings index lines up with one
        // constructor argument.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.bookingItemCardview.setTag(null);
        this.bookingNoteIcon.setTag(null);
        this.bookingTables.setTag(null);
        this.covers.setTag(null);
        this.customerNoteIcon.setTag(null);
        this.leaveTimeConfirmedIcon.setTag(null);
        // The root layout at index 0 has no inherited field, so it is kept here for its tag reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.promotionIcon.setTag(null);
        this.time.setTag(null);
        this.topCornerDrawable.setTag(null);
        this.vipStatus.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback88 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x40 and schedules the first pass; every view
        // block is selected by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setBookingItemModel((com.renvirel.resdiaryplus.models.bookings.BookingItem) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Drops any observer on slot 0, stores the item and sets bit 0x1. Bit 0x1 is in masks 0x41,
     * 0x43, 0x45, 0x49, 0x51 and 0x65, so every item-derived view is refreshed on the next pass.
     */
    public void setBookingItemModel(@Nullable com.renvirel.resdiaryplus.models.bookings.BookingItem BookingItemModel) {
        updateRegistration(0, (androidx.databinding.Observable) null);
        this.mBookingItemModel = BookingItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Registers the view model on slot 2 so its later change events reach onChangeViewModel. It
     * then sets 0x4, which selects the long-click adapter (0x45) and the status drawable (0x65).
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookingItemModel((com.renvirel.resdiaryplus.models.bookings.BookingItem) object, fieldId);
            case 1 :
                return onChangeBookingItemModelCustomer((app.model.booking.Customer2) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item as changed (0x1). Id 139 sets only 0x8, which lies only in
     * mask 0x49, so just the covers text is redone; id 9 sets 0x10, only in mask 0x51, so just the
     * tables text is redone. Other ids return false.
     */
    private boolean onChangeBookingItemModel(com.renvirel.resdiaryplus.models.bookings.BookingItem BookingItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-customer change sets 0x2, which only mask 0x43 holds, so just the customer note icon
     * and the VIP badge are reapplied.
     */
    private boolean onChangeBookingItemModelCustomer(app.model.booking.Customer2 BookingItemModelCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x4, as setViewModel does; id 193 sets 0x20, which only mask 0x65 holds, so
     * only the corner colour is recomputed.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged while this pass runs stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingTableNumbersRanged = null;
        java.util.List<app.model.booking.PromotionItem2> bookingItemModelPromotions = null;
        int bookingItemModelPartySize = 0;
        java.lang.String javaLangStringCovers = null;
        // The fields are copied into locals once, so every view in this pass sees the same item
        // and view model.
        com.renvirel.resdiaryplus.models.bookings.BookingItem bookingItemModel = mBookingItemModel;
        java.lang.String bookingItemModelBookingNameOrWalkIn = null;
        java.lang.String bookingItemModelVisitDateTimeConvertToHHmmDisplay = null;
        app.model.booking.Customer2 bookingItemModelCustomer = null;
        boolean bookingItemModelIsLeaveTimeConfirmed = false;
        boolean bookingItemModelAreCommentsEmpty = false;
        int bookingItemModelPromotionsSize = 0;
        boolean bookingItemModelCustomerIsVip = false;
        java.util.Date bookingItemModelVisitDateTime = null;
        boolean javaLangStringCoversInt0 = false;
        int bookingItemModelCustomerIsVipViewVISIBLEViewGONE = 0;
        boolean bookingItemModelAreCommentsEmpty2 = false;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.util.List viewModelServiceTimeList = null;
        android.graphics.drawable.Drawable bookingItemModelBookingStatusColorTopCornerDrawableGetDrawableTopCornerDrawableGe = null;
        int bookingItemModelBookingStatusColor = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null item the locals keep their defaults: no name, no promotions,
                    // false flags, and a null date passed to convertToHHmmDisplay.
                    if (bookingItemModel != null) {
                        // read bookingItemModel.promotions
                        bookingItemModelPromotions = bookingItemModel.getPromotions();
                        // read bookingItemModel.isLeaveTimeConfirmed
                        bookingItemModelIsLeaveTimeConfirmed = bookingItemModel.isLeaveTimeConfirmed();
                        // read bookingItemModel.areCommentsEmpty
                        bookingItemModelAreCommentsEmpty = bookingItemModel.areCommentsEmpty();
                        // read bookingItemModel.visitDateTime
                        bookingItemModelVisitDateTime = bookingItemModel.getVisitDateTime();
                        // read bookingItemModel.bookingNameOrWalkIn
                        bookingItemModelBookingNameOrWalkIn = bookingItemModel.getBookingNameOrWalkIn();
                    }


                    // A null promotions list counts as size 0, so the promotion icon's flag is
                    // false; with two promotions, 2 > 0 gives true.
                    if (bookingItemModelPromotions != null) {
                        // read bookingItemModel.promotions.size()
                        bookingItemModelPromotionsSize = bookingItemModelPromotions.size();
                    }


                    // read DateExtensionKt.convertToHHmmDisplay(bookingItemModel.visitDateTime)
                    bookingItemModelVisitDateTimeConvertToHHmmDisplay = com.renvirel.resdiaryplus.utilities.date.DateExtensionKt.convertToHHmmDisplay(bookingItemModelVisitDateTime);


                    // read bookingItemModel.promotions.size() > 0
                    javaLangStringCoversInt0 = (bookingItemModelPromotionsSize) > (0);
            }

            // With no item the party size stays 0 and the covers text becomes "0"; a party of 4
            // gives "4".
            if ((dirtyFlags & 0x49L) != 0) {

                    if (bookingItemModel != null) {
                        // read bookingItemModel.partySize
                        bookingItemModelPartySize = bookingItemModel.getPartySize();
                    }


                    // read Integer.toString(bookingItemModel.partySize)
                    javaLangStringCovers = java.lang.Integer.toString(bookingItemModelPartySize);
            }

            // Runs when the item or its customer changed. The customer is re-read from the item
            // each time, and updateRegistration with null drops any observer on slot 1.
            if ((dirtyFlags & 0x43L) != 0) {


                    // read bookingItemModel.customer
                    bookingItemModelCustomer = bookingItemModel != null ? bookingItemModel.getCustomer() : null;
                    updateRegistration(1, (androidx.databinding.Observable) null);


                        // With no customer, both the comments flag and isVip stay false, so
                        // vipStatus gets View.GONE.
                        if (bookingItemModelCustomer != null) {
                            // read bookingItemModel.customer.areCommentsEmpty
                            bookingItemModelAreCommentsEmpty2 = bookingItemModelCustomer.areCommentsEmpty();
                            // read bookingItemModel.customer.isVip
                            bookingItemModelCustomerIsVip = bookingItemModelCustomer.isVip();
                        }
                if((dirtyFlags & 0x43L) != 0) {
                        if (bookingItemModelCustomerIsVip) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }


                        // read bookingItemModel.customer.isVip ? View.VISIBLE : View.GONE
                        bookingItemModelCustomerIsVipViewVISIBLEViewGONE = ((bookingItemModelCustomerIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // getTableRangedBooked receives null when there is no item; its result goes straight
            // into the bookingTables text.
            if ((dirtyFlags & 0x51L) != 0) {


                    // read ListExtensionsKt.getTableRangedBooked(bookingItemModel.bookedTableNumbers)
                    bookingTableNumbersRanged = com.renvirel.resdiaryplus.utilities.list.ListExtensionsKt.getTableRangedBooked(bookingItemModel != null ? bookingItemModel.getBookedTableNumbers() : null);
            }
            // Runs on item, view model or view-model field 193 changes, because
            // getBookingStatusColour needs the view model's service time list. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse. With no item the
            // colour is 0, which makes the ColorDrawable fully transparent.
            if ((dirtyFlags & 0x65L) != 0) {


                    // read viewModel.serviceTimeList
                    viewModelServiceTimeList = viewModel != null ? viewModel.getServiceTimeList() : null;


                    // read bookingItemModel.getBookingStatusColor(viewModel.serviceTimeList)
                    bookingItemModelBookingStatusColor = bookingItemModel != null ? android.graphics.Color.parseColor(bookingItemModel.getBookingStatusColour(viewModelServiceTimeList)) : 0;


                    // the status color is a drawable resource id
                    bookingItemModelBookingStatusColorTopCornerDrawableGetDrawableTopCornerDrawableGe = new android.graphics.drawable.ColorDrawable(bookingItemModelBookingStatusColor);
            }
        }
        // The listener is attached only on the full pass because mCallback88 never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookingItemCardview.setOnClickListener(mCallback88);
        }
        // The long-click adapter takes both objects and is reapplied when either is replaced (bit
        // 0x1 or 0x4).
        if ((dirtyFlags & 0x45L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setBookingItemLongClick(this.bookingItemCardview, viewModel, bookingItemModel);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setInvertedVisibilityCheck(this.bookingNoteIcon, bookingItemModelAreCommentsEmpty);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setVisibilityCheck(this.leaveTimeConfirmedIcon, bookingItemModelIsLeaveTimeConfirmed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bookingItemModelBookingNameOrWalkIn);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setVisibilityCheck(this.promotionIcon, javaLangStringCoversInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, bookingItemModelVisitDateTimeConvertToHHmmDisplay);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingTables, bookingTableNumbersRanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covers, javaLangStringCovers);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setVisibilityCheck(this.customerNoteIcon, bookingItemModelAreCommentsEmpty2);
            this.vipStatus.setVisibility(bookingItemModelCustomerIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.topCornerDrawable, bookingItemModelBookingStatusColorTopCornerDrawableGetDrawableTopCornerDrawableGe);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bookingItemModel
        com.renvirel.resdiaryplus.models.bookings.BookingItem bookingItemModel = mBookingItemModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.bookingListItemClick(bookingItemModel);
        }
    }
}
