/*
 * Keeps the date-and-diners views in step with MainViewModel by recording what changed in a bit
 * mask and then redrawing only the affected views. setMainViewModel sets bits in mDirtyFlags under
 * the object lock and schedules a rebind, and so do change notifications from the model or its
 * diners state model. executeBindings takes and clears the mask, then runs only the blocks whose
 * bits are present. Observation uses two slots: slot 0 for the view model and slot 1 for its
 * diners state model. Slot 1 is re-registered on each pass, so it follows whichever state model
 * the view model currently returns.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class FullBookingProcessDateAndDinersStepBindingImpl extends FullBookingProcessDateAndDinersStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3–7 of the bindings array are found by view id. Indices 0–2 are absent here;
        // they are the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.customer_party_size, 3);
        sViewsWithIds.put(R.id.full_booking_process_number_of_diners_heading, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.bottom_separator, 6);
        sViewsWithIds.put(R.id.full_booking_process_date_step_centre_guideline, 7);
    }

    public FullBookingProcessDateAndDinersStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns 8 slots, one for each index used either by
        // sViewsWithIds or by the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FullBookingProcessDateAndDinersStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observation slots: 0 for the view model and 1 for its diners state
        // model. Bindings are cast in the order the base constructor expects; for example, index 0
        // is the root layout and index 2 the calendar.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CalendarView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.fullBookingDateDinersStepRoot.setTag(null);
        this.fullBookingProcessCalendar.setTag(null);
        this.fullBookingProcessDinersRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no model has been set by then, the adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both 0xf and 0x9, so the next pass
                // re-reads the model and reapplies every adapter. Assigning instead of OR-ing
                // replaces the all-ones start value.
                mDirtyFlags = 0x8L;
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
        // 123 is the variable id this binding answers to. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Moves observation slot 0 to the new model and drops the old one, so the new model's
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that a dirty bit was set, and the base class then schedules a
        // rebind; false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeMainViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel NumberOfDinersStateModel, int fieldId) {
        // fieldId 0 means the whole state model changed and sets 0x2, while id 72 sets 0x4. Both
        // bits fall only in 0xf, so a change with id 72 refreshes the diners list without calling
        // the calendar and party-size adapters again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 72) {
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
            // Copying and clearing the mask under the lock means a change that arrives while the
            // views update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        java.util.List<java.lang.Integer> dinerNumbersJavaUtilList = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel mainViewModelNumberOfDinersStateModel = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.numberOfDinersStateModel
                    mainViewModelNumberOfDinersStateModel = mainViewModel.getNumberOfDinersStateModel();
                }
                // Re-registering on each pass keeps slot 1 on the current state model. Passing
                // null when the view model or state model is missing stops observing the old one.
                updateRegistration(1, mainViewModelNumberOfDinersStateModel);


                if (mainViewModelNumberOfDinersStateModel != null) {
                    // read mainViewModel.numberOfDinersStateModel.dinerNumbers
                    dinerNumbersJavaUtilList = mainViewModelNumberOfDinersStateModel.getDinerNumbers();
                }
        }
        // 0x9 holds only the view-model bit and the full-refresh bit. These two adapters therefore
        // run when the model is set or replaced, or when it reports a change with fieldId 0.
        if ((dirtyFlags & 0x9L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setFullBookingCalendar(this.fullBookingProcessCalendar, mainViewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setPartySizeForFullBookingProcess(this.fullBookingProcessDinersRecyclerView, mainViewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Shares the 0xf mask with the read above, so the list passed is the one just read. It
            // is null when either model is missing.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.fullBookingProcessDinersRecyclerView, dinerNumbersJavaUtilList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
