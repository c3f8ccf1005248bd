/*
 * Binds the walk-in customer-details screen to a MainViewModel. It shows the diner's names, email,
 * phone numbers and room number from the view model's customer-details state, and writes typed
 * text back into that state. It marks required fields with an orange circle according to the table
 * plan's customer interface settings, and enables the continue button once the walk-in state
 * reports the step complete. Observed objects sit in five numbered slots and report changes
 * through onFieldChange, which only sets bits in mDirtyFlags; executeBindings later takes those
 * bits, reads only the values they reach and writes them into the views. Clicks on three buttons
 * go through numbered callbacks into _internalCallbackOnClick, and a nested custom-fields binding
 * is kept in step with every invalidation, pending check, lifecycle owner and pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import app.booking.model.CustomerInterfaceSettings2;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the view references, the dirty-bit state and the handlers for three buttons, which is why
 * it also implements the click Listener interface. mDirtyFlags starts with every bit set, but the
 * constructor's invalidateAll replaces that with the single full-refresh bit 0x800000 before any
 * pass runs. Every read or write of mDirtyFlags holds the lock on this object, so a bit set by a
 * setter or by onFieldChange cannot be lost between executeBindings reading the flags and clearing
 * them.
 */
public class WalkInBookingProcessCustomerDetailsStepBindingImpl extends WalkInBookingProcessCustomerDetailsStepBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: which slot of the bindings array holds its parent view,
     * which slot receives its binding, and which layout resource it is inflated from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still hand those views to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 24, the same count passed to mapBindings; every slot index the constructor
        // reads, 0 through 23, must fit inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The included layout sits inside the view at slot 17 (the custom-fields
        // ConstraintLayout), and its binding is stored at slot 19, which the constructor casts to
        // BookingCustomFieldsLayoutBinding.
        sIncludes.setIncludes(17, 
            new String[] {"booking_custom_fields_layout"},
            new int[] {19},
            new int[] {com.renvirel.resdiaryplus.R.layout.booking_custom_fields_layout});
        // Slots 20 to 23 hold the customer-details layout and the three guidelines; they are
        // passed to the superclass but have nothing bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.walk_in_customer_details_layout, 20);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.footer_guideline, 21);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.seat_button_leading_guideline, 22);
        sViewsWithIds.put(com.renvirel.resdiaryplus.R.id.seat_button_trailing_guideline, 23);
    }
    // views
    private final com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding mboundView17;
    /**
     * Pushes the extra phone field's text into the state model's landline number whenever the user
     * edits it. It is installed as that EditText's text watcher only in the full-refresh pass.
     * Because the forward binding shows the same landline number in this field, a state change and
     * an edit both end up in one value.
     */
    private InverseBindingListener addExtraCustomerMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.landlineNumber
            //         is viewModel.customerDetailsStateModel.setLandlineNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addExtraCustomerMobileNumber);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;



            // The view model may not be set yet, or may have been set to null; a listener that
            // fires then drops the edit instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The state model is fetched on each edit instead of being cached, so edits reach
                // whichever state model the view model returns at that moment.
                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // The cast is a no-op on a String; the value is the field's full current text,
                    // not just the change.
                    viewModelCustomerDetailsStateModel.setLandlineNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the email field into the state model's email address, with the same two null guards
     * as the other text listeners.
     */
    private InverseBindingListener bookingProcessDinerEmailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.emailAddress
            //         is viewModel.customerDetailsStateModel.setEmailAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerEmailInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // This write is what executeBindings later reads back through getEmailAddress
                    // when the email bits are set.
                    viewModelCustomerDetailsStateModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * First name is kept in a holder object, so the edit goes through getFirstName().setValue
     * instead of a plain setter; executeBindings reads it back through getValue.
     */
    private InverseBindingListener bookingProcessDinerFirstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.firstName
            //         is viewModel.customerDetailsStateModel.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerFirstNameInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // getFirstName() is dereferenced with no null check, so the state model must
                    // always supply a holder here.
                    viewModelCustomerDetailsStateModel.getFirstName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Last name works like first name: the typed text is stored through the state model's
     * last-name holder with setValue, and read back through getValue.
     */
    private InverseBindingListener bookingProcessDinerLastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.lastName
            //         is viewModel.customerDetailsStateModel.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerLastNameInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.getLastName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the main mobile number field into the state model on each text change; the extra
     * field's listener writes the landline number instead.
     */
    private InverseBindingListener bookingProcessDinerMobileNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.mobileNumber
            //         is viewModel.customerDetailsStateModel.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerMobileNumberInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setMobileNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores the email toggle's checked state as the state model's declineEmail flag. It is
     * attached through CompoundButtonBindingAdapter.setListeners in the full-refresh pass, with no
     * separate checked-change listener beside it.
     */
    private InverseBindingListener bookingProcessEmailToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.declineEmail
            //         is viewModel.customerDetailsStateModel.setDeclineEmail((boolean) callbackArg_0)
            boolean callbackArg_0 = bookingProcessEmailToggle.isChecked();
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // A checked toggle means declined; executeBindings then drops the orange
                    // circle from the email label even when email is required.
                    viewModelCustomerDetailsStateModel.setDeclineEmail(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the room number field into the state model; the field itself is shown only when the
     * walk-in state says to display a room number.
     */
    private InverseBindingListener roomNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.roomNumber
            //         is viewModel.customerDetailsStateModel.setRoomNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roomNumberInput);
            // localize variables for thread safety
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mMainViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setRoomNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // View Listeners
    private final android.view.View.OnClickListener mCallback119;
    /**
     * Three click listeners built in the constructor with ids 1, 2 and 3; each forwards to
     * _internalCallbackOnClick with its id. Id 1 goes on the clear-customer button, 2 on the
     * add-mobile-number image button and 3 on the continue button, all attached in the
     * full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;

    /**
     * mapBindings walks the root view into a 24-slot array, using sIncludes and sViewsWithIds to
     * place the included layout and the id-only views, and the private constructor then takes the
     * views from that array.
     */
    public WalkInBookingProcessCustomerDetailsStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views out of the array by fixed slot, so the slot numbers here, in sIncludes and in
     * sViewsWithIds must agree with each other.
     */
    private WalkInBookingProcessCustomerDetailsStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding uses; slots 0 to 4 match the cases
        // in onFieldChange and the updateRegistration calls in executeBindings. Each later
        // argument is one slot of the bindings array cast to the view type the superclass field
        // expects.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Clearing each tag removes the binding marker that mapBindings matched on; it has no
        // effect on what the view shows.
        this.addExtraCustomerMobileNumber.setTag(null);
        this.bookingCustomFields.setTag(null);
        this.bookingProcessDinerEmailInput.setTag(null);
        this.bookingProcessDinerFirstNameInput.setTag(null);
        this.bookingProcessDinerLastNameInput.setTag(null);
        this.bookingProcessDinerMobileNumberInput.setTag(null);
        this.bookingProcessEmailLabel.setTag(null);
        this.bookingProcessEmailToggle.setTag(null);
        this.bookingProcessFirstNameLabel.setTag(null);
        this.bookingProcessLastNameLabel.setTag(null);
        this.bookingProcessMobileNumberLabel.setTag(null);
        this.bookingProcessOtherNumberLabel.setTag(null);
        this.clearCustomerButton.setTag(null);
        this.continueButton.setTag(null);
        // The included custom-fields binding comes from slot 19; setContainedBinding makes this
        // binding its parent, so it is driven from this binding's passes.
        this.mboundView17 = (com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding) bindings[19];
        setContainedBinding(this.mboundView17);
        this.roomNumberInput.setTag(null);
        this.roomNumberLabel.setTag(null);
        this.skipEmailLabel.setTag(null);
        this.walkInBookingProcessAddCustomerMobileNumber.setTag(null);
        this.walkInBookingProcessCustomerDetailsStep.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback119 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Each wrapper remembers its id and calls back into this object on a click; the ids are
        // the case labels of _internalCallbackOnClick.
        mCallback120 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings sets texts, visibilities and
        // drawables and also installs the text watchers and click listeners, which only happen
        // under the full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit, which every mask built from observed changes contains, so the
     * next pass recomputes all outputs; then it invalidates the included binding and schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, since 0x800000 already reaches every block that
                // any other observed bit could reach.
                mDirtyFlags = 0x800000L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included custom-fields binding still has changes that
     * no pass has applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, since it only reads the child's own state.
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts a variable by its binding id and reports whether this layout uses it; the only id it
     * knows is 123, the same id setMainViewModel announces with notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast makes a value of the wrong type throw ClassCastException instead of being
        // ignored.
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model the layout reads from. A null value is allowed and makes every read
     * in executeBindings fall back to its default: null text, false flags, hidden optional views
     * and a disabled continue button.
     */
    @Override
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        // Observes the new view model in slot 2 in place of the old one, so whole-object changes
        // from it reach onChangeMainViewModel.
        updateRegistration(2, MainViewModel);
        // The field is set before the dirty bit, so any pass triggered by the bit sees the new
        // view model.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 is in each mask that reads from the view model, so swapping it re-reads
            // every state model and value that hangs off it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        // Schedules the pass that applies the new bits.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding, so any lifecycle-aware values that
     * layout observes follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for observed changes. localFieldId is the slot an object was registered in (0
     * interface settings, 1 walk-in state, 2 view model, 3 customer details, 4 table plan), and
     * fieldId names the property that changed. Returning true makes the base class schedule a
     * pass; nothing is read from the object here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots not listed return false and no pass is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelTablePlanStateModelCustomerInterfaceSettings((app.booking.model.CustomerInterfaceSettings2) object, fieldId);
            case 1 :
                return onChangeMainViewModelWalkInBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel) object, fieldId);
            case 2 :
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 3 :
                return onChangeMainViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 4 :
                return onChangeMainViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a settings property id to its dirty bit. fieldId 0, the data-binding id for a change to
     * the whole object, sets 0x1, which every settings-related mask contains. A single property
     * sets only its own bit: fieldId 98 sets 0x20, which among the view-writing masks only the
     * first-name-required mask 0x800035 contains, so only the first name label's circle is
     * redrawn.
     */
    private boolean onChangeMainViewModelTablePlanStateModelCustomerInterfaceSettings(app.booking.model.CustomerInterfaceSettings2 MainViewModelTablePlanStateModelCustomerInterfaceSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 93) {
            // fieldId 93 sets two bits because emailRequired feeds two outputs: 0x400 redraws the
            // email toggle and skip-email label visibility (mask 0x800415), and 0x200 recomputes
            // the email label's circle (mask 0x90021d).
            synchronized(this) {
                    mDirtyFlags |= 0x600L;
            }
            return true;
        }
        return false;
    }
    /**
     * Walk-in state bits: 0x2 for a whole-object change, then 0x800 for the email width flag,
     * 0x1000 for room-number display and 0x2000 for step completion, each matching one mask in the
     * first block of executeBindings.
     */
    private boolean onChangeMainViewModelWalkInBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.WalkInBookingProcessStateModel MainViewModelWalkInBookingProcessStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the view model matters here; it sets 0x4, the same bit
     * setMainViewModel sets.
     */
    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Customer-details bits: 0x8 for a whole-object change, then one bit per property, each read
     * by one output mask. For example fieldId 126 sets 0x20000, which is contained only in
     * 0x82000c (the mobile number field) and in the 0xffc21d read of the state model itself.
     */
    private boolean onChangeMainViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel MainViewModelCustomerDetailsStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any table plan change sets 0x10, which reaches every mask that depends on the interface
     * settings, because those settings are only reached through the table plan.
     */
    private boolean onChangeMainViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel MainViewModelTablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases: first it reads each value whose mask meets the taken
     * dirty bits, then it writes those values into the views under the same masks. Each mask joins
     * the full-refresh bit 0x800000, the whole-object bits of every object on the path and the bit
     * of the property itself, so a value is re-read only when something it depends on changed.
     * Locals start at null, false or 0, which is what the views get when the view model or a state
     * model is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; changes that arrive during the pass set fresh
        // bits in mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single view model even if
        // setMainViewModel runs meanwhile.
        com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel = mMainViewModel;
        WalkInBookingProcessStateModel MainViewModelWalkInBookingProcessStateModel = null;
        boolean mainViewModelWalkInBookingProcessStateModelAlignEmailInputWithMobileInput = false;
        boolean mainViewModelWalkInBookingProcessStateModelDisplayRoomNumber = false;
        int mainViewModelWalkInBookingProcessStateModelDisplayRoomNumberViewVISIBLEViewGONE = 0;
        boolean customerDetailsStepComplete = false;
        int customerDetailsStepCompleteColorWhiteColorDisabledButtonTextColor = 0;
        Drawable customerDetailsStepCompleteDrawableBlueRoundedBorderButtonDrawableDisabledRoundedBorderButton = null;
        CustomerDetailsStateModel MainViewModelCustomerDetailsStateModel = null;
        java.lang.String mainViewModelCustomerDetailsStateModelEmailAddress = null;
        java.lang.String mainViewModelCustomerDetailsStateModelLastName = null;
        java.lang.String mainViewModelCustomerDetailsStateModelFirstName = null;
        boolean mainViewModelCustomerDetailsStateModelDeclineEmail = false;
        boolean mainViewModelCustomerDetailsStateModelNotDeclineEmail = false;
        boolean mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOn = false;
        int mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnViewVISIBLEViewGONE = 0;
        Drawable mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnDrawableIcMinusDrawableIcAdd = null;
        java.lang.String mainViewModelCustomerDetailsStateModelRoomNumber = null;
        boolean mainViewModelCustomerDetailsStateModelDisplayFullNameField = false;
        int mainViewModelCustomerDetailsStateModelDisplayFullNameFieldViewGONEViewVISIBLE = 0;
        java.lang.String mainViewModelCustomerDetailsStateModelDisplayFullNameFieldStringCustomerFullNameTitleStringCustomerLastNameTitle = null;
        java.lang.String mainViewModelCustomerDetailsStateModelMobileNumber = null;
        java.lang.String mainViewModelCustomerDetailsStateModelLandlineNumber = null;
        TablePlanStateModel MainViewModelTablePlanStateModel = null;
        CustomerInterfaceSettings2 MainViewModelTablePlanStateModelCustomerInterfaceSettings = null;
        boolean mainViewModelCustomerInterfaceSettingsEmailRequired = false;
        int mainViewModelCustomerInterfaceSettingsEmailRequiredViewVISIBLEViewGONE = 0;
        boolean mainViewModelCustomerInterfaceSettingsFirstNameRequired = false;
        Drawable mainViewModelCustomerInterfaceSettingsFirstNameRequiredDrawableIcOrangeCircleNull = null;
        boolean mainViewModelCustomerInterfaceSettingsMobileRequired = false;
        boolean emailLabelRequired = false;
        boolean mainViewModelCustomerInterfaceSettingsLandlineRequired = false;
        boolean mainViewModelCustomerInterfaceSettingsEitherPhoneRequired = false;
        Drawable emailLabelRequiredDrawableIcOrangeCircleNull = null;
        Drawable mainViewModelCustomerInterfaceSettingsEitherPhoneRequiredDrawableIcOrangeCircleNull = null;

        // 0x803806 is 0x800000 | 0x2000 | 0x1000 | 0x800 | 0x4 | 0x2: the walk-in state is fetched
        // when the view model, the walk-in state itself or any of its three bound properties
        // changed.
        if ((dirtyFlags &  0x803806L) != 0) {
            // read MainViewModel.walkInBookingProcessStateModel
            MainViewModelWalkInBookingProcessStateModel = (MainViewModel != null) ? MainViewModel.getWalkInBookingProcessStateModel() : null;
            // Re-registering slot 1 moves observation to whatever walk-in state the view model now
            // returns, or stops observing when it is null.
            updateRegistration(1, MainViewModelWalkInBookingProcessStateModel);


            // The email width flag needs the full-refresh bit, a view-model or walk-in change, or
            // its own property bit 0x800.
            if (((dirtyFlags & 0x800806L) != 0)) {
                    if (MainViewModelWalkInBookingProcessStateModel != null) {
                        // read MainViewModel.walkInBookingProcessStateModel.alignEmailInputWithMobileInput
                        mainViewModelWalkInBookingProcessStateModelAlignEmailInputWithMobileInput = MainViewModelWalkInBookingProcessStateModel.getAlignEmailInputWithMobileInput();
                    }
            }
            // Room-number display becomes VISIBLE or GONE for both the room number label and
            // field; with no walk-in state it stays false and both are hidden.
            if ((dirtyFlags & 0x801006L) != 0) {

                    if (MainViewModelWalkInBookingProcessStateModel != null) {
                        // read MainViewModel.walkInBookingProcessStateModel.displayRoomNumber
                        mainViewModelWalkInBookingProcessStateModelDisplayRoomNumber = MainViewModelWalkInBookingProcessStateModel.getDisplayRoomNumber();
                    }
                if((dirtyFlags & 0x801006L) != 0) {
                    if(mainViewModelWalkInBookingProcessStateModelDisplayRoomNumber) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read MainViewModel.walkInBookingProcessStateModel.displayRoomNumber ? View.VISIBLE : View.GONE
                    mainViewModelWalkInBookingProcessStateModelDisplayRoomNumberViewVISIBLEViewGONE = ((mainViewModelWalkInBookingProcessStateModelDisplayRoomNumber) ? (View.VISIBLE) : (View.GONE));
            }
            // Step completion drives three outputs of the continue button: enabled state,
            // background drawable and text colour. For example true gives the blue rounded
            // background with white text; false, or a missing walk-in state, gives the disabled
            // background, the disabled text colour and a disabled button.
            if ((dirtyFlags & 0x802006L) != 0) {


                    if (MainViewModelWalkInBookingProcessStateModel != null) {
                        // read MainViewModel.walkInBookingProcessStateModel.customerDetailsStepComplete
                        customerDetailsStepComplete = MainViewModelWalkInBookingProcessStateModel.getCustomerDetailsStepComplete();
                    }
                if((dirtyFlags & 0x802006L) != 0) {
                    if(customerDetailsStepComplete) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read customerDetailsStepComplete ? @drawable/blue_rounded_border_button : @drawable/disabled_rounded_border_button
                    customerDetailsStepCompleteDrawableBlueRoundedBorderButtonDrawableDisabledRoundedBorderButton = AppCompatResources.getDrawable(continueButton.getContext(), (customerDetailsStepComplete) ? (R.drawable.blue_rounded_border_button) : (R.drawable.disabled_rounded_border_button));
                    // read customerDetailsStepComplete ? @android:color/white : @color/disabledButtonTextColor
                    customerDetailsStepCompleteColorWhiteColorDisabledButtonTextColor = ((customerDetailsStepComplete) ? (getColorFromResource(continueButton, android.R.color.white)) : (getColorFromResource(continueButton, R.color.disabledButtonTextColor)));
            }
        }
        // 0xffc21d also contains 0x200, 0x10 and 0x1 from the settings side, because the email
        // label's circle combines declineEmail with emailRequired; a change on either side
        // re-reads the customer-details state model here.
        if ((dirtyFlags &  0xffc21dL) != 0) {
            // read MainViewModel.customerDetailsStateModel
            MainViewModelCustomerDetailsStateModel = (MainViewModel != null) ? MainViewModel.getCustomerDetailsStateModel() : null;
            // Observes the current customer-details state model in slot 3, replacing whichever one
            // was observed before.
            updateRegistration(3, MainViewModelCustomerDetailsStateModel);


            // 0xa0000c is 0x800000 | 0x200000 | 0x8 | 0x4: full refresh, the email property, or a
            // change of the state model or view model.
            if (((dirtyFlags & 0xa0000cL) != 0)) {

                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.emailAddress
                        mainViewModelCustomerDetailsStateModelEmailAddress = MainViewModelCustomerDetailsStateModel.getEmailAddress();
                    }
            }
            // Last name is read through its holder's getValue, the counterpart of the setValue in
            // the last-name listener.
            if (((dirtyFlags & 0x81000cL) != 0)) {

                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.lastName
                        mainViewModelCustomerDetailsStateModelLastName = MainViewModelCustomerDetailsStateModel.getLastName().getValue();
                    }
            }
            // 0x80800c is 0x800000 | 0x8000 | 0x8 | 0x4; a first-name edit whose holder reports
            // fieldId 97 sets 0x8000 and lands here.
            if (((dirtyFlags & 0x80800cL) != 0)) {

                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.firstName
                        mainViewModelCustomerDetailsStateModelFirstName = MainViewModelCustomerDetailsStateModel.getFirstName().getValue();
                    }
            }
            // The negation is computed even when the state model is null; declineEmail then stays
            // false, so notDeclineEmail is true and the email label can still show the required
            // circle.
            if (((dirtyFlags & 0x90021dL) != 0)) {


                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.declineEmail
                        mainViewModelCustomerDetailsStateModelDeclineEmail = MainViewModelCustomerDetailsStateModel.getDeclineEmail();
                    }
                    // read !MainViewModel.customerDetailsStateModel.declineEmail
                    mainViewModelCustomerDetailsStateModelNotDeclineEmail = !mainViewModelCustomerDetailsStateModelDeclineEmail;
                // The bit set here steers a later read: 0x800000000000 (email not declined) lets
                // the email-required setting be read further down, while 0x400000000000 leaves it
                // unread, since a declined email never shows the circle.
                if((dirtyFlags & 0x90021dL) != 0) {
                    if(mainViewModelCustomerDetailsStateModelNotDeclineEmail) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            // The add-button flag picks the image for the add-number button (minus when on, plus
            // when off) and shows or hides the extra number field and its label together.
            if ((dirtyFlags & 0x84000cL) != 0) {


                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.mobileNumberAddButtonOn
                        mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOn = MainViewModelCustomerDetailsStateModel.getMobileNumberAddButtonOn();
                    }
                if((dirtyFlags & 0x84000cL) != 0) {
                    if(mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOn) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read mainViewModel.customerDetailsStateModel.mobileNumberAddButtonOn ? @drawable/ic_minus_customer_phone_number : @drawable/ic_add_customer_phone_number
                    mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnDrawableIcMinusDrawableIcAdd = AppCompatResources.getDrawable(walkInBookingProcessAddCustomerMobileNumber.getContext(), (mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOn) ? (R.drawable.ic_minus_customer_phone_number) : (R.drawable.ic_add_customer_phone_number));
                    // read mainViewModel.customerDetailsStateModel.mobileNumberAddButtonOn ? View.VISIBLE : View.GONE
                    mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnViewVISIBLEViewGONE = ((mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOn) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xc0000c is 0x800000 | 0x400000 | 0x8 | 0x4; the room number text is refreshed even
            // while the field is hidden.
            if (((dirtyFlags & 0xc0000cL) != 0)) {

                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.roomNumber
                        mainViewModelCustomerDetailsStateModelRoomNumber = MainViewModelCustomerDetailsStateModel.getRoomNumber();
                    }
            }
            // Full-name mode hides the first name field and label and gives the last name label
            // the full-name title; otherwise both are visible and the label shows the last-name
            // title.
            if (((dirtyFlags & 0x80400cL) != 0)) {


                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.displayFullNameField
                        mainViewModelCustomerDetailsStateModelDisplayFullNameField = MainViewModelCustomerDetailsStateModel.getDisplayFullNameField();
                    }
                if((dirtyFlags & 0x80400cL) != 0) {
                    if(mainViewModelCustomerDetailsStateModelDisplayFullNameField) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read MainViewModel.customerDetailsStateModel.displayFullNameField ? View.GONE : View.VISIBLE
                    mainViewModelCustomerDetailsStateModelDisplayFullNameFieldViewGONEViewVISIBLE = ((mainViewModelCustomerDetailsStateModelDisplayFullNameField) ? (View.GONE) : (View.VISIBLE));
                    // read mainViewModel.customerDetailsStateModel.displayFullNameField ? @string/customer_full_name_title : @string/customer_last_name_title
                    mainViewModelCustomerDetailsStateModelDisplayFullNameFieldStringCustomerFullNameTitleStringCustomerLastNameTitle = bookingProcessLastNameLabel.getResources().getString((mainViewModelCustomerDetailsStateModelDisplayFullNameField) ? (R.string.customer_full_name_title) : (R.string.customer_last_name_title));
            }
            // 0x82000c pairs the mobile number property bit 0x20000 with the full-refresh,
            // state-model and view-model bits.
            if (((dirtyFlags & 0x82000cL) != 0)) {

                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.mobileNumber
                        mainViewModelCustomerDetailsStateModelMobileNumber = MainViewModelCustomerDetailsStateModel.getMobileNumber();
                    }
            }
            // The landline number feeds the extra phone field, the same field whose listener
            // writes landline numbers back.
            if (((dirtyFlags & 0x88000cL) != 0)) {

                    if (MainViewModelCustomerDetailsStateModel != null) {
                        // read MainViewModel.customerDetailsStateModel.landlineNumber
                        mainViewModelCustomerDetailsStateModelLandlineNumber = MainViewModelCustomerDetailsStateModel.getLandlineNumber();
                    }
            }
        }
        // 0x8005f5 covers the view model, table plan and settings whole-object bits plus the
        // settings properties 0x20, 0x40, 0x80, 0x100 and 0x400. The email label's 0x200 is
        // absent, so a pass with only that bit gets its settings from the block further down.
        if ((dirtyFlags &  0x8005f5L) != 0) {
            // read MainViewModel.tablePlanStateModel
            MainViewModelTablePlanStateModel = (MainViewModel != null) ? MainViewModel.getTablePlanStateModel() : null;
            // Table plan goes in slot 4, then its settings in slot 0; the order matters because
            // the settings are reached through the table plan just fetched.
            updateRegistration(4, MainViewModelTablePlanStateModel);
            // read MainViewModel.tablePlanStateModel.customerInterfaceSettings
            MainViewModelTablePlanStateModelCustomerInterfaceSettings = ((MainViewModelTablePlanStateModel != null) ? (MainViewModelTablePlanStateModel.getCustomerInterfaceSettings()) : (null));
            updateRegistration(0, MainViewModelTablePlanStateModelCustomerInterfaceSettings);

            // emailRequired shows or hides the decline toggle and the skip-email label together;
            // with no settings it stays false and both are GONE.
            if ((dirtyFlags & 0x800415L) != 0) {

                    if (MainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.tablePlanStateModel.customerInterfaceSettings.emailRequired
                        mainViewModelCustomerInterfaceSettingsEmailRequired = MainViewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired();
                    }
                if((dirtyFlags & 0x800415L) != 0) {
                        dirtyFlags |= (mainViewModelCustomerInterfaceSettingsEmailRequired) ? 0x80000000000L : 0x40000000000L;
                }


                    // read mainViewModelCustomerInterfaceSettingsEmailRequired ? View.VISIBLE : View.GONE
                    mainViewModelCustomerInterfaceSettingsEmailRequiredViewVISIBLEViewGONE = ((mainViewModelCustomerInterfaceSettingsEmailRequired) ? (View.VISIBLE) : (View.GONE));
            }
            // firstNameRequired picks the orange circle or no drawable for the first name label.
            if ((dirtyFlags & 0x800035L) != 0) {

                    if (MainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.tablePlanStateModel.customerInterfaceSettings.firstNameRequired
                        mainViewModelCustomerInterfaceSettingsFirstNameRequired = MainViewModelTablePlanStateModelCustomerInterfaceSettings.isFirstNameRequired();
                    }
                if((dirtyFlags & 0x800035L) != 0) {
                        dirtyFlags |= (mainViewModelCustomerInterfaceSettingsFirstNameRequired) ? 0x20000000L : 0x10000000L;
                }


                    // read mainViewModelCustomerInterfaceSettingsFirstNameRequired ? @drawable/ic_orange_circle : @null
                    mainViewModelCustomerInterfaceSettingsFirstNameRequiredDrawableIcOrangeCircleNull = ((mainViewModelCustomerInterfaceSettingsFirstNameRequired) ? (AppCompatResources.getDrawable(bookingProcessFirstNameLabel.getContext(), R.drawable.ic_orange_circle)) : (null));
            }
            // mobileRequired starts the phone-label chain: the bit set below decides whether the
            // landline setting must be read as well.
            if ((dirtyFlags & 0x8001d5L) != 0) {

                    if (MainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.tablePlanStateModel.customerInterfaceSettings.mobileRequired
                        mainViewModelCustomerInterfaceSettingsMobileRequired = MainViewModelTablePlanStateModelCustomerInterfaceSettings.isMobileRequired();
                    }
                // 0x1000000000000 (mobile not required) asks for the landline setting; when mobile
                // is required the answer is already true and landline is left unread.
                if((dirtyFlags & 0x8001d5L) != 0) {
                    if(mainViewModelCustomerInterfaceSettingsMobileRequired) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
        }
        // Reached when either branch above asked for a further settings read: the email branch
        // (0x800000000000) or the landline branch (0x1000000000000). The email branch can be taken
        // in a pass whose bits, such as 0x100000 from declineEmail, never entered the table-plan
        // block, so the table plan and settings are fetched here and registered again in slots 4
        // and 0.
        if ((dirtyFlags & 0x1800000000000L) != 0) {

                // read (MainViewModel != null) ? MainViewModel.tablePlanStateModel : tablePlanStateModel
                TablePlanStateModel mainViewModelTablePlanStateModelForRequiredFields = ((MainViewModel != null) ? (MainViewModel.getTablePlanStateModel()) : (MainViewModelTablePlanStateModel));
                updateRegistration(4, mainViewModelTablePlanStateModelForRequiredFields);
                if (mainViewModelTablePlanStateModelForRequiredFields != null) {
                    MainViewModelTablePlanStateModelCustomerInterfaceSettings = mainViewModelTablePlanStateModelForRequiredFields.getCustomerInterfaceSettings();
                }
                updateRegistration(0, MainViewModelTablePlanStateModelCustomerInterfaceSettings);


            // Only read when the email is not declined; otherwise emailLabelRequired stays false.
            if ((dirtyFlags & 0x800000000000L) != 0) {

                    if (MainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.tablePlanStateModel.customerInterfaceSettings.emailRequired
                        emailLabelRequired = MainViewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired();
                    }
            }
            // Only read when mobile is not required.
            if ((dirtyFlags & 0x1000000000000L) != 0) {

                    if (MainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                        // read MainViewModel.tablePlanStateModel.customerInterfaceSettings.landlineRequired
                        mainViewModelCustomerInterfaceSettingsLandlineRequired = MainViewModelTablePlanStateModelCustomerInterfaceSettings.isLandlineRequired();
                    }
            }
        }
        // The email label gets its circle only if the email is not declined and emailRequired is
        // true. For example declineEmail true with emailRequired true gives false and no drawable;
        // declineEmail false with emailRequired true gives the orange circle.
        if ((dirtyFlags & 0x90021dL) != 0) {

                // read !declineEmail ? emailRequired : false
                emailLabelRequired = ((mainViewModelCustomerDetailsStateModelNotDeclineEmail) ? (emailLabelRequired) : (false));
                if((dirtyFlags & 0x90021dL) != 0) {
                        dirtyFlags |= (emailLabelRequired) ? 0x20000000000L : 0x10000000000L;
                }


                // read emailLabelRequired ? @drawable/ic_orange_circle : @null
                emailLabelRequiredDrawableIcOrangeCircleNull = ((emailLabelRequired) ? (AppCompatResources.getDrawable(bookingProcessEmailLabel.getContext(), R.drawable.ic_orange_circle)) : (null));
        }
        // Folds mobile into landline, so the local now means mobile or landline required. For
        // example mobile false and landline true gives true; mobile true gives true without
        // landline ever being read.
        if ((dirtyFlags & 0x8001d5L) != 0) {

                // read mobileRequired ? true : landlineRequired
                mainViewModelCustomerInterfaceSettingsLandlineRequired = ((mainViewModelCustomerInterfaceSettingsMobileRequired) ? (true) : (mainViewModelCustomerInterfaceSettingsLandlineRequired));
                if((dirtyFlags & 0x8001d5L) != 0) {
                    if(mainViewModelCustomerInterfaceSettingsLandlineRequired) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
        }
        else {
                // Outside the phone-label mask the combined value is not needed and stays false.
                mainViewModelCustomerInterfaceSettingsLandlineRequired = false;
        }
        // 0x40000000 was set only when neither mobile nor landline is required; only then does
        // eitherPhoneRequired decide the answer.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (MainViewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                    // read MainViewModel.tablePlanStateModel.customerInterfaceSettings.eitherPhoneRequired
                    mainViewModelCustomerInterfaceSettingsEitherPhoneRequired = MainViewModelTablePlanStateModelCustomerInterfaceSettings.isEitherPhoneRequired();
                }
        }
        // The mobile label shows the orange circle if mobile, landline or either phone is
        // required. Tracing mobile false, landline false, eitherPhone true: the combined value is
        // false, 0x40000000 is set, eitherPhone is read as true, and the circle appears.
        if ((dirtyFlags & 0x8001d5L) != 0) {

                // read (mobileRequired || landlineRequired) ? true : eitherPhoneRequired
                mainViewModelCustomerInterfaceSettingsEitherPhoneRequired = ((mainViewModelCustomerInterfaceSettingsLandlineRequired) ? (true) : (mainViewModelCustomerInterfaceSettingsEitherPhoneRequired));
                if((dirtyFlags & 0x8001d5L) != 0) {
                        dirtyFlags |= (mainViewModelCustomerInterfaceSettingsEitherPhoneRequired) ? 0x8000000000000L : 0x4000000000000L;
                }


                // read mainViewModelCustomerInterfaceSettingsEitherPhoneRequired ? @drawable/ic_orange_circle : @null
                mainViewModelCustomerInterfaceSettingsEitherPhoneRequiredDrawableIcOrangeCircleNull = ((mainViewModelCustomerInterfaceSettingsEitherPhoneRequired) ? (AppCompatResources.getDrawable(bookingProcessMobileNumberLabel.getContext(), R.drawable.ic_orange_circle)) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x88000cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addExtraCustomerMobileNumber, mainViewModelCustomerDetailsStateModelLandlineNumber);
        }
        // The add-button flag changes three views in one block, so they always agree: the extra
        // number field, its label and the button image.
        if ((dirtyFlags & 0x84000cL) != 0) {
            // api target 1

            this.addExtraCustomerMobileNumber.setVisibility(mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnViewVISIBLEViewGONE);
            this.bookingProcessOtherNumberLabel.setVisibility(mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.walkInBookingProcessAddCustomerMobileNumber, mainViewModelCustomerDetailsStateModelMobileNumberAddButtonOnDrawableIcMinusDrawableIcAdd);
        }
        // Runs only under the full-refresh bit 0x800000, on the first pass and after
        // invalidateAll. It attaches the text watchers, the toggle listener and the three click
        // listeners, and sets the values that never change. Ordinary property changes skip this
        // block, so listeners are not rebuilt on every edit.
        if ((dirtyFlags & 0x800000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addExtraCustomerMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addExtraCustomerMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerEmailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerFirstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerFirstNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerLastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerLastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerMobileNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerMobileNumberInputandroidTextAttrChanged);
            // The checked-change listener is null, so only the inverse listener runs when the user
            // flips the toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bookingProcessEmailToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, bookingProcessEmailToggleandroidCheckedAttrChanged);
            // The last name label always carries the orange circle, unlike the other labels, whose
            // circle depends on the settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessLastNameLabel, androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingProcessLastNameLabel.getContext(), R.drawable.ic_orange_circle));
            this.clearCustomerButton.setOnClickListener(mCallback119);
            this.continueButton.setOnClickListener(mCallback121);
            // The included custom-fields layout is always told this is not a booking summary.
            this.mboundView17.setIsBookingSummary(false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roomNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNumberInputandroidTextAttrChanged);
            this.walkInBookingProcessAddCustomerMobileNumber.setOnClickListener(mCallback120);
        }
        // The text is set before checkCreateBookingValid is called, and first name, last name and
        // mobile keep the same order. setText compares with the current text first, so a value
        // that came from the user's own typing is not written back and does not fire the listener
        // again.
        if ((dirtyFlags & 0xa0000cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerEmailInput, mainViewModelCustomerDetailsStateModelEmailAddress);
            // Called with the field, its bound value and the view model on every email refresh.
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerEmailInput, mainViewModelCustomerDetailsStateModelEmailAddress, MainViewModel);
        }
        // setEmailImputWidth gets the walk-in state's align flag whenever that flag, the walk-in
        // state or the view model changes.
        if ((dirtyFlags & 0x800806L) != 0) {
            // api target 1

            com.renvirel.resdiaryplus.BindingAdaptersKt.setEmailImputWidth(this.bookingProcessDinerEmailInput, mainViewModelWalkInBookingProcessStateModelAlignEmailInputWithMobileInput);
        }
        if ((dirtyFlags & 0x80800cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerFirstNameInput, mainViewModelCustomerDetailsStateModelFirstName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerFirstNameInput, mainViewModelCustomerDetailsStateModelFirstName, MainViewModel);
        }
        // The first name field and label both follow the full-name flag, and the last name label's
        // title changes with it in the same block.
        if ((dirtyFlags & 0x80400cL) != 0) {
            // api target 1

            this.bookingProcessDinerFirstNameInput.setVisibility(mainViewModelCustomerDetailsStateModelDisplayFullNameFieldViewGONEViewVISIBLE);
            this.bookingProcessFirstNameLabel.setVisibility(mainViewModelCustomerDetailsStateModelDisplayFullNameFieldViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessLastNameLabel, mainViewModelCustomerDetailsStateModelDisplayFullNameFieldStringCustomerFullNameTitleStringCustomerLastNameTitle);
        }
        if ((dirtyFlags & 0x81000cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerLastNameInput, mainViewModelCustomerDetailsStateModelLastName);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerLastNameInput, mainViewModelCustomerDetailsStateModelLastName, MainViewModel);
        }
        if ((dirtyFlags & 0x82000cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingProcessDinerMobileNumberInput, mainViewModelCustomerDetailsStateModelMobileNumber);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerMobileNumberInput, mainViewModelCustomerDetailsStateModelMobileNumber, MainViewModel);
        }
        // Uses the combined value from declineEmail and emailRequired worked out above.
        if ((dirtyFlags & 0x90021dL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessEmailLabel, emailLabelRequiredDrawableIcOrangeCircleNull);
        }
        // setChecked leaves the switch alone if it already has that state, so a value that came
        // from the toggle's own listener does not loop; checkEmailSwitchValidity is then handed
        // the same flag and the view model.
        if ((dirtyFlags & 0x90000cL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bookingProcessEmailToggle, mainViewModelCustomerDetailsStateModelDeclineEmail);
            com.renvirel.resdiaryplus.BindingAdaptersKt.checkEmailSwitchValidity(this.bookingProcessEmailToggle, mainViewModelCustomerDetailsStateModelDeclineEmail, MainViewModel);
        }
        // Both views share one visibility value, so the toggle and its label appear and disappear
        // together.
        if ((dirtyFlags & 0x800415L) != 0) {
            // api target 1

            this.bookingProcessEmailToggle.setVisibility(mainViewModelCustomerInterfaceSettingsEmailRequiredViewVISIBLEViewGONE);
            this.skipEmailLabel.setVisibility(mainViewModelCustomerInterfaceSettingsEmailRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800035L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessFirstNameLabel, mainViewModelCustomerInterfaceSettingsFirstNameRequiredDrawableIcOrangeCircleNull);
        }
        if ((dirtyFlags & 0x8001d5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingProcessMobileNumberLabel, mainViewModelCustomerInterfaceSettingsEitherPhoneRequiredDrawableIcOrangeCircleNull);
        }
        // Enabled state, background and text colour of the continue button all come from
        // customerDetailsStepComplete in one block, so they never disagree.
        if ((dirtyFlags & 0x802006L) != 0) {
            // api target 1

            this.continueButton.setTextColor(customerDetailsStepCompleteColorWhiteColorDisabledButtonTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.continueButton, customerDetailsStepCompleteDrawableBlueRoundedBorderButtonDrawableDisabledRoundedBorderButton);
            this.continueButton.setEnabled(customerDetailsStepComplete);
        }
        // Only the full refresh or a new or changed view model (bit 0x4) passes the view model on
        // to the included layout.
        if ((dirtyFlags & 0x800004L) != 0) {
            // api target 1

            this.mboundView17.setViewModel(MainViewModel);
        }
        if ((dirtyFlags & 0xc0000cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumberInput, mainViewModelCustomerDetailsStateModelRoomNumber);
        }
        // The room number label and field share one visibility value from the walk-in state's
        // display flag.
        if ((dirtyFlags & 0x801006L) != 0) {
            // api target 1

            this.roomNumberInput.setVisibility(mainViewModelWalkInBookingProcessStateModelDisplayRoomNumberViewVISIBLEViewGONE);
            this.roomNumberLabel.setVisibility(mainViewModelWalkInBookingProcessStateModelDisplayRoomNumberViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after it has received the view model, so its
        // views are updated within this pass.
        executeBindingsOn(mboundView17);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives clicks from the three listener wrappers by id: 1 runs the clear action the view
        // model returns for the customer-details constant, 3 calls createBooking, and 2 toggles
        // the add-mobile-number flag on the state model. Each case reads mMainViewModel once and
        // does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;


                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // the view model returns the clear action, which is run here
                    Function0<Unit> mainViewModelEditTextClearButtonTapped = mainViewModel.editTextClearButtonTapped(com.renvirel.resdiaryplus.resources.ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS);
                    // A null action means there is nothing to run for that constant.
                    if (mainViewModelEditTextClearButtonTapped != null) {
                        mainViewModelEditTextClearButtonTapped.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;


                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {



                    // Reached from the continue button, which executeBindings keeps disabled until
                    // the walk-in state reports the step complete.
                    mainViewModel.createBooking();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mainViewModel = mMainViewModel;
                // MainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;


                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {


                    // Inverting the flag is what later shows or hides the extra number field, once
                    // the state model reports the change and executeBindings runs the 0x84000c
                    // block.
                    CustomerDetailsStateModel mainViewModelCustomerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();
                    if (mainViewModelCustomerDetailsStateModel != null) {
                        mainViewModelCustomerDetailsStateModel.invertMobileNumberAddButton();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
