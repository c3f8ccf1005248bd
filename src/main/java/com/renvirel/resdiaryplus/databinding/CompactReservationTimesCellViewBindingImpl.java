/*
 * Turns the cell's inputs and the view model's observable state into view updates. Setters and
 * change callbacks from the watched view model and its three state models set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The cell background is compared either with the
 * booked slot of an edit in progress or with the selected slot in the times/promotions state; the
 * table plan's editBookingOpened flag chooses between them. A click on the root view passes the
 * current slot and position to the view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.R;

public class CompactReservationTimesCellViewBindingImpl extends CompactReservationTimesCellViewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 5, 6 and 7 of the bindings array to the id-bearing views that take no bound
     * values (the guidelines and the divider), so mapBindings can still find them. A null
     * sIncludes means the layout includes no nested bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.times_cell_right_guideline, 5);
        sViewsWithIds.put(R.id.times_cell_left_guideline, 6);
        sViewsWithIds.put(R.id.times_cell_divider, 7);
    }
    /**
     * A single click listener is created once and attached to the root during the first full
     * rebind. The 1 passed to it returns as sourceId in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags:
    // 0x1 timesPromotionsDurationStateModel, 0x2 editBookingStateModel, 0x4 tablePlanStateModel,
    // 0x8 viewModel, 0x10 currentTimeSlot, 0x20 position, 0x40 timeSlot,
    // 0x100 timesPromotionsDurationStateModel field, 0x200 editBookingStateModel field, 0x400 invalidate all,
    // 0x800 / 0x1000 editBookingOpened false / true, 0x2000 / 0x4000 currentTimeSlot false / true
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompactReservationTimesCellViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array with the layout's views. Slot 0 is the root, 1 to
        // 4 are the bound views, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompactReservationTimesCellViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watch slots are reserved. updateRegistration uses 0 for the times/promotions state,
        // 1 for the edit-booking state, 2 for the table plan state and 3 for the view model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags left on the mapped views. setRootTag then marks the root so a
        // later bind() call on it can find this binding.
        this.mboundView0.setTag(null);
        this.nowTimeslotLabel.setTag(null);
        this.timesCellPromotionRequiredImage.setTag(null);
        this.timesCellSeatedCoversLabel.setTag(null);
        this.timesCellTimeSlotLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set every view, the click listener included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not an OR. 0x400 is part of every mask in executeBindings, so
                // no other pending bit is needed once a full invalidation is queued.
                mDirtyFlags = 0x400L;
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
        // Dispatches the library's numeric variable IDs to the typed setters. It returns false for
        // an ID this layout does not declare, so callers can tell the variable was not applied.
        if (60 == variableId) {
            setCurrentTimeSlot((java.lang.Boolean) variable);
        }
        else if (141 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (236 == variableId) {
            setTimeSlot((app.booking.model.TimeslotAvailability) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else if (47 == variableId) {
            setCheckedTimeSlot((app.booking.model.TimeslotAvailability) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit under the lock, notifies and requests a rebind.
     * For example, setTimeSlot sets 0x40, which matches masks 0x450, 0x74f, 0x448 and 0x440 in
     * executeBindings. That refreshes the promotion icon, the background, the covers text and the
     * time label.
     */
    public void setCurrentTimeSlot(@Nullable java.lang.Boolean CurrentTimeSlot) {
        this.mCurrentTimeSlot = CurrentTimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setTimeSlot(@Nullable app.booking.model.TimeslotAvailability TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Drops the listener on any previously set view model and listens to the new one, so its
        // changes arrive in onFieldChange as slot 3. A null argument only unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setCheckedTimeSlot(@Nullable app.booking.model.TimeslotAvailability CheckedTimeSlot) {
        this.mCheckedTimeSlot = CheckedTimeSlot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the watch slot the change came from. Returning true tells the base class
        // that a rebind is needed; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelEditBookingStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel) object, fieldId);
            case 2 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        // A fieldId of 0 means the whole object changed (bit 0x1). 185 is the single tracked
        // property of this state (bit 0x100). Any other property change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditBookingStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel ViewModelEditBookingStateModel, int fieldId) {
        // The edit-booking state follows the same pattern: 0 marks the whole object (0x2), and
        // only property 10 is tracked further (0x200).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        // Only whole-object changes of the table plan state trigger a rebind. The
        // editBookingOpened value is read fresh on each pass through the 0x74f block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // then sets new bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean currentTimeSlot = mCurrentTimeSlot;
        java.lang.Integer position = mPosition;
        app.booking.model.TimeslotAvailability timeSlot = mTimeSlot;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String timeSlotTimeSlotConvertToHHmmDisplay = null;
        boolean currentTimeSlotBoolean = false;
        boolean viewModelGetTablePlanStateModelEditBookingOpened = false;
        boolean currentTimeSlotBooleanTrueTimeSlotHasStandardAvailability = false;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;
        java.lang.String viewModelGetCoversOverMaxCoversForTimeSlotTimeSlot = null;
        boolean timeSlotHasStandardAvailability = false;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.EditBookingStateModel viewModelEditBookingStateModel = null;
        app.booking.model.TimeslotAvailability viewModelEditBookingStateModelBookedTimeSlot = null;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        app.booking.model.TimeslotAvailability selectedTimeSlot = null;
        app.booking.model.TimeslotAvailability checkedBackgroundTimeSlot = null;

        // 0x450 is full invalidation, timeSlot or currentTimeSlot. safeUnbox turns a null flag
        // into false.
        if ((dirtyFlags & 0x450L) != 0) {

                    // read currentTimeSlot
                    currentTimeSlotBoolean = androidx.databinding.ViewDataBinding.safeUnbox(currentTimeSlot);
            // Records the chosen arm as a local bit. The slot's standard availability is read only
            // on the false arm (0x2000).
            if((dirtyFlags & 0x450L) != 0) {
                if(currentTimeSlotBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // 0x74f is the sum of 0x400, 0x200, 0x100, 0x40, 0x8, 0x4, 0x2 and 0x1. Any change to the
        // slot, the view model or one of its state models recomputes the background inputs.
        if ((dirtyFlags & 0x74fL) != 0) {

                if ((dirtyFlags & 0x440L) != 0) {
                    // read timeSlot.getTimeSlot().convertToHHmmDisplay()
                    timeSlotTimeSlotConvertToHHmmDisplay = com.renvirel.resdiaryplus.utilities.date.DateExtensionKt.convertToHHmmDisplay(timeSlot != null ? timeSlot.getTimeSlot() : null);
                }
                if ((dirtyFlags & 0x448L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCoversOverMaxCoversForTimeSlot(timeSlot)
                        viewModelGetCoversOverMaxCoversForTimeSlotTimeSlot = viewModel.getCoversOverMaxCoversForTimeSlot(timeSlot);
                    }
                }

                    if (viewModel != null) {
                        // read viewModel.tablePlanStateModel
                        viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                    }

                    // Re-registers slot 2 on every pass through this block, so the watched table
                    // plan state follows whatever the view model currently returns. A null view
                    // model passes null here.
                    updateRegistration(2, viewModelTablePlanStateModel);

                    if (viewModelTablePlanStateModel != null) {
                        // read viewModel.tablePlanStateModel.editBookingOpened
                        viewModelGetTablePlanStateModelEditBookingOpened = viewModelTablePlanStateModel.getEditBookingOpened();
                    }
            // Sets 0x1000 when an edit booking is open and 0x800 otherwise. Only that arm's state
            // model is then read below.
            if((dirtyFlags & 0x74fL) != 0) {
                if(viewModelGetTablePlanStateModelEditBookingOpened) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Skipped when the cell is the current slot, because availability then does not affect the
        // icon.
        if ((dirtyFlags & 0x2000L) != 0) {

                    if (timeSlot != null) {
                        // read timeSlot.getHasStandardAvailability()
                        timeSlotHasStandardAvailability = timeSlot.getHasStandardAvailability();
                    }
        }
        // The times/promotions state is read and re-registered only when no edit booking is open.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel
                        viewModelTimesPromotionsDurationStateModel = viewModel.getTimesPromotionsDurationStateModel();
                    }

                    updateRegistration(0, viewModelTimesPromotionsDurationStateModel);

                    if (viewModelTimesPromotionsDurationStateModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel.selectedTimeSlot
                        selectedTimeSlot = viewModelTimesPromotionsDurationStateModel.getSelectedTimeSlot();
                    }
        }
        // The edit-booking state is read and re-registered only when an edit booking is open.
        if ((dirtyFlags & 0x1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editBookingStateModel
                        viewModelEditBookingStateModel = viewModel.getEditBookingStateModel();
                    }

                    updateRegistration(1, viewModelEditBookingStateModel);

                    if (viewModelEditBookingStateModel != null) {
                        // read viewModel.editBookingStateModel.bookedTimeSlot
                        viewModelEditBookingStateModelBookedTimeSlot = viewModelEditBookingStateModel.getBookedTimeSlot().getValue();
                    }
        }

        // With editBookingOpened true, the background compares timeSlot with the booked slot;
        // otherwise it uses the selected slot. With a null view model the flag stays false and
        // selectedTimeSlot stays null, so the comparison is against null.
        if ((dirtyFlags & 0x74fL) != 0) {
                // read editBookingOpened ? bookedTimeSlot : selectedTimeSlot
                checkedBackgroundTimeSlot = ((viewModelGetTablePlanStateModelEditBookingOpened) ? (viewModelEditBookingStateModelBookedTimeSlot) : (selectedTimeSlot));
        }
        // When currentTimeSlot is true the result is true whatever the availability. When false it
        // is the slot's standard availability, and a null slot gives false.
        if ((dirtyFlags & 0x450L) != 0) {
                // read currentTimeSlot ? true : timeSlot.getHasStandardAvailability()
                currentTimeSlotBooleanTrueTimeSlotHasStandardAvailability = ((currentTimeSlotBoolean) ? (true) : (timeSlotHasStandardAvailability));
        }

        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x74fL) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setBackgroundChange(this.mboundView0, timeSlot, checkedBackgroundTimeSlot);
        }
        // Runs for currentTimeSlot changes or a full pass. It shows or hides the "now" label from
        // the unboxed flag.
        if ((dirtyFlags & 0x410L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setVisibilityCheck(this.nowTimeslotLabel, currentTimeSlotBoolean);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setInvertedVisibilityCheck(this.timesCellPromotionRequiredImage, currentTimeSlotBooleanTrueTimeSlotHasStandardAvailability);
        }
        // Runs when timeSlot or the view model changes. A null view model passes null covers text
        // to the adapter.
        if ((dirtyFlags & 0x448L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setCoversText(this.timesCellSeatedCoversLabel, viewModelGetCoversOverMaxCoversForTimeSlotTimeSlot);
        }
        // Runs for a timeSlot change or a full pass. A null slot passes null to the HH:mm
        // conversion.
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesCellTimeSlotLabel, timeSlotTimeSlotConvertToHHmmDisplay);
        }
    }

    /**
     * Reads the fields at click time, not the values from the last binding pass. sourceId is not
     * checked because this cell has only one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // timeSlot
        app.booking.model.TimeslotAvailability timeSlot = mTimeSlot;
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is ignored while no view model is set. A null timeSlot or position is passed
        // through unchanged.
        if (viewModelJavaLangObjectNull) {


            viewModel.timeSlotSelected(timeSlot, position);
        }
    }
}
