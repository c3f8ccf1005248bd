/*
 * Shows one of two included side navigations based on MainViewModel.navToDisplay, and hands the
 * same view model to both included bindings. setMainViewModel and change events set bits in
 * mDirtyFlags. executeBindings snapshots those bits, sets the visibility of each child's root,
 * passes the view model down, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to both children, so the three bindings
 * behave as one unit.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

/**
 * Generated Data Binder for main_side_nav_layout.xml
 * Data Binder Initiates Binding Between Layout and ViewModel
 *
 * This Binding Initiates:
 * Changes between Main Side Nav and Booking Side Nav
 */
public class MainSideNavLayoutBindingImpl extends MainSideNavLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (index 0) includes side_navigation_bar_layout at binding index 1 and
        // compact_reservation_side_navigation at index 2. mapBindings places their bindings into
        // those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"side_navigation_bar_layout", "compact_reservation_side_navigation"},
            new int[] {1, 2},
            new int[] {R.layout.side_navigation_bar_layout,
                R.layout.compact_reservation_side_navigation});
        // No plain views with ids need to be found.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Parameterized constructor // Binds all variables to relevant views
    public MainSideNavLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainSideNavLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slot 0 for the compact nav, slot 1 for the view model and
        // slot 2 for the main nav, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.renvirel.resdiaryplus.databinding.CompactReservationSideNavigationBinding) bindings[2]
            , (com.renvirel.resdiaryplus.databinding.SideNavigationBarLayoutBinding) bindings[1]
            );
        // Links each child to this binding, so a child's rebind requests are routed through this
        // parent.
        setContainedBinding(this.compactBookingSideNav);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sideMainNav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is set here. The children are invalidated
                // separately so that their own bindings also run again.
                mDirtyFlags = 0x10L;
        }
        sideMainNav.invalidateAll();
        compactBookingSideNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has dirty flags.
        if (sideMainNav.hasPendingBindings()) {
            return true;
        }
        if (compactBookingSideNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is the mainViewModel variable id; any other id returns false.
        if (123 == variableId) { // mainViewModel
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Registering under slot 1 routes the model's notifications to onChangeMainViewModel. Bit
        // 0x2 is in both apply masks, so a new model updates visibility and is passed to the
        // children.
        updateRegistration(1, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so their observations follow the same lifecycle as
        // this binding.
        sideMainNav.setLifecycleOwner(lifecycleOwner);
        compactBookingSideNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 2 report changes in the child bindings themselves. They set bits 0x1
                // and 0x4, which neither apply mask (0x1a, 0x12) contains, so neither leads to a
                // visibility or model update here.
                return onChangeCompactBookingSideNav((com.renvirel.resdiaryplus.databinding.CompactReservationSideNavigationBinding) object, fieldId);
            case 1 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 2 :
                return onChangeSideMainNav((com.renvirel.resdiaryplus.databinding.SideNavigationBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompactBookingSideNav(com.renvirel.resdiaryplus.databinding.CompactReservationSideNavigationBinding CompactBookingSideNav, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) { // navToDisplay
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMainNav(com.renvirel.resdiaryplus.databinding.SideNavigationBarLayoutBinding SideMainNav, int fieldId) {
        if (fieldId == 0) { // all properties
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
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps any change that arrives during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, navToDisplay stays null, both comparisons are false, and both
        // navigations end up GONE.
        int mainViewModelNavToDisplaySideNavigationBarLayoutMAINViewVISIBLEViewGONE = 0;
        com.renvirel.resdiaryplus.resources.SideNavigationBarLayout mainViewModelNavToDisplay = null;
        boolean mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutCOMPACTBOOKINGPROCESS = false;
        int mainViewModelNavToDisplaySideNavigationBarLayoutCOMPACTBOOKINGPROCESSViewVISIBLEViewGONE = 0;
        com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is full rebind, navToDisplay or view model change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.navToDisplay
                        mainViewModelNavToDisplay = mainViewModel.getNavToDisplay();
                    }


                    // read mainViewModel.navToDisplay == SideNavigationBarLayout.MAIN
                    boolean mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutMAIN = (mainViewModelNavToDisplay) == (com.renvirel.resdiaryplus.resources.SideNavigationBarLayout.MAIN);
                    // read mainViewModel.navToDisplay == SideNavigationBarLayout.COMPACT_BOOKING_PROCESS
                    mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutCOMPACTBOOKINGPROCESS = (mainViewModelNavToDisplay) == (com.renvirel.resdiaryplus.resources.SideNavigationBarLayout.COMPACT_BOOKING_PROCESS);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutMAIN) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutCOMPACTBOOKINGPROCESS) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read mainViewModel.navToDisplay == SideNavigationBarLayout.MAIN ? View.VISIBLE : View.GONE
                    mainViewModelNavToDisplaySideNavigationBarLayoutMAINViewVISIBLEViewGONE = ((mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutMAIN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read mainViewModel.navToDisplay == SideNavigationBarLayout.COMPACT_BOOKING_PROCESS ? View.VISIBLE : View.GONE
                    mainViewModelNavToDisplaySideNavigationBarLayoutCOMPACTBOOKINGPROCESSViewVISIBLEViewGONE = ((mainViewModelNavToDisplayOsRenvirelResdiaryplusResourcesSideNavigationBarLayoutCOMPACTBOOKINGPROCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, MAIN gives the main nav VISIBLE and the compact nav GONE, and
            // COMPACT_BOOKING_PROCESS gives the reverse. Any other value leaves both GONE.
            this.compactBookingSideNav.getRoot().setVisibility(mainViewModelNavToDisplaySideNavigationBarLayoutCOMPACTBOOKINGPROCESSViewVISIBLEViewGONE);
            this.sideMainNav.getRoot().setVisibility(mainViewModelNavToDisplaySideNavigationBarLayoutMAINViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both children receive the same view model, through their own setter names, on a full
            // rebind or a view model change (0x12).
            this.compactBookingSideNav.setViewModel(mainViewModel);
            this.sideMainNav.setMainViewModel(mainViewModel);
        }
        // Runs each child's pending bindings on every pass, whatever the parent's bits, so a view
        // model just passed down is applied within this same pass.
        executeBindingsOn(sideMainNav);
        executeBindingsOn(compactBookingSideNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compactBookingSideNav
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): sideMainNav
        flag 3 (0x8L): mainViewModel.navToDisplay
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): mainViewModel.navToDisplay == SideNavigationBarLayout.MAIN ? View.VISIBLE : View.GONE
        flag 6 (0x40L): mainViewModel.navToDisplay == SideNavigationBarLayout.MAIN ? View.VISIBLE : View.GONE
        flag 7 (0x80L): mainViewModel.navToDisplay == SideNavigationBarLayout.COMPACT_BOOKING_PROCESS ? View.VISIBLE : View.GONE
        flag 8 (0x100L): mainViewModel.navToDisplay == SideNavigationBarLayout.COMPACT_BOOKING_PROCESS ? View.VISIBLE : View.GONE
    flag mapping end*/
}
