/*
 * Binds a booking summary card layout to a main view model and a pager adapter, turning booking
 * and table-plan state into text, colours, drawables, visibility and click handling on the card's
 * views. Setters and observed-property callbacks only OR bits into a shared dirty mask under a
 * lock and request a rebind. executeBindings later takes and clears that mask and recomputes just
 * the view groups whose mask bits are set. The view model is observed as local field 0 and its
 * table-plan state model as field 2, so a property change on either marks bits without any setter
 * call. Clicks on five views come back through one numbered callback that forwards them to the
 * view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import app.model.booking.Booking;
import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter;

/**
 * Also acts as the listener for the five numbered click callbacks built in the constructor, so
 * every click on the card arrives in _internalCallbackOnClick with its source id.
 */
public class BookingSummaryCardBindingImpl extends BookingSummaryCardBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 25 of the bindings array; these views have no binding
     * expressions, so mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_info_section, 21);
        sViewsWithIds.put(R.id.call, 22);
        sViewsWithIds.put(R.id.email, 23);
        sViewsWithIds.put(R.id.shadow, 24);
        sViewsWithIds.put(R.id.diner_info_guideline, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Resolves 26 views, slots 0 to 25, from the inflated root before delegating; the count must
     * cover the highest slot used, or the casts in the next constructor would index past the
     * array.
     */
    public BookingSummaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of local observable fields, matching ids 0, 1 and 2 used by
     * updateRegistration and onFieldChange. Each slot is cast to the view type the base class
     * field expects, so a view whose type changes in the layout throws ClassCastException here.
     */
    private BookingSummaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[17]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings read, leaving each view's
        // tag free for other uses.
        this.bookingSummaryCardPanelCloseButton.setTag(null);
        this.bookingSummaryCardPanelTopView.setTag(null);
        this.bookingSummaryCardTabs.setTag(null);
        this.bookingSummaryViewpager.setTag(null);
        this.bookingTableStatus.setTag(null);
        this.callNumber.setTag(null);
        this.cancelBookingsButton.setTag(null);
        this.customerInitials.setTag(null);
        this.editCustomerCard.setTag(null);
        this.emailText.setTag(null);
        // The root layout is kept in this class's own field, since the base constructor takes no
        // argument for it.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.moreText.setTag(null);
        this.name.setTag(null);
        this.seatOrCloseButton.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.textView.setTag(null);
        this.vipStatus.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id handed back on click: 1 closes the panel, 2 cancels
        // bookings, 3 edits the customer, 4 is seat or close, 5 is the booking table status
        // button. The field suffixes do not follow that order; mCallback23, for example, carries
        // id 5.
        mCallback19 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first bind, so the views get values even if no
        // variable is ever set; with both variables null the card shows the defaults traced in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 left by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setBookingSummaryAdapter((com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter) variable);
        }
        else if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingSummaryAdapter(@Nullable com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter BookingSummaryAdapter) {
        // The adapter is not observed, only flagged with 0x8. That bit feeds just the view pager
        // step (mask 0x408) and is left out of 0x7f7, so setting only the adapter skips every
        // state-model read.
        this.mBookingSummaryAdapter = BookingSummaryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Registers the new model as local field 0, replacing any earlier one, so its changes
        // reach onChangeMainViewModel; a null model drops the observation. Bit 0x1 is in every
        // state mask, so a new model recomputes each view group derived from it and rewires the
        // tab mediator.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, 1 the selected booking's customer, and 2 the table-plan
        // state model, matching the updateRegistration calls. Returning true tells the base class
        // a rebind is needed; an unknown local id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeMainViewModelTablePlanStateModelSelectedBookingItemCustomer((app.model.booking.Customer2) object, fieldId);
            case 2 :
                return onChangeMainViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        // Only field id 0, a change to the whole object, is handled; notifications for individual
        // view model properties return false and do not rebind this card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelTablePlanStateModelSelectedBookingItemCustomer(app.model.booking.Customer2 MainViewModelTablePlanStateModelSelectedBookingItemCustomer, int fieldId) {
        // Sets 0x2, which among the tested masks only 0x447 contains, so a customer change
        // refreshes the more text, VIP badge and star images but not the name, contact, initials
        // or star visibility, which sit under 0x445.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel MainViewModelTablePlanStateModel, int fieldId) {
        // Field id 0, a change to the whole state model, sets 0x4, which every state mask
        // contains. Each other listed property id sets its own bit: 214 to 0x10 and 204 to 0x20
        // feed the warning masks 0x415 and 0x435; 170 to 0x40 feeds the booking and customer views
        // (0x447); 168 to 0x80 the seat-or-close styling (0x485); 80 to 0x100 its text (0x505); 3
        // to 0x200 the booking table status button (0x605). Any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the shared mask and clears it under the lock, so a change that arrives
            // while binding sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so a setter on another thread cannot swap them partway through
        // the pass.
        BookingSummaryPagerAdapter bookingSummaryAdapter = mBookingSummaryAdapter;
        MainViewModel mainViewModel = mMainViewModel;

        // Each local keeps its default (null, 0 or false) unless its group's mask bits are set,
        // and each group is written to views under the same mask, so defaults only reach views
        // when their inputs are null.
        TablePlanStateModel tablePlanStateModel = null;
        boolean showUnallocatedWarning = false;
        boolean showWarning = false;
        String warningText = null;
        boolean arrivalOrMealStatusButtonEnabled = false;
        Drawable bookingTableStatusBackground = null;
        int bookingTableStatusTextColor = 0;
        String seatOrCloseButtonText = null;
        int bookingStatusText = 0;
        Drawable bookingStatusDrawable = null;
        String customerContact = null;
        String customerInitialsText = null;
        String customerName = null;
        String customerEmail = null;
        Drawable customerInitialsBackground = null;
        int starVisibility = 0;
        int moreTextVisibility = 0;
        int vipStatusVisibility = 0;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        boolean seatOrCloseButtonEnabled = false;
        Drawable seatOrCloseButtonBackground = null;
        int seatOrCloseButtonTextColor = 0;
        int warningVisibility = 0;
        int cancelBookingsButtonVisibility = 0;
        int topViewColor = 0;

        // 0x7f7 covers every bit except the adapter's 0x8. With a null view model,
        // tablePlanStateModel stays null and every value below keeps its default: both buttons
        // show the disabled background and colour, the seat-or-close button reads close_booking,
        // and no warning shows.
        if ((dirtyFlags & 0x7f7L) != 0) {

            if (mainViewModel != null) {
                // read MainViewModel.tablePlanStateModel
                tablePlanStateModel = mainViewModel.getTablePlanStateModel();
            }
            // Re-registers field 2 on each pass so observation follows whichever state model the
            // view model returns now; passing null drops the old registration.
            updateRegistration(2, tablePlanStateModel);

            if ((dirtyFlags & 0x435L) != 0) {
                if (tablePlanStateModel != null) {
                    showUnallocatedWarning = tablePlanStateModel.getShowUnallocatedWarningInBookingSummary();
                }
                // The high bits set here and in later branches only record the chosen branch in
                // the local copy and never go back into mDirtyFlags. Of them, only 0x2000, meaning
                // no unallocated warning, is tested again, to decide whether the overrun flag is
                // read.
                if(showUnallocatedWarning) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if((dirtyFlags & 0x415L) != 0) {
                    if(showUnallocatedWarning) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The unallocated text wins when both warnings could apply; otherwise the overrun
                // text is set even when no warning shows, and the text view is then hidden by
                // warningVisibility.
                if ((dirtyFlags & 0x415L) != 0) {
                    warningText = showUnallocatedWarning
                            ? this.textView.getResources().getString(R.string.unallocated_warning)
                            : this.textView.getResources().getString(R.string.overrun_warning);
                }
            }
            if ((dirtyFlags & 0x605L) != 0) {
                if (tablePlanStateModel != null) {
                    arrivalOrMealStatusButtonEnabled = tablePlanStateModel.getArrivalOrMealStatusButtonEnabled();
                }
                if(arrivalOrMealStatusButtonEnabled) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                // Background and text colour follow the one enabled flag: enabled gives the light
                // grey background with white text, disabled gives the disabled border background
                // with the disabled text colour.
                bookingTableStatusBackground = arrivalOrMealStatusButtonEnabled
                        ? AppCompatResources.getDrawable(this.bookingTableStatus.getContext(), R.drawable.booking_summary_card_button_light_grey)
                        : AppCompatResources.getDrawable(this.bookingTableStatus.getContext(), R.drawable.disabled_rounded_border_button);
                bookingTableStatusTextColor = arrivalOrMealStatusButtonEnabled
                        ? getColorFromResource(this.bookingTableStatus, android.R.color.white)
                        : getColorFromResource(this.bookingTableStatus, R.color.disabledButtonTextColor);
            }
            if ((dirtyFlags & 0x505L) != 0) {
                boolean displaySeatNowOnButton = false;
                if (tablePlanStateModel != null) {
                    displaySeatNowOnButton = tablePlanStateModel.getDisplaySeatNowOnButton();
                }
                // True shows seat_now, false shows close_booking; a null state model leaves the
                // flag false, so the default label is close_booking.
                if(displaySeatNowOnButton) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                // read displaySeatNowOnButton ? @string/seat_now : @string/close_booking
                seatOrCloseButtonText = this.seatOrCloseButton.getResources()
                        .getString(displaySeatNowOnButton ? R.string.seat_now : R.string.close_booking);
            }
            // 0x447 includes the customer bit 0x2 while the nested 0x445 does not, so a
            // customer-only change skips the booking strings and walk-in styling but still
            // recomputes the stars, VIP badge and more text.
            if ((dirtyFlags & 0x447L) != 0) {
                Booking selectedBookingItem = null;
                if (tablePlanStateModel != null) {
                    // Takes the current value of the selected-booking holder; when that value is
                    // null every booking string stays null and the status text resource stays 0.
                    selectedBookingItem = tablePlanStateModel.getSelectedBookingItem().getValue();
                }

                if ((dirtyFlags & 0x445L) != 0) {
                    boolean bookingWalkIn = false;
                    int drawableForBookingStatus = 0;
                    if (selectedBookingItem != null) {
                        bookingWalkIn = selectedBookingItem.isBookingWalkIn();
                        bookingStatusText = selectedBookingItem.getStringForBookingStatus();
                        drawableForBookingStatus = selectedBookingItem.getDrawableForBookingStatus();
                        customerContact = selectedBookingItem.getCustomerContact();
                        customerInitialsText = selectedBookingItem.customerInitialsForBookingCard();
                        customerName = selectedBookingItem.generateBookingCustomerName();
                        customerEmail = selectedBookingItem.getCustomerEmail();
                    }
                    if(bookingWalkIn) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    // A walk-in gets the person icon behind the initials; any other booking gets
                    // the grey circle.
                    customerInitialsBackground = AppCompatResources.getDrawable(this.customerInitials.getContext(),
                            bookingWalkIn ? R.drawable.ic_booking_card_person : R.drawable.grey_circular_background);
                    // walk-ins have no ranking, the stars keep their space but are hidden
                    starVisibility = bookingWalkIn ? View.INVISIBLE : View.VISIBLE;
                    // A zero drawable id means no status icon, and the null then removes any start
                    // drawable from the status button.
                    bookingStatusDrawable = drawableForBookingStatus != 0
                            ? getRoot().getContext().getDrawable(drawableForBookingStatus)
                            : null;
                }

                Customer2 customer = null;
                if (selectedBookingItem != null) {
                    // read MainViewModel.tablePlanStateModel.selectedBookingItem.customer
                    customer = selectedBookingItem.getCustomer();
                }
                updateRegistration(1, (androidx.databinding.Observable) null);

                // The more text is visible only when the selected booking has a customer and gone
                // otherwise, so with no booking selected it is gone.
                boolean hasCustomer = customer != null;
                if((dirtyFlags & 0x447L) != 0) {
                    if(hasCustomer) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                Integer rank = null;
                boolean vip = false;
                if (customer != null) {
                    rank = customer.getRank();
                    vip = customer.isVip();
                }
                if((dirtyFlags & 0x447L) != 0) {
                    if(vip) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                moreTextVisibility = hasCustomer ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null rank, from no customer or no rank, into 0, so all five
                // stars are grey. For example, rank 3 makes stars 1 to 3 blue and 4 and 5 grey; 5
                // or more makes all five blue; any value below 1 behaves like 0.
                int rankValue = ViewDataBinding.safeUnbox(rank);
                vipStatusVisibility = vip ? View.VISIBLE : View.GONE;
                boolean starRank2 = rankValue >= 2;
                boolean starRank5 = rankValue >= 5;
                boolean starRank4 = rankValue >= 4;
                boolean starRank1 = rankValue >= 1;
                boolean starRank3 = rankValue >= 3;
                if((dirtyFlags & 0x447L) != 0) {
                    if(starRank2) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x447L) != 0) {
                    if(starRank5) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x447L) != 0) {
                    if(starRank4) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x447L) != 0) {
                    if(starRank1) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x447L) != 0) {
                    if(starRank3) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                star2Drawable = starRank2
                        ? AppCompatResources.getDrawable(this.star2.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)
                        : AppCompatResources.getDrawable(this.star2.getContext(), R.drawable.ic_booking_summary_ranking_star_grey);
                star5Drawable = starRank5
                        ? AppCompatResources.getDrawable(this.star5.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)
                        : AppCompatResources.getDrawable(this.star5.getContext(), R.drawable.ic_booking_summary_ranking_star_grey);
                star4Drawable = starRank4
                        ? AppCompatResources.getDrawable(this.star4.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)
                        : AppCompatResources.getDrawable(this.star4.getContext(), R.drawable.ic_booking_summary_ranking_star_grey);
                star1Drawable = starRank1
                        ? AppCompatResources.getDrawable(this.star1.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)
                        : AppCompatResources.getDrawable(this.star1.getContext(), R.drawable.ic_booking_summary_ranking_star_grey);
                star3Drawable = starRank3
                        ? AppCompatResources.getDrawable(this.star3.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)
                        : AppCompatResources.getDrawable(this.star3.getContext(), R.drawable.ic_booking_summary_ranking_star_grey);
            }
            if ((dirtyFlags & 0x485L) != 0) {
                if (tablePlanStateModel != null) {
                    // read MainViewModel.tablePlanStateModel.seatOrCloseButtonEnabled
                    seatOrCloseButtonEnabled = tablePlanStateModel.getSeatOrCloseButtonEnabled();
                }
                // Enabled gives white text on the blue rounded background; disabled, including a
                // null state model, gives the disabled text colour and background.
                if(seatOrCloseButtonEnabled) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                seatOrCloseButtonTextColor = getColorFromResource(this.seatOrCloseButton,
                        seatOrCloseButtonEnabled ? android.R.color.white : R.color.disabledButtonTextColor);
                // read seatOrCloseButtonEnabled ? @drawable/blue_rounded_border_button : @drawable/disabled_rounded_border_button
                seatOrCloseButtonBackground = seatOrCloseButtonEnabled
                        ? AppCompatResources.getDrawable(this.seatOrCloseButton.getContext(), R.drawable.blue_rounded_border_button)
                        : AppCompatResources.getDrawable(this.seatOrCloseButton.getContext(), R.drawable.disabled_rounded_border_button);
            }
        }
        // the overrun warning is only read when no unallocated warning is shown
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only when this pass recorded bit 0x2000, that is the warning group was
            // recomputed and no unallocated warning applies; otherwise showWarning stays false
            // here.
            if (tablePlanStateModel != null) {
                showWarning = tablePlanStateModel.getShowOverrunWarningInBookingSummary();
            }
        }
        // Example: an unallocated warning forces showWarning true whatever the overrun flag says,
        // so the warning text shows, the cancel bookings button is gone and the top strip turns
        // warningOrange. With neither warning the text is gone, the button shows and the strip is
        // grey_black; the two views are never visible together.
        if ((dirtyFlags & 0x435L) != 0) {
            if (showUnallocatedWarning) {
                showWarning = true;
            }
            if(showWarning) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x200000000000L;
            }
            warningVisibility = showWarning ? View.VISIBLE : View.GONE;
            cancelBookingsButtonVisibility = !showWarning ? View.VISIBLE : View.GONE;
            // read showWarning ? @color/warningOrange : @color/grey_black
            topViewColor = getColorFromResource(this.bookingSummaryCardPanelTopView, showWarning ? R.color.warningOrange : R.color.grey_black);
        }

        // Bit 0x400 alone: the click listeners and tab setup take no data, so they are attached
        // only on the full invalidation from the constructor or invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {
            this.bookingSummaryCardPanelCloseButton.setOnClickListener(mCallback19);
                    com.renvirel.resdiaryplus.BindingAdaptersKt.setupTabsForBookingSummaryCard(this.bookingSummaryCardTabs, (kotlin.Unit) null);
                    this.bookingTableStatus.setOnClickListener(mCallback23);
            this.cancelBookingsButton.setOnClickListener(mCallback20);
            this.editCustomerCard.setOnClickListener(mCallback21);
            this.seatOrCloseButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x435L) != 0) {
            // Converts the colour int into a drawable so it can be set as the top strip's
            // background.
            ViewBindingAdapter.setBackground(this.bookingSummaryCardPanelTopView, Converters.convertColorToDrawable(topViewColor));
            this.cancelBookingsButton.setVisibility(cancelBookingsButtonVisibility);
            this.textView.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Runs when the adapter variable changes or on full invalidation; the helper receives
            // null when no adapter has been set.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setupBookingSummaryAdapter(this.bookingSummaryViewpager, (com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter) bookingSummaryAdapter);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Rewires the tab mediator linking pager, tabs and view model whenever the view model
            // itself changes; property changes inside the state model do not re-run it.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setupTabMediatorForBookingSummary(this.bookingSummaryViewpager, this.bookingSummaryCardTabs, (com.renvirel.resdiaryplus.ui.main.MainViewModel) mainViewModel);
        }
        if ((dirtyFlags & 0x605L) != 0) {
            // Background, enabled state and text colour are applied together from the one flag
            // computed above, so they stay consistent.
            ViewBindingAdapter.setBackground(this.bookingTableStatus, bookingTableStatusBackground);
            this.bookingTableStatus.setEnabled(arrivalOrMealStatusButtonEnabled);
            this.bookingTableStatus.setTextColor(bookingTableStatusTextColor);
        }
        if ((dirtyFlags & 0x445L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.bookingTableStatus, bookingStatusDrawable);
            // The status text is set through setText(int) as a string resource id, while the
            // customer fields are plain strings.
            this.bookingTableStatus.setText(bookingStatusText);
            this.callNumber.setText(customerContact);
            ViewBindingAdapter.setBackground(this.customerInitials, customerInitialsBackground);
            TextViewBindingAdapter.setText(this.customerInitials, customerInitialsText);
            this.emailText.setText(customerEmail);
            TextViewBindingAdapter.setText(this.name, customerName);
            // Star visibility sits under 0x445 while the star images sit under 0x447, so a
            // customer-only change swaps star colours without touching visibility.
            this.star1.setVisibility(starVisibility);
            this.star2.setVisibility(starVisibility);
            this.star3.setVisibility(starVisibility);
            this.star4.setVisibility(starVisibility);
            this.star5.setVisibility(starVisibility);
        }
        if ((dirtyFlags & 0x447L) != 0) {
            this.moreText.setVisibility(moreTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            this.vipStatus.setVisibility(vipStatusVisibility);
        }
        if ((dirtyFlags & 0x485L) != 0) {
            // Styling follows bit 0x80 while the label below follows 0x100, so either can change
            // without redoing the other.
            ViewBindingAdapter.setBackground(this.seatOrCloseButton, seatOrCloseButtonBackground);
            this.seatOrCloseButton.setEnabled(seatOrCloseButtonEnabled);
            this.seatOrCloseButton.setTextColor(seatOrCloseButtonTextColor);
        }
        if ((dirtyFlags & 0x505L) != 0) {
            TextViewBindingAdapter.setText(this.seatOrCloseButton, seatOrCloseButtonText);
        }
        if ((dirtyFlags & 0x415L) != 0) {
            // The warning text sits under 0x415 while its visibility sits under 0x435, so a change
            // that sets only 0x20 updates visibility and colours but leaves the text as it was.
            TextViewBindingAdapter.setText(this.textView, warningText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
        // The view model is read once into a local so a setter on another thread cannot null it
        // between the check and the call; with no view model, every click does nothing.
        boolean mainViewModelJavaLangObjectNull = false;



        // Source ids are the ones given to the click callbacks in the constructor; any other id
        // matches no case and is ignored.
        switch(sourceId) {
            // Panel close button.
            case 1: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.closeBookingSummaryPanel();
                }
                break;
            }
            // Cancel bookings button, visible only while no warning shows.
            case 2: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.cancelBookingButtonTapped();
                }
                break;
            }
            // Edit customer card.
            case 3: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.openEditCustomerCard();
                }
                break;
            }
            // Seat or close button; whether it seats or closes is left to the view model.
            case 4: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.seatNowOrCloseBookingButtonClicked();
                }
                break;
            }
            // Booking table status button, which is only clickable while the arrival or meal
            // status flag enables it.
            case 5: {
                // mainViewModel != null
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModel.updateArrivalStatusButtonClicked();
                }
                break;
            }
        }
    }

}
