/*
 * Binds the walk-in container layout to a MainViewModel and to the WalkInBookingProcessStateModel
 * it exposes, keeping the step markers, lock button, date label, pager and click handlers in step
 * with their values. Change notifications from either observed object arrive in onFieldChange,
 * which sets one bit per changed property in mDirtyFlags, while setViewModel and invalidateAll set
 * bits directly and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the properties whose bits are set, and writes only the views whose mask
 * matches. Clicks on the four wired views reach _internalCallbackOnClick, which maps each source
 * id to a MainViewModel action.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvirel.resdiaryplus.BindingAdaptersKt;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel;
import com.renvirel.resdiaryplus.resources.WalkInBookingProcessPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing the callback Listener lets the four OnClickListener instances below forward every
 * click, tagged with its source id, into _internalCallbackOnClick.
 */
public class WalkInContainerBindingImpl extends WalkInContainerBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are part of this container, so the include table is left null.
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 13 to 23 of
        // the bindings array; slots 0 to 12 hold the bound views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walk_in_process_toolbar, 13);
        sViewsWithIds.put(R.id.walk_in_title, 14);
        sViewsWithIds.put(R.id.walk_in_nav_bar, 15);
        sViewsWithIds.put(R.id.date_divider, 16);
        sViewsWithIds.put(R.id.party_size_step_image, 17);
        sViewsWithIds.put(R.id.party_size_step_guideline, 18);
        sViewsWithIds.put(R.id.party_size_step_text, 19);
        sViewsWithIds.put(R.id.party_size_divider, 20);
        sViewsWithIds.put(R.id.diner_details_step_guideline, 21);
        sViewsWithIds.put(R.id.diner_details_divider, 22);
        sViewsWithIds.put(R.id.lock_button_guideline, 23);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public WalkInContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots, one for each tagged view (0 to 12) plus each id-mapped
        // view (13 to 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WalkInContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: 0 observes the state model and 1 observes the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Each bound view's tag was only used to locate it during mapping, so it is cleared
        // afterwards.
        this.dateLabel.setTag(null);
        this.dinerDetailsStep.setTag(null);
        this.dinerDetailsStepImage.setTag(null);
        this.dinerDetailsStepSelectedMarker.setTag(null);
        this.dinerDetailsStepText.setTag(null);
        this.lockButton.setTag(null);
        this.lockButtonImage.setTag(null);
        this.lockButtonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partySizeStep.setTag(null);
        this.partySizeStepSelectedMarker.setTag(null);
        this.walkInCloseButton.setTag(null);
        this.walkInViewPager.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        // Forces the first rebind to run every block, including the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit; it is included in every mask checked in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Stops observing the previous view model (if any) and starts observing the new one as
        // local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed, which every mask except the
            // listener-only 0x80 check includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        // Calls the base requestRebind so the binding work is scheduled rather than run inline.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by which registered observable changed; unknown ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalkInBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit table for the state model: field id 0 (whole object) is 0x1, page 0x4, dateString 0x8,
     * seatWalkInButtonEnabled 0x10, customerDetailsStepComplete 0x20, tableLocked 0x40; returning
     * true asks for a rebind.
     */
    private boolean onChangeViewModelWalkInBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel ViewModelWalkInBookingProcessStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // page
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dateString
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // seatWalkInButtonEnabled
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // customerDetailsStepComplete
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // tableLocked
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) of the view model is tracked; its other property
        // notifications are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive while views are being
        // written are kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or its state model is
        // null: no text, false flags, a null page and GONE markers.
        java.lang.String viewModelWalkInBookingProcessStateModelGetDateString = null;
        boolean viewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled = false;
        boolean viewModelWalkInBookingProcessStateModelTableLocked = false;
        Drawable lockButtonImageDrawable = null;
        WalkInBookingProcessPage viewModelWalkInBookingProcessStateModelGetPage = null;
        java.lang.String lockButtonTextText = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelWalkInBookingProcessStateModelCustomerDetailsStepComplete = false;
        boolean pageIsCustomerDetails = false;
        int partySizeStepSelectedMarkerVisibility = 0;
        boolean pageIsCustomerSearch = false;
        int dinerDetailsStepSelectedMarkerVisibility = 0;
        int lockButtonTextColor = 0;

        // 0xff covers all property bits and full invalidation, so the state model is re-read
        // whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            WalkInBookingProcessStateModel viewModelWalkInBookingProcessStateModel = null;
            if (viewModel != null) {
                // read viewModel.walkInBookingProcessStateModel
                viewModelWalkInBookingProcessStateModel = viewModel.getWalkInBookingProcessStateModel();
            }
            // Moves observation to whatever state model the view model now returns; a null model
            // simply removes the observer.
            updateRegistration(0, viewModelWalkInBookingProcessStateModel);

            // 0xc3 covers tableLocked, a whole state model change, a view model change and full
            // invalidation. For example, a tableLocked-only change (0x40) enters this block but
            // skips the page blocks, since 0x40 & 0x87 is 0.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (viewModelWalkInBookingProcessStateModel != null) {
                    // read viewModel.walkInBookingProcessStateModel.tableLocked
                    viewModelWalkInBookingProcessStateModelTableLocked = viewModelWalkInBookingProcessStateModel.getTableLocked().getValue();
                }
                if (viewModelWalkInBookingProcessStateModelTableLocked) {
                        dirtyFlags |= 0x200L | 0x800L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L;
                }

                    // read viewModel.walkInBookingProcessStateModel.tableLocked ? @drawable/ic_booking_process_lock_blue : @drawable/ic_booking_process_lock_open_grey
                    lockButtonImageDrawable = AppCompatResources.getDrawable(lockButtonImage.getContext(), viewModelWalkInBookingProcessStateModelTableLocked ? R.drawable.ic_booking_process_lock_blue : R.drawable.ic_booking_process_lock_open_grey);
                    // read viewModel.walkInBookingProcessStateModel.tableLocked ? @color/rdBrandBlue : @color/bookingProcessLockTableText
                    lockButtonTextColor = getColorFromResource(lockButtonText, viewModelWalkInBookingProcessStateModelTableLocked ? R.color.rdBrandBlue : R.color.bookingProcessLockTableText);
                    // read viewModel.walkInBookingProcessStateModel.tableLocked ? @string/booking_process_table_locked : @string/booking_process_lock_table
                    lockButtonTextText = (viewModelWalkInBookingProcessStateModelTableLocked ? lockButtonText.getResources().getString(R.string.booking_process_table_locked) : lockButtonText.getResources().getString(R.string.booking_process_lock_table));
            }
            // 0xb7 covers every bit that feeds the page, seat-enabled and customer-step values
            // read just below.
            if ((dirtyFlags & 0xb7L) != 0) {

                if (viewModelWalkInBookingProcessStateModel != null) {
                    // read viewModel.walkInBookingProcessStateModel.seatWalkInButtonEnabled
                    viewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled = viewModelWalkInBookingProcessStateModel.getSeatWalkInButtonEnabled().getValue();
                    // read viewModel.walkInBookingProcessStateModel.page
                    viewModelWalkInBookingProcessStateModelGetPage = viewModelWalkInBookingProcessStateModel.getPage().getValue();
                    // read viewModel.walkInBookingProcessStateModel.customerDetailsStepComplete
                    viewModelWalkInBookingProcessStateModelCustomerDetailsStepComplete = viewModelWalkInBookingProcessStateModel.getCustomerDetailsStepComplete();
                }
                // 0x87 limits the page comparisons to page changes, state model or view model
                // swaps, and full invalidation.
                if ((dirtyFlags & 0x87L) != 0) {
                    // read viewModel.walkInBookingProcessStateModel.page == WalkInBookingProcessPage.CUSTOMER_DETAILS
                    pageIsCustomerDetails = viewModelWalkInBookingProcessStateModelGetPage == WalkInBookingProcessPage.CUSTOMER_DETAILS;
                    // read viewModel.walkInBookingProcessStateModel.page == WalkInBookingProcessPage.DINERS_DURATION_TABLES
                    boolean pageIsDinersDurationTables = viewModelWalkInBookingProcessStateModelGetPage == WalkInBookingProcessPage.DINERS_DURATION_TABLES;
                    // 0x4000 marks the not-customer-details case so the customer-search comparison
                    // below is made only then.
                    if(pageIsCustomerDetails) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if(pageIsDinersDurationTables) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                    // The party size marker shows only on the DINERS_DURATION_TABLES page; a null
                    // page hides it.
                    partySizeStepSelectedMarkerVisibility = pageIsDinersDurationTables ? View.VISIBLE : View.GONE;
                }
            }
            // 0x8b covers dateString changes plus the whole-object and full-invalidation bits.
            if ((dirtyFlags & 0x8bL) != 0) {
                if (viewModelWalkInBookingProcessStateModel != null) {
                    // read viewModel.walkInBookingProcessStateModel.dateString
                    viewModelWalkInBookingProcessStateModelGetDateString = viewModelWalkInBookingProcessStateModel.getDateString();
                }
            }
        }

        // Example: page changes to CUSTOMER_SEARCH; pageIsCustomerDetails is false, so 0x4000 was
        // set and this comparison yields true.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read viewModel.walkInBookingProcessStateModel.page == WalkInBookingProcessPage.CUSTOMER_SEARCH
                pageIsCustomerSearch = viewModelWalkInBookingProcessStateModelGetPage == WalkInBookingProcessPage.CUSTOMER_SEARCH;
        }

        // Continuing the example, dinerDetailsStepSelected becomes true and the diner details
        // marker turns VISIBLE while the party size marker is GONE.
        if ((dirtyFlags & 0x87L) != 0) {
                // the diner details step is selected on both the customer details and customer search pages
                boolean dinerDetailsStepSelected = pageIsCustomerDetails ? true : pageIsCustomerSearch;
                if (dinerDetailsStepSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                dinerDetailsStepSelectedMarkerVisibility = dinerDetailsStepSelected ? View.VISIBLE : View.GONE;
        }

            // Views are written only after all values are computed, each guarded by the mask of
            // the bits it depends on.
            if ((dirtyFlags & 0x87L) != 0) {
                this.dinerDetailsStepSelectedMarker.setVisibility(dinerDetailsStepSelectedMarkerVisibility);
                this.partySizeStepSelectedMarker.setVisibility(partySizeStepSelectedMarkerVisibility);
                    BindingAdaptersKt.setWalkInProcessPage(this.walkInViewPager, viewModelWalkInBookingProcessStateModelGetPage);
            }
            if ((dirtyFlags & 0x93L) != 0) {
                // Besides setting the listener, the adapter sets the view's clickable state, so
                // the diner details step responds to taps only while seatWalkInButtonEnabled is
                // true.
                ViewBindingAdapter.setOnClick(this.dinerDetailsStep, mCallback17, viewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled);
            }
            if ((dirtyFlags & 0xb7L) != 0) {
                    // Runs when the page, the seat-enabled flag or the customer-step completion
                    // changes, since the image depends on all three.
                    com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerStepSideBarImage(this.dinerDetailsStepImage, viewModelWalkInBookingProcessStateModelGetPage, viewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled, viewModelWalkInBookingProcessStateModelCustomerDetailsStepComplete);
            }
            if ((dirtyFlags & 0x97L) != 0) {
                    com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerStepSideBarTextColour(this.dinerDetailsStepText, viewModelWalkInBookingProcessStateModelGetPage, viewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled, viewModelWalkInBookingProcessStateModelSeatWalkInButtonEnabled);
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                    // Applies the drawable, text and colour chosen together in the tableLocked
                    // block, so the three always agree.
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lockButtonImage, lockButtonImageDrawable);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockButtonText, lockButtonTextText);
                    this.lockButtonText.setTextColor(lockButtonTextColor);
            }
            if ((dirtyFlags & 0x82L) != 0) {
                    // 0x82 means the pager is handed the view model only when the model is
                    // replaced or everything is invalidated, not on state model property changes.
                    com.renvirel.resdiaryplus.BindingAdaptersKt.setWalkInProcessPager(this.walkInViewPager, viewModel);
            }
            if ((dirtyFlags & 0x8bL) != 0) {
                    // read viewModel.walkInBookingProcessStateModel.dateString
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, viewModelWalkInBookingProcessStateModelGetDateString);
            }
            // These three listeners never change, so they are attached only on full invalidation;
            // the diner details step is wired above because its clickable state varies.
            if ((dirtyFlags & 0x80L) != 0) {
                this.lockButton.setOnClickListener(mCallback18);
                this.partySizeStep.setOnClickListener(mCallback16);
                this.walkInCloseButton.setOnClickListener(mCallback15);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A tap while no view model is set does nothing.
                    viewModel.closeWalkInBookingProcessButtonTapped();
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

                    // The view model returns the action as a function for the
                    // DINERS_DURATION_TABLES page, and it is run only if one was returned.
                    Function0<Unit> viewModelWalkInBookingProcessSideNavButtonClicked = viewModel.walkInBookingProcessSideNavButtonClicked(WalkInBookingProcessPage.DINERS_DURATION_TABLES);
                    if (viewModelWalkInBookingProcessSideNavButtonClicked != null) {
                        viewModelWalkInBookingProcessSideNavButtonClicked.invoke();
                    }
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


                    // Unlike the party size step, this action takes no page argument and returns
                    // nothing to invoke.
                    viewModel.customerBookingProcessSideButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Taps while no view model is set are ignored, as in the other cases.
                    viewModel.lockTable();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
