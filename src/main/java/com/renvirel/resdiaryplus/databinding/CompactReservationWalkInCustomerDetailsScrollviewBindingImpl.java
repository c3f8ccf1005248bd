package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompactReservationWalkInCustomerDetailsScrollviewBindingImpl extends CompactReservationWalkInCustomerDetailsScrollviewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 20 view slots. The include in slot 16 is filled by
        // booking_custom_fields_layout, whose binding takes slot 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(16, 
            new String[] {"booking_custom_fields_layout"},
            new int[] {18},
            new int[] {com.renvirel.resdiaryplus.R.layout.booking_custom_fields_layout});
        // Slot 19 holds a view that has an id but no bound expression; it is only handed to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.booking_process_customer_details_main, 19);
    }
    // views
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding mboundView16;
    @Nullable
    private final android.view.View.OnClickListener mCallback370;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bookingProcessDinerEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.emailAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerEmailInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            // Both checks are needed, because the view model can be unset and its customer details
            // state can be null.
            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setEmailAddress(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the email listener, writing the first name. The edit is dropped if either model is
     * null.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerFirstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.firstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerFirstNameInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.getFirstName().setValue(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the last name field, which also carries the full name when
     * displayFullNameField is on.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerLastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.lastName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerLastNameInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.getLastName().setValue(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the mobile number.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerMobileNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.mobileNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerMobileNumberInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setMobileNumber(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the second number input, which is written into landlineNumber.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerPhoneNumberAddInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.landlineNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerPhoneNumberAddInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setLandlineNumber(((java.lang.String)callbackArg_0));
                }
            }
        }
    };
    /**
     * The switch's checked state is declineEmail itself, so an unchecked switch writes false.
     */
    private androidx.databinding.InverseBindingListener bookingProcessEmailToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.declineEmail
            boolean callbackArg_0 = bookingProcessEmailToggle.isChecked();
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setDeclineEmail(((boolean)callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the room number, which is written even while the room number views are
     * gone.
     */
    private androidx.databinding.InverseBindingListener roomNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.customerDetailsStateModel.roomNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roomNumberInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {



                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setRoomNumber(((java.lang.String)callbackArg_0));
                }
            }
        }
    };

    public CompactReservationWalkInCustomerDetailsScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CompactReservationWalkInCustomerDetailsScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed object slots, matching localFieldId 0 to 4 in onFieldChange.
        // Indexes into bindings must stay in line with sIncludes and sViewsWithIds: 0 is the root
        // ScrollView, 16 the include's container, 18 the include binding, and 19 the id-only view.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings locates views through their layout tags. The tags are cleared afterwards so
        // they are left null.
        this.bookingCustomFields.setTag(null);
        this.bookingProcessAddCustomerMobileNumber.setTag(null);
        this.bookingProcessDinerEmailInput.setTag(null);
        this.bookingProcessDinerFirstNameInput.setTag(null);
        this.bookingProcessDinerLastNameInput.setTag(null);
        this.bookingProcessDinerMobileNumberInput.setTag(null);
        this.bookingProcessDinerPhoneNumberAddInput.setTag(null);
        this.bookingProcessEmailLabel.setTag(null);
        this.bookingProcessEmailToggle.setTag(null);
        this.bookingProcessFirstNameLabel.setTag(null);
        this.bookingProcessLastNameLabel.setTag(null);
        this.bookingProcessMobileNumberLabel.setTag(null);
        this.bookingProcessOtherNumberLabel.setTag(null);
        this.bottomPadding.setTag(null);
        this.customerDetailsScrollView.setTag(null);
        // mboundView16 must be assigned before invalidateAll at the end of the constructor,
        // because invalidateAll calls mboundView16.invalidateAll() on this final field.
        this.mboundView16 = (com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding) bindings[18];
        // This registers the include with this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView16);
        this.roomNumberInput.setTag(null);
        this.roomNumberLabel.setTag(null);
        this.skipEmailLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback370 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // This sets mDirtyFlags to the full rebind bit, so the first pass binds every value and
        // attaches the listeners. The all-ones initial value only matters before this line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every value-reading mask in
                // executeBindings includes 0x1000000.
                mDirtyFlags = 0x1000000L;
        }
        // The include is invalidated too, so a full rebind also covers its views.
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the include also counts, so a caller waiting for settled views waits
            // for both bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256 is the viewModel id, the same id passed to notifyPropertyChanged in setViewModel.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (256 == variableId) {
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // The view model is registered as observed slot 4 before being stored. With a null view
        // model, every read in executeBindings falls back to null, false or 0.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every value-reading mask, so swapping the view model reruns all
            // expressions except the full rebind block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(256);
        // The flags accumulate, so several setter calls before the next pass share one
        // executeBindings run.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's lifecycle owner the same as this binding's.
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is compact booking state, 1
        // table plan state, 2 customer details, 3 interface settings and 4 the view model.
        // Returning true marks this binding dirty. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompactBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 3 :
                return onChangeViewModelTablePlanStateModelCustomerInterfaceSettings((app.booking.model.CustomerInterfaceSettings2) object, fieldId);
            case 4 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompactBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel ViewModelCompactBookingProcessStateModel, int fieldId) {
        // fieldId 0 means every property of the object changed. It sets the object's own bit,
        // which every expression reading through that object includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel ViewModelCustomerDetailsStateModel, int fieldId) {
        // Each property id maps to one bit, tested only by the masks of the expressions that read
        // that property. For example, 0x80 appears only in the scrollBy mask 0x1000094, and 0x100
        // only in the displayFullNameField mask 0x1000114.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanStateModelCustomerInterfaceSettings(app.booking.model.CustomerInterfaceSettings2 ViewModelTablePlanStateModelCustomerInterfaceSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    // Two bits are set because two expressions read this property. 0x800000 drives
                    // the toggle and skip label visibility, and 0x400000 drives the email label
                    // drawable.
                    mDirtyFlags |= 0xc00000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits and is handled on the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so every expression in this pass sees the same view
        // model, even if setViewModel runs meanwhile.
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel viewModelCompactBookingProcessStateModel = null;
        com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel viewModelTablePlanStateModel = null;
        app.booking.model.CustomerInterfaceSettings2 viewModelTablePlanStateModelCustomerInterfaceSettings = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
        boolean alignEmailInputWithMobileInput = false;
        boolean displayRoomNumber = false;
        int displayRoomNumberVisibility = 0;
        boolean emailRequired = false;
        int emailRequiredVisibility = 0;
        boolean mobileRequired = false;
        boolean firstNameRequired = false;
        android.graphics.drawable.Drawable firstNameLabelDrawable = null;
        boolean declineEmail = false;
        boolean notDeclineEmail = false;
        java.lang.String mobileNumber = null;
        int scrollBy = 0;
        boolean displayFullNameField = false;
        int displayFullNameFieldVisibility = 0;
        java.lang.String lastNameLabelText = null;
        java.lang.String landlineNumber = null;
        java.lang.String emailAddress = null;
        java.lang.String lastName = null;
        boolean mobileNumberAddButtonOn = false;
        android.graphics.drawable.Drawable mobileNumberAddButtonDrawable = null;
        int mobileNumberAddButtonOnVisibility = 0;
        int bottomScrollViewHeight = 0;
        java.lang.String firstName = null;
        java.lang.String roomNumber = null;
        boolean emailRequiredUnlessDeclined = false;
        boolean landlineRequired = false;
        boolean mobileOrLandlineRequired = false;
        boolean emailLabelRequired = false;
        android.graphics.drawable.Drawable emailLabelDrawable = null;
        boolean eitherPhoneRequired = false;
        boolean phoneRequired = false;
        android.graphics.drawable.Drawable mobileNumberLabelDrawable = null;

        // Bits 0x1 to 0x1000000 come from mDirtyFlags. There is one bit per observed object (0x1
        // to 0x10), one per observed property (0x20 to 0x800000), and 0x1000000 for a full rebind.
        // Any of them set means some value must be read again.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            if ((dirtyFlags & 0x1000031L) != 0) {
                    // read viewModel.compactBookingProcessStateModel
                        viewModelCompactBookingProcessStateModel = (viewModel != null) ? viewModel.getCompactBookingProcessStateModel() : null;
                        // The registration for slot 0 is refreshed each time the reference is
                        // re-read, so a replaced model is watched instead of the old one.
                        updateRegistration(0, viewModelCompactBookingProcessStateModel);
                    // read viewModel.compactBookingProcessStateModel.alignEmailInputWithMobileInput
                        alignEmailInputWithMobileInput = (viewModelCompactBookingProcessStateModel != null) ? viewModelCompactBookingProcessStateModel.getAlignEmailInputWithMobileInput() : false;
            }
            // The table plan state is read when any value derived from it may have changed. The
            // nested masks then select which of its properties to read.
            if ((dirtyFlags & 0x1bc005aL) != 0) {


                    // read viewModel.tablePlanStateModel
                        viewModelTablePlanStateModel = (viewModel != null) ? viewModel.getTablePlanStateModel() : null;
                        // Registering the same object again keeps one listener for slot 1. A new
                        // object replaces the old one, so a replaced state model stops marking
                        // this binding dirty.
                        updateRegistration(1, viewModelTablePlanStateModel);


                if ((dirtyFlags & 0x1000052L) != 0) {

                        // read viewModel.tablePlanStateModel.displayRoomNumber
                            displayRoomNumber = (viewModelTablePlanStateModel != null) ? viewModelTablePlanStateModel.getShowRoomNumber() : false;
                        if((dirtyFlags & 0x1000052L) != 0) {
                            if(displayRoomNumber) {
                                    // Bits above 0x1000000 are set only on the local dirtyFlags
                                    // copy. They record which side of a condition was taken in
                                    // this pass. mDirtyFlags was already cleared, so they never
                                    // carry over to the next pass.
                                    dirtyFlags |= 0x1000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000L;
                            }
                        }
                        // read viewModel.tablePlanStateModel.displayRoomNumber ? View.VISIBLE : View.GONE
                            displayRoomNumberVisibility = ((displayRoomNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1bc001aL) != 0) {


                        // read viewModel.tablePlanStateModel.customerInterfaceSettings
                            viewModelTablePlanStateModelCustomerInterfaceSettings = (viewModelTablePlanStateModel != null) ? viewModelTablePlanStateModel.getCustomerInterfaceSettings() : null;
                        // Interface settings are observed as slot 3. Their property bits 0x40000
                        // to 0x800000 drive the required-field circles, the email toggle
                        // visibility and the skip email label visibility.
                        updateRegistration(3, viewModelTablePlanStateModelCustomerInterfaceSettings);


                    if ((dirtyFlags & 0x180001aL) != 0) {

                            // read viewModel.tablePlanStateModel.customerInterfaceSettings.emailRequired
                                emailRequired = (viewModelTablePlanStateModelCustomerInterfaceSettings != null) ? viewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired() : false;
                            if((dirtyFlags & 0x180001aL) != 0) {
                                if(emailRequired) {
                                        dirtyFlags |= 0x40000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000000L;
                                }
                            }
                            // read viewModel.tablePlanStateModel.customerInterfaceSettings.emailRequired ? View.VISIBLE : View.GONE
                                emailRequiredVisibility = ((emailRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x138001aL) != 0) {

                            // read viewModel.tablePlanStateModel.customerInterfaceSettings.mobileRequired
                                mobileRequired = (viewModelTablePlanStateModelCustomerInterfaceSettings != null) ? viewModelTablePlanStateModelCustomerInterfaceSettings.isMobileRequired() : false;
                            if((dirtyFlags & 0x138001aL) != 0) {
                                if(mobileRequired) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                    }
                    if ((dirtyFlags & 0x104001aL) != 0) {

                            // read viewModel.tablePlanStateModel.customerInterfaceSettings.firstNameRequired
                                firstNameRequired = (viewModelTablePlanStateModelCustomerInterfaceSettings != null) ? viewModelTablePlanStateModelCustomerInterfaceSettings.isFirstNameRequired() : false;
                            if((dirtyFlags & 0x104001aL) != 0) {
                                if(firstNameRequired) {
                                        dirtyFlags |= 0x4000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000000000L;
                                }
                            }
                            // read viewModel.tablePlanStateModel.customerInterfaceSettings.firstNameRequired ? @drawable/ic_orange_circle : null
                                firstNameLabelDrawable = ((firstNameRequired) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessFirstNameLabel.getContext(), com.renvirel.resdiaryplus.R.drawable.ic_orange_circle)) : (null));
                    }
                }
            }
            if ((dirtyFlags & 0x143ff9eL) != 0) {


                    // read viewModel.customerDetailsStateModel
                        viewModelCustomerDetailsStateModel = (viewModel != null) ? viewModel.getCustomerDetailsStateModel() : null;
                        updateRegistration(2, viewModelCustomerDetailsStateModel);


                // The mask includes the settings bits 0x2, 0x8 and 0x400000. declineEmail is
                // therefore read again whenever emailRequired may have changed, because the email
                // label needs both values in the same pass.
                if ((dirtyFlags & 0x140401eL) != 0) {

                        // read viewModel.customerDetailsStateModel.declineEmail
                            declineEmail = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getDeclineEmail() : false;


                        // read !viewModel.customerDetailsStateModel.declineEmail
                            notDeclineEmail = !declineEmail;
                        if((dirtyFlags & 0x140401eL) != 0) {
                            if(notDeclineEmail) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x1000814L) != 0) {


                        // read viewModel.customerDetailsStateModel.mobileNumber
                            mobileNumber = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getMobileNumber() : null;
                }
                if ((dirtyFlags & 0x1000094L) != 0) {

                        // read viewModel.customerDetailsStateModel.scrollBy
                            scrollBy = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getScrollBy() : 0;
                }
                if ((dirtyFlags & 0x1000114L) != 0) {

                        // read viewModel.customerDetailsStateModel.displayFullNameField
                            displayFullNameField = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getDisplayFullNameField() : false;
                        if((dirtyFlags & 0x1000114L) != 0) {
                            if(displayFullNameField) {
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        // read viewModel.customerDetailsStateModel.displayFullNameField ? View.GONE : View.VISIBLE
                            displayFullNameFieldVisibility = ((displayFullNameField) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.customerDetailsStateModel.displayFullNameField ? @string/customer_full_name_title : @string/customer_last_name_title
                            lastNameLabelText = (displayFullNameField) ? bookingProcessLastNameLabel.getResources().getString(com.renvirel.resdiaryplus.R.string.customer_full_name_title)
                                                                       : bookingProcessLastNameLabel.getResources().getString(com.renvirel.resdiaryplus.R.string.customer_last_name_title);
                }
                if ((dirtyFlags & 0x1002014L) != 0) {


                        // read viewModel.customerDetailsStateModel.landlineNumber
                            landlineNumber = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getLandlineNumber() : null;
                }
                if ((dirtyFlags & 0x1008014L) != 0) {


                        // read viewModel.customerDetailsStateModel.emailAddress
                            emailAddress = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getEmailAddress() : null;
                }
                if ((dirtyFlags & 0x1000414L) != 0) {


                        // read viewModel.customerDetailsStateModel.lastName
                            lastName = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getLastName() : null;
                }
                if ((dirtyFlags & 0x1001014L) != 0) {

                        // read viewModel.customerDetailsStateModel.mobileNumberAddButtonOn
                            mobileNumberAddButtonOn = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getMobileNumberAddButtonOn() : false;
                        if((dirtyFlags & 0x1001014L) != 0) {
                            // When on, the button shows the minus icon and the second number input
                            // and its label are visible. When off, it shows the add icon and both
                            // are gone.
                            if(mobileNumberAddButtonOn) {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x400000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x200000000000L;
                            }
                        }
                        // read viewModel.customerDetailsStateModel.mobileNumberAddButtonOn ? @drawable/ic_minus_customer_phone_number : @drawable/ic_add_customer_phone_number
                            mobileNumberAddButtonDrawable = mobileNumberAddButtonOn ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessAddCustomerMobileNumber.getContext(), com.renvirel.resdiaryplus.R.drawable.ic_minus_customer_phone_number) :
                                           androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessAddCustomerMobileNumber.getContext(), com.renvirel.resdiaryplus.R.drawable.ic_add_customer_phone_number);
                        // read viewModel.customerDetailsStateModel.mobileNumberAddButtonOn ? View.VISIBLE : View.GONE
                            mobileNumberAddButtonOnVisibility = ((mobileNumberAddButtonOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1020014L) != 0) {

                        // read viewModel.customerDetailsStateModel.bottomScrollViewHeight
                            bottomScrollViewHeight = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getBottomScrollViewHeight() : 0;
                }
                if ((dirtyFlags & 0x1000214L) != 0) {


                        // read viewModel.customerDetailsStateModel.firstName
                            firstName = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getFirstName() : null;
                }
                if ((dirtyFlags & 0x1010014L) != 0) {


                        // read viewModel.customerDetailsStateModel.roomNumber
                            roomNumber = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getRoomNumber() : null;
                }
            }
        }

        // Settings are read a second time here only for the short-circuited terms. Bit
        // 0x100000000000 means the email is not declined, and 0x200000000 means a mobile number is
        // not required. With neither bit set, both terms keep their false default.
        if ((dirtyFlags & 0x100200000000L) != 0) {

                if(viewModel != null) {
                    // read viewModel.tablePlanStateModel
                    viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                }

            // The registration is repeated here with the same references, so slot 1 watches the
            // object actually read in this block.
            updateRegistration(1, viewModelTablePlanStateModel);


                if(viewModelTablePlanStateModel != null) {
                    // read viewModel.tablePlanStateModel.customerInterfaceSettings
                    viewModelTablePlanStateModelCustomerInterfaceSettings = viewModelTablePlanStateModel.getCustomerInterfaceSettings();
                }

            // Slot 3 is likewise refreshed so later changes to the settings read here still mark
            // this binding dirty.
            updateRegistration(3, viewModelTablePlanStateModelCustomerInterfaceSettings);


                    // emailRequired is only read while the email is not declined
                    emailRequiredUnlessDeclined = ((dirtyFlags & 0x100000000000L) != 0 && viewModelTablePlanStateModelCustomerInterfaceSettings != null) ? viewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired() : false;

                    // landlineRequired is only read when a mobile number is not required
                    landlineRequired = ((dirtyFlags & 0x200000000L) != 0 && viewModelTablePlanStateModelCustomerInterfaceSettings != null) ? viewModelTablePlanStateModelCustomerInterfaceSettings.isLandlineRequired() : false;

        }

        // landlineRequired was only fetched when bit 0x200000000 showed mobileRequired as false.
        // When mobileRequired is true, its false default is never needed.
        if((dirtyFlags & 0x138001aL) != 0) {
            // read mobileRequired || landlineRequired
                    mobileOrLandlineRequired = mobileRequired || landlineRequired;
            if ((dirtyFlags & 0x138001aL) != 0) {
                if (mobileOrLandlineRequired) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        // The email label circle needs email required and not declined, so required true with
        // declined true gives no circle. Both inputs share mask 0x140401e, so a change to the
        // settings or to the toggle recomputes it.
        if((dirtyFlags & 0x140401eL) != 0) {
            // read !viewModel.customerDetailsStateModel.declineEmail && viewModel.tablePlanStateModel.customerInterfaceSettings.emailRequired
            emailLabelRequired = notDeclineEmail && emailRequiredUnlessDeclined;
            if ((dirtyFlags & 0x140401eL) != 0) {
                if (emailLabelRequired) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            emailLabelDrawable = ((emailLabelRequired) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessEmailLabel.getContext(), com.renvirel.resdiaryplus.R.drawable.ic_orange_circle)) : (null));
        }
        // eitherPhoneRequired is only read when neither mobile nor landline is required
        eitherPhoneRequired = ((dirtyFlags & 0x8000000000L) != 0 && viewModelTablePlanStateModelCustomerInterfaceSettings != null) ? viewModelTablePlanStateModelCustomerInterfaceSettings.isEitherPhoneRequired() : false;
        // The mobile label gets the orange circle when a mobile, a landline or either phone is
        // required. For example, mobile false, landline false and either true gives phoneRequired
        // true. eitherPhoneRequired is fetched only on bit 0x8000000000, which is set when the
        // first two are both false.
        if((dirtyFlags & 0x138001aL) != 0) {
            phoneRequired = mobileOrLandlineRequired || eitherPhoneRequired;
            if ((dirtyFlags & 0x138001aL) != 0) {
                if (phoneRequired) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            mobileNumberLabelDrawable = ((phoneRequired) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessMobileNumberLabel.getContext(), com.renvirel.resdiaryplus.R.drawable.ic_orange_circle)) : (null));
        }
            // Only invalidateAll sets bit 0x1000000. The text watchers, the click listener, the
            // fixed last name circle and the include's booking summary flag are therefore applied
            // once after construction or a full invalidation, not on each property change.
            if ((dirtyFlags & 0x1000000L) != 0) {

                this.bookingProcessAddCustomerMobileNumber.setOnClickListener(mCallback370);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerEmailInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerFirstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerFirstNameInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerLastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerLastNameInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerMobileNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerMobileNumberInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerPhoneNumberAddInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerPhoneNumberAddInputandroidTextAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bookingProcessEmailToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, bookingProcessEmailToggleandroidCheckedAttrChanged);
                // The last name label always gets the orange circle. The first name, email and
                // mobile labels instead get circles that follow their settings.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessLastNameLabel, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bookingProcessLastNameLabel.getContext(), com.renvirel.resdiaryplus.R.drawable.ic_orange_circle));
                this.mboundView16.setIsBookingSummary(true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roomNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNumberInputandroidTextAttrChanged);
            }
        if ((dirtyFlags & 0x1001014L) != 0) {


            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bookingProcessAddCustomerMobileNumber, mobileNumberAddButtonDrawable);
            this.bookingProcessDinerPhoneNumberAddInput.setVisibility(mobileNumberAddButtonOnVisibility);
            this.bookingProcessOtherNumberLabel.setVisibility(mobileNumberAddButtonOnVisibility);
        }
        if ((dirtyFlags & 0x1008014L) != 0) {


            // TextViewBindingAdapter.setText skips text equal to the current content. Writing a
            // value back through the listener and then rebinding it therefore does not restart the
            // listener or move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerEmailInput, emailAddress);
            // The validity check runs with the value just set. Landline and room number get no
            // such call.
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerEmailInput, emailAddress, viewModel);
        }
        if ((dirtyFlags & 0x1000031L) != 0) {

            // The email input width follows alignEmailInputWithMobileInput from the compact
            // booking state. It is re-read only when that model or its property changes.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setEmailImputWidth(this.bookingProcessDinerEmailInput, alignEmailInputWithMobileInput);
        }
        if ((0x1000010L & dirtyFlags) != 0) {

            // The chain passed to setNextViewToFocus runs first name, last name, mobile, other
            // number, email, room number. The second view argument follows that order, the third
            // goes back along it, and null ends the chain at both ends.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerEmailInput, this.roomNumberInput, this.bookingProcessDinerPhoneNumberAddInput, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerFirstNameInput, this.bookingProcessDinerLastNameInput, (android.widget.EditText) null, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerLastNameInput, this.bookingProcessDinerMobileNumberInput, this.bookingProcessDinerFirstNameInput, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerMobileNumberInput, this.bookingProcessDinerPhoneNumberAddInput, this.bookingProcessDinerLastNameInput, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerPhoneNumberAddInput, this.bookingProcessDinerEmailInput, this.bookingProcessDinerMobileNumberInput, viewModel);
            // The include receives the same view model whenever it changes here.
            this.mboundView16.setViewModel(viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.roomNumberInput, (android.widget.EditText) null, this.bookingProcessDinerEmailInput, viewModel);
        }
        if ((0x1000114L & dirtyFlags) != 0) {

            this.bookingProcessDinerFirstNameInput.setVisibility(displayFullNameFieldVisibility);
            this.bookingProcessFirstNameLabel.setVisibility(displayFullNameFieldVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessLastNameLabel, lastNameLabelText);
        }
        if ((dirtyFlags & 0x1000214L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerFirstNameInput, firstName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerFirstNameInput, firstName, viewModel);
        }
        if ((dirtyFlags & 0x1000414L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerLastNameInput, lastName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerLastNameInput, lastName, viewModel);
        }
        if ((dirtyFlags & 0x1000814L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerMobileNumberInput, mobileNumber);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerMobileNumberInput, mobileNumber, viewModel);
        }
        if ((dirtyFlags & 0x1002014L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerPhoneNumberAddInput, landlineNumber);
        }
        if ((dirtyFlags & 0x140401eL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessEmailLabel, emailLabelDrawable);
        }
        if ((dirtyFlags & 0x1004014L) != 0) {


            // The switch is set from declineEmail before the validity check, so both see the same
            // value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bookingProcessEmailToggle, declineEmail);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkEmailSwitchValidity(this.bookingProcessEmailToggle, declineEmail, viewModel);
        }
        if ((dirtyFlags & 0x180001aL) != 0) {

            // The toggle and skip label are shown only when email is required, independent of
            // whether it was declined.
            this.bookingProcessEmailToggle.setVisibility(emailRequiredVisibility);
            this.skipEmailLabel.setVisibility(emailRequiredVisibility);
        }
        if ((dirtyFlags & 0x104001aL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessFirstNameLabel, firstNameLabelDrawable);
        }
        if ((dirtyFlags & 0x138001aL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessMobileNumberLabel, mobileNumberLabelDrawable);
        }
        if ((0x1020014L & dirtyFlags) != 0) {

            // The bottom padding height is 0 when the customer details state is missing.
            com.renvirel.resdiaryplus.BindingAdaptersKt.adjustViewHeight(this.bottomPadding, bottomScrollViewHeight);
        }
        if ((dirtyFlags & 0x1000094L) != 0) {

            // The scrollBy value is 0 when the customer details state is missing.
            com.renvirel.resdiaryplus.BindingAdaptersKt.scrollViewScrollBy(this.customerDetailsScrollView, scrollBy);
        }
        if ((dirtyFlags & 0x1010014L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumberInput, roomNumber);
        }
        if ((dirtyFlags & 0x1000052L) != 0) {

            this.roomNumberInput.setVisibility(displayRoomNumberVisibility);
            this.roomNumberLabel.setVisibility(displayRoomNumberVisibility);
        }
        // The include's pending bindings run after this binding's, so it sees the view model set
        // above in the same pass.
        executeBindingsOn(mboundView16);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.customerDetailsStateModel
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A missing view model or state model makes the click a no-op.
        if (viewModelJavaLangObjectNull) {




            viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();
            if (viewModelCustomerDetailsStateModel != null) {

                // The click does not touch any view itself. The icon and the second number row
                // follow from mobileNumberAddButtonOn when it is rebound.
                viewModelCustomerDetailsStateModel.invertMobileNumberAddButton();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
