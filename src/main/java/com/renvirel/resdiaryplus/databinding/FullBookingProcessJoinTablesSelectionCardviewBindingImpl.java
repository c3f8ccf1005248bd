/*
 * Drives the join-table card from two sources. A table selection model supplies the selected flag
 * for the checkbox and the description for the table label. The main view model's walk-in state
 * model supplies a locked flag that decides whether the checkbox can be clicked. Setters and
 * observer callbacks record what changed as bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose mask matches. Toggling the box flows back through an inverse listener into the selection
 * model, so checkbox and model stay two-way linked.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class FullBookingProcessJoinTablesSelectionCardviewBindingImpl extends FullBookingProcessJoinTablesSelectionCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are placed at slots 3 to 5 of the bindings array;
        // slots 0 to 2 hold the card, checkbox and label, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_separator, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to fullBookingTableSelectionModel.tableSelected
            boolean isChecked = checkbox.isChecked();
            com.renvirel.resdiaryplus.models.bookings.TableSelectionModel selectionModel = mFullBookingTableSelectionModel;
            if (selectionModel != null) {
                selectionModel.getTableSelected().setValue(isChecked);
            }
        }
    };

    public FullBookingProcessJoinTablesSelectionCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped from the layout, one for each view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FullBookingProcessJoinTablesSelectionCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2 for the walk-in state model, the selection model and
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were used to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.checkbox.setTag(null);
        this.joinTableCardView.setTag(null);
        this.tableNumber.setTag(null);
        // Links the root view to this binding, so that a later lookup from the root returns it.
        setRootTag(root);
        // Schedules the first pass. This replaces the all-ones start value of mDirtyFlags with
        // 0x40, which every mask in executeBindings contains, so the first pass sets every view
        // and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it appears in every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone property bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141 reaches setPosition, 101 the selection model setter and 256 the view model setter;
        // any other id returns false, so the caller can tell this layout has no such variable.
        if (141 == variableId) {
            setPosition((Integer) variable);
        }
        else if (101 == variableId) {
            setFullBookingTableSelectionModel((com.renvirel.resdiaryplus.models.bookings.TableSelectionModel) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // Position is stored for getPosition; executeBindings never reads it, and this setter
        // requests no rebind.
        this.mPosition = Position;
    }
    public void setFullBookingTableSelectionModel(@Nullable com.renvirel.resdiaryplus.models.bookings.TableSelectionModel FullBookingTableSelectionModel) {
        // Slot 1 is cleared rather than pointed at the new model; the model's values are re-read
        // whenever bit 0x2 or 0x40 drives a pass.
        updateRegistration(1, (androidx.databinding.Observable) null);
        this.mFullBookingTableSelectionModel = FullBookingTableSelectionModel;
        synchronized(this) {
            // 0x2 is in both 0x62 and 0x42, so the next pass re-reads both the selected flag and
            // the description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Slot 2 now follows the new view model, so a whole-object change notified on it sets 0x4
        // through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0x55, so the lock state is re-read from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; true tells the base class a rebind is needed, and
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWalkInBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeFullBookingTableSelectionModel((com.renvirel.resdiaryplus.models.bookings.TableSelectionModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWalkInBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel ViewModelWalkInBookingProcessStateModel, int fieldId) {
        // Field id 0 means the whole object changed, and 223 is the one property watched here; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullBookingTableSelectionModel(com.renvirel.resdiaryplus.models.bookings.TableSelectionModel FullBookingTableSelectionModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Bits are copied and cleared together under the lock, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fullBookingTableSelectionModelTableSelected = false;
        com.renvirel.resdiaryplus.models.bookings.TableSelectionModel fullBookingTableSelectionModel = mFullBookingTableSelectionModel;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.String fullBookingTableSelectionModelTableDescription = null;
        boolean isViewModelWalkInBookingProcessStateModelTableLocked = false;

        // 0x62 covers a full refresh, a new selection model and property 229.
        if ((dirtyFlags & 0x62L) != 0) {



                if (fullBookingTableSelectionModel != null) {
                    // read fullBookingTableSelectionModel.tableSelected
                    fullBookingTableSelectionModelTableSelected = fullBookingTableSelectionModel.getTableSelected().getValue();
                }
            // The description is re-read only for a full refresh or a new model, not for property
            // 229.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (fullBookingTableSelectionModel != null) {
                        // read fullBookingTableSelectionModel.tableDescription
                        fullBookingTableSelectionModelTableDescription = fullBookingTableSelectionModel.getTableDescription().getValue();
                    }
            }
        }
        // 0x55 covers a full refresh, a new view model and either kind of change on the walk-in
        // state model.
        if ((dirtyFlags & 0x55L) != 0) {



                // read ViewModel.walkInBookingProcessStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel viewModelWalkInBookingProcessStateModel = null;
                if (viewModel != null) {
                    viewModelWalkInBookingProcessStateModel = viewModel.getWalkInBookingProcessStateModel();
                }

                // Re-pointing slot 0 here keeps observation on whichever state model the view
                // model currently returns, and unregisters it when there is none.
                updateRegistration(0, viewModelWalkInBookingProcessStateModel);


                // With no state model, locked stays false, and the negation below makes the
                // checkbox clickable; a locked table reads true and is negated to false.
                if (viewModelWalkInBookingProcessStateModel != null) {
                    // read ViewModel.walkInBookingProcessStateModel.tableLocked
                    isViewModelWalkInBookingProcessStateModelTableLocked = viewModelWalkInBookingProcessStateModel.getTableLocked().getValue();
                }


                // read !ViewModel.walkInBookingProcessStateModel.tableLocked
                isViewModelWalkInBookingProcessStateModelTableLocked = !isViewModelWalkInBookingProcessStateModelTableLocked;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The checked state is set from the model whether or not the box is clickable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, fullBookingTableSelectionModelTableSelected);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            // Receives the negated lock, so the box is clickable only while the table is not
            // locked.
            this.checkbox.setClickable(isViewModelWalkInBookingProcessStateModelTableLocked);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // No plain change listener is passed; the inverse listener alone reports user toggles
            // back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null description, for example when no selection model is set, clears the label
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableNumber, fullBookingTableSelectionModelTableDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.walkInBookingProcessStateModel
        flag 1 (0x2L): fullBookingTableSelectionModel
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): viewModel.walkInBookingProcessStateModel property 223
        flag 5 (0x20L): fullBookingTableSelectionModel property 229
        flag 6 (0x40L): null
    flag mapping end*/
}
