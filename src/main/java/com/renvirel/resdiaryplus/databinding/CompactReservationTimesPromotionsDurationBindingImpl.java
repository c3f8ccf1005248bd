/*
 * Keeps the compact reservation screen's views for the time slot, duration, promotions and
 * continue button in step with a MainViewModel and the TimesPromotionsDurationStateModel it
 * returns. Change notifications arrive through onFieldChange, which sets one bit per changed
 * property in the shared mDirtyFlags word under this object's lock; setViewModel and invalidateAll
 * also set bits and request a rebind. executeBindings later takes and clears those bits and reads
 * only the properties whose bits are set. It then pushes the derived text, colours, drawables and
 * visibilities into the views and runs the three included layouts. Six click listeners are built
 * once in the constructor and route taps through _internalCallbackOnClick to view model methods,
 * using the view model held at tap time.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a layout whose root sits at binding index 0 and holds three included layouts. It is also
 * the target of its own click callbacks, so every tap on a wired view ends in
 * _internalCallbackOnClick with the source id that view's callback was built with.
 */
public class CompactReservationTimesPromotionsDurationBindingImpl extends CompactReservationTimesPromotionsDurationBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three layouts included under the root at index 0: the promotions list, the
     * time slot skeleton and the promotion skeleton. mapBindings stores their bindings at indices
     * 17, 18 and 19 of an array whose size, 35, must match the count passed to mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag. Each gets a fixed slot from 20 to
     * 34, so together with tagged indices 0 to 16 and includes 17 to 19, each of the 35 slots is
     * claimed exactly once.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"common_promotions_list", "skeleton_reservation_time_layout", "skeleton_reservation_promotion_layout"},
            new int[] {17, 18, 19},
            new int[] {com.renvirel.resdiaryplus.R.layout.common_promotions_list, com.renvirel.resdiaryplus.R.layout.skeleton_reservation_time_layout, com.renvirel.resdiaryplus.R.layout.skeleton_reservation_promotion_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.time_label, 20);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_standard_label, 21);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_underline_view, 22);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.times_cell_divider, 23);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.times_cell_right_guideline, 24);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.times_cell_left_guideline, 25);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.promotions_header_view, 26);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.promotion_header_shadow, 27);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_constraint_layout, 28);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_shadow, 29);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_trailing_guideline, 30);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_leading_guideline, 31);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_guideline, 32);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_guideline, 33);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.time_slow_recycler_view_shadow, 34);
    }
    /**
     * Click listeners, each created once in the constructor with a fixed source id from 1 to 6 and
     * attached only when the full-invalidate bit 0x100000 is set. A field's number does not match
     * its source id: for example, mCallback79 carries id 4 and is attached to chosenDurationLabel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array by index.
     */
    public CompactReservationTimesPromotionsDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to the view type the parent expects, in the parent's argument order.
     * The 5 is the number of observed-object slots, matching local field ids 0 to 4 in
     * onFieldChange.
     */
    private CompactReservationTimesPromotionsDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[27]
            , (com.renvirel.resdiaryplus.databinding.CommonPromotionsListBinding) bindings[17]
            , (com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBinding) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBinding) bindings[18]
            );
        // Once each view is held in a field, its binding tag is no longer needed for lookup and is
        // cleared.
        this.chosenDurationLabel.setTag(null);
        this.continueButton.setTag(null);
        this.currentTimeSlotView.setTag(null);
        this.minusDurationButton.setTag(null);
        this.noTimeSlotContainer.setTag(null);
        this.nowTimeslotLabel.setTag(null);
        this.overrideWarningLabel.setTag(null);
        this.partialAvailabilityCloseButton.setTag(null);
        this.plusDurationButton.setTag(null);
        this.promotionEmptyLabel.setTag(null);
        // Included layouts are registered as contained bindings instead of having a tag cleared.
        // This lets them take part in this binding's invalidation, pending checks and lifecycle.
        setContainedBinding(this.promotionRecyclerView);
        setContainedBinding(this.promotionSkeletonLoadingFrame);
        this.promotionsAvailableLabel.setTag(null);
        this.timeAndPromotionParentLayout.setTag(null);
        this.timeSlotRecyclerView.setTag(null);
        this.timesCellEditTimeslotImage.setTag(null);
        this.timesCellPromotionSelectedImage.setTag(null);
        this.timesCellSeatedCoversLabel.setTag(null);
        this.timesCellTimeSlotLabel.setTag(null);
        setContainedBinding(this.timeslotSkeletonLoadingFrame);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        mCallback76 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 6);
        // Replaces the field initializer's all-ones value with only the full-invalidate bit, so
        // the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        promotionRecyclerView.invalidateAll();
        timeslotSkeletonLoadingFrame.invalidateAll();
        promotionSkeletonLoadingFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promotionRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (timeslotSkeletonLoadingFrame.hasPendingBindings()) {
            return true;
        }
        if (promotionSkeletonLoadingFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding about id 256, the same id setVariable accepts.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        promotionRecyclerView.setLifecycleOwner(lifecycleOwner);
        timeslotSkeletonLoadingFrame.setLifecycleOwner(lifecycleOwner);
        promotionSkeletonLoadingFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotionSkeletonLoadingFrame((com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 2 :
                return onChangePromotionRecyclerView((com.renvirel.resdiaryplus.databinding.CommonPromotionsListBinding) object, fieldId);
            case 3 :
                return onChangeTimeslotSkeletonLoadingFrame((com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (field id 0) of the promotion skeleton marks bit 0x1. No mask tested
     * in executeBindings contains 0x1, so that layout's own updates come from executeBindingsOn at
     * the end of the pass.
     */
    private boolean onChangePromotionSkeletonLoadingFrame(com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBinding PromotionSkeletonLoadingFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id reported by the state model to one bit between 0x20 and 0x80000. A
     * whole-object change (id 0) marks 0x2, which every state-model mask contains. Each property
     * bit reaches only the masks of views derived from that property. For example, id 175 sets
     * 0x20, which only mask 0x100032 tests, so only chosenDurationLabel is re-read and rewritten.
     * Ids not listed return false and cause no rebind.
     */
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the promotions list binding marks bit 0x4. Like 0x1, this bit is in
     * no mask tested below, so the list's own pass at executeBindingsOn does the work.
     */
    private boolean onChangePromotionRecyclerView(com.renvirel.resdiaryplus.databinding.CommonPromotionsListBinding PromotionRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the time slot skeleton marks bit 0x8, handled the same way as the
     * other included layouts.
     */
    private boolean onChangeTimeslotSkeletonLoadingFrame(com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBinding TimeslotSkeletonLoadingFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit, 0x10, that setViewModel sets. A whole-object change on the view model
     * therefore re-reads the state model and everything derived from it.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimesPromotionsDurationStateModelSelectedDurationString = null;
        java.lang.String viewModelTimesPromotionsDurationStateModelAvailablePromotionsString = null;
        boolean viewModelTimesPromotionsDurationStateModelWarningAppears = false;
        int viewModelTimesPromotionsDurationStateModelWarningAppearsViewVISIBLEViewGONE = 0;
        boolean viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerView = false;
        int viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerViewViewGONEViewVISIBLE = 0;
        // Reads mViewModel once so the whole pass works on a single view model even if
        // setViewModel runs meanwhile.
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelTimesPromotionsDurationStateModelEnableContinueButton = false;
        int viewModelTimesPromotionsDurationStateModelEnableContinueButtonAndroidColorWhiteColorDisabledButtonTextColor = 0;
        android.graphics.drawable.Drawable viewModelTimesPromotionsDurationStateModelEnableContinueButtonDrawableBlueRoundedBorderButtonDrawableDisabledRoundedBorderButton = null;
        java.util.List<app.booking.model.BookingLimit> viewModelTimesPromotionsDurationStateModelPromotions = null;
        int viewModelTimesPromotionsDurationStateModelPromotionsSizeInt0ViewVISIBLEViewGONE = 0;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        boolean viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading = false;
        int viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessage = false;
        int viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessageViewVISIBLEViewGONE = 0;
        app.booking.model.TimeslotAvailability viewModelTimesPromotionsDurationStateModelSelectedTimeSlot = null;
        boolean viewModelTimesPromotionsDurationStateModelSelectedTimeSlotHasStandardAvailability = false;
        boolean viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions = false;
        java.lang.String viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsStringSeatAsWalkInStringBookingProcessContinueButtonTitle = null;
        int viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewVISIBLEViewGONE = 0;
        boolean viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailability = false;
        int viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailabilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelGetCoversOverMaxCoversForTimeSlot = null;
        java.lang.String dateExtensionKtConvertToHHmmDisplaySelectedTimeSlotTimeSlot = null;
        int viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPosition = 0;
        boolean viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlot = false;
        int viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlotViewVISIBLEViewGONE = 0;
        java.util.List viewModelTimesPromotionsDurationStateModelTimeSlotDetails = null;
        boolean viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisible = false;
        int viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisibleColorWarningOrangeColorLightGreyText = 0;
        boolean viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabel = false;
        int viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabelViewVISIBLEViewGONE = 0;

        // Mask 0x1ffff2 covers the state-model bit 0x2, the view model bit 0x10, every property
        // bit from 0x20 to 0x80000 and full invalidate 0x100000. A change reported only by an
        // included layout (0x1, 0x4, 0x8) skips all the reads in this block.
        if ((dirtyFlags & 0x1ffff2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel
                    viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                }
                // Registers whatever state model the view model returns now in slot 1, so a
                // replaced state model's notifications reach
                // onChangeViewModelTimesPromotionsDurationStateModel. This runs on every pass that
                // enters the block.
                updateRegistration(1, viewModelTimesPromotionsDurationStateModel);

            // Mask 0x101012 means the bit 0x1000 from id 6, a state-model change or a full
            // invalidate. The string read here goes only to promotionsAvailableLabel's text.
            if ((dirtyFlags & 0x101012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.availablePromotionsString
                    viewModelTimesPromotionsDurationStateModelAvailablePromotionsString = viewModelTimesPromotionsDurationStateModel.getAvailablePromotionsString().getValue();
                }
            }
            if ((dirtyFlags & 0x100052L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.warningAppears
                    viewModelTimesPromotionsDurationStateModelWarningAppears = viewModelTimesPromotionsDurationStateModel.getWarningAppears();
                }
                // The branch bits set in this method only record which outcome each flag took in
                // this pass. They stay in the local copy and never reach mDirtyFlags; of them,
                // only 0x200000000 is tested again later.
                if (viewModelTimesPromotionsDurationStateModelWarningAppears) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                viewModelTimesPromotionsDurationStateModelWarningAppearsViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelWarningAppears) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads showTimeSlotRecyclerView and the selected position together because
            // setVisibilityConstraintState needs both. The inner mask 0x100812 narrows the
            // edit-image update to changes of the flag (0x800), leaving out changes of the
            // position alone (0x8000).
            if ((dirtyFlags & 0x108812L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.showTimeSlotRecyclerView
                    viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerView = viewModelTimesPromotionsDurationStateModel.getShowTimeSlotRecyclerView();
                    // read viewModel.timesPromotionsDurationStateModel.selectedTimeSlotItemPosition
                    viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPosition = viewModelTimesPromotionsDurationStateModel.getSelectedTimeSlotItemPosition().getIntValue();
                }
                if ((dirtyFlags & 0x100812L) != 0) {
                    if (viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerView) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                    // The mapping is inverted here: while the time slot list is shown,
                    // timesCellEditTimeslotImage is GONE, and while the list is hidden, it is
                    // VISIBLE.
                    viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerViewViewGONEViewVISIBLE = ((viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // One boolean drives three continue button properties. For example, false gives
            // disabledButtonTextColor, the disabled_rounded_border_button background and
            // setEnabled(false); true gives white, blue_rounded_border_button and
            // setEnabled(true).
            if ((dirtyFlags & 0x104012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.enableContinueButton
                    viewModelTimesPromotionsDurationStateModelEnableContinueButton = viewModelTimesPromotionsDurationStateModel.getEnableContinueButton();
                }
                if (viewModelTimesPromotionsDurationStateModelEnableContinueButton) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
                // read viewModel.timesPromotionsDurationStateModel.enableContinueButton ? @android:color/white : @color/disabledButtonTextColor
                viewModelTimesPromotionsDurationStateModelEnableContinueButtonAndroidColorWhiteColorDisabledButtonTextColor = getColorFromResource(this.continueButton, ((viewModelTimesPromotionsDurationStateModelEnableContinueButton) ? (android.R.color.white) : (com.renvirel.resdiaryplus.R.color.disabledButtonTextColor)));
                // read viewModel.timesPromotionsDurationStateModel.enableContinueButton ? @drawable/blue_rounded_border_button : @drawable/disabled_rounded_border_button
                viewModelTimesPromotionsDurationStateModelEnableContinueButtonDrawableBlueRoundedBorderButtonDrawableDisabledRoundedBorderButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.continueButton.getContext(), ((viewModelTimesPromotionsDurationStateModelEnableContinueButton) ? (com.renvirel.resdiaryplus.R.drawable.blue_rounded_border_button) : (com.renvirel.resdiaryplus.R.drawable.disabled_rounded_border_button)));
            }
            // Only promotionsAvailableLabel's text colour depends on this flag: warningOrange
            // while the promotion-required warning is visible, lightGreyText otherwise.
            if ((dirtyFlags & 0x102012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.promotionRequiredWarningVisible
                    viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisible = viewModelTimesPromotionsDurationStateModel.getPromotionRequiredWarningVisible();
                }
                if (viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisible) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // read viewModel.timesPromotionsDurationStateModel.promotionRequiredWarningVisible ? @color/warningOrange : @color/lightGreyText
                viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisibleColorWarningOrangeColorLightGreyText = getColorFromResource(this.promotionsAvailableLabel, ((viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisible) ? (com.renvirel.resdiaryplus.R.color.warningOrange) : (com.renvirel.resdiaryplus.R.color.lightGreyText)));
            }
            // displayWalkInOptions feeds two update groups. Group 0x100212 is the continue button
            // text and nowTimeslotLabel; group 0x100612 is the promotion-selected image, which
            // also depends on the selected slot through bit 0x400. The outer mask is the wider
            // one, so a change of the selected slot alone still reads this flag.
            if ((dirtyFlags & 0x100612L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions
                    viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions = viewModelTimesPromotionsDurationStateModel.getDisplayWalkInOptions();
                }
                if ((dirtyFlags & 0x100212L) != 0) {
                    if (viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // Bit 0x200000000 is set only when walk-in options are off. It decides below
                // whether the selected slot's standard availability must be read.
                if ((dirtyFlags & 0x100612L) != 0) {
                    if (viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // For example, walk-in on gives the seat_as_walk_in string as the button text and
                // VISIBLE for nowTimeslotLabel. Walk-in off gives
                // booking_process_continue_button_title and GONE.
                if ((dirtyFlags & 0x100212L) != 0) {
                    // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions ? @string/seat_as_walk_in : @string/booking_process_continue_button_title
                    viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsStringSeatAsWalkInStringBookingProcessContinueButtonTitle = this.continueButton.getResources().getString(((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) ? (com.renvirel.resdiaryplus.R.string.seat_as_walk_in) : (com.renvirel.resdiaryplus.R.string.booking_process_continue_button_title)));
                    viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x120012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.promotions
                    viewModelTimesPromotionsDurationStateModelPromotions = viewModelTimesPromotionsDurationStateModel.getPromotions();
                }
                // A null list counts as size 0. The promotions list root is therefore GONE for
                // both a null and an empty list, and VISIBLE from one item up. The list itself,
                // null included, is still passed on unchanged at setPromotions.
                int viewModelTimesPromotionsDurationStateModelPromotionsSize = 0;
                if (viewModelTimesPromotionsDurationStateModelPromotions != null) {
                    // read viewModel.timesPromotionsDurationStateModel.promotions.size()
                    viewModelTimesPromotionsDurationStateModelPromotionsSize = viewModelTimesPromotionsDurationStateModelPromotions.size();
                }
                // read (viewModel.timesPromotionsDurationStateModel.promotions.size()) > (0)
                boolean viewModelTimesPromotionsDurationStateModelPromotionsSizeInt0 = (viewModelTimesPromotionsDurationStateModelPromotionsSize) > (0);
                if (viewModelTimesPromotionsDurationStateModelPromotionsSizeInt0) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                viewModelTimesPromotionsDurationStateModelPromotionsSizeInt0ViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelPromotionsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x100092L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.showNoTimeSlotMessage
                    viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessage = viewModelTimesPromotionsDurationStateModel.getShowNoTimeSlotMessage();
                }
                if (viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessage) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessageViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Both labels of the selected slot cell come from one read. The covers text is
            // requested from the view model even when the slot is null, as long as the view model
            // exists. convertToHHmmDisplay receives the slot's timeSlot, or null when no slot is
            // selected.
            if ((dirtyFlags & 0x100412L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.selectedTimeSlot
                    viewModelTimesPromotionsDurationStateModelSelectedTimeSlot = viewModelTimesPromotionsDurationStateModel.getSelectedTimeSlot();
                }
                if (viewModel != null) {
                    // read viewModel.getCoversOverMaxCoversForTimeSlot(viewModel.timesPromotionsDurationStateModel.selectedTimeSlot)
                    viewModelGetCoversOverMaxCoversForTimeSlot = viewModel.getCoversOverMaxCoversForTimeSlot(viewModelTimesPromotionsDurationStateModelSelectedTimeSlot);
                }
                // read DateExtensionKt.convertToHHmmDisplay(viewModel.timesPromotionsDurationStateModel.selectedTimeSlot.timeSlot)
                dateExtensionKtConvertToHHmmDisplaySelectedTimeSlotTimeSlot = com.renvirel.resdiaryplus.utilities.date.DateExtensionKt.convertToHHmmDisplay(((viewModelTimesPromotionsDurationStateModelSelectedTimeSlot != null) ? (viewModelTimesPromotionsDurationStateModelSelectedTimeSlot.getTimeSlot()) : (null)));
            }
            // Controls currentTimeSlotView visibility: true gives VISIBLE and false gives GONE.
            if ((dirtyFlags & 0x100112L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.showCurrentTimeSlot
                    viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlot = viewModelTimesPromotionsDurationStateModel.getShowCurrentTimeSlot();
                }
                if (viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlot) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
                viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlotViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only text is read here, with no branch. A null state model leaves
            // chosenDurationLabel with null text.
            if ((dirtyFlags & 0x100032L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.selectedDurationString
                    viewModelTimesPromotionsDurationStateModelSelectedDurationString = viewModelTimesPromotionsDurationStateModel.getSelectedDurationString();
                }
            }
            // The details list is handed unchanged to setRecyclerViewProperties and is read only
            // when its own bit, the state model bit or full invalidate is set.
            if ((dirtyFlags & 0x110012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.timeSlotDetails
                    viewModelTimesPromotionsDurationStateModelTimeSlotDetails = viewModelTimesPromotionsDurationStateModel.getTimeSlotDetails();
                }
            }
            // promotionEmptyLabel's visibility follows only this flag from the state model. It is
            // not derived from the promotions size computed above.
            if ((dirtyFlags & 0x180012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.showNoPromotionsLabel
                    viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabel = viewModelTimesPromotionsDurationStateModel.getShowNoPromotionsLabel();
                }
                if (viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabel) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabelViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This single flag is applied to both skeleton frames further down, so they appear and
            // disappear together.
            if ((dirtyFlags & 0x140012L) != 0) {
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.showTimeSlotsLoading
                    viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading = viewModelTimesPromotionsDurationStateModel.getShowTimeSlotsLoading();
                }
                if (viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoadingViewVISIBLEViewGONE = ((viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the standard availability is only read when walk-in options are not displayed
        if ((dirtyFlags & 0x200000000L) != 0) {
                // The selected slot is read again here because this block is outside the earlier
                // 0x100412 block. When both blocks run, the getter is called twice.
                if (viewModelTimesPromotionsDurationStateModel != null) {
                    // read viewModel.timesPromotionsDurationStateModel.selectedTimeSlot
                    viewModelTimesPromotionsDurationStateModelSelectedTimeSlot = viewModelTimesPromotionsDurationStateModel.getSelectedTimeSlot();
                }
                // A null selected slot leaves hasStandardAvailability false. With walk-in options
                // off, that makes the promotion-selected image VISIBLE.
                if (viewModelTimesPromotionsDurationStateModelSelectedTimeSlot != null) {
                    // read viewModel.timesPromotionsDurationStateModel.selectedTimeSlot.hasStandardAvailability
                    viewModelTimesPromotionsDurationStateModelSelectedTimeSlotHasStandardAvailability = viewModelTimesPromotionsDurationStateModelSelectedTimeSlot.getHasStandardAvailability();
                }
        }
        // Examples: with walk-in on, the value is true and the image is GONE whatever the slot is.
        // With walk-in off and a slot that has standard availability, the image is GONE. With
        // walk-in off and a slot without it, or with no slot, the image is VISIBLE.
        if ((dirtyFlags & 0x100612L) != 0) {
                // read viewModel.timesPromotionsDurationStateModel.displayWalkInOptions ? true : viewModel.timesPromotionsDurationStateModel.selectedTimeSlot.hasStandardAvailability
                viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailability = ((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptions) ? (true) : (viewModelTimesPromotionsDurationStateModelSelectedTimeSlotHasStandardAvailability));
                if (viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailability) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
                viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailabilityViewGONEViewVISIBLE = ((viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailability) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

            // Listeners are attached only on a full invalidate. They read mViewModel at tap time,
            // so a later view model swap needs no re-attach.
            this.chosenDurationLabel.setOnClickListener(mCallback79);
            this.continueButton.setOnClickListener(mCallback81);
            this.currentTimeSlotView.setOnClickListener(mCallback80);
            this.minusDurationButton.setOnClickListener(mCallback77);
            this.partialAvailabilityCloseButton.setOnClickListener(mCallback76);
            this.plusDurationButton.setOnClickListener(mCallback78);
        }
        // Mask 0x100032 means bit 0x20 from property id 175, a state-model change or a full
        // invalidate.
        if ((dirtyFlags & 0x100032L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chosenDurationLabel, viewModelTimesPromotionsDurationStateModelSelectedDurationString);
        }
        // Text colour, background and enabled state are written in the same pass from the same
        // boolean, so the three always match one another.
        if ((dirtyFlags & 0x104012L) != 0) {

                this.continueButton.setTextColor(viewModelTimesPromotionsDurationStateModelEnableContinueButtonAndroidColorWhiteColorDisabledButtonTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, viewModelTimesPromotionsDurationStateModelEnableContinueButtonDrawableBlueRoundedBorderButtonDrawableDisabledRoundedBorderButton);
                this.continueButton.setEnabled(viewModelTimesPromotionsDurationStateModelEnableContinueButton);
        }
        // The continue button text and nowTimeslotLabel visibility both follow
        // displayWalkInOptions and change together.
        if ((dirtyFlags & 0x100212L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsStringSeatAsWalkInStringBookingProcessContinueButtonTitle);
                this.nowTimeslotLabel.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100112L) != 0) {

                this.currentTimeSlotView.setVisibility(viewModelTimesPromotionsDurationStateModelShowCurrentTimeSlotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100092L) != 0) {

                this.noTimeSlotContainer.setVisibility(viewModelTimesPromotionsDurationStateModelShowNoTimeSlotMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100052L) != 0) {

                this.overrideWarningLabel.setVisibility(viewModelTimesPromotionsDurationStateModelWarningAppearsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180012L) != 0) {

                this.promotionEmptyLabel.setVisibility(viewModelTimesPromotionsDurationStateModelShowNoPromotionsLabelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120012L) != 0) {

                // The included list's root visibility follows the size check. setPromotions gives
                // that binding the list for its own pass at executeBindingsOn.
                this.promotionRecyclerView.getRoot().setVisibility(viewModelTimesPromotionsDurationStateModelPromotionsSizeInt0ViewVISIBLEViewGONE);
                this.promotionRecyclerView.setPromotions(viewModelTimesPromotionsDurationStateModelPromotions);
        }
        // Mask 0x100010 means only a new view model or a full invalidate passes the view model
        // down. State-model property changes alone do not re-run these calls.
        if ((dirtyFlags & 0x100010L) != 0) {

                this.promotionRecyclerView.setViewModel(viewModel);
                this.promotionSkeletonLoadingFrame.setViewModel(viewModel);
                // setTimeSlots receives the whole view model, not a list. The time slot details
                // list reaches the same recycler view separately through
                // setRecyclerViewProperties.
                com.renvirel.resdiaryplus.BindingAdaptersKt.setTimeSlots(this.timeSlotRecyclerView, viewModel);
                this.timeslotSkeletonLoadingFrame.setViewModel(viewModel);
        }
        // Both skeleton roots use the showTimeSlotsLoading visibility; the promotion skeleton has
        // no flag of its own.
        if ((dirtyFlags & 0x140012L) != 0) {

                this.promotionSkeletonLoadingFrame.getRoot().setVisibility(viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoadingViewVISIBLEViewGONE);
                this.timeslotSkeletonLoadingFrame.getRoot().setVisibility(viewModelTimesPromotionsDurationStateModelShowTimeSlotsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101012L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionsAvailableLabel, viewModelTimesPromotionsDurationStateModelAvailablePromotionsString);
        }
        if ((dirtyFlags & 0x102012L) != 0) {

                this.promotionsAvailableLabel.setTextColor(viewModelTimesPromotionsDurationStateModelPromotionRequiredWarningVisibleColorWarningOrangeColorLightGreyText);
        }
        if ((dirtyFlags & 0x110012L) != 0) {

                com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.timeSlotRecyclerView, viewModelTimesPromotionsDurationStateModelTimeSlotDetails);
        }
        if ((dirtyFlags & 0x108812L) != 0) {

                // Receives the recycler view, the parent layout, the continue button container,
                // the selected item position and the show flag. It re-runs when either the
                // position (0x8000) or the flag (0x800) changes.
                com.renvirel.resdiaryplus.BindingAdaptersKt.setVisibilityConstraintState(this.timeSlotRecyclerView, this.timeAndPromotionParentLayout, this.continueButtonConstraintLayout, viewModelTimesPromotionsDurationStateModelSelectedTimeSlotItemPosition, viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerView);
        }
        if ((dirtyFlags & 0x100812L) != 0) {

                this.timesCellEditTimeslotImage.setVisibility(viewModelTimesPromotionsDurationStateModelShowTimeSlotRecyclerViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100612L) != 0) {

                this.timesCellPromotionSelectedImage.setVisibility(viewModelTimesPromotionsDurationStateModelDisplayWalkInOptionsBooleanTrueHasStandardAvailabilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100412L) != 0) {

                // The covers text comes from getCoversOverMaxCoversForTimeSlot and stays null when
                // the view model is null.
                com.renvirel.resdiaryplus.BindingAdaptersKt.setCoversText(this.timesCellSeatedCoversLabel, viewModelGetCoversOverMaxCoversForTimeSlot);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesCellTimeSlotLabel, dateExtensionKtConvertToHHmmDisplaySelectedTimeSlotTimeSlot);
        }
        // The included bindings run their own pending passes only after this pass has handed them
        // the view model, the promotions and their root visibility. Their pass therefore uses the
        // values set above.
        executeBindingsOn(promotionRecyclerView);
        executeBindingsOn(timeslotSkeletonLoadingFrame);
        executeBindingsOn(promotionSkeletonLoadingFrame);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;



        switch(sourceId) {
            // Source 4 is chosenDurationLabel's listener; tapping the duration text calls
            // durationButtonTapped.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {




                    viewModel.durationButtonTapped();
                }
                break;
            }
            // Source 1 is partialAvailabilityCloseButton, which closes the compact booking
            // process.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeCompactBookingProcess();
                }
                break;
            }
            // Source 2 is minusDurationButton and passes -15 to the shared handler. Source 3
            // passes 15, so the two buttons step the duration by the same amount in opposite
            // directions.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {




                    viewModel.incAndDecDurationButtonTapped(-(15));
                }
                break;
            }
            // Source 5 is currentTimeSlotView's listener.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {




                    viewModel.currentTimeSlotClick();
                }
                break;
            }
            // Source 3 is plusDurationButton, the counterpart of source 2.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {




                    viewModel.incAndDecDurationButtonTapped(15);
                }
                break;
            }
            // Source 6 is continueButton. It reuses the null-check local of source 1; only one
            // case runs per call.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.timesAndPromotionsContinueButtonTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
