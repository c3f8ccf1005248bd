/*
 * Keeps the table-select dialog in step with MainViewModel. It watches the view model and its
 * times, promotions and duration state model, and feeds both the view model and the
 * selected-tables list into the tableSelection RecyclerView through two binding adapters. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Every
 * read and write of mDirtyFlags happens inside synchronized(this), so the snapshot-and-clear
 * cannot interleave with a setter.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class FullBookingProcessTableSelectDialogViewBindingImpl extends FullBookingProcessTableSelectDialogViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, and the constructor casts slots by these
        // same indices, so ids and indices must stay in step. Slots 0 and 1 are not listed here;
        // the root layout and the RecyclerView fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.full_booking_table_select_dialog, 2);
        sViewsWithIds.put(R.id.full_booking_process_close_button, 3);
        sViewsWithIds.put(R.id.table_title, 4);
        sViewsWithIds.put(R.id.join_tables_link_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FullBookingProcessTableSelectDialogViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is tableSelection and 2 to 5 are the id'd views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private FullBookingProcessTableSelectDialogViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the view model, registered in setViewModel, and slot
        // 1 holds its state model, registered in executeBindings; these match the two cases of
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are
        // captured. setRootTag then ties this binding to the root view, so a later bind or
        // getBinding on that view returns it.
        this.mboundView0.setTag(null);
        this.tableSelection.setTag(null);
        setRootTag(root);
        // Starts the first pass with the invalidate-all bit, which overwrites the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside both masks used by
                // executeBindings (0xf and 0x9), so every view is updated on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until executeBindings has consumed the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256: viewModel
        if (256 == variableId) {
            // Any other variable id makes the method return false, which tells the caller this
            // layout has no such variable.
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves slot 0's observer onto the new model and off the previous one; a null model just
        // leaves slot 0 unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. A true return tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTimesPromotionsDurationStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only fieldId 0, meaning any property, marks the view model dirty; notifications
            // about a single property of the view model are ignored here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimesPromotionsDurationStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel ViewModelTimesPromotionsDurationStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            // Field 243 sets 0x4, which the flag mapping lists as timeSlotSelectedTables. Because
            // 0x4 is inside 0xf, the list is re-read on the next pass.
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
            // Snapshotting and zeroing the flags under the lock means that changes arriving during
            // the pass set fresh bits and cause another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.util.List<app.booking.model.TableSelection> viewModelTimesPromotionsDurationStateModelTimeSlotSelectedTables = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.TimesPromotionsDurationStateModel viewModelTimesPromotionsDurationStateModel = null;

        // Any of the four bits re-reads the state model. For example, a change to
        // timeSlotSelectedTables alone (0x4) refreshes the list but skips
        // setTableSelctionRecycler, because 0x4 & 0x9 is 0.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel.timesPromotionsDurationStateModel
                    viewModelTimesPromotionsDurationStateModel = (viewModel != null) ? viewModel.getTimesPromotionsDurationStateModel() : null;
                    // Re-registering slot 1 moves its listener to whichever state model the view
                    // model returns now, or removes it when that is null; this is how later list
                    // changes reach onFieldChange.
                    updateRegistration(1, viewModelTimesPromotionsDurationStateModel);


                    // If the view model or its state model is null, the list stays null and is
                    // passed on as null.
                    if (viewModelTimesPromotionsDurationStateModel != null) {
                        // read viewModel.timesPromotionsDurationStateModel.timeSlotSelectedTables
                        viewModelTimesPromotionsDurationStateModelTimeSlotSelectedTables = viewModelTimesPromotionsDurationStateModel.getTimeSlotSelectedTables();
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for 0x1 (new or changed view model) or 0x8 (invalidate all), so the
            // recycler is set up again only when the view model changes.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setTableSelctionRecycler(this.tableSelection, viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every dirty pass with the current selected-tables list, which may be null.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.tableSelection, viewModelTimesPromotionsDurationStateModelTimeSlotSelectedTables);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.timesPromotionsDurationStateModel
        flag 2 (0x4L): viewModel.timesPromotionsDurationStateModel.timeSlotSelectedTables
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
