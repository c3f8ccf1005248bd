/*
 * Binds one row of a cancellation-reason list. The radio button is checked when the row's reason
 * id equals the reason id held by the view model's cancel-booking state model, and the title shows
 * the reason's description. Tapping the row writes the reason id into that state model. The
 * setters and the observed-property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. Slot 0 observes the view model, and slot 1 observes its state model, which is
 * registered again on every pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason;

public class CancellationReasonsListCellBindingImpl extends CancellationReasonsListCellBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * The bits mean: 0x1 is the view model, 0x2 is the state model object, 0x4 is the reason, 0x8
     * is state-model property 46 and 0x10 is a full refresh. Starting at -1 makes
     * hasPendingBindings report true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public CancellationReasonsListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 makes mapBindings collect the root layout, the radio button and the title
        // into indexes 0, 1 and 2, which the private constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CancellationReasonsListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for the view model and 1 for its
        // cancel-booking state model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after the views have been located, so the binding keeps only its own
        // root tag.
        this.cancellationReasonRadioButton.setTag(null);
        this.cancellationReasonTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit falls inside both the 0x1f and 0x14 masks and is the only bit that
                // reattaches the click listener, so a full refresh updates every view.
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
        // The ids 45 and 256 map to the two variables; any other id returns false and the caller
        // learns the variable does not belong to this layout.
        if (45 == variableId) {
            setCancellationReason((CancellationReason) variable);
        }
        else if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancellationReason(@Nullable CancellationReason CancellationReason) {
        this.mCancellationReason = CancellationReason;
        synchronized(this) {
            // The 0x4 bit alone hits both the 0x1f mask and the 0x14 mask, so the checked state
            // and the title are recomputed, but the listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Observing the view model in slot 0 routes its change notifications to onFieldChange, and
        // it replaces whatever was registered in that slot before.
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
        // localFieldId is the slot number given to updateRegistration, so case 0 is the view model
        // and case 1 is the state model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCancelBookingStateModel((com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties changed, so the whole view model is treated as
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelBookingStateModel(com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel ViewModelCancelBookingStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cancellationReasonDescription = null;
        com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason cancellationReason = mCancellationReason;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean cancellationReasonMatching = false;
        long cancellationReasonId = 0;
        java.lang.Long viewModelCancelBookingStateModelCancellationReasonId = null;
        com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel viewModelCancelBookingStateModel = null;

        // Example: with reason id 7 and a stored id of 7, the button is checked. If the stored id
        // is null, safeUnbox yields 0, and 0 != 7 leaves it unchecked.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read cancellationReason.id
                cancellationReasonId = ((cancellationReason) != null) ? cancellationReason.getId() : 0;


                // read viewModel.cancelBookingStateModel
                viewModelCancelBookingStateModel = (viewModel != null) ? viewModel.getCancelBookingStateModel() : null;

                // Registering again on every pass follows a state model that was swapped on the
                // view model, and a null value empties slot 1.
                updateRegistration(1, viewModelCancelBookingStateModel);


                if (viewModelCancelBookingStateModel != null) {
                    // read viewModel.cancelBookingStateModel.cancellationReasonId
                    viewModelCancelBookingStateModelCancellationReasonId = viewModelCancelBookingStateModel.getCancellationReasonId();
                }


                // read safeUnbox(viewModel.cancelBookingStateModel.cancellationReasonId)
                cancellationReasonMatching = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancelBookingStateModelCancellationReasonId) == cancellationReasonId;
        }
        // The description is read only when the reason changed or on a full refresh. A null reason
        // leaves the text null.
        if ((dirtyFlags & 0x14L) != 0) {

            if (cancellationReason != null) {
                // read cancellationReason.description
                cancellationReasonDescription = cancellationReason.getDescription();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cancellationReasonRadioButton, cancellationReasonMatching);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellationReasonTitle, cancellationReasonDescription);
        }
        // The listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason cancellationReason = mCancellationReason;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel viewModelCancelBookingStateModel = viewModel.getCancelBookingStateModel();

            // If the state model or the reason is null, the tap does nothing.
            if (viewModelCancelBookingStateModel != null && cancellationReason != null) {
                viewModelCancelBookingStateModel.setCancellationReasonId(cancellationReason.getId());
            }
        }
    }
}
