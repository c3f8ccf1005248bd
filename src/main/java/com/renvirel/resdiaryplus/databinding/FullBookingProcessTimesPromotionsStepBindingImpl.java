/*
 * Binds the times, promotions and duration step of a booking screen to a MainViewModel and its
 * TimesPromotionsDurationStateModel, writing text, colours, backgrounds, visibility and
 * clickability onto the layout's views and sending five kinds of click back to the view model.
 * Change notices from the view model, the state model and three included child bindings arrive
 * through onFieldChange, which sets bits in mDirtyFlags. requestRebind leads to executeBindings,
 * which takes and clears those bits and rewrites only the views whose mask matches. Until
 * setMainViewModel supplies a non-null model, every view gets the defaults that executeBindings
 * computes for a missing state model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.renvirel.resdiaryplus.R;
import app.booking.model.TimeslotAvailability;
import app.booking.model.BookingLimit;
import app.booking.model.TableSelection;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import java.util.List;

/**
 * Also acts as the click-listener target: each OnClickListener built in the constructor carries a
 * source id that _internalCallbackOnClick switches on.
 */
public class FullBookingProcessTimesPromotionsStepBindingImpl extends FullBookingProcessTimesPromotionsStepBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the three included layouts hosted by the root view, so mapBindings can create
     * their child bindings at the matching slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array: slots 0 to 27, covering bound views, includes and
        // id-only views. It must equal the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Index 0 is the root layout. Its includes go to slots 10, 11 and 12, and the three arrays
        // must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"skeleton_reservation_time_layout", "common_promotions_list", "skeleton_reservation_promotion_layout"},
            new int[] {10, 11, 12},
            new int[] {com.renvirel.resdiaryplus.R.layout.skeleton_reservation_time_layout, com.renvirel.resdiaryplus.R.layout.common_promotions_list, com.renvirel.resdiaryplus.R.layout.skeleton_reservation_promotion_layout});
        // Views that have an id but no binding expression are placed at slots 13 to 27, so the
        // superclass constructor can still receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_promotion_label, 13);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.time_label, 14);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_underline_view, 15);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.separator, 16);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.bottom_separator, 17);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_constraint_layout, 18);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_trailing_guideline, 19);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.continue_button_leading_guideline, 20);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_guideline, 21);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.centre_vertical_guideline, 22);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.footer_guideline, 23);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.promotion_top_separator, 24);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.promotion_bottom_separator, 25);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_button_guideline_left, 26);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.duration_button_guideline_right, 27);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The five listeners are final and made once in the constructor. executeBindings attaches them
     * only on a full invalidation (bit 0x20000), because they never change.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view tree once and fills a 28-slot array that the private
     * constructor casts into the typed view fields.
     */
    public FullBookingProcessTimesPromotionsStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FullBookingProcessTimesPromotionsStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observable local field ids, which
        // onFieldChange handles as cases 0 to 4. Each argument's slot index must match where
        // mapBindings put that view.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.renvirel.resdiaryplus.databinding.CommonPromotionsListBinding) bindings[11]
            , (com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBinding) bindings[12]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tags that were used to find the bound views during mapping.
        this.chosenDurationLabel.setTag(null);
        this.continueButton.setTag(null);
        this.fullBookingTimesPromotionsRoot.setTag(null);
        this.minusDurationButton.setTag(null);
        this.plusDurationButton.setTag(null);
        this.promotionEmptyLabel.setTag(null);
        this.promotionLabel.setTag(null);
        // Included layouts are linked as contained bindings rather than having tags cleared, so
        // this binding can invalidate, query and execute them as children.
        setContainedBinding(this.promotionRecyclerView);
        setContainedBinding(this.promotionSkeletonLoadingFrame);
        this.tableButtonLayout.setTag(null);
        this.tableLabel.setTag(null);
        setContainedBinding(this.timeSlotSkeletonLoadingFrame);
        this.timeslotRecyclerView.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000. Every mask tested in executeBindings includes that bit, so the next
     * pass rewrites every view and attaches the click listeners. The included bindings are
     * invalidated too, so they redraw fully as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        timeSlotSkeletonLoadingFrame.invalidateAll();
        promotionRecyclerView.invalidateAll();
        promotionSkeletonLoadingFrame.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own dirty bits under the lock first, then asks each included binding
     * in turn. Any pending change anywhere makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeSlotSkeletonLoadingFrame.hasPendingBindings()) {
            return true;
        }
        if (promotionRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (promotionSkeletonLoadingFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 123, the mainViewModel variable, is accepted. Any other id returns false,
     * so a caller setting variables generically can tell the variable was not used.
     */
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

    /**
     * updateRegistration with local id 2 moves the observation from any earlier view model to this
     * one, so its changes reach onChangeMainViewModel. Bit 0x4 appears in every view mask, so
     * replacing the model forces all derived values to be recomputed.
     */
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        updateRegistration(2, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the three included bindings, so their observations start
     * and stop together with this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSlotSkeletonLoadingFrame.setLifecycleOwner(lifecycleOwner);
        promotionRecyclerView.setLifecycleOwner(lifecycleOwner);
        promotionSkeletonLoadingFrame.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the updateRegistration calls: 0, 1 and 4 are the included bindings, 2
     * is the view model and 3 is the state model. A true return marks the change as handled so
     * that a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeSlotSkeletonLoadingFrame((com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBinding) object, fieldId);
            case 1 :
                return onChangePromotionSkeletonLoadingFrame((com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 3 :
                return onChangeMainViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 4 :
                return onChangePromotionRecyclerView((com.renvirel.resdiaryplus.databinding.CommonPromotionsListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means a general change of the whole observed object, not of one named property.
     */
    private boolean onChangeTimeSlotSkeletonLoadingFrame(com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBinding TimeSlotSkeletonLoadingFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotionSkeletonLoadingFrame(com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBinding PromotionSkeletonLoadingFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each named property of the state model sets its own bit, from 0x20 to 0x10000. fieldId 0
     * sets 0x8, which every view mask contains, so a whole-object change refreshes every view that
     * depends on the state model. Unknown field ids return false, and nothing is rebound.
     */
    private boolean onChangeMainViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel MainViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selectedTimeSlot
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // selectedDurationString
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // availablePromotionsString
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // promotionRequiredWarningVisible
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showNoPromotionsLabel
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // timeSlotSelectedTables
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // timeSlotSelectableText
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // enableContinueButton
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // timeSlotDetails
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // selectedTimeSlotItemPosition
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // showTimeSlotsLoading
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // promotions
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is not in any view mask of executeBindings; such a change only leads to
     * executeBindingsOn for the child at the end of the pass.
     */
    private boolean onChangePromotionRecyclerView(com.renvirel.resdiaryplus.databinding.CommonPromotionsListBinding PromotionRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask of the form full refresh 0x20000, view model 0x4, state model 0x8,
     * plus one property bit. For example, if only showTimeSlotsLoading changed, the dirty bits are
     * 0x8000: 0x8000 & 0x3ffec is non-zero, so the state model is read, and 0x8000 & 0x2800c is
     * non-zero, so both skeleton frames get a new visibility. 0x8000 & 0x2040c is zero, so the
     * table views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        // The defaults below are what the views receive when the view model or state model is
        // null: no text, not clickable, disabled colours and 0 for the scroll position.
        String selectedDurationString = null;
        int timeSlotsLoadingVisibility = 0;
        Drawable continueButtonBackground = null;
        Drawable tableButtonLayoutBackground = null;
        String availablePromotionsString = null;
        int tableLabelTextColor = 0;
        int promotionEmptyLabelVisibility = 0;
        int selectedTimeSlotItemPosition = 0;
        int promotionLabelTextColor = 0;
        boolean rootClickable = false;
        boolean tableButtonLayoutClickable = false;
        int promotionRecyclerViewVisibility = 0;
        List<BookingLimit> promotions = null;
        boolean enableContinueButton = false;
        String timeSlotSelectableText = null;
        int continueButtonTextColor = 0;
        List timeSlotDetails = null;

        // 0x3ffec leaves out only the child-binding bits 0x1, 0x2 and 0x10. Any view-model,
        // state-model or property change, or a full refresh, therefore re-reads the state model.
        if ((dirtyFlags & 0x3ffecL) != 0) {
            TimesPromotionsDurationStateModel timesPromotionsDurationStateModel = null;
            if (mainViewModel != null) {
                // read mainViewModel.timesPromotionsDurationStateModel
                timesPromotionsDurationStateModel = mainViewModel.getTimesPromotionsDurationStateModel();
            }
            // Re-registers local id 3 on each pass, so a view model that now returns a different
            // state model, or null, moves or drops the observation and the property notices keep
            // matching the current object.
            updateRegistration(3, timesPromotionsDurationStateModel);

            if ((dirtyFlags & 0x2040cL) != 0) {
                List<TableSelection> timeSlotSelectedTables = null;
                int timeSlotSelectedTablesSize = 0;
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.timeSlotSelectedTables
                    timeSlotSelectedTables = timesPromotionsDurationStateModel.getTimeSlotSelectedTables();
                }
                // A null list is treated as size 0. For example, null or an empty list gives
                // noTablesSelected true, a non-clickable table button and the darker gray label,
                // while one selected table gives a clickable button and white text.
                if (timeSlotSelectedTables != null) {
                    timeSlotSelectedTablesSize = timeSlotSelectedTables.size();
                }
                // a missing list counts as no tables selected
                boolean noTablesSelected = timeSlotSelectedTablesSize == 0;
                tableButtonLayoutClickable = timeSlotSelectedTablesSize != 0;
                if ((dirtyFlags & 0x2040cL) != 0) {
                    if (noTablesSelected) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The colour is resolved against tableLabel's context when bindings run.
                tableLabelTextColor = noTablesSelected ? getColorFromResource(tableLabel, R.color.tableViewDarkerGray) : getColorFromResource(tableLabel, android.R.color.white);
            }
            if ((dirtyFlags & 0x2020cL) != 0) {
                boolean showNoPromotionsLabel = false;
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.showNoPromotionsLabel
                    showNoPromotionsLabel = timesPromotionsDurationStateModel.getShowNoPromotionsLabel();
                }
                if ((dirtyFlags & 0x2020cL) != 0) {
                    if (showNoPromotionsLabel) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // GONE removes the empty-promotions label from layout, rather than keeping its
                // space.
                promotionEmptyLabelVisibility = showNoPromotionsLabel ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3000cL) != 0) {
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.promotions
                    promotions = timesPromotionsDurationStateModel.getPromotions();
                }
                // A null list counts as 0 promotions. 0 hides the list with INVISIBLE, which keeps
                // its layout space; 1 or more shows it.
                boolean hasPromotions = (promotions != null ? promotions.size() : 0) > 0;
                if ((dirtyFlags & 0x3000cL) != 0) {
                    if (hasPromotions) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                promotionRecyclerViewVisibility = hasPromotions ? View.VISIBLE : View.INVISIBLE;
            }
            // One boolean drives three outputs: the background drawable, the text colour and the
            // enabled state, which are written together at the continue-button block below.
            if ((dirtyFlags & 0x2100cL) != 0) {
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.enableContinueButton
                    enableContinueButton = timesPromotionsDurationStateModel.getEnableContinueButton();
                }
                if ((dirtyFlags & 0x2100cL) != 0) {
                    if (enableContinueButton) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // AppCompatResources is used to load the drawable through the button's own
                // context.
                continueButtonBackground = enableContinueButton ? AppCompatResources.getDrawable(this.continueButton.getContext(), R.drawable.blue_rounded_border_button) : AppCompatResources.getDrawable(this.continueButton.getContext(), R.drawable.disabled_rounded_border_button);
                continueButtonTextColor = enableContinueButton ? getColorFromResource(this.continueButton, android.R.color.white) : getColorFromResource(this.continueButton, R.color.disabledButtonTextColor);
            }
            // The step's root view is clickable only once a time slot is selected, and the same
            // null test picks the table button's border drawable.
            if ((dirtyFlags & 0x2002cL) != 0) {
                TimeslotAvailability selectedTimeSlot = null;
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.selectedTimeSlot
                    selectedTimeSlot = timesPromotionsDurationStateModel.getSelectedTimeSlot();
                }
                boolean noTimeSlotSelected = selectedTimeSlot == null;
                rootClickable = !noTimeSlotSelected;
                if ((dirtyFlags & 0x2002cL) != 0) {
                    if (noTimeSlotSelected) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                tableButtonLayoutBackground = AppCompatResources.getDrawable(this.tableButtonLayout.getContext(), noTimeSlotSelected ? R.drawable.darker_grey_bordered_button : R.drawable.grey_medium_bordered_button);
            }
            // Skipped when the state model is null, so the scroll position stays 0.
            if ((dirtyFlags & 0x2400cL) != 0 && timesPromotionsDurationStateModel != null) {
                // read timesPromotionsDurationStateModel.selectedTimeSlotItemPosition
                selectedTimeSlotItemPosition = timesPromotionsDurationStateModel.getSelectedTimeSlotItemPosition().getIntValue();
            }
            if ((dirtyFlags & 0x2010cL) != 0) {
                boolean promotionRequiredWarningVisible = false;
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.promotionRequiredWarningVisible
                    promotionRequiredWarningVisible = timesPromotionsDurationStateModel.getPromotionRequiredWarningVisible();
                }
                if ((dirtyFlags & 0x2010cL) != 0) {
                    if (promotionRequiredWarningVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // When a promotion is required but the warning is visible, the label turns
                // warningOrange; otherwise it uses the grey icon and text colour.
                promotionLabelTextColor = getColorFromResource(this.promotionLabel, promotionRequiredWarningVisible ? R.color.warningOrange : R.color.grey_icon_or_text);
            }
            // The string is unwrapped with getValue(). It is read only when the state model
            // exists, otherwise the label text becomes null.
            if ((dirtyFlags & 0x2008cL) != 0 && timesPromotionsDurationStateModel != null) {
                // read timesPromotionsDurationStateModel.availablePromotionsString
                availablePromotionsString = timesPromotionsDurationStateModel.getAvailablePromotionsString().getValue();
            }
            if ((dirtyFlags & 0x2200cL) != 0 && timesPromotionsDurationStateModel != null) {
                // read timesPromotionsDurationStateModel.timeSlotDetails
                timeSlotDetails = timesPromotionsDurationStateModel.getTimeSlotDetails();
            }
            // Like the promotions string, the selectable text is unwrapped with getValue() before
            // it is set on tableLabel.
            if ((dirtyFlags & 0x2080cL) != 0 && timesPromotionsDurationStateModel != null) {
                // read timesPromotionsDurationStateModel.timeSlotSelectableText
                timeSlotSelectableText = timesPromotionsDurationStateModel.getTimeSlotSelectableText().getValue();
            }
            if ((dirtyFlags & 0x2004cL) != 0 && timesPromotionsDurationStateModel != null) {
                // read timesPromotionsDurationStateModel.selectedDurationString
                selectedDurationString = timesPromotionsDurationStateModel.getSelectedDurationString();
            }
            // The same boolean later controls both skeleton frames: VISIBLE while time slots load,
            // GONE afterwards.
            if ((dirtyFlags & 0x2800cL) != 0) {
                boolean showTimeSlotsLoading = false;
                if (timesPromotionsDurationStateModel != null) {
                    // read timesPromotionsDurationStateModel.showTimeSlotsLoading
                    showTimeSlotsLoading = timesPromotionsDurationStateModel.getShowTimeSlotsLoading();
                }
                if ((dirtyFlags & 0x2800cL) != 0) {
                    if (showTimeSlotsLoading) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                timeSlotsLoadingVisibility = showTimeSlotsLoading ? View.VISIBLE : View.GONE;
            }
        }
        // Only a full refresh attaches these listeners, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.chosenDurationLabel.setOnClickListener(mCallback10);
            this.continueButton.setOnClickListener(mCallback12);
            this.minusDurationButton.setOnClickListener(mCallback8);
            this.plusDurationButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x2004cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chosenDurationLabel, selectedDurationString);
        }
        // Text colour, background and enabled state are set together, so the button never shows an
        // enabled look while disabled, or the reverse.
        if ((dirtyFlags & 0x2100cL) != 0) {
            this.continueButton.setTextColor(continueButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, continueButtonBackground);
            this.continueButton.setEnabled(enableContinueButton);
        }
        // Both views depend on whether a time slot is selected, so they share the mask that has
        // bit 0x20.
        if ((dirtyFlags & 0x2002cL) != 0) {
            this.fullBookingTimesPromotionsRoot.setClickable(rootClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tableButtonLayout, tableButtonLayoutBackground);
        }
        if ((dirtyFlags & 0x2020cL) != 0) {
            this.promotionEmptyLabel.setVisibility(promotionEmptyLabelVisibility);
        }
        if ((dirtyFlags & 0x2008cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionLabel, availablePromotionsString);
        }
        if ((dirtyFlags & 0x2010cL) != 0) {
            this.promotionLabel.setTextColor(promotionLabelTextColor);
        }
        // The list's root visibility and its data are updated in the same step whenever the
        // promotions list or its owners change.
        if ((dirtyFlags & 0x3000cL) != 0) {
                this.promotionRecyclerView.getRoot().setVisibility(promotionRecyclerViewVisibility);
            this.promotionRecyclerView.setPromotions(promotions);
        }
        // Runs only when the view model itself is replaced or on a full refresh. The three
        // included bindings and the time-slot list helper all receive the same view model.
        if ((dirtyFlags & 0x20004L) != 0) {
            this.promotionRecyclerView.setViewModel(mainViewModel);
            this.promotionSkeletonLoadingFrame.setViewModel(mainViewModel);
            this.timeSlotSkeletonLoadingFrame.setViewModel(mainViewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTimeSlots(this.timeslotRecyclerView, mainViewModel);
        }
        // Both skeleton frames follow showTimeSlotsLoading, so the promotion skeleton shows and
        // hides together with the time-slot skeleton.
        if ((dirtyFlags & 0x2800cL) != 0) {
                this.promotionSkeletonLoadingFrame.getRoot().setVisibility(timeSlotsLoadingVisibility);
                this.timeSlotSkeletonLoadingFrame.getRoot().setVisibility(timeSlotsLoadingVisibility);
        }
        if ((dirtyFlags & 0x2040cL) != 0) {
            // setOnClick attaches the table listener and sets clickability in one call, so the
            // button only responds while at least one table is selected.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tableButtonLayout, mCallback11, tableButtonLayoutClickable);
            this.tableLabel.setTextColor(tableLabelTextColor);
        }
        if ((dirtyFlags & 0x2080cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableLabel, timeSlotSelectableText);
        }
        if ((dirtyFlags & 0x2200cL) != 0) {
            // The time-slot list gets its items from timeSlotDetails; the scroll position is
            // applied after it in this pass.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.timeslotRecyclerView, timeSlotDetails);
        }
        if ((dirtyFlags & 0x2400cL) != 0) {
            // Scrolls the time-slot list to the selected item's position, or to 0 when the state
            // model is null.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setScrolledPosition(this.timeslotRecyclerView, selectedTimeSlotItemPosition);
        }
        // The included bindings run their own pending changes in the same pass, after this binding
        // has passed them the view model.
        executeBindingsOn(timeSlotSkeletonLoadingFrame);
        executeBindingsOn(promotionRecyclerView);
        executeBindingsOn(promotionSkeletonLoadingFrame);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {

                        // The minus button lowers the duration by 15 through the same view-model
                        // method that the plus button uses with +15.
                        mainViewModel.incAndDecDurationButtonTapped(-15);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {

                        // The plus button raises the duration by 15.
                        mainViewModel.incAndDecDurationButtonTapped(15);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // Tapping the chosen-duration label hands the event to the view model without
                    // an argument.
                    mainViewModel.durationButtonTapped();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // Reachable only while tables are selected, since the listener is attached
                    // with clickability tied to the table count.
                    mainViewModel.fullBookingTableSelectClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // The continue button is disabled whenever enableContinueButton is false, so
                    // this branch runs only while it is true.
                    mainViewModel.timesAndPromotionsContinueButtonTapped();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
