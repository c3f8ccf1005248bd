/*
 * Binds the sliding booking list panel. It shows the view model's calendar as the selected date
 * text, feeds the restaurant model's booking map into the ViewPager2, sets the pager adapter, and
 * links tabs to the pager through the table plan state model. Setters and change callbacks OR bits
 * into mDirtyFlags; executeBindings takes and clears them, then reapplies only the views whose
 * masks overlap. The nested restaurant and state models are re-registered on slots 0 and 2 each
 * time they are read, so their own changes reach onFieldChange.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

/**
 * Implements the click Listener so mCallback72, source id 1, calls back into this instance.
 */
public class BookingListLayoutBindingImpl extends BookingListLayoutBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 5 to 8 hold views located by id rather than by binding tag: the top view, title,
     * separator and shadow.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_panel_top_view, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.bottom_separator, 7);
        sViewsWithIds.put(R.id.left_shadow, 8);
    }
    /**
     * The close button's listener, created once and attached only on the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 9-slot array, indices 0 to 8, with the root and its child views.
     */
    public BookingListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookingListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the restaurant model, 1 for the view model and 2 for the
        // state model, matching onFieldChange. The root at index 0 is passed in as
        // slidingOutPanel.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags removes the markers used to find the bound views.
        this.bookingListCloseButton.setTag(null);
        this.bookingListTabs.setTag(null);
        this.bookingListViewpager.setTag(null);
        this.selectedDate.setTag(null);
        this.slidingOutPanel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Sets 0x40 so the first executeBindings runs every block.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setBookingAdapter((com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter) variable);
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
     * The adapter is not registered as an observable, so only another call to this setter
     * refreshes it. Bit 0x8 selects just the setBookingPagerAdapter step (mask 0x48), and the
     * outer 0x77 test skips all value reads.
     */
    public void setBookingAdapter(@Nullable com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter BookingAdapter) {
        this.mBookingAdapter = BookingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Registers the view model on slot 1 and sets 0x2. Bit 0x2 is in masks 0x53, 0x62 and 0x46, so
     * the pager data, date text and tab mediator are all redone.
     */
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTablePlanRestaurantModel((com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and id 36 sets 0x10; both lie only in mask 0x53, so only the booking map
     * is re-read and pushed to the pager.
     */
    private boolean onChangeViewModelTablePlanRestaurantModel(com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel ViewModelTablePlanRestaurantModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed (0x2). Id 43 sets 0x20, used only by the date
     * text mask 0x62. Id 226 sets 0x1, so the restaurant model is re-read and re-registered, just
     * as when that model itself changes.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the state model sets 0x4, which only mask 0x46 holds, so only the tab mediator
     * is reapplied.
     */
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any change flagged during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter bookingAdapter = mBookingAdapter;
        java.lang.String viewModelCalendarGetStringForBookingListFormat = null;
        com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel viewModelTablePlanRestaurantModel = null;
        java.util.Map<com.renvirel.resdiaryplus.resources.BookingListType,java.util.Map<java.lang.String,java.util.List<com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem>>> viewModelTablePlanRestaurantModelBookings = null;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;

        if ((dirtyFlags & 0x77L) != 0) {


            // Example: view-model field 226 sets 0x1, and 0x1 & 0x53 is nonzero. The restaurant
            // model is fetched, slot 0 moves onto it, and its bookings map goes to setPagerData.
            if ((dirtyFlags & 0x53L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tablePlanRestaurantModel
                        viewModelTablePlanRestaurantModel = viewModel.getTablePlanRestaurantModel();
                    }
                    // Registration follows the current object: a new model replaces the old
                    // observer, and null just drops it, leaving the bookings map null.
                    updateRegistration(0, viewModelTablePlanRestaurantModel);


                    if (viewModelTablePlanRestaurantModel != null) {
                        // read viewModel.tablePlanRestaurantModel.bookings
                        viewModelTablePlanRestaurantModelBookings = viewModelTablePlanRestaurantModel.getBookings();
                    }
                }

            // A null view model passes a null calendar to getStringForBookingListFormat.
            if ((dirtyFlags & 0x62L) != 0) {


                    // read CalendarExtensionsKt.getStringForBookingListFormat(viewModel.calendar)
                    viewModelCalendarGetStringForBookingListFormat = com.renvirel.resdiaryplus.utilities.calendar.CalendarExtensionsKt.getStringForBookingListFormat(viewModel != null ? viewModel.getCalendar() : null);
            }

                // Re-registering slot 2 here keeps state-model changes arriving at
                // onChangeViewModelTablePlanStateModel.
                if ((dirtyFlags & 0x46L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tablePlanStateModel
                            viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                        }
                        updateRegistration(2, viewModelTablePlanStateModel);
                }
        }
        // On the full pass the close listener is attached and setTabs is called with null; neither
        // depends on a variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookingListCloseButton.setOnClickListener(mCallback72);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTabs(this.bookingListTabs, null);
        }
        // On a full pass the steps run in this order: adapter (0x48), then pager data (0x53), then
        // tab mediator (0x46).
        if ((dirtyFlags & 0x48L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setBookingPagerAdapter(this.bookingListViewpager, bookingAdapter);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setPagerData(this.bookingListViewpager, viewModelTablePlanRestaurantModelBookings);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setBookingTabMediator(this.bookingListViewpager, this.bookingListTabs, viewModelTablePlanStateModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedDate, viewModelCalendarGetStringForBookingListFormat);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closeSideNavigationPanel();
        }
    }
}
