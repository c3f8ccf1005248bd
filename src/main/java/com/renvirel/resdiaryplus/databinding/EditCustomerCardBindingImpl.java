package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import app.booking.model.CustomerInterfaceSettings2;
import app.model.booking.Booking;
import app.model.booking.Customer2;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * This class binds the edit-customer card to a MainViewModel. Fields are written both ways through
 * CustomerDetailsStateModel, required-field markers come from the table plan's customer interface
 * settings, and seven click callbacks are routed through _internalCallbackOnClick.
 */
public class EditCustomerCardBindingImpl extends EditCustomerCardBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 37 binding slots: 0 to 26 are bound or included views, and 27 to 36 are views
        // mapped by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Index 24 is the container of the included custom fields layout. Its binding object is
        // stored in slot 26.
        sIncludes.setIncludes(24, 
            new String[] {"booking_custom_fields_layout"},
            new int[] {26},
            new int[] {R.layout.booking_custom_fields_layout});
        // These views are found by id and given no bindings. They fill slots 27 to 36, which the
        // constructor casts in its super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_diner_details_label, 27);
        sViewsWithIds.put(R.id.internal_view, 28);
        sViewsWithIds.put(R.id.phone_number_label, 29);
        sViewsWithIds.put(R.id.company_label, 30);
        sViewsWithIds.put(R.id.top_divider, 31);
        sViewsWithIds.put(R.id.VIP_label, 32);
        sViewsWithIds.put(R.id.middle_divider, 33);
        sViewsWithIds.put(R.id.rank_label, 34);
        sViewsWithIds.put(R.id.bottom_shadow, 35);
        sViewsWithIds.put(R.id.update_customer_button_layout, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding mboundView24;
    // Inverse Binding Event Handlers
    private InverseBindingListener VIPCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // When the checkbox toggles, the new state is pushed into the state model. If the view
        // model or its details model is null, the change is dropped and not stored.
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.VIP
            //         is MainViewModel.CustomerDetailsStateModel.setVIP((boolean) callbackArg_0)
            boolean callbackArg_0 = VIPCheckbox.isChecked();
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.setVIP(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener companyTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        // Text edits go to companyName. A null view model or details model drops the edit.
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.companyName
            //         is MainViewModel.CustomerDetailsStateModel.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        // Text edits go to emailAddress, with the same null handling.
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.emailAddress
            //         is MainViewModel.CustomerDetailsStateModel.setEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener emailToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        // A checked toggle sets declineEmail to true. That in turn clears the email label marker
        // on the next pass.
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.declineEmail
            //         is MainViewModel.CustomerDetailsStateModel.setDeclineEmail((boolean) callbackArg_0)
            boolean callbackArg_0 = emailToggle.isChecked();
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.setDeclineEmail(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener firstNameTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        // Text edits go to firstName.
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.firstName
            //         is MainViewModel.CustomerDetailsStateModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.getFirstName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in the full name field are stored with setLastName, the same target the last name
     * field writes to below.
     */
    private InverseBindingListener fullNameTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.lastName
            //         is MainViewModel.CustomerDetailsStateModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fullNameTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.getLastName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text edits go to lastName.
     */
    private InverseBindingListener lastNameTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.lastName
            //         is MainViewModel.CustomerDetailsStateModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.getLastName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text edits go to mobileNumber.
     */
    private InverseBindingListener mobileNumberTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.mobileNumber
            //         is MainViewModel.CustomerDetailsStateModel.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileNumberTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.setMobileNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text edits go to landlineNumber, although the view is named phoneNumberTextfield.
     */
    private InverseBindingListener phoneNumberTextfieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MainViewModel.CustomerDetailsStateModel.landlineNumber
            //         is MainViewModel.CustomerDetailsStateModel.setLandlineNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberTextfield);
            // localize variables for thread safety
            // MainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // MainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // MainViewModel.CustomerDetailsStateModel
            CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
            // MainViewModel.CustomerDetailsStateModel != null
            boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    mainViewModelCustomerDetailsStateModel.setLandlineNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public EditCustomerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 here must match the slot count used for sIncludes and the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EditCustomerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields. It matches updateRegistration slots 0 to 4 and
        // the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.view.View) bindings[31]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            );
        // Clears the tag that located each view during mapBindings, so the layout's binding tags
        // are not left on the views.
        this.VIPCheckbox.setTag(null);
        this.backButton.setTag(null);
        this.bookingCustomFields.setTag(null);
        this.companyTextfield.setTag(null);
        this.emailLabel.setTag(null);
        this.emailTextfield.setTag(null);
        this.emailToggle.setTag(null);
        this.firstNameLabel.setTag(null);
        this.firstNameTextfield.setTag(null);
        this.fullNameLabel.setTag(null);
        this.fullNameTextfield.setTag(null);
        this.lastNameLabel.setTag(null);
        this.lastNameTextfield.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 26 holds the included layout's binding, as declared in sIncludes, not a plain view.
        this.mboundView24 = (com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding) bindings[26];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView24);
        this.mobileNumberLabel.setTag(null);
        this.mobileNumberTextfield.setTag(null);
        this.phoneNumberTextfield.setTag(null);
        this.skipEmailLabel.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.titleLabel.setTag(null);
        this.titleSpinner.setTag(null);
        this.updateButton.setTag(null);
        // Lets this binding be looked up later from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        // Callback ids 1 to 7 must match the cases in _internalCallbackOnClick. Id 1 is the back
        // button, 2 to 6 are stars 1 to 5, and 7 is the update button.
        mCallback1 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty before the first bind, so listeners are attached and all values
        // pushed on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000000 appears in every mask in executeBindings, so setting it alone
                // re-runs every binding. It is also the only bit that attaches the listeners.
                // mDirtyFlags_1 is reset alongside it.
                mDirtyFlags = 0x4000000l;
                mDirtyFlags_1 = 0x0l;
        }
        // The included layout is invalidated too. Otherwise its bindings would keep stale values
        // after a full refresh here.
        mboundView24.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included binding also counts as pending for this card.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 123 is the only one this layout accepts. Any other id returns false and
        // leaves state unchanged.
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Slot 1 observes the view model, so its property changes reach onChangeMainViewModel. A
        // null view model stops observation.
        updateRegistration(1, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads through the view model, so swapping it refreshes
            // every dependent view.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 123 as setVariable, so observers of this binding learn that the
        // variable changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this card.
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values are the slots passed to updateRegistration: 0 settings, 1 view
        // model, 2 details model, 3 selected customer, 4 table plan. Returning false means the
        // change is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelTablePlanStateModelCustomerInterfaceSettings((app.booking.model.CustomerInterfaceSettings2) object, fieldId);
            case 1 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 2 :
                return onChangeMainViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 3 :
                return onChangeMainViewModelTablePlanStateModelSelectedBookingItemCustomer((app.model.booking.Customer2) object, fieldId);
            case 4 :
                return onChangeMainViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelTablePlanStateModelCustomerInterfaceSettings(app.booking.model.CustomerInterfaceSettings2 MainViewModelTablePlanStateModelCustomerInterfaceSettings, int fieldId) {
        // fieldId 0 means the whole object reported a change, so every binding that reads settings
        // is refreshed through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0xc00l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        // Only a whole-object change is handled. Other view model properties do not rebind this
        // card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel MainViewModelCustomerDetailsStateModel, int fieldId) {
        // Each branch sets one bit tied to a single getter in executeBindings, so only the
        // matching view is updated. Unknown field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelTablePlanStateModelSelectedBookingItemCustomer(app.model.booking.Customer2 MainViewModelTablePlanStateModelSelectedBookingItemCustomer, int fieldId) {
        // The customer's own property changes are ignored. Only its replacement sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel MainViewModelTablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while this method
        // runs marks fresh bits and causes another pass, so no change is lost or cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        // MainViewModel
        MainViewModel mainViewModel = mMainViewModel;
        // MainViewModel.CustomerDetailsStateModel
        CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
        // MainViewModel.TablePlanStateModel
        TablePlanStateModel mainViewModelTablePlanStateModel = null;
        // MainViewModel.TablePlanStateModel.selectedBookingItem
        Booking mainViewModelTablePlanStateModelSelectedBookingItem = null;
        // MainViewModel.TablePlanStateModel.selectedBookingItem.customer
        Customer2 mainViewModelTablePlanStateModelSelectedBookingItemCustomer = null;
        // MainViewModel.TablePlanStateModel.customerInterfaceSettings
        CustomerInterfaceSettings2 mainViewModelTablePlanStateModelCustomerInterfaceSettings = null;
        // MainViewModel.CustomerDetailsStateModel values
        java.lang.String mainViewModelCustomerDetailsStateModelEmailAddress = null;
        java.lang.String mainViewModelCustomerDetailsStateModelLastName = null;
        java.lang.String mainViewModelCustomerDetailsStateModelFirstName = null;
        java.lang.String mainViewModelCustomerDetailsStateModelCompanyName = null;
        java.lang.String mainViewModelCustomerDetailsStateModelTitle = null;
        java.lang.String mainViewModelCustomerDetailsStateModelMobileNumber = null;
        java.lang.String mainViewModelCustomerDetailsStateModelLandlineNumber = null;
        boolean mainViewModelCustomerDetailsStateModelUpdateCustomerButtonEnabled = false;
        boolean mainViewModelCustomerDetailsStateModelVIP = false;
        boolean mainViewModelCustomerDetailsStateModelDeclineEmail = false;
        // !MainViewModel.CustomerDetailsStateModel.declineEmail
        boolean mainViewModelCustomerDetailsStateModelDeclineEmailNot = false;
        int mainViewModelCustomerDetailsStateModelTitleSelectedPosition = 0;
        boolean mainViewModelCustomerDetailsStateModelDisplayFullNameField = false;
        int mainViewModelCustomerDetailsStateModelRank = 0;
        // update button appearance
        Drawable updateButtonBackground = null;
        int updateButtonTextColor = 0;
        // displayFullNameField ? View.GONE : View.VISIBLE
        int nameFieldsVisibility = 0;
        // displayFullNameField ? View.VISIBLE : View.INVISIBLE
        int fullNameFieldsVisibility = 0;
        // displayFullNameField ? R.string.customer_full_name_title : R.string.customer_last_name_title
        java.lang.String lastNameLabelText = null;
        // star drawables
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;
        Drawable star4Drawable = null;
        Drawable star5Drawable = null;
        // selectedBookingItem.customer != null ? View.VISIBLE : View.GONE
        int bookingCustomFieldsVisibility = 0;
        // customerInterfaceSettings.hideTitle ? View.GONE : View.VISIBLE
        int titleVisibility = 0;
        // customerInterfaceSettings.isEmailRequired() ? View.VISIBLE : View.GONE
        int skipEmailVisibility = 0;
        // customerInterfaceSettings.isFirstNameRequired() ? R.drawable.ic_orange_circle : null
        Drawable firstNameLabelDrawable = null;
        boolean mainViewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired = false;
        boolean mainViewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired = false;
        boolean mainViewModelTablePlanStateModelCustomerInterfaceSettingsLandlineRequired = false;
        boolean mainViewModelTablePlanStateModelCustomerInterfaceSettingsEitherPhoneRequired = false;
        // mobileRequired || landlineRequired
        boolean mobileOrLandlineRequired = false;
        // mobileRequired || landlineRequired || isEitherPhoneRequired
        boolean anyPhoneRequired = false;
        Drawable emailLabelDrawable = null;
        Drawable mobileNumberLabelDrawable = null;

        // 0x7ffffff covers every stored bit from 0x1 to 0x4000000. Bits above that are only ever
        // set on the local copy during this pass to record which branch was taken. They are never
        // written back to mDirtyFlags.
        if ((dirtyFlags & 0x7ffffffl) != 0) {


            // The details model is read when any of its fields changed (0x1000 to 0x1000000), when
            // it or the view model was replaced (0x4, 0x2), on full invalidation, or when a
            // settings change (0x1, 0x10, 0x400) needs declineEmail for the email marker.
            if ((dirtyFlags & 0x5fff417l) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.CustomerDetailsStateModel
                        mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();
                    }
                    // Slot 2 now observes whatever model is current. Passing null stops observing
                    // the previous one, so a discarded model can no longer trigger rebinds.
                    updateRegistration(2, mainViewModelCustomerDetailsStateModel);


                // Each per-field mask below is 0x4000000 (full invalidation), plus 0x6 (view model
                // or details model replaced), plus that field's own bit from
                // onChangeMainViewModelCustomerDetailsStateModel.
                if ((dirtyFlags & 0x4200006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.emailAddress
                            mainViewModelCustomerDetailsStateModelEmailAddress = mainViewModelCustomerDetailsStateModel.getEmailAddress();
                        }
                }
                if ((dirtyFlags & 0x4008006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.lastName
                            mainViewModelCustomerDetailsStateModelLastName = mainViewModelCustomerDetailsStateModel.getLastName().getValue();
                        }
                }
                // When the update button is enabled, it gets the blue border drawable and white
                // text. When disabled, it gets the disabled drawable and disabled text color, and
                // setEnabled(false) is applied below. With no details model the flag stays false,
                // so the button shows as disabled.
                if ((dirtyFlags & 0x5000006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.updateCustomerButtonEnabled
                            mainViewModelCustomerDetailsStateModelUpdateCustomerButtonEnabled = mainViewModelCustomerDetailsStateModel.getUpdateCustomerButtonEnabled();
                        }
                    if((dirtyFlags & 0x5000006l) != 0) {
                        if(mainViewModelCustomerDetailsStateModelUpdateCustomerButtonEnabled) {
                                dirtyFlags |= 0x100000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000l;
                                dirtyFlags |= 0x8000000000000000l;
                        }
                    }


                        // read MainViewModel.CustomerDetailsStateModel.updateCustomerButtonEnabled ? R.drawable.blue_rounded_border_button : R.drawable.disabled_rounded_border_button
                        updateButtonBackground = AppCompatResources.getDrawable(updateButton.getContext(), ((mainViewModelCustomerDetailsStateModelUpdateCustomerButtonEnabled) ? (R.drawable.blue_rounded_border_button) : (R.drawable.disabled_rounded_border_button)));


                        // read MainViewModel.CustomerDetailsStateModel.updateCustomerButtonEnabled ? android.R.color.white : R.color.disabledButtonTextColor
                        updateButtonTextColor = getColorFromResource(updateButton, ((mainViewModelCustomerDetailsStateModelUpdateCustomerButtonEnabled) ? (android.R.color.white) : (R.color.disabledButtonTextColor)));
                }
                if ((dirtyFlags & 0x4400006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.VIP
                            mainViewModelCustomerDetailsStateModelVIP = mainViewModelCustomerDetailsStateModel.getVIP();
                        }
                }
                if ((dirtyFlags & 0x4010006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.firstName
                            mainViewModelCustomerDetailsStateModelFirstName = mainViewModelCustomerDetailsStateModel.getFirstName().getValue();
                        }
                }
                // This mask also includes the settings bits 0x1, 0x10 and 0x400, because the
                // negated declineEmail is combined with the email requirement later in this pass.
                // A null details model counts as not declined.
                if ((dirtyFlags & 0x4100417l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.declineEmail
                            mainViewModelCustomerDetailsStateModelDeclineEmail = mainViewModelCustomerDetailsStateModel.getDeclineEmail();
                        }


                        // read !MainViewModel.CustomerDetailsStateModel.declineEmail
                        mainViewModelCustomerDetailsStateModelDeclineEmailNot = !mainViewModelCustomerDetailsStateModelDeclineEmail;
                    if((dirtyFlags & 0x4100417l) != 0) {
                        if(mainViewModelCustomerDetailsStateModelDeclineEmailNot) {
                                dirtyFlags |= 0x400000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000l;
                        }
                    }
                }
                if ((dirtyFlags & 0x4080006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.companyName
                            mainViewModelCustomerDetailsStateModelCompanyName = mainViewModelCustomerDetailsStateModel.getCompanyName();
                        }
                }
                if ((dirtyFlags & 0x4002006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.title
                            mainViewModelCustomerDetailsStateModelTitle = mainViewModelCustomerDetailsStateModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x4001006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.titleSelectedPosition
                            mainViewModelCustomerDetailsStateModelTitleSelectedPosition = mainViewModelCustomerDetailsStateModel.getTitleSelectedPosition();
                        }
                }
                // When full name is shown, first and last name views become GONE and the full name
                // views VISIBLE. Otherwise the full name views become INVISIBLE rather than GONE,
                // so they still take up layout space.
                if ((dirtyFlags & 0x4004006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.displayFullNameField
                            mainViewModelCustomerDetailsStateModelDisplayFullNameField = mainViewModelCustomerDetailsStateModel.getDisplayFullNameField();
                        }
                    // The branch bits recorded here are not read again later in this pass.
                    if((dirtyFlags & 0x4004006l) != 0) {
                        if(mainViewModelCustomerDetailsStateModelDisplayFullNameField) {
                                dirtyFlags |= 0x4000000000l;
                                dirtyFlags |= 0x10000000000000l;
                                dirtyFlags |= 0x4000000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x2000000000l;
                                dirtyFlags |= 0x8000000000000l;
                                dirtyFlags |= 0x2000000000000000l;
                        }
                    }


                        // read MainViewModel.CustomerDetailsStateModel.displayFullNameField ? View.GONE : View.VISIBLE
                        nameFieldsVisibility = ((mainViewModelCustomerDetailsStateModelDisplayFullNameField) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                        // read MainViewModel.CustomerDetailsStateModel.displayFullNameField ? View.VISIBLE : View.INVISIBLE
                        fullNameFieldsVisibility = ((mainViewModelCustomerDetailsStateModelDisplayFullNameField) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                        // read MainViewModel.CustomerDetailsStateModel.displayFullNameField ? R.string.customer_full_name_title : R.string.customer_last_name_title
                        lastNameLabelText = lastNameLabel.getResources().getString(((mainViewModelCustomerDetailsStateModelDisplayFullNameField) ? (R.string.customer_full_name_title) : (R.string.customer_last_name_title)));
                }
                if ((dirtyFlags & 0x4020006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.mobileNumber
                            mainViewModelCustomerDetailsStateModelMobileNumber = mainViewModelCustomerDetailsStateModel.getMobileNumber();
                        }
                }
                if ((dirtyFlags & 0x4800006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.rank
                            mainViewModelCustomerDetailsStateModelRank = mainViewModelCustomerDetailsStateModel.getRank();
                        }


                        // Each star n is blue when rank >= n. Example: rank 3 gives stars 1 to 3
                        // blue and stars 4 and 5 grey. Rank 0 or below leaves all five grey, and
                        // any rank of 5 or more makes all five blue.
                        boolean rankAtLeast4 = mainViewModelCustomerDetailsStateModelRank >= 4;
                        boolean rankAtLeast1 = mainViewModelCustomerDetailsStateModelRank >= 1;
                        boolean rankAtLeast3 = mainViewModelCustomerDetailsStateModelRank >= 3;
                        boolean rankAtLeast2 = mainViewModelCustomerDetailsStateModelRank >= 2;
                        boolean rankAtLeast5 = mainViewModelCustomerDetailsStateModelRank >= 5;
                    if((dirtyFlags & 0x4800006l) != 0) {
                        if(rankAtLeast4) {
                                dirtyFlags |= 0x1000000000l;
                        }
                        else {
                                dirtyFlags |= 0x800000000l;
                        }
                    }
                    if((dirtyFlags & 0x4800006l) != 0) {
                        if(rankAtLeast1) {
                                dirtyFlags |= 0x40000000l;
                        }
                        else {
                                dirtyFlags |= 0x20000000l;
                        }
                    }
                    if((dirtyFlags & 0x4800006l) != 0) {
                        if(rankAtLeast3) {
                                dirtyFlags |= 0x10000000000l;
                        }
                        else {
                                dirtyFlags |= 0x8000000000l;
                        }
                    }
                    if((dirtyFlags & 0x4800006l) != 0) {
                        if(rankAtLeast2) {
                                dirtyFlags |= 0x400000000l;
                        }
                        else {
                                dirtyFlags |= 0x200000000l;
                        }
                    }
                    if((dirtyFlags & 0x4800006l) != 0) {
                        if(rankAtLeast5) {
                                dirtyFlags |= 0x100000000l;
                        }
                        else {
                                dirtyFlags |= 0x80000000l;
                        }
                    }


                        // read rank >= n ? R.drawable.ic_booking_summary_ranking_star_blue : R.drawable.ic_booking_summary_ranking_star_grey
                        star4Drawable = ((rankAtLeast4) ? (AppCompatResources.getDrawable(star4.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)) : (AppCompatResources.getDrawable(star4.getContext(), R.drawable.ic_booking_summary_ranking_star_grey)));
                        star1Drawable = ((rankAtLeast1) ? (AppCompatResources.getDrawable(star1.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)) : (AppCompatResources.getDrawable(star1.getContext(), R.drawable.ic_booking_summary_ranking_star_grey)));
                        star3Drawable = ((rankAtLeast3) ? (AppCompatResources.getDrawable(star3.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)) : (AppCompatResources.getDrawable(star3.getContext(), R.drawable.ic_booking_summary_ranking_star_grey)));
                        star2Drawable = ((rankAtLeast2) ? (AppCompatResources.getDrawable(star2.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)) : (AppCompatResources.getDrawable(star2.getContext(), R.drawable.ic_booking_summary_ranking_star_grey)));
                        star5Drawable = ((rankAtLeast5) ? (AppCompatResources.getDrawable(star5.getContext(), R.drawable.ic_booking_summary_ranking_star_blue)) : (AppCompatResources.getDrawable(star5.getContext(), R.drawable.ic_booking_summary_ranking_star_grey)));
                }
                if ((dirtyFlags & 0x4040006l) != 0) {

                        if (mainViewModelCustomerDetailsStateModel != null) {
                            // read MainViewModel.CustomerDetailsStateModel.landlineNumber
                            mainViewModelCustomerDetailsStateModelLandlineNumber = mainViewModelCustomerDetailsStateModel.getLandlineNumber();
                        }
                }
            }
            // The table plan is read for the booking-item bits (0x8, 0x2000000) and the settings
            // bits. Bits 0x4 and 0x400 are left out, which is why the pass after this block may
            // read it again.
            if ((dirtyFlags & 0x6000bfbl) != 0) {

                    if (mainViewModel != null) {
                        // read MainViewModel.TablePlanStateModel
                        mainViewModelTablePlanStateModel = mainViewModel.getTablePlanStateModel();
                    }
                    updateRegistration(4, mainViewModelTablePlanStateModel);


                // The custom fields section depends on the table plan, the selected booking item
                // and that item's customer. Any null along the chain leaves the customer null.
                if ((dirtyFlags & 0x600001al) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read MainViewModel.TablePlanStateModel.selectedBookingItem
                            mainViewModelTablePlanStateModelSelectedBookingItem = mainViewModelTablePlanStateModel.getSelectedBookingItem().getValue();
                        }
                        if (mainViewModelTablePlanStateModelSelectedBookingItem != null) {
                            // read MainViewModel.TablePlanStateModel.selectedBookingItem.customer
                            mainViewModelTablePlanStateModelSelectedBookingItemCustomer = mainViewModelTablePlanStateModelSelectedBookingItem.getCustomer();
                        }
                        // Slot 3 observes the selected customer itself, so replacing that object
                        // (fieldId 0) sets 0x8 and refreshes the section's visibility.
                        updateRegistration(3, mainViewModelTablePlanStateModelSelectedBookingItemCustomer);


                        // read MainViewModel.TablePlanStateModel.selectedBookingItem.customer != null
                        boolean mainViewModelTablePlanStateModelSelectedBookingItemCustomerJavaLangObjectNull = (mainViewModelTablePlanStateModelSelectedBookingItemCustomer) != (null);
                    if((dirtyFlags & 0x600001al) != 0) {
                        if(mainViewModelTablePlanStateModelSelectedBookingItemCustomerJavaLangObjectNull) {
                                dirtyFlags |= 0x400000000000l;
                        }
                        else {
                                dirtyFlags |= 0x200000000000l;
                        }
                    }


                        // read MainViewModel.TablePlanStateModel.selectedBookingItem.customer != null ? View.VISIBLE : View.GONE
                        bookingCustomFieldsVisibility = ((mainViewModelTablePlanStateModelSelectedBookingItemCustomerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Settings are re-observed in slot 0 whenever the table plan or view model
                // changes. Without this, flags would still come from a replaced settings object.
                if ((dirtyFlags & 0x4000bf3l) != 0) {

                        if (mainViewModelTablePlanStateModel != null) {
                            // read MainViewModel.TablePlanStateModel.customerInterfaceSettings
                            mainViewModelTablePlanStateModelCustomerInterfaceSettings = mainViewModelTablePlanStateModel.getCustomerInterfaceSettings();
                        }
                        updateRegistration(0, mainViewModelTablePlanStateModelCustomerInterfaceSettings);


                    // With no settings, hideTitle stays false and the title stays visible.
                    if ((dirtyFlags & 0x4000033l) != 0) {

                            boolean hideTitle = false;
                            if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.hideTitle
                                hideTitle = mainViewModelTablePlanStateModelCustomerInterfaceSettings.getHideTitle();
                            }
                        if((dirtyFlags & 0x4000033l) != 0) {
                            if(hideTitle) {
                                    dirtyFlags |= 0x100000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000l;
                            }
                        }


                            // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.hideTitle ? View.GONE : View.VISIBLE
                            titleVisibility = ((hideTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // The skip-email toggle and its label are shown only when the settings require
                    // an email. With no settings both are GONE.
                    if ((dirtyFlags & 0x4000813l) != 0) {

                            boolean settingsEmailRequired = false;
                            if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isEmailRequired()
                                settingsEmailRequired = mainViewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired();
                            }
                        if((dirtyFlags & 0x4000813l) != 0) {
                            if(settingsEmailRequired) {
                                    dirtyFlags |= 0x4000000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000l;
                            }
                        }


                            // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isEmailRequired() ? View.VISIBLE : View.GONE
                            skipEmailVisibility = ((settingsEmailRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // With no settings the first name label has no marker.
                    if ((dirtyFlags & 0x4000053l) != 0) {

                            boolean firstNameRequired = false;
                            if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isFirstNameRequired()
                                firstNameRequired = mainViewModelTablePlanStateModelCustomerInterfaceSettings.isFirstNameRequired();
                            }
                        if((dirtyFlags & 0x4000053l) != 0) {
                            if(firstNameRequired) {
                                    dirtyFlags |= 0x1000000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000l;
                            }
                        }


                            // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isFirstNameRequired() ? R.drawable.ic_orange_circle : null
                            firstNameLabelDrawable = ((firstNameRequired) ? (AppCompatResources.getDrawable(firstNameLabel.getContext(), R.drawable.ic_orange_circle)) : (null));
                    }
                    // The mobile requirement starts the chain that decides the phone marker. Its
                    // result picks branch bit 0x1000000000000000 or 0x800000000000000, and the
                    // second of those sends the landline read into the later pass.
                    if ((dirtyFlags & 0x4000393l) != 0) {

                            if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isMobileRequired()
                                mainViewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired = mainViewModelTablePlanStateModelCustomerInterfaceSettings.isMobileRequired();
                            }
                        if((dirtyFlags & 0x4000393l) != 0) {
                            if(mainViewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired) {
                                    dirtyFlags |= 0x1000000000000000l;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000000l;
                            }
                        }
                    }
                }
            }
        }
        // This second pass over the settings runs only when a branch bit set earlier in this pass
        // asks for it. 0x400000000000000 means email is not declined. 0x800000000000000 means
        // mobile is not required. The table plan and settings are read again here because the main
        // pass can skip them: mask 0x6000bfb leaves out 0x4 and 0x400. For example, if only the
        // details model was replaced (bit 0x4), the settings are still null at this point, but the
        // email and landline results below need them.
        if ((dirtyFlags & 0xc00000000000000l) != 0) {

                if (mainViewModel != null) {
                    // read MainViewModel.TablePlanStateModel
                    mainViewModelTablePlanStateModel = mainViewModel.getTablePlanStateModel();
                }
                updateRegistration(4, mainViewModelTablePlanStateModel);
                if (mainViewModelTablePlanStateModel != null) {
                    // read MainViewModel.TablePlanStateModel.customerInterfaceSettings
                    mainViewModelTablePlanStateModelCustomerInterfaceSettings = mainViewModelTablePlanStateModel.getCustomerInterfaceSettings();
                }
                updateRegistration(0, mainViewModelTablePlanStateModelCustomerInterfaceSettings);

            // The email requirement is read only while email is not declined. When it is declined,
            // the result is forced to false further down and the settings are never asked.
            if ((dirtyFlags & 0x400000000000000l) != 0) {

                    if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isEmailRequired()
                        mainViewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired = mainViewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired();
                    }
            }
            // isLandlineRequired is read only when isMobileRequired is false. A required mobile
            // already makes the phone label required, so the landline answer would not change
            // anything.
            if ((dirtyFlags & 0x800000000000000l) != 0) {

                    if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isLandlineRequired()
                        mainViewModelTablePlanStateModelCustomerInterfaceSettingsLandlineRequired = mainViewModelTablePlanStateModelCustomerInterfaceSettings.isLandlineRequired();
                    }
            }
        }

        // Example: settings say email is required and declineEmail is true. The negated flag is
        // then false, so the label gets no marker. With declineEmail false the settings value
        // passes through unchanged.
        if ((dirtyFlags & 0x4100417l) != 0) {

                // an email address is only marked as required while it isn't declined
                mainViewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired = ((mainViewModelCustomerDetailsStateModelDeclineEmailNot) ? (mainViewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired) : (false));
            if((dirtyFlags & 0x4100417l) != 0) {
                if(mainViewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired) {
                        dirtyFlags |= 0x40000000000000l;
                }
                else {
                        dirtyFlags |= 0x20000000000000l;
                }
            }


                emailLabelDrawable = ((mainViewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired) ? (AppCompatResources.getDrawable(emailLabel.getContext(), R.drawable.ic_orange_circle)) : (null));
        }
        if ((dirtyFlags & 0x4000393l) != 0) {

                // Short-circuit OR kept as a ternary. Example: mobile false and landline true
                // gives true; both false gives false, which then sets bit 0x20000000000.
                mobileOrLandlineRequired = ((mainViewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired) ? (true) : (mainViewModelTablePlanStateModelCustomerInterfaceSettingsLandlineRequired));
            if((dirtyFlags & 0x4000393l) != 0) {
                if(mobileOrLandlineRequired) {
                        dirtyFlags |= 0x40000000000l;
                }
                else {
                        dirtyFlags |= 0x20000000000l;
                }
            }
        }
        // isEitherPhoneRequired is read only when neither mobile nor landline is required. Bit
        // 0x20000000000 is set just above in that case. Otherwise the phone marker is already
        // decided.
        if ((dirtyFlags & 0x20000000000l) != 0) {

                if (mainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                    // read MainViewModel.TablePlanStateModel.customerInterfaceSettings.isEitherPhoneRequired()
                    mainViewModelTablePlanStateModelCustomerInterfaceSettingsEitherPhoneRequired = mainViewModelTablePlanStateModelCustomerInterfaceSettings.isEitherPhoneRequired();
                }
        }
        if ((dirtyFlags & 0x4000393l) != 0) {

                // Example: mobile false, landline false and eitherPhone true still marks the
                // mobile label. Only all three false leaves it unmarked.
                anyPhoneRequired = ((mobileOrLandlineRequired) ? (true) : (mainViewModelTablePlanStateModelCustomerInterfaceSettingsEitherPhoneRequired));
            if((dirtyFlags & 0x4000393l) != 0) {
                if(anyPhoneRequired) {
                        dirtyFlags |= 0x10000000l;
                }
                else {
                        dirtyFlags |= 0x8000000l;
                }
            }


                // The mobile label carries the single phone marker. The phone number field gets no
                // marker of its own in this binding.
                mobileNumberLabelDrawable = ((anyPhoneRequired) ? (AppCompatResources.getDrawable(mobileNumberLabel.getContext(), R.drawable.ic_orange_circle)) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x4400006l) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.VIPCheckbox, mainViewModelCustomerDetailsStateModelVIP);
            // Runs after the checkbox value is set, using the same value and view model. The text,
            // toggle, star and title bindings below follow the same pattern.
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.VIPCheckbox, mainViewModelCustomerDetailsStateModelVIP, mainViewModel);
        }
        // Runs only on full invalidation, so listeners and watchers are attached once, not on
        // every rebind.
        if ((dirtyFlags & 0x4000000l) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.VIPCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, VIPCheckboxandroidCheckedAttrChanged);
            this.backButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyTextfieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextfieldandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, emailToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameTextfieldandroidTextAttrChanged);

            // The full name and last name labels always show the marker, whatever the settings
            // say.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.fullNameLabel, androidx.appcompat.content.res.AppCompatResources.getDrawable(fullNameLabel.getContext(), R.drawable.ic_orange_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullNameTextfieldandroidTextAttrChanged);

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.lastNameLabel, androidx.appcompat.content.res.AppCompatResources.getDrawable(lastNameLabel.getContext(), R.drawable.ic_orange_circle));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextfieldandroidTextAttrChanged);
            // The included custom fields layout is always told it is in booking summary mode.
            this.mboundView24.setIsBookingSummary(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileNumberTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileNumberTextfieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberTextfield, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextfieldandroidTextAttrChanged);
            this.star1.setOnClickListener(mCallback2);
            this.star2.setOnClickListener(mCallback3);
            this.star3.setOnClickListener(mCallback4);
            this.star4.setOnClickListener(mCallback5);
            this.star5.setOnClickListener(mCallback6);
            this.updateButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x600001al) != 0) {

            // GONE when there is no selected customer, including when the table plan or booking
            // item is null.
            this.bookingCustomFields.setVisibility(bookingCustomFieldsVisibility);
        }
        if ((dirtyFlags & 0x4080006l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTextfield, mainViewModelCustomerDetailsStateModelCompanyName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.companyTextfield, mainViewModelCustomerDetailsStateModelCompanyName, mainViewModel);
        }
        // Uses the wider mask 0x4100417, because the marker depends on both declineEmail and the
        // settings.
        if ((dirtyFlags & 0x4100417l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.emailLabel, emailLabelDrawable);
        }
        if ((dirtyFlags & 0x4200006l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTextfield, mainViewModelCustomerDetailsStateModelEmailAddress);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.emailTextfield, mainViewModelCustomerDetailsStateModelEmailAddress, mainViewModel);
        }
        if ((dirtyFlags & 0x4100006l) != 0) {

            // The toggle mirrors declineEmail, so checked means email is declined.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailToggle, mainViewModelCustomerDetailsStateModelDeclineEmail);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.emailToggle, mainViewModelCustomerDetailsStateModelDeclineEmail, mainViewModel);
        }
        if ((dirtyFlags & 0x4000813l) != 0) {

            // The toggle and its label share one visibility so they appear and hide together.
            this.emailToggle.setVisibility(skipEmailVisibility);
            this.skipEmailLabel.setVisibility(skipEmailVisibility);
        }
        if ((dirtyFlags & 0x4000053l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.firstNameLabel, firstNameLabelDrawable);
        }
        if ((dirtyFlags & 0x4004006l) != 0) {

            // Label and text field visibilities are set in pairs, so a label never stays visible
            // beside a hidden field.
            this.firstNameLabel.setVisibility(nameFieldsVisibility);
            this.firstNameTextfield.setVisibility(nameFieldsVisibility);
            this.fullNameLabel.setVisibility(fullNameFieldsVisibility);
            this.fullNameTextfield.setVisibility(fullNameFieldsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameLabel, lastNameLabelText);
            this.lastNameLabel.setVisibility(nameFieldsVisibility);
            this.lastNameTextfield.setVisibility(nameFieldsVisibility);
        }
        if ((dirtyFlags & 0x4010006l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameTextfield, mainViewModelCustomerDetailsStateModelFirstName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.firstNameTextfield, mainViewModelCustomerDetailsStateModelFirstName, mainViewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.fullNameTextfield, mainViewModelCustomerDetailsStateModelFirstName, mainViewModel);
        }
        if ((dirtyFlags & 0x4008006l) != 0) {

            // Both name fields show lastName, matching their inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameTextfield, mainViewModelCustomerDetailsStateModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameTextfield, mainViewModelCustomerDetailsStateModelLastName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.lastNameTextfield, mainViewModelCustomerDetailsStateModelLastName, mainViewModel);
        }
        // The included layout and the title dropdown are rebound only when the view model itself
        // changes.
        if ((dirtyFlags & 0x4000002l) != 0) {

            this.mboundView24.setViewModel(mainViewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setUpTitleDropdown(this.titleSpinner, mainViewModel);
        }
        if ((dirtyFlags & 0x4000393l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mobileNumberLabel, mobileNumberLabelDrawable);
        }
        if ((dirtyFlags & 0x4020006l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberTextfield, mainViewModelCustomerDetailsStateModelMobileNumber);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.mobileNumberTextfield, mainViewModelCustomerDetailsStateModelMobileNumber, mainViewModel);
        }
        if ((dirtyFlags & 0x4040006l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberTextfield, mainViewModelCustomerDetailsStateModelLandlineNumber);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.phoneNumberTextfield, mainViewModelCustomerDetailsStateModelLandlineNumber, mainViewModel);
        }
        if ((dirtyFlags & 0x4800006l) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.star1, mainViewModelCustomerDetailsStateModelRank, mainViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.star2, mainViewModelCustomerDetailsStateModelRank, mainViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.star3, mainViewModelCustomerDetailsStateModelRank, mainViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.star4, mainViewModelCustomerDetailsStateModelRank, mainViewModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.star5, mainViewModelCustomerDetailsStateModelRank, mainViewModel);
        }
        if ((dirtyFlags & 0x4000033l) != 0) {

            // The title label and spinner hide together when hideTitle is true.
            this.titleLabel.setVisibility(titleVisibility);
            this.titleSpinner.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4001006l) != 0) {

            // The spinner selection is driven by titleSelectedPosition, separately from the title
            // string checked below.
            com.renvirel.resdiaryplus.BindingAdaptersKt.setServiceSelectedPosition(this.titleSpinner, mainViewModelCustomerDetailsStateModelTitleSelectedPosition);
        }
        if ((dirtyFlags & 0x4002006l) != 0) {

            com.renvirel.resdiaryplus.BindingAdaptersKt.enableOrDisableUpdateCustomerButtonForChangedEditTextField(this.titleSpinner, mainViewModelCustomerDetailsStateModelTitle, mainViewModel);
        }
        if ((dirtyFlags & 0x5000006l) != 0) {

            // Color, background and enabled state all come from the same flag, so the look always
            // matches whether the button can be pressed.
            this.updateButton.setTextColor(updateButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.updateButton, updateButtonBackground);
            this.updateButton.setEnabled(mainViewModelCustomerDetailsStateModelUpdateCustomerButtonEnabled);
        }
        // The included binding's pending work runs after this card's values are set.
        executeBindingsOn(mboundView24);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mMainViewModel once and does nothing when it or its details model is
        // null, so a click before the view model is bound is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // MainViewModel.CustomerDetailsStateModel != null
                boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                // MainViewModel.CustomerDetailsStateModel
                CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                    mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                    if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {



                        // Star callbacks pass their rank directly. Callback id n sets rank n minus
                        // 1, from 1 to 5.
                        mainViewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(1);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // The back button closes the edit panel without saving.
                    mainViewModel.closeEditCustomerPanel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel.CustomerDetailsStateModel
                CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
                // MainViewModel.CustomerDetailsStateModel != null
                boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                    mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                    if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {



                        mainViewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(2);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel.CustomerDetailsStateModel != null
                boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                // MainViewModel.CustomerDetailsStateModel
                CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                    mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                    if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {



                        mainViewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(3);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel.CustomerDetailsStateModel
                CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;
                // MainViewModel.CustomerDetailsStateModel != null
                boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                    mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                    if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {



                        mainViewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(4);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel.CustomerDetailsStateModel != null
                boolean mainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                // MainViewModel.CustomerDetailsStateModel
                CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = null;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();

                    mainViewModelCustomerDetailsStateModelJavaLangObjectNull = (mainViewModelCustomerDetailsStateModel) != (null);
                    if (mainViewModelCustomerDetailsStateModelJavaLangObjectNull) {



                        mainViewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(5);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;



                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // The update button delegates to the view model. The button is disabled
                    // whenever updateCustomerButtonEnabled is false, so this runs only while that
                    // flag is true.
                    mainViewModel.updateCustomerButtonPressed();
                }
                break;
            }
        }
    }
    // click listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    private  long mDirtyFlags_1 = 0xffffffffffffffffl;
}
