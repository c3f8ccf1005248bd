/*
 * Binds one party-size card. The card shows a cover count label for its own dinerNumber and turns
 * blue when that number equals the view model's selected diner count, grey otherwise. It passes to
 * an error label whether the number exceeds the table capacity, and reports taps to the view
 * model. Setters and observed-field changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and recomputes just the outputs whose inputs
 * changed. The view model is watched in listener slot 1 and its NumberOfDinersStateModel in slot
 * 0.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel;

public class CompactReservationPartySizeCardviewBindingImpl extends CompactReservationPartySizeCardviewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to their slots 3 to 5 in the
        // bindings array; slots 0 to 2 hold the root card, the number label and the error label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.party_size_cardview_separator, 3);
        sViewsWithIds.put(R.id.party_size_cardview_left_guideline, 4);
        sViewsWithIds.put(R.id.party_size_cardview_right_guideline, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public CompactReservationPartySizeCardviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill a six-slot array, indexed as in sViewsWithIds and the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompactReservationPartySizeCardviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots used with updateRegistration: 0 for the
        // state model, 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The bound views get their tags reset to null once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.partySizeCardviewErrorLabel.setTag(null);
        this.partySizeCardviewNumberDinersLabel.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 routes card taps back to _internalCallbackOnClick.
        mCallback107 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x20 and
        // the first pass binds every output, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation recomputes
                // every output.
                mDirtyFlags = 0x20L;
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
        // 71 selects dinerNumber and 256 selects viewModel; any other id returns false to report
        // that it was not handled.
        if (71 == variableId) {
            setDinerNumber((java.lang.Integer) variable);
        } else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDinerNumber(@Nullable java.lang.Integer DinerNumber) {
        // Bit 0x4 feeds the label text (mask 0x24), the background (0x2f) and the capacity check
        // (0x37).
        this.mDinerNumber = DinerNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves listener slot 1 to the new view model before storing it, so changes of the
        // previous one stop arriving here.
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
        // localFieldId is the slot given to updateRegistration; the return value tells whether the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfDinersStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfDinersStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel ViewModelNumberOfDinersStateModel, int fieldId) {
        // Field id 0 means the whole state model changed and sets 0x1. Ids 179 and 221 set 0x8 and
        // 0x10, which reach only the background and only the capacity check respectively, since
        // mask 0x2f omits 0x10 and 0x37 omits 0x8.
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
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Flags are snapshotted and cleared under the lock, so changes that arrive while binding
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dinerNumber = mDinerNumber;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean dinerNumberGreaterThanOne = false;
        boolean dinerNumberGreaterThanTableCapacity = false;
        int colorRdSelectedBlueColorSlidingPanelGrey = 0;
        java.lang.String dinerNumberStringConcatCover = null;
        java.lang.String dinerNumberStringConcatCovers = null;
        java.lang.String numberDinersLabelText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // safeUnbox turns a null dinerNumber into 0 for the comparisons below.
            int dinerNumberBoxingSafeUnbox = ViewDataBinding.safeUnbox(dinerNumber);
            NumberOfDinersStateModel viewModelNumberOfDinersStateModel = null;
            if (viewModel != null) {
                viewModelNumberOfDinersStateModel = viewModel.getNumberOfDinersStateModel();
            }
            // Re-registers slot 0 on each pass through this block, so switching view models also
            // switches which state model is observed.
            updateRegistration(0, viewModelNumberOfDinersStateModel);

            // Bits 0x100 and 0x200 live only in this local copy and choose which of the two
            // strings gets built below.
            if ((dirtyFlags & 0x24L) != 0) {
                dinerNumberGreaterThanOne = dinerNumberBoxingSafeUnbox > 1;
                if (dinerNumberGreaterThanOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2fL) != 0) {
                // Without a state model the selected count falls back to 0.
                int selectedNumberOfDiners = viewModelNumberOfDinersStateModel != null
                        ? viewModelNumberOfDinersStateModel.getSelectedNumberOfDiners() : 0;
                // Example: this card holds 4 and the state model has 4 selected, so the card gets
                // rd_selected_blue; with 3 selected it gets slidingPanelGrey.
                boolean dinerNumberSelected = selectedNumberOfDiners == dinerNumberBoxingSafeUnbox;
                if (dinerNumberSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                colorRdSelectedBlueColorSlidingPanelGrey = getColorFromResource(mboundView0, dinerNumberSelected ? R.color.rd_selected_blue : R.color.slidingPanelGrey);
            }
            if ((dirtyFlags & 0x37L) != 0) {
                // Example: capacity 6 and dinerNumber 8 give true. With no state model the
                // capacity is 0, so any dinerNumber of 1 or more gives true.
                int tableCapacity = viewModelNumberOfDinersStateModel != null
                        ? viewModelNumberOfDinersStateModel.getTableCapacity().getIntValue() : 0;
                dinerNumberGreaterThanTableCapacity = dinerNumberBoxingSafeUnbox > tableCapacity;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: dinerNumber 1 gives "1 cover" and 0 gives "0 cover", while 3 takes the
            // 0x200 branch and gives "3 covers".
            dinerNumberStringConcatCover = dinerNumber + " cover";
        }
        if ((dirtyFlags & 0x200L) != 0) {
            dinerNumberStringConcatCovers = dinerNumber + " covers";
        }
        if ((dirtyFlags & 0x24L) != 0) {
            numberDinersLabelText = dinerNumberGreaterThanOne ? dinerNumberStringConcatCovers : dinerNumberStringConcatCover;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full invalidation, since the listener object never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorRdSelectedBlueColorSlidingPanelGrey));
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The capacity comparison is handed to setVisibilityCheck together with the error
            // label.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setVisibilityCheck(this.partySizeCardviewErrorLabel, dinerNumberGreaterThanTableCapacity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partySizeCardviewNumberDinersLabel, numberDinersLabelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer dinerNumber = mDinerNumber;
        boolean viewModelJavaLangObjectNull = false;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;

        // With no view model a tap does nothing; otherwise the card's own dinerNumber, possibly
        // null, is reported.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.numberOfDinersSelected(dinerNumber);
        }
    }
    /**
     * Bits: 0x1 state model replaced, 0x2 view model, 0x4 dinerNumber, 0x8 and 0x10 the state
     * model's fields 179 and 221, 0x20 full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
