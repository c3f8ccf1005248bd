package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.generated.callback.OnClickListener;

/**
 * Binds MainViewModel state to the cancellation reasons panel. Each bit of mDirtyFlags marks one
 * changed source: 0x1 customer, 0x2 table plan state model, 0x4 restaurant model, 0x8 view model,
 * 0x10 cancel booking state model, 0x20, 0x40 and 0x80 single properties of those models, and
 * 0x100 a full rebind.
 */
public class CancellationReasonsListBindingImpl extends CancellationReasonsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header and title carry no binding expression, so they are found by id and put in slots 8
        // and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancellation_reasons_header, 8);
        sViewsWithIds.put(R.id.cancellation_reasons_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public CancellationReasonsListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the views array: the root at 0, the bound views at 1 to 7, and the
        // id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CancellationReasonsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots, matching local field ids 0 to 4 as used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags the layout used to mark bound views.
        this.button.setTag(null);
        this.cancellationReasonsCloseButton.setTag(null);
        this.cancellationReasonsConfirmView.setTag(null);
        this.cancellationReasonsCustomerNotificationSwitch.setTag(null);
        this.cancellationReasonsCustomerNotificationTitle.setTag(null);
        this.cancellationReasonsCustomerNotificationView.setTag(null);
        this.cancellationReasonsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns it instead of
        // mapping the views again.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        // The source ids route clicks in _internalCallbackOnClick: 1 is the close button and 2 is
        // the confirm button.
        mCallback93 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x100 is part of every mask in executeBindings, so
                // every view is rebound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. This includes a bit from a change that
            // arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 256 is the generated binding id of the viewModel variable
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

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves the listener in slot 3 from the previous model to this one. With null it only
        // detaches.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own viewModel property see the swap.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    // field ids are the generated binding ids; 0 means that all properties changed
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. False means the change does not
        // touch these views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTablePlanStateModelSelectedBookingItemCustomer((app.model.booking.Customer2) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
            case 2 :
                return onChangeViewModelTablePlanRestaurantModel((com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelCancelBookingStateModel((com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanStateModelSelectedBookingItemCustomer(app.model.booking.Customer2 ViewModelTablePlanStateModelSelectedBookingItemCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 170) {
            // Only the customer visibility block reads this property, so bit 0x20 appears only in
            // mask 0x12b.
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanRestaurantModel(com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel ViewModelTablePlanRestaurantModel, int fieldId) {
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
        else if (fieldId == 226) {
            // Reuses the restaurant model bit, so the restaurant model is fetched again and its
            // listener in slot 2 is moved.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelBookingStateModel(com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel ViewModelCancelBookingStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                // Bit 0x40 feeds only the switch's checked state (mask 0x158).
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Bit 0x80 feeds only the reason-id visibility (mask 0x198).
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change during this pass sets new bits and
        // schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long cancellationReasonId = null;
        com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel viewModelCancelBookingStateModel = null;
        app.model.booking.Customer2 viewModelTablePlanStateModelSelectedBookingItemCustomer = null;
        app.model.booking.Booking viewModelTablePlanStateModelSelectedBookingItem = null;
        int viewModelTablePlanStateModelSelectedBookingItemCustomerId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTablePlanStateModelSelectedBookingItemCustomerId = 0;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCancelBookingStateModelToggleShouldNotifyUser = null;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel viewModelTablePlanRestaurantModel = null;
        boolean viewModelCancelBookingStateModelShouldNotifyUser = false;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean integerEquals = false;
        int viewModelTablePlanStateModelSelectedBookingItemCustomerIdViewVISIBLEViewGONE = 0;
        int viewModelCancelBookingStateModelCancellationReasonIdViewVISIBLEViewGONE = 0;
        java.util.List<com.renvirel.resdiaryplus.contracts.model.ICancellationReason> viewModelTablePlanRestaurantModelCancellationReasons = null;

        // 0x1ff covers the nine source bits. Bits 0x200 to 0x1000 are only ever set on the local
        // copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a customer change sets 0x1. Since 0x1 & 0x12b is nonzero, the whole chain
            // from the view model down is read again.
            if ((dirtyFlags & 0x12bL) != 0) {

                    // read viewModel.tablePlanStateModel
                    viewModelTablePlanStateModel = ((viewModel != null) ? viewModel.getTablePlanStateModel() : null);
                    updateRegistration(1, viewModelTablePlanStateModel);


                    // Any null link leaves the id at 0. So a missing state model, selected booking
                    // or customer hides the notification controls, just as an id of 0 does.
                    if (viewModelTablePlanStateModel != null) {
                        // read viewModel.tablePlanStateModel.selectedBookingItem
                        viewModelTablePlanStateModelSelectedBookingItem = viewModelTablePlanStateModel.getSelectedBookingItem().getValue();
                    }


                    if (viewModelTablePlanStateModelSelectedBookingItem != null) {
                        // read viewModel.tablePlanStateModel.selectedBookingItem.customer
                        viewModelTablePlanStateModelSelectedBookingItemCustomer = viewModelTablePlanStateModelSelectedBookingItem.getCustomer();
                    }
                    // Registered even when null, so the listener on a previous customer is
                    // dropped.
                    updateRegistration(0, viewModelTablePlanStateModelSelectedBookingItemCustomer);


                    if (viewModelTablePlanStateModelSelectedBookingItemCustomer != null) {
                        // read viewModel.tablePlanStateModel.selectedBookingItem.customer.id
                        viewModelTablePlanStateModelSelectedBookingItemCustomerId = viewModelTablePlanStateModelSelectedBookingItemCustomer.getId();
                    }


                    // read safeUnbox(viewModel.tablePlanStateModel.selectedBookingItem.customer.id)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTablePlanStateModelSelectedBookingItemCustomerId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTablePlanStateModelSelectedBookingItemCustomerId);
                    // read safeUnbox(viewModel.tablePlanStateModel.selectedBookingItem.customer.id) == 0
                    integerEquals = (androidxDatabindingViewDataBindingSafeUnboxViewModelTablePlanStateModelSelectedBookingItemCustomerId) == (0);
                if((dirtyFlags & 0x12bL) != 0) {
                    if(integerEquals) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read safeUnbox(viewModel.tablePlanStateModel.selectedBookingItem.customer.id) == 0 ? View.GONE : View.VISIBLE
                    viewModelTablePlanStateModelSelectedBookingItemCustomerIdViewVISIBLEViewGONE = ((integerEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Runs on a full rebind, a new view model, a restaurant model change, or viewModel
            // property 226 changing.
            if ((dirtyFlags & 0x10cL) != 0) {

                    // read viewModel.tablePlanRestaurantModel
                    viewModelTablePlanRestaurantModel = ((viewModel != null) ? viewModel.getTablePlanRestaurantModel() : null);
                    updateRegistration(2, viewModelTablePlanRestaurantModel);


                    if (viewModelTablePlanRestaurantModel != null) {
                        // read viewModel.tablePlanRestaurantModel.cancellationReasons
                        viewModelTablePlanRestaurantModelCancellationReasons = viewModelTablePlanRestaurantModel.getCancellationReasons();
                    }
            }

            // 0x1d8 is the union of the three masks below. The state model is fetched once and
            // shared by all three.
            if ((dirtyFlags & 0x1d8L) != 0) {

                    // read viewModel.cancelBookingStateModel
                    viewModelCancelBookingStateModel = ((viewModel != null) ? viewModel.getCancelBookingStateModel() : null);
                    updateRegistration(4, viewModelCancelBookingStateModel);


                    // The toggle callback depends only on which state model is present, not on its
                    // properties.
                    if ((dirtyFlags & 0x118L) != 0) {

                            if (viewModelCancelBookingStateModel != null) {
                                // read viewModel.cancelBookingStateModel.toggleShouldNotifyUser
                                final com.renvirel.resdiaryplus.models.stateModels.CancelBookingStateModel cancelBookingStateModel = viewModelCancelBookingStateModel;
                                viewModelCancelBookingStateModelToggleShouldNotifyUser = () -> { cancelBookingStateModel.toggleShouldNotifyUser(); return kotlin.Unit.INSTANCE; };
                            }
                    }
                    if ((dirtyFlags & 0x158L) != 0) {

                            if (viewModelCancelBookingStateModel != null) {
                                // read viewModel.cancelBookingStateModel.shouldNotifyUser
                                viewModelCancelBookingStateModelShouldNotifyUser = viewModelCancelBookingStateModel.getShouldNotifyUser().getValue();
                            }
                    }

                    // A null reason id hides button and cancellationReasonsConfirmView. A missing
                    // view model or state model does the same.
                    if ((dirtyFlags & 0x198L) != 0) {

                            if (viewModelCancelBookingStateModel != null) {
                                // read viewModel.cancelBookingStateModel.cancellationReasonId
                                cancellationReasonId = viewModelCancelBookingStateModel.getCancellationReasonId();
                            }


                            // read viewModel.cancelBookingStateModel.cancellationReasonId == null
                            integerEquals = (cancellationReasonId) == (null);
                        if((dirtyFlags & 0x198L) != 0) {
                            if(integerEquals) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                            // read viewModel.cancelBookingStateModel.cancellationReasonId == null ? View.GONE : View.VISIBLE
                            viewModelCancelBookingStateModelCancellationReasonIdViewVISIBLEViewGONE = ((integerEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
        }

        // The click listeners and the list height do not depend on any model, so they are set only
        // on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            this.button.setOnClickListener(mCallback94);
            this.cancellationReasonsCloseButton.setOnClickListener(mCallback93);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setPercentageHeight(this.cancellationReasonsRecyclerView, 0.6f);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            this.button.setVisibility(viewModelCancelBookingStateModelCancellationReasonIdViewVISIBLEViewGONE);
            this.cancellationReasonsConfirmView.setVisibility(viewModelCancelBookingStateModelCancellationReasonIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x158L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cancellationReasonsCustomerNotificationSwitch, viewModelCancelBookingStateModelShouldNotifyUser);
        }
        // The switch, its title and its view always share one visibility value.
        if ((dirtyFlags & 0x12bL) != 0) {

            this.cancellationReasonsCustomerNotificationSwitch.setVisibility(viewModelTablePlanStateModelSelectedBookingItemCustomerIdViewVISIBLEViewGONE);
            this.cancellationReasonsCustomerNotificationTitle.setVisibility(viewModelTablePlanStateModelSelectedBookingItemCustomerIdViewVISIBLEViewGONE);
            this.cancellationReasonsCustomerNotificationView.setVisibility(viewModelTablePlanStateModelSelectedBookingItemCustomerIdViewVISIBLEViewGONE);
        }
        // The callback is reattached only when the state model or the view model is replaced.
        // Property changes alone leave it in place.
        if ((dirtyFlags & 0x118L) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.onCheckedChanged(this.cancellationReasonsCustomerNotificationSwitch, viewModelCancelBookingStateModelToggleShouldNotifyUser);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // setCancellationReasons receives the whole view model, so it reruns only when the
            // view model changes or on a full rebind.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCancellationReasons(this.cancellationReasonsRecyclerView, viewModel);
        }
        // The list is null when the view model or restaurant model is missing.
        if ((dirtyFlags & 0x10cL) != 0) {

            com.renvirel.resdiaryplus.ui.BindableAdapterKt.setRecyclerViewProperties(this.cancellationReasonsRecyclerView, viewModelTablePlanRestaurantModelCancellationReasons);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Close button. The click is ignored while no view model is set.
            case 1: {
                // localize variables for thread safety
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeCancellationReasonsList();
                }
                break;
            }
            // Confirm button. The click is ignored while no view model is set.
            case 2: {
                // localize variables for thread safety
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.confirmCancelBookingButtonTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
