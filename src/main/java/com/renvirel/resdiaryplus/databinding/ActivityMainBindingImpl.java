/*
 * Binds the main screen's layout to a MainViewModel, a drawer and two pager adapters, and passes
 * the view model and adapters into five included layouts. Setters and observable callbacks do no
 * view work themselves: each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the values whose bits are set, and
 * pushes them into views and into binding adapter functions. Listeners on the view model and on
 * the three models it hands out are registered again on each pass that reads them, so a replaced
 * model is observed instead of the old one. Child bindings share the lifecycle owner, are
 * invalidated with this one, and run their own pending bindings at the end of every pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

/**
 * Holds the observation and update logic for the main layout; the view fields it sets up
 * (drawerLayout, serviceAreas, timeLineLayout and the rest) are declared in ActivityMainBinding
 * and filled through the super constructor.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Tells mapBindings which slots are parents of included layouts and where each child binding
     * goes: the layout at slot 1 holds time_line_left_header, whose binding lands in slot 16;
     * slots 9, 10, 12 and 13 likewise map to slots 17 to 20.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an android id but no binding tag of their own are found by id and stored in slots
     * 21 to 26, so the toolbar, progress bar and similar views are still reachable through the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 27 must match the slot count passed to mapBindings; slots run from 0 (the root
        // DrawerLayout) to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"time_line_left_header"},
            new int[] {16},
            new int[] {R.layout.time_line_left_header});
        sIncludes.setIncludes(9, 
            new String[] {"side_panel_layout"},
            new int[] {17},
            new int[] {R.layout.side_panel_layout});
        sIncludes.setIncludes(10, 
            new String[] {"main_side_nav_layout"},
            new int[] {18},
            new int[] {R.layout.main_side_nav_layout});
        sIncludes.setIncludes(12, 
            new String[] {"booking_summary_card"},
            new int[] {19},
            new int[] {R.layout.booking_summary_card});
        sIncludes.setIncludes(13, 
            new String[] {"edit_customer_card"},
            new int[] {20},
            new int[] {R.layout.edit_customer_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
        sViewsWithIds.put(R.id.dashboard_container, 23);
        sViewsWithIds.put(R.id.nav_view_footer, 24);
        sViewsWithIds.put(R.id.restaurant_id_details_container, 25);
        sViewsWithIds.put(R.id.restaurant_id_text, 26);
    }
    /**
     * Binding of the side navigation layout included inside slot 10; kept here because the
     * superclass exposes slot 10 only as a ConstraintLayout, yet the view model must still be
     * pushed into the child.
     */
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.MainSideNavLayoutBinding mboundView10;
    /**
     * Container at slot 12 that slides in from the left while the booking summary card is open.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Container at slot 13 that slides in from the left while the edit customer card is open.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * Binding of the side panel layout included inside slot 9; it receives both the view model and
     * the booking adapter.
     */
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.SidePanelLayoutBinding mboundView9;

    /**
     * Public entry point: mapBindings walks the root's view tree once and fills a 27-slot array,
     * using sIncludes and sViewsWithIds to place each view or child binding at its index.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding may register, matching local field
        // ids 0 to 6 in onFieldChange. The casts must follow the superclass constructor's
        // parameter order, so moving a view to another slot means changing the index here and in
        // the static tables together.
        super(bindingComponent, root, 7
            , (com.renvirel.resdiaryplus.databinding.BookingSummaryCardBinding) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.renvirel.resdiaryplus.databinding.EditCustomerCardBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.renvirel.resdiaryplus.databinding.TimeLineLeftHeaderBinding) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.renvirel.resdiaryplus.ui.main.PassThroughOverlay) bindings[5]
            );
        // Links the included layout's binding to this one so that its rebind requests run through
        // this binding's pass rather than separately.
        setContainedBinding(this.bookingSummaryCardPanel);
        // Clears the tag mapBindings used to find this view, leaving the view's tag free for other
        // use.
        this.createBookingText.setTag(null);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.editCustomerCardPanel);
        this.mainRootLayout.setTag(null);
        // Slot 18 holds the child binding of the layout included in slot 10; the two entries are
        // different objects, a container view and its included binding.
        this.mboundView10 = (com.renvirel.resdiaryplus.databinding.MainSideNavLayoutBinding) bindings[18];
        setContainedBinding(this.mboundView10);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (com.renvirel.resdiaryplus.databinding.SidePanelLayoutBinding) bindings[17];
        setContainedBinding(this.mboundView9);
        this.navView.setTag(null);
        this.restaurantId.setTag(null);
        this.rhsToolbar.setTag(null);
        this.serviceAreas.setTag(null);
        this.serviceContainer.setTag(null);
        this.sideNavBarShadow.setTag(null);
        this.slidingOutPanel.setTag(null);
        this.timeLineImage.setTag(null);
        this.timeLineLayout.setTag(null);
        this.timeLineOverlay.setTag(null);
        setContainedBinding(this.timelineHeader);
        this.transparentBackground.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass; without it, views would show nothing from the view model until
        // some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because setters and observable callbacks may set bits while
        // executeBindings is reading and clearing them.
        synchronized(this) {
                // Only bit 24 is set, and every mask tested in executeBindings includes 0x1000000,
                // so the next pass re-reads and re-applies every expression. For example,
                // 0x1000000 & 0x1000421 is nonzero, so setBubblePopup runs even though bit 10 is
                // clear.
                mDirtyFlags = 0x1000000L;
        }
        // Child bindings keep their own dirty flags, so each must be invalidated separately or
        // they would keep showing stale values.
        timelineHeader.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        bookingSummaryCardPanel.invalidateAll();
        editCustomerCardPanel.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row end in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first under the lock; the children are asked only if
        // none of its own work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included layout with pending work makes the whole binding report pending, because
        // executeBindings runs the children at its end.
        if (timelineHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (bookingSummaryCardPanel.hasPendingBindings()) {
            return true;
        }
        if (editCustomerCardPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 85, 24, 11 and 256 are the variable ids used in notifyPropertyChanged by the
        // matching setters below; a cast fails if the object does not have the setter's parameter
        // type.
        if (85 == variableId) {
            setDrawer((androidx.drawerlayout.widget.DrawerLayout) variable);
        }
        else if (24 == variableId) {
            setBookingSummaryAdapter((com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter) variable);
        }
        else if (11 == variableId) {
            setBookingAdapter((com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            // An id this layout does not declare is ignored and reported as false; for example,
            // setVariable(999, x) stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawer(@Nullable androidx.drawerlayout.widget.DrawerLayout Drawer) {
        // The drawer is not an observable, so no registration is needed; only its dirty bit is
        // set.
        this.mDrawer = Drawer;
        synchronized(this) {
            // Bit 7 is tested only by mask 0x10000a0, so the next pass calls setupNavView again
            // and touches no other view.
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding that the variable changed, before the rebind runs.
        notifyPropertyChanged(85);
        // Schedules the pass that applies the new drawer; the field write alone changes no view.
        super.requestRebind();
    }
    @Override
    public void setBookingSummaryAdapter(@Nullable com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter BookingSummaryAdapter) {
        // Bit 8 is tested only by mask 0x1000100, which hands the adapter to the booking summary
        // card binding.
        this.mBookingSummaryAdapter = BookingSummaryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBookingAdapter(@Nullable com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter BookingAdapter) {
        // Bit 9 is tested only by mask 0x1000200, which hands the adapter to the side panel
        // binding.
        this.mBookingAdapter = BookingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves the slot 5 listener from the previous view model to this one before storing it, so
        // later onChangeViewModel calls come from the current object; a null view model only
        // removes the old listener.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in nearly every mask, so a new view model makes the next pass re-read its
            // state models, re-register them and re-apply their values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding, so expressions inside them observe
        // lifecycle-aware values with the same owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        timelineHeader.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        bookingSummaryCardPanel.setLifecycleOwner(lifecycleOwner);
        editCustomerCardPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; for example, a change reported on
        // slot 0 reaches onChangeViewModelTablePlanStateModel. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
            case 1 :
                return onChangeEditCustomerCardPanel((com.renvirel.resdiaryplus.databinding.EditCustomerCardBinding) object, fieldId);
            case 2 :
                return onChangeBookingSummaryCardPanel((com.renvirel.resdiaryplus.databinding.BookingSummaryCardBinding) object, fieldId);
            case 3 :
                return onChangeTimelineHeader((com.renvirel.resdiaryplus.databinding.TimeLineLeftHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTablePlanRestaurantModel((com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelTopDropDownPanelStateModel((com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the table plan state model to its own dirty bit, and
     * returns true when a rebind is needed.
     */
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        // Field id 0 means the whole object changed, so only bit 0 is set; that bit is in every
        // tablePlanStateModel mask, so all its values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) { // tableBubbleOpen
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 191) { // servicePanelOpen
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 84) { // draggableXAndY
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 176) { // selectedItemPositionForTimeLine
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 137) { // panelIsOpen
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 244) { // timelineCount
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 209) { // showTimeLineOverlay
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 27) { // bookingSummaryOpen
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 90) { // editCustomerCardOpen
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 69) { // defaultRestaurantId
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Properties with no bit here, such as movePanelDownOpen, cause no rebind on their own;
        // they are refreshed only when bits 0, 5 or 24 are set.
        return false;
    }
    /**
     * The child binding reported a change as a whole; bit 1 is set and true returned, but no mask
     * in executeBindings tests bit 1.
     */
    private boolean onChangeEditCustomerCardPanel(com.renvirel.resdiaryplus.databinding.EditCustomerCardBinding EditCustomerCardPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingSummaryCardPanel(com.renvirel.resdiaryplus.databinding.BookingSummaryCardBinding BookingSummaryCardPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineHeader(com.renvirel.resdiaryplus.databinding.TimeLineLeftHeaderBinding Timelineheader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The restaurant model is observed only as a whole; bit 4 causes re-registration in slot 4 and
     * a new setServiceAreaDragAndDropArea call.
     */
    private boolean onChangeViewModelTablePlanRestaurantModel(com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel ViewModelTablePlanRestaurantModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model reports some of its own properties here and some through its child models;
     * the property ids are mapped to bits that only the matching reads test.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 226) { // tablePlanRestaurantModel
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 194) { // serviceTimes
            // serviceTimes is signalled by the view model even though it is read from the table
            // plan state model, so its bit 20 is set here and not in
            // onChangeViewModelTablePlanStateModel.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 155) { // resetTimeLine
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes the whole top drop-down model; bits 22 and 23 refresh only the visibility of
     * serviceAreas or createBookingText.
     */
    private boolean onChangeViewModelTopDropDownPanelStateModel(com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel ViewModelTopDropDownPanelStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 201) { // showDragAndDropServiceAreas
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 199) { // showCreateCompactBooking
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are updating sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so every expression in this pass sees the same
        // values even if a setter runs meanwhile.
        androidx.drawerlayout.widget.DrawerLayout drawer = mDrawer;
        com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter bookingSummaryAdapter = mBookingSummaryAdapter;
        com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter bookingAdapter = mBookingAdapter;
        // Defaults (0, false, null) are what views receive when the view model or a state model is
        // null; for example, a null tablePlanStateModel leaves the timeline overlay GONE.
        int viewModelTablePlanStateModelTimelineCount = 0;
        android.graphics.drawable.Drawable drawableValueSlidingOutPanelRhs = null;
        boolean viewModelTablePlanStateModelTableBubbleOpen = false;
        int showDragAndDropServiceAreasViewVISIBLEViewGONE = 0;
        java.util.Map<java.lang.Long, java.util.List<app.booking.model.Timeslot>> viewModelServiceTimes = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelTablePlanStateModelDefaultRestaurantId = null;
        boolean viewModelTablePlanStateModelBookingSummaryOpen = false;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        boolean viewModelTablePlanStateModelPanelIsOpen = false;
        com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel viewModelTablePlanRestaurantModel = null;
        int showCreateCompactBookingViewVISIBLEViewGONE = 0;
        boolean viewModelTablePlanStateModelEditCustomerCardOpen = false;
        boolean viewModelTablePlanStateModelMovePanelDownOpen = false;
        boolean viewModelTablePlanStateModelServicePanelOpen = false;
        kotlin.Pair<java.lang.Float,java.lang.Float> viewModelTablePlanStateModelDraggableXAndY = null;
        com.renvirel.resdiaryplus.models.stateModels.TopDropDownPanelStateModel viewModelTopDropDownPanelStateModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnOverlayClicked = null;
        int viewModelTablePlanStateModelSelectedItemPositionForTimeLine = 0;
        boolean viewModelResetTimeLine = false;
        boolean showDragAndDropServiceAreas = false;
        boolean viewModelTablePlanStateModelShowTimeLineOverlay = false;
        int showTimeLineOverlayViewVISIBLEViewGONE = 0;
        boolean showCreateCompactBooking = false;

        // The outer mask covers bits 0, 4 to 7 and 10 to 24, every bit that needs a value read
        // from the view model; changes to only the adapters or child bindings skip all reads.
        if ((dirtyFlags & 0x1fffcf1L) != 0) {


            // The table plan state model is read whenever the view model, the state model itself
            // or any of its tracked properties changed, then registered again in slot 0.
            if ((dirtyFlags & 0x10ffc21L) != 0) {
                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.getTablePlanStateModel()
                        viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                    }
                    // Re-registering in slot 0 moves the listener to the current state model, so
                    // properties of a replaced model keep arriving; a null value only removes the
                    // listener.
                    updateRegistration(0, viewModelTablePlanStateModel);


                    // Each inner check reads a property only when its own bit, bit 0, bit 5 or bit
                    // 24 is set; for example, bit 10 alone gives 0x400 & 0x1000421 nonzero, while
                    // 0x400 & 0x1008021 is zero and timelineCount is skipped.
                    if ((dirtyFlags & 0x1000421L) != 0) {

                            // read viewModel.tablePlanStateModel.tableBubbleOpen
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.tableBubbleOpen
                                viewModelTablePlanStateModelTableBubbleOpen = viewModelTablePlanStateModel.getTableBubbleOpen();
                            }
                    }
                    if ((dirtyFlags & 0x1008021L) != 0) {

                            // read viewModel.tablePlanStateModel.timelineCount
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.timelineCount
                                viewModelTablePlanStateModelTimelineCount = viewModelTablePlanStateModel.getTimelineCount();
                            }
                    }
                    // movePanelDownOpen has no dedicated bit, so it is refreshed only when the
                    // state model, the view model or everything is marked dirty.
                    if ((dirtyFlags & 0x1000021L) != 0) {

                            // read viewModel.tablePlanStateModel.movePanelDownOpen
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.movePanelDownOpen
                                viewModelTablePlanStateModelMovePanelDownOpen = viewModelTablePlanStateModel.getMovePanelDownOpen();
                            }
                    }
                    // Bit 11 is set by the servicePanelOpen notification, and this step stores the
                    // value returned by getPanelIsOpen.
                    if ((dirtyFlags & 0x1000821L) != 0) {

                            // read viewModel.tablePlanStateModel.servicePanelOpen
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.servicePanelOpen
                                viewModelTablePlanStateModelServicePanelOpen = viewModelTablePlanStateModel.getPanelIsOpen();
                            }
                    }
                    // A null state model leaves the restaurant id null, which the text binding
                    // below shows as empty text.
                    if ((dirtyFlags & 0x1080021L) != 0) {

                            // read viewModel.tablePlanStateModel.defaultRestaurantId
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.defaultRestaurantId
                                viewModelTablePlanStateModelDefaultRestaurantId = viewModelTablePlanStateModel.getDefaultRestaurantId();
                            }
                    }
                    // The drag position is unwrapped from its holder here, so the adapter call
                    // below receives a plain Pair of floats or null.
                    if ((dirtyFlags & 0x1001021L) != 0) {

                            // read viewModel.tablePlanStateModel.draggableXAndY
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.draggableXAndY
                                viewModelTablePlanStateModelDraggableXAndY = viewModelTablePlanStateModel.getDragXAndY().getValue();
                            }
                    }
                    if ((dirtyFlags & 0x1010021L) != 0) {

                            // read viewModel.tablePlanStateModel.showTimeLineOverlay
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.showTimeLineOverlay
                                viewModelTablePlanStateModelShowTimeLineOverlay = viewModelTablePlanStateModel.getShowTimeLineOverlay();
                            }
                         // Records in the local copy only which side of the choice was taken;
                         // mDirtyFlags is left untouched.
                         if((dirtyFlags & 0x1010021L) != 0) {
                             if(viewModelTablePlanStateModelShowTimeLineOverlay) {
                                     dirtyFlags |= 0x4000000L;
                             }
                             else {
                                     dirtyFlags |= 0x2000000L;
                             }
                         }


                            // read viewModel.tablePlanStateModel.showTimeLineOverlay ? View.VISIBLE : View.GONE
                            showTimeLineOverlayViewVISIBLEViewGONE = ((viewModelTablePlanStateModelShowTimeLineOverlay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x1002021L) != 0) {

                            // read viewModel.tablePlanStateModel.selectedItemPositionForTimeLine
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.selectedItemPositionForTimeLine
                                viewModelTablePlanStateModelSelectedItemPositionForTimeLine = viewModelTablePlanStateModel.getSelectedItemPositionForTimeLine();
                            }
                    }
                    if ((dirtyFlags & 0x1040021L) != 0) {

                            // read viewModel.tablePlanStateModel.editCustomerCardOpen
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.editCustomerCardOpen
                                viewModelTablePlanStateModelEditCustomerCardOpen = viewModelTablePlanStateModel.getEditCustomerCardOpen().getValue();
                            }
                    }
                    // When true, panelIsOpen picks side_nav_shadow_rect; when false or when there
                    // is no state model, it picks side_nav_shadow_panel_closed, loaded through the
                    // shadow view's own context so the view's theme applies.
                    if ((dirtyFlags & 0x1004021L) != 0) {

                            // read viewModel.tablePlanStateModel.panelIsOpen
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.panelIsOpen
                                viewModelTablePlanStateModelPanelIsOpen = viewModelTablePlanStateModel.getPanelIsOpen();
                            }
                         if((dirtyFlags & 0x1004021L) != 0) {
                             if(viewModelTablePlanStateModelPanelIsOpen) {
                                     dirtyFlags |= 0x10000000L;
                             }
                             else {
                                     dirtyFlags |= 0x8000000L;
                             }
                         }


                            // read viewModel.tablePlanStateModel.panelIsOpen ? @drawable/side_nav_shadow_rect : @drawable/side_nav_shadow_panel_closed
                            drawableValueSlidingOutPanelRhs = androidx.appcompat.content.res.AppCompatResources.getDrawable(sideNavBarShadow.getContext(), ((viewModelTablePlanStateModelPanelIsOpen) ? (R.drawable.side_nav_shadow_rect) : (R.drawable.side_nav_shadow_panel_closed)));
                    }
                    if ((dirtyFlags & 0x1020021L) != 0) {

                            // read viewModel.tablePlanStateModel.bookingSummaryOpen
                            if (viewModelTablePlanStateModel != null) {
                                // read viewModel.tablePlanStateModel.bookingSummaryOpen
                                viewModelTablePlanStateModelBookingSummaryOpen = viewModelTablePlanStateModel.getBookingSummaryOpen();
                            }
                    }
            }



                // resetTimeLine is read straight from the view model, so it depends only on bits
                // 5, 21 and 24.
                if ((dirtyFlags & 0x1200020L) != 0) {

                        // read viewModel.resetTimeLine
                        if (viewModel != null) {
                            // read viewModel.resetTimeLine
                            viewModelResetTimeLine = viewModel.getResetTimeLine();
                        }
                }
                // Service times are read through the view model's state model and not through the
                // local copy taken above, so this read does not depend on bit 0.
                if ((dirtyFlags & 0x1100020L) != 0) {

                        // read viewModel.serviceTimes
                        if (viewModel != null) {
                            // read viewModel.serviceTimes
                            viewModelServiceTimes = viewModel.getTablePlanStateModel().getServiceTimes();
                        }
                }
                // The restaurant model is read and registered in slot 4 when the view model or
                // that model changes, regardless of the state model bits.
                if ((dirtyFlags & 0x1000030L) != 0) {

                        // read viewModel.tablePlanRestaurantModel
                        if (viewModel != null) {
                            // read viewModel.tablePlanRestaurantModel
                            viewModelTablePlanRestaurantModel = viewModel.getTablePlanRestaurantModel();
                        }
                    // Registration runs even when viewModel is null, so a removed view model also
                    // stops updates from its old restaurant model.
                    updateRegistration(4, viewModelTablePlanRestaurantModel);
                }
                // The click handler is read only when the view model is new or everything is
                // dirty, because no notification covers it.
                if ((dirtyFlags & 0x1000020L) != 0) {

                        // read viewModel
                        // read viewModel.onOverlayClicked
                        if (viewModel != null) {
                            // read viewModel.onOverlayClicked
                            viewModelOnOverlayClicked = viewModel.onOverlayClicked();
                        }
                }
                // The top drop-down model is read when the view model, the model itself or either
                // of its two tracked properties changed, then registered in slot 6.
                if ((dirtyFlags & 0x1c00060L) != 0) {

                        // read viewModel.topDropDownPanelStateModel
                        if (viewModel != null) {
                            // read viewModel.topDropDownPanelStateModel
                            viewModelTopDropDownPanelStateModel = viewModel.getTopDropDownPanelStateModel();
                        }
                    updateRegistration(6, viewModelTopDropDownPanelStateModel);


                        // A null drop-down model leaves showCreateCompactBooking false, so
                        // createBookingText becomes GONE.
                        if ((dirtyFlags & 0x1800060L) != 0) {

                                // read viewModel.topDropDownPanelStateModel.showCreateCompactBooking
                                if (viewModelTopDropDownPanelStateModel != null) {
                                    // read viewModel.topDropDownPanelStateModel.showCreateCompactBooking
                                    showCreateCompactBooking = viewModelTopDropDownPanelStateModel.getShowCreateCompactBooking();
                                }
                             if((dirtyFlags & 0x1800060L) != 0) {
                                 if(showCreateCompactBooking) {
                                         dirtyFlags |= 0x100000000L;
                                 }
                                 else {
                                         dirtyFlags |= 0x80000000L;
                                 }
                             }


                                // read viewModel.topDropDownPanelStateModel.showCreateCompactBooking ? View.VISIBLE : View.GONE
                                showCreateCompactBookingViewVISIBLEViewGONE = ((showCreateCompactBooking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                        // Same pattern for the service areas list: true gives VISIBLE and false or
                        // a missing model gives GONE.
                        if ((dirtyFlags & 0x1400060L) != 0) {

                                // read viewModel.topDropDownPanelStateModel.showDragAndDropServiceAreas
                                if (viewModelTopDropDownPanelStateModel != null) {
                                    // read viewModel.topDropDownPanelStateModel.showDragAndDropServiceAreas
                                    showDragAndDropServiceAreas = viewModelTopDropDownPanelStateModel.getShowDragAndDropServiceAreas();
                                }
                             if((dirtyFlags & 0x1400060L) != 0) {
                                 if(showDragAndDropServiceAreas) {
                                         dirtyFlags |= 0x40000000L;
                                 }
                                 else {
                                         dirtyFlags |= 0x20000000L;
                                 }
                             }


                                // read viewModel.topDropDownPanelStateModel.showDragAndDropServiceAreas ? View.VISIBLE : View.GONE
                                showDragAndDropServiceAreasViewVISIBLEViewGONE = ((showDragAndDropServiceAreas) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
        }
        // The apply phase starts here; each check repeats the mask of the value it uses, so a view
        // is touched only when that value may have changed.
        if ((dirtyFlags & 0x1000100L) != 0) {

            this.bookingSummaryCardPanel.setBookingSummaryAdapter(bookingSummaryAdapter);
        }
        // A new view model is handed to every child binding and to the timeline setup and overlay
        // click handler in one step, so the children re-bind against the same object during this
        // pass.
        if ((dirtyFlags & 0x1000020L) != 0) {

            this.bookingSummaryCardPanel.setMainViewModel(viewModel);
            this.editCustomerCardPanel.setMainViewModel(viewModel);
            this.mboundView10.setMainViewModel(viewModel);
            this.mboundView9.setViewModel(viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setupTimeLine(this.timeLineLayout, viewModel);
            this.timelineHeader.setViewModel(viewModel);
            this.transparentBackground.setOnClickMethod(viewModelOnOverlayClicked);
        }
        if ((dirtyFlags & 0x1800060L) != 0) {

            this.createBookingText.setVisibility(showCreateCompactBookingViewVISIBLEViewGONE);
        }
        // setBubblePopup also receives the whole view model, yet it re-runs only on bits 0, 5, 10
        // and 24.
        if ((dirtyFlags & 0x1000421L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setBubblePopup(this.mainRootLayout, viewModelTablePlanStateModelTableBubbleOpen, viewModel);
        }
        if ((dirtyFlags & 0x1020021L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setSlidingOutPanelLeft(this.mboundView12, viewModelTablePlanStateModelBookingSummaryOpen);
        }
        if ((dirtyFlags & 0x1040021L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setSlidingOutPanelLeft(this.mboundView13, viewModelTablePlanStateModelEditCustomerCardOpen);
        }
        if ((dirtyFlags & 0x1000200L) != 0) {

            this.mboundView9.setBookingAdapter(bookingAdapter);
        }
        // The nav view depends on both the drawer (bit 7) and the view model (bit 5), so changing
        // either re-runs setupNavView with the current pair.
        if ((dirtyFlags & 0x10000a0L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setupNavView(this.navView, drawer, viewModel);
        }
        if ((dirtyFlags & 0x1080021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantId, viewModelTablePlanStateModelDefaultRestaurantId);
        }
        if ((dirtyFlags & 0x1400060L) != 0) {

            this.serviceAreas.setVisibility(showDragAndDropServiceAreasViewVISIBLEViewGONE);
        }
        // Three different adapter calls target serviceAreas, each guarded by its own mask, so a
        // visibility change does not rebuild the drag-and-drop area and the reverse.
        if ((dirtyFlags & 0x1000030L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setServiceAreaDragAndDropArea(this.serviceAreas, viewModelTablePlanRestaurantModel);
        }
        if ((dirtyFlags & 0x1001021L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setSelectedItemByLocation(this.serviceAreas, viewModelTablePlanStateModelDraggableXAndY, viewModelTablePlanStateModel);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setMoveOutPanelDown(this.serviceContainer, viewModelTablePlanStateModelMovePanelDownOpen);
        }
        if ((dirtyFlags & 0x1000821L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setSlidingOutPanelDown(this.serviceContainer, viewModelTablePlanStateModelServicePanelOpen);
        }
        // The shadow background, both sliding panels and the timeline image share one value, so
        // they always change together when panelIsOpen changes.
        if ((dirtyFlags & 0x1004021L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sideNavBarShadow, drawableValueSlidingOutPanelRhs);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setSlidingOutPanelRight(this.slidingOutPanel, viewModelTablePlanStateModelPanelIsOpen, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTimeLineImageOverlay(this.timeLineImage, viewModelTablePlanStateModelPanelIsOpen);
            // The timeline list receives slidingOutPanel as a second view, so it is set up after
            // the panel has been given the same open state.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setSlidingOutPanelRight(this.timeLineLayout, viewModelTablePlanStateModelPanelIsOpen, this.slidingOutPanel);
        }
        // Three separate timeline updates follow, each with its own bit: service times (20), reset
        // (21) and selected position (13).
        if ((dirtyFlags & 0x1100020L) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.timeLineLayout, viewModelServiceTimes);
        }
        if ((dirtyFlags & 0x1200020L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.resetSelectedPosition(this.timeLineLayout, viewModelResetTimeLine);
        }
        if ((dirtyFlags & 0x1002021L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setItemPositionForTimeLineAdapter(this.timeLineLayout, viewModelTablePlanStateModelSelectedItemPositionForTimeLine);
        }
        if ((dirtyFlags & 0x1008021L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setTimeLineCount(this.timeLineLayout, viewModelTablePlanStateModelTimelineCount);
        }
        if ((dirtyFlags & 0x1010021L) != 0) {

            this.timeLineOverlay.setVisibility(showTimeLineOverlayViewVISIBLEViewGONE);
        }
        // Children run last, after this pass has pushed the new view model and adapters into them,
        // so they bind the fresh values within the same frame.
        executeBindingsOn(timelineHeader);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(bookingSummaryCardPanel);
        executeBindingsOn(editCustomerCardPanel);
    }
    /**
     * The all-ones value covers the time between the super constructor and the invalidateAll call
     * at the end of the private constructor, which replaces it with bit 24 alone.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tablePlanStateModel
        flag 1 (0x2L): editCustomerCardPanel
        flag 2 (0x4L): bookingSummaryCardPanel
        flag 3 (0x8L): timelineHeader
        flag 4 (0x10L): viewModel.tablePlanRestaurantModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.topDropDownPanelStateModel
        flag 7 (0x80L): drawer
        flag 8 (0x100L): bookingSummaryAdapter
        flag 9 (0x200L): bookingAdapter
        flag 10 (0x400L): viewModel.tablePlanStateModel.tableBubbleOpen
        flag 11 (0x800L): viewModel.tablePlanStateModel.servicePanelOpen
        flag 12 (0x1000L): viewModel.tablePlanStateModel.draggableXAndY
        flag 13 (0x2000L): viewModel.tablePlanStateModel.selectedItemPositionForTimeLine
        flag 14 (0x4000L): viewModel.tablePlanStateModel.panelIsOpen
        flag 15 (0x8000L): viewModel.tablePlanStateModel.timelineCount
        flag 16 (0x10000L): viewModel.tablePlanStateModel.showTimeLineOverlay
        flag 17 (0x20000L): viewModel.tablePlanStateModel.bookingSummaryOpen
        flag 18 (0x40000L): viewModel.tablePlanStateModel.editCustomerCardOpen
        flag 19 (0x80000L): viewModel.tablePlanStateModel.defaultRestaurantId
        flag 20 (0x100000L): viewModel.serviceTimes
        flag 21 (0x200000L): viewModel.resetTimeLine
        flag 22 (0x400000L): viewModel.topDropDownPanelStateModel.showDragAndDropServiceAreas
        flag 23 (0x800000L): viewModel.topDropDownPanelStateModel.showCreateCompactBooking
        flag 24 (0x1000000L): null
        flag 25 (0x2000000L): viewModel.tablePlanStateModel.showTimeLineOverlay ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.tablePlanStateModel.showTimeLineOverlay ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.tablePlanStateModel.panelIsOpen ? @drawable/side_nav_shadow_rect : @drawable/side_nav_shadow_panel_closed
        flag 28 (0x10000000L): viewModel.tablePlanStateModel.panelIsOpen ? @drawable/side_nav_shadow_rect : @drawable/side_nav_shadow_panel_closed
        flag 29 (0x20000000L): viewModel.topDropDownPanelStateModel.showDragAndDropServiceAreas ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.topDropDownPanelStateModel.showDragAndDropServiceAreas ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.topDropDownPanelStateModel.showCreateCompactBooking ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.topDropDownPanelStateModel.showCreateCompactBooking ? View.VISIBLE : View.GONE
    flag mapping end*/
}
