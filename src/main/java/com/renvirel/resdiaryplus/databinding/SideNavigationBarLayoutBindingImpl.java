/*
 * Binds the side navigation bar to a MainViewModel: it colours the booking-list and search
 * buttons, picks their images, shows the last sync time in a text view, and sends the three
 * buttons' clicks back to the view model. Property changes from the view model (observation slot
 * 0) and its SideNavigationStateModel (slot 1) set bits in mDirtyFlags. A later executeBindings
 * pass snapshots and clears those bits and rewrites only the views whose inputs changed. Click
 * listeners are attached on the pass that follows invalidateAll, and they look up mMainViewModel
 * only when a click arrives.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.BR;
import com.renvirel.resdiaryplus.R;

/**
 * Implements the Listener interface so the three OnClickListener objects built in the constructor
 * can forward clicks to _internalCallbackOnClick along with their source id.
 */
public class SideNavigationBarLayoutBindingImpl extends SideNavigationBarLayoutBinding  implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four dividers have no expressions and are found by id into slots 5–8; mapBindings
        // fills slots 0–4 from the views whose tags the constructor later clears with
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 5);
        sViewsWithIds.put(R.id.booking_list_button_divider, 6);
        sViewsWithIds.put(R.id.search_button_divider, 7);
        sViewsWithIds.put(R.id.sync_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SideNavigationBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root layout, booking list button, search button, sync text view, sync
        // button, and four dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SideNavigationBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 reserves the observation slots used by updateRegistration and
        // onFieldChange; binding slots 1, 6, 2, 7, 4, 8 and 5 go into the superclass's button and
        // divider fields in its parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.bookingListButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchButton.setTag(null);
        this.syncButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        // The first pass therefore writes every view even before a model is set; with no model the
        // text is null and both buttons take their selected colours (see executeBindings).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 model replaced, 0x2 state model changed, 0x4 lastSyncTime, 0x8
                // bookingsButtonVisible, 0x10 showUnallocatedBookingsIcon, 0x20
                // searchButtonVisible, 0x40 full invalidation. The assignment drops earlier bits,
                // which is harmless because 0x40 lies inside every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a change callback set after the last pass, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // mainViewModel
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Moves the slot-0 observation to the new model and drops the old one, so only the current
        // model's property changes reach onChangeMainViewModel.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model forces every expression to be evaluated
            // again, including the lookup of the nested state model.
            mDirtyFlags |= 0x1L;
        }
        // mainViewModel
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot. Returning true marks the binding dirty so
        // ViewDataBinding schedules a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeMainViewModelSideNavigationStateModel((com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a replaced model
        // (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // lastSyncTime
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property of the model leave this layout alone.
        return false;
    }
    private boolean onChangeMainViewModelSideNavigationStateModel(com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel MainViewModelSideNavigationStateModel, int fieldId) {
        // A wholesale state-model change sets 0x2, which reruns every state-model block but not
        // the sync-time text, because mask 0x45 lacks 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bookingsButtonVisible
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showUnallocatedBookingsIcon
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // searchButtonVisible
        else if (fieldId == 162) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a callback that fires during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainViewModelLastSyncTime = null;
        int mainViewModelSideNavigationStateModelSearchButtonVisible = 0;
        int mainViewModelSideNavigationStateModelSearchButtonVisibleInt0xff212121IntColorRdSelectedBlue = 0;
        boolean mainViewModelSideNavigationStateModelShowUnallocatedBookingsIcon = false;
        android.graphics.drawable.Drawable mainViewModelSidebarSearchButtonBackground = null;
        boolean mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0x0 = false;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
        int mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0xff212121IntColorGreyBlack = 0;
        com.renvirel.resdiaryplus.models.stateModels.SideNavigationStateModel mainViewModelSideNavigationStateModel = null;
        int mainViewModelSideNavigationStateModelBookingsButtonVisible = 0;

        // 0x7f covers bits 0x1 through 0x40. Reads fill locals that keep their defaults (null, 0,
        // false) when the view model or state model is null, and those defaults are then written
        // to the views.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.lastSyncTime
                        mainViewModelLastSyncTime = mainViewModel.getLastSyncTime();
                    }
            }
            // The state model is read again whenever the model bit or any state-model bit is set.
            if ((dirtyFlags & 0x7bL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.sideNavigationStateModel
                        mainViewModelSideNavigationStateModel = mainViewModel.getSideNavigationStateModel();
                    }
                    // Points slot 1 at the state model just read, so changes to a newly returned
                    // state model are observed; a null state model clears the observation.
                    updateRegistration(1, mainViewModelSideNavigationStateModel);


                    // The booking-list background block (0x4b) and icon block (0x5b) share these
                    // reads; only 0x5b includes 0x10, so a change to the icon flag alone updates
                    // the icon and not the colour.
                    if ((dirtyFlags & 0x5bL) != 0) {

                            if (mainViewModelSideNavigationStateModel != null) {
                                // read mainViewModel.sideNavigationStateModel.bookingsButtonVisible
                                mainViewModelSideNavigationStateModelBookingsButtonVisible = mainViewModelSideNavigationStateModel.getBookingsButtonVisible();
                                // read mainViewModel.sideNavigationStateModel.showUnallocatedBookingsIcon
                                mainViewModelSideNavigationStateModelShowUnallocatedBookingsIcon = mainViewModelSideNavigationStateModel.getShowUnallocatedBookingsIcon();
                            }


                            // read mainViewModel.sideNavigationStateModel.bookingsButtonVisible == 0
                            mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0x0 = (mainViewModelSideNavigationStateModelBookingsButtonVisible) == (0);
                        // Example: with no view model the value stays at its default 0, the
                        // comparison is true, and the button gets rd_selected_blue; any nonzero
                        // value gives grey_black.
                        if ((dirtyFlags & 0x4bL) != 0) {
                            if (mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0x0) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }

                                // read mainViewModel.sideNavigationStateModel.bookingsButtonVisible == 0 ? @color/rd_selected_blue : @color/grey_black
                                mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0xff212121IntColorGreyBlack = getColorFromResource(bookingListButton, mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0x0 ? R.color.rd_selected_blue : R.color.grey_black);
                        }
                    }
                    // The search colour and image share mask 0x63, so a change to
                    // searchButtonVisible alone (0x20) updates both and skips the booking blocks,
                    // whose masks 0x4b and 0x5b lack 0x20.
                    if ((dirtyFlags & 0x63L) != 0) {

                            if (mainViewModelSideNavigationStateModel != null) {
                                // read mainViewModel.sideNavigationStateModel.searchButtonVisible
                                mainViewModelSideNavigationStateModelSearchButtonVisible = mainViewModelSideNavigationStateModel.getSearchButtonVisible();
                            }


                            // read mainViewModel.sideNavigationStateModel.searchButtonVisible == 0
                            boolean mainViewModelSideNavigationStateModelSearchButtonVisibleInt0x0 = (mainViewModelSideNavigationStateModelSearchButtonVisible) == (0);
                        if ((dirtyFlags & 0x63L) != 0) {
                            if (mainViewModelSideNavigationStateModelSearchButtonVisibleInt0x0) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }

                                // read mainViewModel.sideNavigationStateModel.searchButtonVisible == 0 ? @color/rd_selected_blue : @color/navBarColor
                                mainViewModelSideNavigationStateModelSearchButtonVisibleInt0xff212121IntColorRdSelectedBlue = getColorFromResource(searchButton, mainViewModelSideNavigationStateModelSearchButtonVisibleInt0x0 ? R.color.rd_selected_blue : R.color.navBarColor);
                                // read mainViewModel.sideNavigationStateModel.searchButtonVisible == 0 ? @drawable/ic_search_selected : @drawable/ic_search_unselected
                                mainViewModelSidebarSearchButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchButton.getContext(), mainViewModelSideNavigationStateModelSearchButtonVisibleInt0x0 ? R.drawable.ic_search_selected : R.drawable.ic_search_unselected);
                        }
                    }
            }
        }
        // Listeners are set only on full invalidation because they read mMainViewModel at click
        // time and need not change when the model does.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookingListButton.setOnClickListener(mCallback47);
            this.searchButton.setOnClickListener(mCallback48);
            this.syncButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // The chosen colour int is wrapped as a ColorDrawable and set as the button
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bookingListButton, androidx.databinding.adapters.Converters.convertColorToDrawable(mainViewModelSideNavigationStateModelBookingsButtonVisibleInt0xff212121IntColorGreyBlack));
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            // Runs on the booking-visibility bits and also when only the icon flag (0x10) changed;
            // the adapter receives both values.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setSideBarBookingListIcon(this.bookingListButton, mainViewModelSideNavigationStateModelShowUnallocatedBookingsIcon, mainViewModelSideNavigationStateModelBookingsButtonVisible);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A null sync time, as when no view model is set, leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mainViewModelLastSyncTime);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.searchButton, androidx.databinding.adapters.Converters.convertColorToDrawable(mainViewModelSideNavigationStateModelSearchButtonVisibleInt0xff212121IntColorRdSelectedBlue));
            // The colour and the image come from the same comparison, so they always switch
            // together between the selected and unselected resources.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchButton, mainViewModelSidebarSearchButtonBackground);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean mainViewModelNotNull;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel;
        boolean mainViewModelNotNull1;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel1;
        boolean mainViewModelNotNull2;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel2;
        // A click while no view model is set is dropped. Ids 1 and 2 both call sideNavButtonTapped
        // with the clicked view, while id 3 calls refreshBookingsData.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel
                mainViewModel = mMainViewModel;
                // mainViewModel != null
                mainViewModelNotNull = (mainViewModel) != (null);


                if (mainViewModelNotNull) {




                    mainViewModel.sideNavButtonTapped(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainViewModel
                mainViewModel1 = mMainViewModel;
                // mainViewModel != null
                mainViewModelNotNull1 = (mainViewModel1) != (null);


                if (mainViewModelNotNull1) {




                    mainViewModel1.sideNavButtonTapped(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel
                mainViewModel2 = mMainViewModel;
                // mainViewModel != null
                mainViewModelNotNull2 = (mainViewModel2) != (null);


                if (mainViewModelNotNull2) {



                    mainViewModel2.refreshBookingsData();
                }
                break;
            }
        }
    }
}
