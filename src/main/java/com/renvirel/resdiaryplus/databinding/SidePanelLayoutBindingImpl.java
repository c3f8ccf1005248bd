/*
 * Shows exactly one of three included panels (booking list, universal search, compact reservation
 * pager) according to the view model's view to display. The root ConstraintLayout holds the three
 * included bindings. A pending-change bit mask records which inputs changed. The setters and
 * change callbacks set bits under the instance lock and request a rebind. executeBindings takes
 * and clears the mask, then applies only the steps whose bits are set: visibility, view model
 * hand-off, or adapter hand-off. Invalidation, pending checks and lifecycle owner are passed on to
 * all three included bindings, which are then run at the end of every bind pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.resources.SlidingOutPanelLayout;

/**
 * Side panel layout which shows either the booking list, the universal search or the compact reservation pager,
 * depending on the view model's view to display.
 */
public class SidePanelLayoutBindingImpl extends SidePanelLayoutBinding  {

    /**
     * Describes the three layouts included under view index 0 and the binding slots they fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array: slot 0 is the root, and slots 1 to 3 are the
        // includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Maps booking list to slot 1, universal search to slot 2 and compact pager to slot 3; the
        // private constructor casts from those same indexes.
        sIncludes.setIncludes(0, 
            new String[] {"booking_list_layout", "universal_search_layout", "compact_reservation_view_pager"},
            new int[] {1, 2, 3},
            new int[] {R.layout.booking_list_layout,
                R.layout.universal_search_layout, R.layout.compact_reservation_view_pager});
        // No views are located by id, so only the root and the includes are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the root and the three included bindings into a four-slot array, then passes it to
     * the private constructor.
     */
    public SidePanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 4, which covers the ids 0 to 3 handled by onFieldChange. Note
     * that slidingOutPanel is the booking list binding from slot 1.
     */
    private SidePanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.renvirel.resdiaryplus.databinding.CompactReservationViewPagerBinding) bindings[3]
            , (com.renvirel.resdiaryplus.databinding.BookingListLayoutBinding) bindings[1]
            , (com.renvirel.resdiaryplus.databinding.UniversalSearchLayoutBinding) bindings[2]
            );
        // Registering each include as contained lets it take part in this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.compactReservationViewPagerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag so the root is not treated as an unbound view later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.slidingOutPanel);
        setContainedBinding(this.universalSearchConstraintLayout);
        // Attaches this binding to the root so the binding can later be found from the view.
        setRootTag(root);
        // Forces the first full bind, so all three visibilities are set before any variable is
        // assigned.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes, so the next pass
     * recomputes everything. It also invalidates each include so their own state is rebuilt too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced; 0x40 alone already satisfies
            // all three masks.
            mDirtyFlags = 0x40L;
        }
        slidingOutPanel.invalidateAll();
        universalSearchConstraintLayout.invalidateAll();
        compactReservationViewPagerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's bits or any include still need a bind pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (slidingOutPanel.hasPendingBindings()) {
            return true;
        }
        if (universalSearchConstraintLayout.hasPendingBindings()) {
            return true;
        }
        if (compactReservationViewPagerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable ids 11 (booking adapter) and 256 (view model) are accepted. For any other id
     * it returns false and changes nothing.
     */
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
     * Stores the adapter and sets bit 0x10; the 0x50 mask then hands it to the booking list
     * include on the next pass.
     */
    public void setBookingAdapter(@Nullable com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter BookingAdapter) {
        this.mBookingAdapter = BookingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Registers the new view model under local field 3, so its change notifications reach
     * onChangeViewModel, then sets bit 0x8 to redo visibility and hand-off.
     */
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every include so their own observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        slidingOutPanel.setLifecycleOwner(lifecycleOwner);
        universalSearchConstraintLayout.setLifecycleOwner(lifecycleOwner);
        compactReservationViewPagerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change callback to its handler by local field id. Ids 0 to 2 are the includes and id
     * 3 is the view model; unknown ids return false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUniversalSearchConstraintLayout((com.renvirel.resdiaryplus.databinding.UniversalSearchLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSlidingOutPanel((com.renvirel.resdiaryplus.databinding.BookingListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCompactReservationViewPagerLayout((com.renvirel.resdiaryplus.databinding.CompactReservationViewPagerBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 make hasPendingBindings true and trigger a pass, but no mask in
     * executeBindings tests them. The pass still runs executeBindingsOn for each include.
     */
    private boolean onChangeUniversalSearchConstraintLayout(com.renvirel.resdiaryplus.databinding.UniversalSearchLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlidingOutPanel(com.renvirel.resdiaryplus.databinding.BookingListLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompactReservationViewPagerLayout(com.renvirel.resdiaryplus.databinding.CompactReservationViewPagerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 (a general change) sets 0x8, and field 257 sets 0x20; both are in the 0x68
     * visibility mask. Only 0x8 also re-sends the view model to the includes.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, so changes that arrive during
     * the pass land in a fresh mask for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter bookingAdapter = mBookingAdapter;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        int viewModelViewToDisplayBookingListViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE = 0;
        int viewModelViewToDisplayUniversalSearchViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE = 0;
        int viewModelViewToDisplayBookingProcessViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE = 0;
        SlidingOutPanelLayout viewModelViewToDisplay = null;
        boolean viewModelViewToDisplayBookingListViewModelViewToDisplay = false;
        boolean viewModelViewToDisplayUniversalSearchViewModelViewToDisplay = false;
        boolean viewModelViewToDisplayBookingProcessViewModelViewToDisplay = false;

        // 0x68 is invalidateAll, the view model change and field 257, which are the three causes
        // that can change which panel is shown.
        if ((dirtyFlags & 0x68L) != 0) {



                // If the view model is null, viewToDisplay stays null, all three comparisons are
                // false and every panel becomes GONE.
                if (viewModel != null) {
                    // read viewModel.viewToDisplay
                    viewModelViewToDisplay = viewModel.getViewToDisplay();
                }


                // read viewModel.viewToDisplay == BookingList
                viewModelViewToDisplayBookingListViewModelViewToDisplay = (viewModelViewToDisplay) == (SlidingOutPanelLayout.BOOKING_LIST);
                // read viewModel.viewToDisplay == UniversalSearch
                viewModelViewToDisplayUniversalSearchViewModelViewToDisplay = (viewModelViewToDisplay) == (SlidingOutPanelLayout.UNIVERSAL_SEARCH);
                // read viewModel.viewToDisplay == BookingProcess
                viewModelViewToDisplayBookingProcessViewModelViewToDisplay = (viewModelViewToDisplay) == (SlidingOutPanelLayout.BOOKING_PROCESS);
            // Bits 0x80 to 0x1000 record which side of each comparison was taken, but only on the
            // local copy; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelViewToDisplayBookingListViewModelViewToDisplay) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelViewToDisplayUniversalSearchViewModelViewToDisplay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelViewToDisplayBookingProcessViewModelViewToDisplay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.viewToDisplay == BookingList ? View.VISIBLE : View.GONE
                viewModelViewToDisplayBookingListViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE = ((viewModelViewToDisplayBookingListViewModelViewToDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewToDisplay == UniversalSearch ? View.VISIBLE : View.GONE
                viewModelViewToDisplayUniversalSearchViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE = ((viewModelViewToDisplayUniversalSearchViewModelViewToDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewToDisplay == BookingProcess ? View.VISIBLE : View.GONE
                viewModelViewToDisplayBookingProcessViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE = ((viewModelViewToDisplayBookingProcessViewModelViewToDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // At most one panel is VISIBLE. Example: with BOOKING_PROCESS, only the compact pager
            // shows and the other two are GONE. The comparisons use == on the
            // SlidingOutPanelLayout constants.
            this.compactReservationViewPagerLayout.getRoot().setVisibility(viewModelViewToDisplayBookingProcessViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE);
            this.slidingOutPanel.getRoot().setVisibility(viewModelViewToDisplayBookingListViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE);
            this.universalSearchConstraintLayout.getRoot().setVisibility(viewModelViewToDisplayUniversalSearchViewModelViewToDisplayViewVISIBLEViewModelViewToDisplayGONE);
        }
        // 0x48 is invalidateAll or a new or changed view model; field 257 alone (0x20) does not
        // re-send it.
        if ((dirtyFlags & 0x48L) != 0) {

            this.compactReservationViewPagerLayout.setViewModel(viewModel);
            this.slidingOutPanel.setViewModel(viewModel);
            this.universalSearchConstraintLayout.setViewModel(viewModel);
        }
        // 0x50 is invalidateAll or a new adapter; only the booking list include receives it.
        if ((dirtyFlags & 0x50L) != 0) {

            this.slidingOutPanel.setBookingAdapter(bookingAdapter);
        }
        // Runs each include's pending bindings now, so values handed over above take effect in
        // this same pass.
        executeBindingsOn(slidingOutPanel);
        executeBindingsOn(universalSearchConstraintLayout);
        executeBindingsOn(compactReservationViewPagerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
