/*
 * Binds the party-size recycler view to the view model. The view model goes to
 * setPartySizeForEditBookingProcess, and the diner-number list from its number-of-diners state
 * model goes to setRecyclerViewProperties. Slot 1 observes the view model, and slot 0 observes its
 * state model, which executeBindings registers again on every pass. Each change sets a dirty bit
 * and requests a rebind, and executeBindings clears the bits and runs only the adapters they
 * select.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonPartySizeListBindingImpl extends CommonPartySizeListBinding {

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
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The bits mean: 0x1 is the state model object, 0x2 is the view model, 0x4 is state-model
     * property 72 and 0x8 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CommonPartySizeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 maps the root layout to index 0 and the recycler view to index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonPartySizeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is in both the 0xa and 0xf masks, so a full refresh runs both
                // adapters.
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
        // The view model uses slot 1 here, so onFieldChange sends case 1 to onChangeViewModel, and
        // the two must stay in step.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are taken and cleared under the lock so that bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> viewModelNumberOfDinersStateModelDinerNumbers = null;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.NumberOfDinersStateModel viewModelNumberOfDinersStateModel = null;

        // Example: a new view model sets 0x2. Since 0x2 & 0xf and 0x2 & 0xa are both nonzero, the
        // state model is reread and both adapters run.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.numberOfDinersStateModel
                viewModelNumberOfDinersStateModel = (viewModel != null) ? viewModel.getNumberOfDinersStateModel() : null;

                // Registering again follows a state model that was replaced on the view model.
                // Null empties slot 0.
                updateRegistration(0, viewModelNumberOfDinersStateModel);


                if (viewModelNumberOfDinersStateModel != null) {
                    // read viewModel.numberOfDinersStateModel.dinerNumbers
                    viewModelNumberOfDinersStateModelDinerNumbers = viewModelNumberOfDinersStateModel.getDinerNumbers();
                }
        }
        // The 0xa mask is the view model or a full refresh, so a change of state model or diner
        // numbers alone skips this adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.setPartySizeForEditBookingProcess(this.recyclerView, viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list passed is null whenever the view model or its state model is null.
            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.recyclerView, viewModelNumberOfDinersStateModelDinerNumbers);
        }
    }
}
