/*
 * Paints one party-size card. The label shows the diner number followed by a singular or plural
 * word. The inner layout turns blue when that number equals the size selected in the view model's
 * number-of-diners state model, and grey otherwise. Setters and observer callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings takes those bits, computes the values and
 * updates only the views whose masks match. While computing, it adds branch bits above 0x10 to its
 * local copy so that only the chosen label string is built.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public class FullBookingProcessPartySizeCardviewBindingImpl extends FullBookingProcessPartySizeCardviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions fill slots 3 to 5; slots 0 to 2 are the card, the
        // inner layout and the label, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.party_size_cardview_separator, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Its background carries the selected or unselected colour.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FullBookingProcessPartySizeCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FullBookingProcessPartySizeCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1 for the number-of-diners state model and the view
        // model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.partySizeCardviewNumberDinersLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, the full-refresh bit that every mask
        // contains, so the first pass sets both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 71 reaches setDinerNumber and 256 reaches setViewModel; any other id returns false.
        if (71 == variableId) {
            setDinerNumber((Integer) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDinerNumber(@Nullable Integer DinerNumber) {
        this.mDinerNumber = DinerNumber;
        synchronized(this) {
            // 0x4 is in both 0x1f and 0x14, so the next pass redoes both the label and the colour
            // comparison.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Slot 1 follows the new view model; its whole-object changes set 0x2, which is in 0x1f
        // but not 0x14, so only the colour is redone.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel ViewModelNumberOfDinersStateModel, int fieldId) {
        // Field id 0 and the watched property 179 both lead to a colour recomputation; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dinerNumber = mDinerNumber;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean dinerNumberGreaterThanOne = false;
        int backgroundColor = 0;
        java.lang.String dinerNumberCovers = null;
        java.lang.String dinerNumberCover = null;
        java.lang.String dinerNumberLabel = null;

        // 0x1f covers every input: the state model, the view model, the diner number, property 179
        // and a full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

            // read DinerNumber
            int viewDataBindingSafeUnboxDinerNumber = ViewDataBinding.safeUnbox(dinerNumber);

            // read ViewModel.numberOfDinersStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel viewModelNumberOfDinersStateModel = null;
            if (viewModel != null) {
                viewModelNumberOfDinersStateModel = viewModel.getNumberOfDinersStateModel();
            }
            // Slot 0 is re-pointed at the current state model on each pass, so swapping that model
            // keeps the colour in sync.
            updateRegistration(0, viewModelNumberOfDinersStateModel);

            // The label branch runs only when the number changed or on a full refresh; for
            // example, 3 > 1 sets 0x100 for the plural word, while 1 or 0 sets 0x80 for the
            // singular.
            if ((dirtyFlags & 0x14L) != 0) {
                // read DinerNumber > 1
                dinerNumberGreaterThanOne = viewDataBindingSafeUnboxDinerNumber > 1;
                if (dinerNumberGreaterThanOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            int numberOfDinersStateModelSelectedNumberOfDiners = 0;
            // With no state model the selected size stays 0, so a card whose number unboxes to 0
            // counts as selected.
            if (viewModelNumberOfDinersStateModel != null) {
                // read ViewModel.numberOfDinersStateModel.selectedNumberOfDiners
                numberOfDinersStateModelSelectedNumberOfDiners = viewModelNumberOfDinersStateModel.getSelectedNumberOfDiners();
            }
            // read ViewModel.numberOfDinersStateModel.selectedNumberOfDiners == DinerNumber
            boolean isSelectedNumberOfDiners = numberOfDinersStateModelSelectedNumberOfDiners == viewDataBindingSafeUnboxDinerNumber;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (isSelectedNumberOfDiners) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read ViewModel.numberOfDinersStateModel.selectedNumberOfDiners == DinerNumber ? @color/rd_selected_blue : @color/grey_brand
            backgroundColor = getColorFromResource(this.mboundView1, isSelectedNumberOfDiners ? R.color.rd_selected_blue : R.color.grey_brand);
        }
        // Only the string for the chosen branch is built; a card number of 3 gives "3 covers".
        if ((dirtyFlags & 0x100L) != 0) {
            dinerNumberCovers = dinerNumber + " covers";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            dinerNumberCover = dinerNumber + " cover";
        }
        // Picks the string built above; a card number of 1 yields "1 cover".
        if ((dirtyFlags & 0x14L) != 0) {
            // read DinerNumber > 1 ? covers : cover
            dinerNumberLabel = dinerNumberGreaterThanOne ? dinerNumberCovers : dinerNumberCover;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The colour int is wrapped as a drawable because the background adapter takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs only when the number changed or on a full refresh, because the label does not
            // depend on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partySizeCardviewNumberDinersLabel, dinerNumberLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.numberOfDinersStateModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): dinerNumber
        flag 3 (0x8L): viewModel.numberOfDinersStateModel property 179
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.numberOfDinersStateModel.selectedNumberOfDiners == DinerNumber is false
        flag 6 (0x40L): viewModel.numberOfDinersStateModel.selectedNumberOfDiners == DinerNumber is true
        flag 7 (0x80L): DinerNumber > 1 is false
        flag 8 (0x100L): DinerNumber > 1 is true
    flag mapping end*/
}
