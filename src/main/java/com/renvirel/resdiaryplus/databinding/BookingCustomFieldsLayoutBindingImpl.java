/*
 * Binds five custom-field rows of a booking screen to a MainViewModel and an isBookingSummary
 * flag. Setters and onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the model paths the bits call for,
 * and pushes the results into the views through BindingAdaptersKt calls. Row visibility and titles
 * follow viewModel.tablePlanRestaurantModel.customFields, and the value fields follow
 * viewModel.customerDetailsStateModel.customFields plus isBookingSummary. Focus chaining follows
 * viewModel alone. Registration slots 0 to 2 keep observing the two nested models and the view
 * model, so that their later changes come back through onFieldChange.
 */
package com.renvirel.resdiaryplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class BookingCustomFieldsLayoutBindingImpl extends BookingCustomFieldsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No extra view ids are registered, so mapBindings has no id-based views to place in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingCustomFieldsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 16-slot array; slots 0 to 15 are unpacked by
        // the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BookingCustomFieldsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots: 0 for customerDetailsStateModel, 1
        // for tablePlanRestaurantModel and 2 for viewModel, matching the cases in onFieldChange.
        // Row n uses slot 3n-2 for its container, 3n-1 for its title and 3n for its value. For
        // example, row 2 uses slots 4, 5 and 6.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            );
        // The tags were only needed to locate the views during mapping; clearing them leaves
        // getTag free for other uses.
        this.customField1.setTag(null);
        this.customField2.setTag(null);
        this.customField3.setTag(null);
        this.customField4.setTag(null);
        this.customField5.setTag(null);
        this.customFieldNumber1.setTag(null);
        this.customFieldNumber2.setTag(null);
        this.customFieldNumber3.setTag(null);
        this.customFieldNumber4.setTag(null);
        this.customFieldNumber5.setTag(null);
        this.customFieldValue1.setTag(null);
        this.customFieldValue2.setTag(null);
        this.customFieldValue3.setTag(null);
        this.customFieldValue4.setTag(null);
        this.customFieldValue5.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which the superclass does not expose.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, so every view is populated before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-rebind bit. Every mask tested in executeBindings (0x3d,
                // 0x3f, 0x26, 0x24) contains 0x20, so a full rebind runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change handlers write under, so a bit set on
        // another thread is seen.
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
        // Id 109 selects isBookingSummary and id 256 selects viewModel. Any other id returns false
        // so the caller knows this layout has no such variable. A value of the wrong type fails
        // the cast.
        if (109 == variableId) {
            setIsBookingSummary((Boolean) variable);
        }
        else if (256 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 3 only. In executeBindings that triggers the customer-details read and the value
     * rows, but not the title and visibility rows under mask 0x26.
     */
    public void setIsBookingSummary(@Nullable Boolean IsBookingSummary) {
        this.mIsBookingSummary = IsBookingSummary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves observer slot 2 from the previous view model to this one; passing null only
        // removes the old observer.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that reported the change, and fieldId is the
        // property id within that object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 1 :
                return onChangeViewModelTablePlanRestaurantModel((com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel ViewModelCustomerDetailsStateModel, int fieldId) {
        // Field id 0 means the whole object changed and sets flag 0. Field 62 sets flag 4, which
        // the flag table lists as customFields.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTablePlanRestaurantModel(com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel ViewModelTablePlanRestaurantModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        else if (fieldId == 226) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets new bits and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBookingSummary = mIsBookingSummary;
        com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
        boolean isBookingSummaryUnboxed = false;
        java.util.List<com.renvirel.resdiaryplus.contracts.model.IRestaurantCustomField> viewModelTablePlanRestaurantModelCustomFields = null;
        com.renvirel.resdiaryplus.contracts.model.state_models.ITablePlanRestaurantModel viewModelTablePlanRestaurantModel = null;
        java.util.List<com.renvirel.resdiaryplus.models.bookings.CustomerCustomField> viewModelCustomerDetailsStateModelCustomFields = null;
        com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
        // Mask 0x3d covers flags 0, 2, 3, 4 and 5. safeUnbox turns a null isBookingSummary into
        // false.
        if ((dirtyFlags & 0x3dL) != 0) {
                // read isBookingSummary
                isBookingSummaryUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBookingSummary);
        }
        // Mask 0x3f is any of flags 0 to 5; each nested read below is narrowed further.
        if ((dirtyFlags & 0x3fL) != 0) {
                if((dirtyFlags & 0x3dL) != 0) {
                        // read viewModel.customerDetailsStateModel
                        viewModelCustomerDetailsStateModel = (viewModel != null) ? viewModel.getCustomerDetailsStateModel() : null;
                        // Re-registering slot 0 on each read points the observer at whichever
                        // customerDetailsStateModel is current, or drops it when the model is
                        // null.
                        updateRegistration(0, viewModelCustomerDetailsStateModel);
                        // read viewModel.customerDetailsStateModel.customFields
                        viewModelCustomerDetailsStateModelCustomFields = (viewModelCustomerDetailsStateModel != null) ? viewModelCustomerDetailsStateModel.getCustomFields() : null;
                }
                // Mask 0x26 is flags 1, 2 and 5: the restaurant model, the view model, or a full
                // rebind.
                if((dirtyFlags & 0x26L) != 0) {
                        // read viewModel.tablePlanRestaurantModel
                        viewModelTablePlanRestaurantModel = (viewModel != null) ? viewModel.getTablePlanRestaurantModel() : null;
                        // Same re-registration for slot 1, so changes to a replaced restaurant
                        // model stop arriving.
                        updateRegistration(1, viewModelTablePlanRestaurantModel);
                        // read viewModel.tablePlanRestaurantModel.customFields
                        viewModelTablePlanRestaurantModelCustomFields = (viewModelTablePlanRestaurantModel != null) ? viewModelTablePlanRestaurantModel.getCustomFields() : null;
                }
        }
        // The 1-based row number passed to each call selects which entry of the restaurant's
        // custom-field list that row shows. A null list is passed through unchanged when the view
        // model or restaurant model is null.
        if ((dirtyFlags & 0x26L) != 0) {
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldVisible(this.customField1, viewModelTablePlanRestaurantModelCustomFields, 1);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldVisible(this.customField2, viewModelTablePlanRestaurantModelCustomFields, 2);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldVisible(this.customField3, viewModelTablePlanRestaurantModelCustomFields, 3);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldVisible(this.customField4, viewModelTablePlanRestaurantModelCustomFields, 4);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldVisible(this.customField5, viewModelTablePlanRestaurantModelCustomFields, 5);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldTitle(this.customFieldNumber1, viewModelTablePlanRestaurantModelCustomFields, 1);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldTitle(this.customFieldNumber2, viewModelTablePlanRestaurantModelCustomFields, 2);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldTitle(this.customFieldNumber3, viewModelTablePlanRestaurantModelCustomFields, 3);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldTitle(this.customFieldNumber4, viewModelTablePlanRestaurantModelCustomFields, 4);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldTitle(this.customFieldNumber5, viewModelTablePlanRestaurantModelCustomFields, 5);
        }
        // Values depend on the customer's custom fields, the view model and isBookingSummary, so
        // they rerun under the wider 0x3d mask.
        if ((dirtyFlags & 0x3dL) != 0) {
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldValue(this.customFieldValue1, viewModelCustomerDetailsStateModelCustomFields, viewModel, 1, isBookingSummaryUnboxed);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldValue(this.customFieldValue2, viewModelCustomerDetailsStateModelCustomFields, viewModel, 2, isBookingSummaryUnboxed);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldValue(this.customFieldValue3, viewModelCustomerDetailsStateModelCustomFields, viewModel, 3, isBookingSummaryUnboxed);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldValue(this.customFieldValue4, viewModelCustomerDetailsStateModelCustomFields, viewModel, 4, isBookingSummaryUnboxed);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setCustomerCustomFieldValue(this.customFieldValue5, viewModelCustomerDetailsStateModelCustomFields, viewModel, 5, isBookingSummaryUnboxed);
        }
        // Mask 0x24 reacts only to viewModel or a full rebind. Value n is linked to value n+1 for
        // n from 1 to 4, and value 5 gets no successor.
        if ((dirtyFlags & 0x24L) != 0) {
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.customFieldValue1, this.customFieldValue2, this.customFieldValue1, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.customFieldValue2, this.customFieldValue3, this.customFieldValue2, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.customFieldValue3, this.customFieldValue4, this.customFieldValue3, viewModel);
            com.renvirel.resdiaryplus.BindingAdaptersKt.setNextViewToFocus(this.customFieldValue4, this.customFieldValue5, this.customFieldValue4, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.customerDetailsStateModel
        flag 1 (0x2L): viewModel.tablePlanRestaurantModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): isBookingSummary
        flag 4 (0x10L): viewModel.customerDetailsStateModel.customFields
        flag 5 (0x20L): null
    flag mapping end*/
}
