/*
 * Connects the customer-details form of a compact reservation screen to a MainViewModel in both
 * directions. Values from its customer-details, table-plan, interface-settings and compact-booking
 * objects flow into text fields, switches, star images, visibility and required-field markers.
 * Edits and clicks flow back through InverseBindingListeners and numbered click callbacks. Each
 * watched object has an observable slot 0–4, and onFieldChange turns its property changes into
 * bits of mDirtyFlags. executeBindings snapshots those bits, recomputes only the affected values,
 * then writes them to views and rebinds the included custom-fields binding.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvirel.resdiaryplus.BindingAdaptersKt;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import app.booking.model.CustomerInterfaceSettings2;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public class CompactReservationFullCustomerDetailsScrollviewBindingImpl extends CompactReservationFullCustomerDetailsScrollviewBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings about the one included layout. The 37 matches the number of binding slots,
     * 0 to 36, that the constructor reads back out of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expressions to the slots 30–36. mapBindings
     * can then still collect them, and the constructor passes them on to the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Slot 25 is the container view of the included custom-fields layout and slot 29 receives
        // that include's own binding object. The constructor casts slot 25 to a ConstraintLayout
        // and slot 29 to BookingCustomFieldsLayoutBinding, so the two indexes must stay paired as
        // written here.
        sIncludes.setIncludes(25, 
            new String[] {"booking_custom_fields_layout"},
            new int[] {29},
            new int[] {R.layout.booking_custom_fields_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_process_customer_details_main, 30);
        sViewsWithIds.put(R.id.booking_process_company_label, 31);
        sViewsWithIds.put(R.id.booking_process_rank_label, 32);
        sViewsWithIds.put(R.id.booking_process_vip_label, 33);
        sViewsWithIds.put(R.id.rank_bottom_line, 34);
        sViewsWithIds.put(R.id.booking_notes_title, 35);
        sViewsWithIds.put(R.id.customer_notes_title, 36);
    }
    // views
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding mboundView25;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Click callback with source id 2, installed on rank star 1 during a full pass. Each callback
     * wraps this binding plus an id, and _internalCallbackOnClick turns ids 2–6 into ranks 1–5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Source id 6, installed on rank star 5; a click asks the customer-details model for rank 5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Source id 5, installed on rank star 4; a click asks for rank 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    /**
     * Source id 3, installed on rank star 2; a click asks for rank 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Source id 4, installed on rank star 3; a click asks for rank 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    // listeners
    private InverseBindingListener bookingNotesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the booking-notes text changes, because the full binding pass registers this
        // listener as the change callback of that field's text watcher. It reads the field's
        // current text and hands it to setBookingNotes on the customer-details model. It does not
        // trim, validate or compare the text with the current model value.
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.bookingNotes
            //         is viewModel.customerDetailsStateModel.setBookingNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingNotes);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            // With no view model bound, or a view model without a customer-details model, the edit
            // is dropped without error. The field keeps what was typed, but nothing reaches the
            // model, so a later rebind can overwrite it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // If this write makes the model report field 19,
                    // onChangeViewModelCustomerDetailsStateModel sets bit 0x200000. The next pass
                    // then copies the value back into the field through
                    // TextViewBindingAdapter.setText.
                    viewModelCustomerDetailsStateModel.setBookingNotes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the company field, installed with the other text watchers on a full pass. It
     * takes the text from getTextString and passes it to setCompanyName, with the same null guards
     * as the booking-notes listener.
     */
    private InverseBindingListener bookingProcessDinerCompanyInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.companyName
            //         is viewModel.customerDetailsStateModel.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerCompanyInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the email field into setEmailAddress. Validity is not checked here. Once the
     * model reports field 92, bit 0x10000 makes the next pass call checkCreateBookingValid with
     * the stored email.
     */
    private InverseBindingListener bookingProcessDinerEmailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.emailAddress
            //         is viewModel.customerDetailsStateModel.setEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerEmailInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the first-name field, with the same null guards as the other text listeners.
     */
    private InverseBindingListener bookingProcessDinerFirstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.firstName
            //         is viewModel.customerDetailsStateModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerFirstNameInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // First name is not written through a setter. The model exposes a holder from
                    // getFirstName(), and the text goes in with setValue. executeBindings reads it
                    // back with getValue(), so both directions go through the same holder object.
                    viewModelCustomerDetailsStateModel.getFirstName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the last-name field. The view above it can relabel this field as a full name
     * when displayFullNameField is true.
     */
    private InverseBindingListener bookingProcessDinerLastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.lastName
            //         is viewModel.customerDetailsStateModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerLastNameInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    // Like first name, last name is written through the holder from getLastName()
                    // with setValue rather than through a setter.
                    viewModelCustomerDetailsStateModel.getLastName().setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the mobile-number field into setMobileNumber. The stored value is later
     * passed to checkCreateBookingValid when bit 0x1000 is set.
     */
    private InverseBindingListener bookingProcessDinerMobileNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.mobileNumber
            //         is viewModel.customerDetailsStateModel.setMobileNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerMobileNumberInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setMobileNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the additional phone field; its text is stored with setLandlineNumber. That
     * field and its label are visible only while mobileNumberAddButtonOn is true, but this
     * listener stays attached whether or not it is shown.
     */
    private InverseBindingListener bookingProcessDinerPhoneNumberAddInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.landlineNumber
            //         is viewModel.customerDetailsStateModel.setLandlineNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerPhoneNumberAddInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setLandlineNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the email switch's checked state changes, through
     * CompoundButtonBindingAdapter.setListeners. The checked state is stored as declineEmail
     * itself, so checked means declined. On the next pass that flips notDeclineEmail, which
     * decides whether the email label gets its required marker.
     */
    private InverseBindingListener bookingProcessEmailToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.declineEmail
            //         is viewModel.customerDetailsStateModel.setDeclineEmail((boolean) callbackArg_0)
            boolean callbackArg_0 = bookingProcessEmailToggle.isChecked();
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setDeclineEmail(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the VIP checkbox. The checked state goes to setVIP, and a reported field 254
     * sets bit 0x80000 so the next pass re-applies it with setChecked.
     */
    private InverseBindingListener bookingProcessVipCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.VIP
            //         is viewModel.customerDetailsStateModel.setVIP((boolean) callbackArg_0)
            boolean callbackArg_0 = bookingProcessVipCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setVIP(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the customer-notes field into setCustomerNotes. It has the same null guards
     * as the other text listeners.
     */
    private InverseBindingListener customerNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.customerNotes
            //         is viewModel.customerDetailsStateModel.setCustomerNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerNotes);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setCustomerNotes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the room-number field into setRoomNumber. It is attached even while the field
     * is hidden because the table plan's getShowRoomNumber() returned false.
     */
    private InverseBindingListener roomNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.customerDetailsStateModel.roomNumber
            //         is viewModel.customerDetailsStateModel.setRoomNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roomNumberInput);
            // localize variables for thread safety
            // viewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
            // viewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.customerDetailsStateModel != null
            boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                    viewModelCustomerDetailsStateModel.setRoomNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Inflation entry point. mapBindings walks root and fills a 37-element array with the tagged
     * views, the views listed in sViewsWithIds and the included binding. The private constructor
     * then unpacks that array.
     */
    public CompactReservationFullCustomerDetailsScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CompactReservationFullCustomerDetailsScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used with updateRegistration: 0 compact booking
        // state, 1 table plan, 2 customer details, 3 interface settings, 4 view model. The cast
        // slots follow the superclass constructor's parameter order, so reordering either side
        // mismatches views and fields.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[28]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views; once the fields hold the
        // views, the tags have no further role here.
        this.bookingCustomFields.setTag(null);
        this.bookingNotes.setTag(null);
        this.bookingProcessAddCustomerMobileNumber.setTag(null);
        this.bookingProcessDinerCompanyInput.setTag(null);
        this.bookingProcessDinerEmailInput.setTag(null);
        this.bookingProcessDinerFirstNameInput.setTag(null);
        this.bookingProcessDinerLastNameInput.setTag(null);
        this.bookingProcessDinerMobileNumberInput.setTag(null);
        this.bookingProcessDinerPhoneNumberAddInput.setTag(null);
        this.bookingProcessDinerTitleLabel.setTag(null);
        this.bookingProcessDinerTitleSpinner.setTag(null);
        this.bookingProcessEmailLabel.setTag(null);
        this.bookingProcessEmailToggle.setTag(null);
        this.bookingProcessFirstNameLabel.setTag(null);
        this.bookingProcessLastNameLabel.setTag(null);
        this.bookingProcessMobileNumberLabel.setTag(null);
        this.bookingProcessOtherNumberLabel.setTag(null);
        this.bookingProcessRankStar1.setTag(null);
        this.bookingProcessRankStar2.setTag(null);
        this.bookingProcessRankStar3.setTag(null);
        this.bookingProcessRankStar4.setTag(null);
        this.bookingProcessRankStar5.setTag(null);
        this.bookingProcessVipCheckBox.setTag(null);
        this.bottomPadding.setTag(null);
        this.customerDetailsScrollView.setTag(null);
        this.customerNotes.setTag(null);
        // The included binding comes from slot 29, not 25. Slot 25 is only the container view,
        // already handed to the superclass as a ConstraintLayout.
        this.mboundView25 = (com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding) bindings[29];
        // Registers the include as a child binding of this one, so it is tied to this binding
        // instead of being bound on its own.
        setContainedBinding(this.mboundView25);
        this.roomNumberInput.setTag(null);
        this.roomNumberLabel.setTag(null);
        this.skipEmailLabel.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // All six click callbacks are created once here and only attached later in the full-pass
        // block. A missing callback would leave its view without a click handler, not throw.
        mCallback83 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mCallback87 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mCallback85 = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        // After this call mDirtyFlags holds only bit 31, replacing the all-ones field default. The
        // first executeBindings therefore runs every block, reads every value and installs all
        // listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 31 is set, not every bit. Each first-stage mask and each view-writing
                // mask includes 0x80000000, so this one bit recomputes every value. It is also the
                // only bit that opens the block installing watchers, click callbacks and fixed
                // drawables.
                mDirtyFlags = 0x80000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately. Otherwise
        // executeBindingsOn would rebind only what it already considered dirty.
        mboundView25.invalidateAll();
        // Schedules executeBindings; the flags above are already set, so the coming pass is a full
        // one.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word of this binding is non-zero, or when the included
     * binding has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The include is asked outside the lock because its state is held in its own object, not
        // in these flag words.
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic variable setter used by the data-binding framework.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (256 == variableId) {
            // Id 256 is the only variable this layout accepts. A non-MainViewModel object passed
            // with that id fails on this cast with ClassCastException.
            setViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel) {
        // Moves slot 4's listener to the new view model before storing it. With null, nothing is
        // observed in that slot, and the next pass leaves every value at its default.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all three first-stage masks, so the next pass re-reads and
            // re-registers the compact booking, table-plan and customer-details objects from the
            // new view model. It also re-runs the block that passes the view model to the focus,
            // dropdown and include setters.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id 256 that setVariable matches.
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included binding as well, so both bindings share the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the include would keep its previous lifecycle owner while this binding used
        // the new one.
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a property change from one of the observed objects. localFieldId is the slot
     * given to updateRegistration. Slots outside 0–4 return false, and no dirty bit is set for
     * them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bits under the lock and returns true when the change concerns this
        // layout. That result is what leads to a rebind being requested.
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
    /**
     * Compact booking state in slot 0. fieldId 0 marks the whole object with bit 0x1, while field
     * 2 marks only the email-width value with 0x20. Both bits fall in mask 0x80000031, so either
     * re-reads the alignment flag and calls setEmailImputWidth.
     */
    private boolean onChangeViewModelCompactBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CompactBookingProcessStateModel ViewModelCompactBookingProcessStateModel, int fieldId) {
        // Field ids not handled here return false, so other property changes on this object cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) { // alignEmailInputWithMobileInput
            // Setting just 0x20 keeps the pass narrow: every other block's mask excludes that bit.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Table plan in slot 1. Field 79 sets 0x40, which only mask 0x80000052 contains, so just the
     * room-number visibility is recomputed. fieldId 0 sets 0x2, which re-enters the whole
     * table-plan block, including the interface-settings values below it.
     */
    private boolean onChangeViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel ViewModelTablePlanStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) { // displayRoomNumber
            // Example: if the table plan reports field 79, bit 0x40 is set. Only the room-number
            // visibility block and the matching setVisibility calls run.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Customer details in slot 2. Each reported field id sets one bit from 0x80 to 0x800000, and
     * each view block tests its own bit plus 0x14 and bit 31. For example, field 126 sets 0x1000,
     * which matches only mask 0x80001014. The mobile text is then reset and passed to
     * checkCreateBookingValid.
     */
    private boolean onChangeViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel ViewModelCustomerDetailsStateModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 for the object itself is part of every customer-details mask, so a
                    // whole-object change recomputes every value read from this model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161) { // scrollBy
            // Field 161 sets 0x80, matched only by 0x80000094, so the scroll view is asked to
            // scroll by the model's scrollBy value.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 247) { // titleSelectedPosition
            // Field 247 sets 0x100, matched by 0x80000114, so the title spinner's selected
            // position is re-applied.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) { // displayFullNameField
            synchronized(this) {
                    // Field 76 sets 0x200, matched by 0x80000214. That toggles the first-name row
                    // and relabels the last-name label in one step.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 97) { // firstName
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 116) { // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 126) { // mobileNumber
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 127) { // mobileNumberAddButtonOn
            synchronized(this) {
                    // Field 127 sets 0x2000, matched by 0x80002014. That swaps the add/minus icon
                    // and shows or hides the second phone row together.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 113) { // landlineNumber
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 68) { // declineEmail
            synchronized(this) {
                    // Field 68 sets 0x8000. It is contained in 0xa000801e, which re-derives the
                    // email label marker, and in 0x80008014, which re-applies the switch state and
                    // its validity check.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 92) { // emailAddress
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 54) { // companyName
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 148) { // rank
            synchronized(this) {
                    // Field 148 sets 0x40000, matched by 0x80040014, so all five star images are
                    // recomputed from the new rank together.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 254) { // VIP
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 160) { // roomNumber
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 19) { // bookingNotes
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 66) { // customerNotes
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 39) { // bottomScrollViewHeight
            synchronized(this) {
                    // Field 39 sets 0x800000, matched by 0x80800014, so adjustViewHeight is called
                    // on the bottom padding view.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Interface settings in slot 3. Each setting maps to a bit from 0x1000000 upward, and those
     * bits select which derived value is recomputed. For example, hideTitle sets 0x1000000,
     * matched by 0x8100001a, which shows or hides the title label and spinner.
     */
    private boolean onChangeViewModelTablePlanStateModelCustomerInterfaceSettings(app.booking.model.CustomerInterfaceSettings2 ViewModelTablePlanStateModelCustomerInterfaceSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) { // hideTitle
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 98) { // firstNameRequired
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 128) { // mobileRequired
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 114) { // landlineRequired
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 91) { // eitherPhoneRequired
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 93) { // emailRequired
            synchronized(this) {
                    // Email-required sets two bits because two separate paths depend on it. Bit 30
                    // is in 0xc000001a, which sets the skip-email switch visibility. Bit 29 is in
                    // 0xa0ffff9e and 0xa000801e, which re-derive the email label marker. With one
                    // bit, one of those paths would miss the change.
                    mDirtyFlags |= 0x60000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * View model in slot 4. Only fieldId 0 is handled, setting 0x10. Other property ids reported
     * by the view model return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two stages. First, values whose bits are set are read or derived
     * into locals, with extra branch bits ORed into the local copy only. Then each view is written
     * only if its mask matches, so untouched views keep their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears both words under the lock. A change arriving after this point
        // sets fresh bits and is picked up by a later pass, not lost.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
                mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        // viewModel
        MainViewModel viewModel = mViewModel;
        // Defaults used when a block is skipped or an object is null: null strings, false booleans
        // and zero ints. With no view model, the fields get null text, room number and the
        // skip-email controls are GONE, the title and first-name rows are VISIBLE, all stars are
        // unfilled and the required markers are null.
        CompactBookingProcessStateModel viewModelCompactBookingProcessStateModel = null;
        boolean viewModelCompactBookingProcessStateModelAlignEmailInputWithMobileInput = false;
        TablePlanStateModel viewModelTablePlanStateModel = null;
        CustomerInterfaceSettings2 viewModelTablePlanStateModelCustomerInterfaceSettings = null;
        int roomNumberVisibility = 0;
        int skipEmailVisibility = 0;
        boolean viewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired = false;
        Drawable firstNameLabelDrawable = null;
        int titleVisibility = 0;
        CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
        boolean viewModelCustomerDetailsStateModelDeclineEmail = false;
        boolean notDeclineEmail = false;
        String viewModelCustomerDetailsStateModelMobileNumber = null;
        boolean viewModelCustomerDetailsStateModelVIP = false;
        int viewModelCustomerDetailsStateModelScrollBy = 0;
        Drawable rankStar1Drawable = null;
        Drawable rankStar2Drawable = null;
        Drawable rankStar3Drawable = null;
        Drawable rankStar4Drawable = null;
        Drawable rankStar5Drawable = null;
        int firstNameVisibility = 0;
        String lastNameLabelText = null;
        String viewModelCustomerDetailsStateModelLandlineNumber = null;
        String viewModelCustomerDetailsStateModelEmailAddress = null;
        String viewModelCustomerDetailsStateModelLastName = null;
        Drawable addMobileNumberDrawable = null;
        int otherNumberVisibility = 0;
        int viewModelCustomerDetailsStateModelTitleSelectedPosition = 0;
        int viewModelCustomerDetailsStateModelBottomScrollViewHeight = 0;
        String viewModelCustomerDetailsStateModelFirstName = null;
        String viewModelCustomerDetailsStateModelCompanyName = null;
        String viewModelCustomerDetailsStateModelRoomNumber = null;
        String viewModelCustomerDetailsStateModelBookingNotes = null;
        String viewModelCustomerDetailsStateModelCustomerNotes = null;
        boolean viewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired = false;
        boolean viewModelTablePlanStateModelCustomerInterfaceSettingsLandlineRequired = false;
        boolean mobileOrLandlineRequired = false;
        boolean emailRequiredAndNotDeclined = false;
        Drawable emailLabelDrawable = null;
        boolean viewModelTablePlanStateModelCustomerInterfaceSettingsEitherPhoneRequired = false;
        boolean phoneRequired = false;
        Drawable mobileNumberLabelDrawable = null;

        // Entered by bit 0, 4, 5 or 31: the compact booking object replaced, the view model
        // replaced, the alignment flag changed, or a full pass.
        if ((dirtyFlags & 0x80000031L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCompactBookingProcessStateModel()
                    viewModelCompactBookingProcessStateModel = viewModel.getCompactBookingProcessStateModel();
                }
                // Re-registers slot 0 on whatever object was just read, so a replaced compact
                // booking object is watched in place of the old one.
                updateRegistration(0, viewModelCompactBookingProcessStateModel);

                if (viewModelCompactBookingProcessStateModel != null) {
                    // read viewModel.getCompactBookingProcessStateModel().getAlignEmailInputWithMobileInput()
                    viewModelCompactBookingProcessStateModelAlignEmailInputWithMobileInput = viewModelCompactBookingProcessStateModel.getAlignEmailInputWithMobileInput();
                }
        }
        // Table-plan block. Its mask covers bits 1, 3, 4 and 6, settings bits 24–28 and 30, and
        // bit 31, but not bit 29. That leaves the email label to the customer-details block, which
        // needs declineEmail as well.
        if ((dirtyFlags & 0xdf00005aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTablePlanStateModel()
                    viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                }
                // Registers slot 1 even when the object is null, so later table-plan changes
                // report through onChangeViewModelTablePlanStateModel.
                updateRegistration(1, viewModelTablePlanStateModel);
                // getShowRoomNumber() drives both the room-number input and its label. With a null
                // table plan the flag stays false and both become GONE.
                if ((dirtyFlags & 0x80000052L) != 0) {
                        boolean viewModelTablePlanStateModelDisplayRoomNumber = false;

                        if (viewModelTablePlanStateModel != null) {
                            // read viewModel.getTablePlanStateModel().getShowRoomNumber()
                            viewModelTablePlanStateModelDisplayRoomNumber = viewModelTablePlanStateModel.getShowRoomNumber();
                        }

                        // read viewModel.getTablePlanStateModel().getShowRoomNumber() ? View.VISIBLE : View.GONE
                        roomNumberVisibility = viewModelTablePlanStateModelDisplayRoomNumber ? View.VISIBLE : View.GONE;
                }
                // The settings object is fetched once here and shared by four sub-blocks.
                // Registering slot 3 makes a later change to any required flag come back through
                // its own handler.
                if ((dirtyFlags & 0xdf00001aL) != 0) {

                        if (viewModelTablePlanStateModel != null) {
                            // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings()
                            viewModelTablePlanStateModelCustomerInterfaceSettings = viewModelTablePlanStateModel.getCustomerInterfaceSettings();
                        }
                        updateRegistration(3, viewModelTablePlanStateModelCustomerInterfaceSettings);

                        // The decline-email switch and its label appear only when email is
                        // required; when it is not, both are GONE, so email cannot be declined.
                        if ((dirtyFlags & 0xc000001aL) != 0) {
                                boolean settingsEmailRequired = false;

                                if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                    // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isEmailRequired()
                                    settingsEmailRequired = viewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired();
                                }
                                // Records which branch the ternary took as a bit above 31 in the
                                // local copy only; mDirtyFlags is untouched. The same pattern
                                // repeats after each derived boolean below.
                                if((dirtyFlags & 0xc000001aL) != 0) {
                                    if(settingsEmailRequired) {
                                            dirtyFlags |= 0x800000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000000000L;
                                    }
                                }

                                // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isEmailRequired() ? View.VISIBLE : View.GONE
                                skipEmailVisibility = settingsEmailRequired ? View.VISIBLE : View.GONE;
                        }
                        // Mobile-required is kept in an outer variable instead of a block-local
                        // one because the phone-marker step after this block needs it.
                        if ((dirtyFlags & 0x9c00001aL) != 0) {

                                if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                    // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isMobileRequired()
                                    viewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired = viewModelTablePlanStateModelCustomerInterfaceSettings.isMobileRequired();
                                }
                                // Bit 46 (0x400000000000) means mobile is not required. The second
                                // stage tests it to decide whether isLandlineRequired() has to be
                                // read at all.
                                if((dirtyFlags & 0x9c00001aL) != 0) {
                                    if(viewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired) {
                                            dirtyFlags |= 0x800000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000000L;
                                    }
                                }
                        }
                        // The first-name label gets the orange circle only when
                        // isFirstNameRequired() is true; otherwise its start drawable is cleared
                        // to null.
                        if ((dirtyFlags & 0x8200001aL) != 0) {
                                boolean firstNameRequired = false;

                                if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                    // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isFirstNameRequired()
                                    firstNameRequired = viewModelTablePlanStateModelCustomerInterfaceSettings.isFirstNameRequired();
                                }
                                if((dirtyFlags & 0x8200001aL) != 0) {
                                    if(firstNameRequired) {
                                            dirtyFlags |= 0x20000000000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10000000000000L;
                                    }
                                }

                                // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isFirstNameRequired() ? @drawable/ic_orange_circle : null
                                firstNameLabelDrawable = firstNameRequired ? AppCompatResources.getDrawable(bookingProcessFirstNameLabel.getContext(), R.drawable.ic_orange_circle) : null;
                        }
                        // Note the inverted sense: hideTitle true gives GONE, so a null settings
                        // object, whose default is false, leaves the title row visible.
                        if ((dirtyFlags & 0x8100001aL) != 0) {
                                boolean hideTitle = false;

                                if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                                    // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().getHideTitle()
                                    hideTitle = viewModelTablePlanStateModelCustomerInterfaceSettings.getHideTitle();
                                }
                                if((dirtyFlags & 0x8100001aL) != 0) {
                                    if(hideTitle) {
                                            dirtyFlags |= 0x800000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000000L;
                                    }
                                }

                                // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().getHideTitle() ? View.GONE : View.VISIBLE
                                titleVisibility = hideTitle ? View.GONE : View.VISIBLE;
                        }
                }
        }
        // Customer-details block. Its mask covers the object bits 1–4, every customer-details
        // field bit from 0x80 to 0x800000, and bits 29 and 31. Bit 29 is included because the
        // email marker combines declineEmail with the settings.
        if ((dirtyFlags & 0xa0ffff9eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCustomerDetailsStateModel()
                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();
                }
                // Registers slot 2 on the current customer-details model, so field changes on it
                // reach onChangeViewModelCustomerDetailsStateModel.
                updateRegistration(2, viewModelCustomerDetailsStateModel);
                // Mask 0xa000801e includes bits 1 and 3 for the table plan and settings and bit 29
                // for email-required. This is because the email marker depends on both
                // declineEmail and the settings.
                if ((dirtyFlags & 0xa000801eL) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getDeclineEmail()
                            viewModelCustomerDetailsStateModelDeclineEmail = viewModelCustomerDetailsStateModel.getDeclineEmail();
                        }

                        // read !viewModel.getCustomerDetailsStateModel().getDeclineEmail()
                        notDeclineEmail = !viewModelCustomerDetailsStateModelDeclineEmail;
                        // Bit 63 (0x8000000000000000) means email is not declined. The second
                        // stage uses it as its own entry condition, reading isEmailRequired() only
                        // in that case.
                        if((dirtyFlags & 0xa000801eL) != 0) {
                            if(notDeclineEmail) {
                                    dirtyFlags |= 0x8000000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x80001014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getMobileNumber()
                            viewModelCustomerDetailsStateModelMobileNumber = viewModelCustomerDetailsStateModel.getMobileNumber();
                        }
                }
                if ((dirtyFlags & 0x80080014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getVIP()
                            viewModelCustomerDetailsStateModelVIP = viewModelCustomerDetailsStateModel.getVIP();
                        }
                }
                if ((dirtyFlags & 0x80000094L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getScrollBy()
                            viewModelCustomerDetailsStateModelScrollBy = viewModelCustomerDetailsStateModel.getScrollBy();
                        }
                }
                // Rank drives all five star images at once. With a null model, rank stays 0 and
                // every star gets the plain drawable.
                if ((dirtyFlags & 0x80040014L) != 0) {
                        int viewModelCustomerDetailsStateModelRank = 0;

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getRank()
                            viewModelCustomerDetailsStateModelRank = viewModelCustomerDetailsStateModel.getRank();
                        }
                        // Each star n is filled when rank is at least n. For example, rank 3 fills
                        // stars 1–3 blue and leaves 4 and 5 plain. Rank 0 or below leaves all five
                        // plain, and rank 7 fills all five.
                        boolean rankAtLeast5 = viewModelCustomerDetailsStateModelRank >= 5;
                        boolean rankAtLeast2 = viewModelCustomerDetailsStateModelRank >= 2;
                        boolean rankAtLeast3 = viewModelCustomerDetailsStateModelRank >= 3;
                        boolean rankAtLeast1 = viewModelCustomerDetailsStateModelRank >= 1;
                        boolean rankAtLeast4 = viewModelCustomerDetailsStateModelRank >= 4;
                        if((dirtyFlags & 0x80040014L) != 0) {
                            // Branch bits for each star comparison, recorded in the local copy
                            // like the others. No later block reads their value here.
                            if(rankAtLeast5) {
                                    dirtyFlags |= 0x80000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x80040014L) != 0) {
                            if(rankAtLeast2) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }
                        if((dirtyFlags & 0x80040014L) != 0) {
                            if(rankAtLeast3) {
                                    dirtyFlags |= 0x2000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x80040014L) != 0) {
                            if(rankAtLeast1) {
                                    dirtyFlags |= 0x2000000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000000000L;
                            }
                        }
                        if((dirtyFlags & 0x80040014L) != 0) {
                            if(rankAtLeast4) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }

                        // read viewModel.getCustomerDetailsStateModel().getRank() >= n ? @drawable/ic_booking_process_star_large_blue : @drawable/ic_booking_process_star_large
                        rankStar5Drawable = rankAtLeast5 ? AppCompatResources.getDrawable(bookingProcessRankStar5.getContext(), R.drawable.ic_booking_process_star_large_blue) : AppCompatResources.getDrawable(bookingProcessRankStar5.getContext(), R.drawable.ic_booking_process_star_large);
                        rankStar2Drawable = rankAtLeast2 ? AppCompatResources.getDrawable(bookingProcessRankStar2.getContext(), R.drawable.ic_booking_process_star_large_blue) : AppCompatResources.getDrawable(bookingProcessRankStar2.getContext(), R.drawable.ic_booking_process_star_large);
                        rankStar3Drawable = rankAtLeast3 ? AppCompatResources.getDrawable(bookingProcessRankStar3.getContext(), R.drawable.ic_booking_process_star_large_blue) : AppCompatResources.getDrawable(bookingProcessRankStar3.getContext(), R.drawable.ic_booking_process_star_large);
                        rankStar1Drawable = rankAtLeast1 ? AppCompatResources.getDrawable(bookingProcessRankStar1.getContext(), R.drawable.ic_booking_process_star_large_blue) : AppCompatResources.getDrawable(bookingProcessRankStar1.getContext(), R.drawable.ic_booking_process_star_large);
                        rankStar4Drawable = rankAtLeast4 ? AppCompatResources.getDrawable(bookingProcessRankStar4.getContext(), R.drawable.ic_booking_process_star_large_blue) : AppCompatResources.getDrawable(bookingProcessRankStar4.getContext(), R.drawable.ic_booking_process_star_large);
                }
                // One flag controls two things. When true, the first-name row is hidden and the
                // last-name label switches to the full-name string. When false, both show
                // normally.
                if ((dirtyFlags & 0x80000214L) != 0) {
                        boolean viewModelCustomerDetailsStateModelDisplayFullNameField = false;

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getDisplayFullNameField()
                            viewModelCustomerDetailsStateModelDisplayFullNameField = viewModelCustomerDetailsStateModel.getDisplayFullNameField();
                        }
                        // Both outcome bits of this flag are set together, one for each dependent
                        // value, in the local copy only.
                        if((dirtyFlags & 0x80000214L) != 0) {
                            if(viewModelCustomerDetailsStateModelDisplayFullNameField) {
                                    dirtyFlags |= 0x2000000000L;
                                    dirtyFlags |= 0x8000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags |= 0x4000000000000L;
                            }
                        }

                        // read viewModel.getCustomerDetailsStateModel().getDisplayFullNameField() ? View.GONE : View.VISIBLE
                        firstNameVisibility = viewModelCustomerDetailsStateModelDisplayFullNameField ? View.GONE : View.VISIBLE;

                        // read viewModel.getCustomerDetailsStateModel().getDisplayFullNameField() ? @string/customer_full_name_title : @string/customer_last_name_title
                        lastNameLabelText = bookingProcessLastNameLabel.getResources().getString(viewModelCustomerDetailsStateModelDisplayFullNameField ? R.string.customer_full_name_title : R.string.customer_last_name_title);
                }
                if ((dirtyFlags & 0x80004014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getLandlineNumber()
                            viewModelCustomerDetailsStateModelLandlineNumber = viewModelCustomerDetailsStateModel.getLandlineNumber();
                        }
                }
                if ((dirtyFlags & 0x80010014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getEmailAddress()
                            viewModelCustomerDetailsStateModelEmailAddress = viewModelCustomerDetailsStateModel.getEmailAddress();
                        }
                }
                // Last name is read through the holder's getValue(), matching the setValue used by
                // its write-back listener.
                if ((dirtyFlags & 0x80000814L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getLastName()
                            viewModelCustomerDetailsStateModelLastName = viewModelCustomerDetailsStateModel.getLastName().getValue();
                        }
                }
                // When the add button is on, its icon becomes the minus drawable and the second
                // phone row becomes VISIBLE. When off, the icon is the add drawable and the row is
                // GONE.
                if ((dirtyFlags & 0x80002014L) != 0) {
                        boolean viewModelCustomerDetailsStateModelMobileNumberAddButtonOn = false;

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getMobileNumberAddButtonOn()
                            viewModelCustomerDetailsStateModelMobileNumberAddButtonOn = viewModelCustomerDetailsStateModel.getMobileNumberAddButtonOn();
                        }
                        if((dirtyFlags & 0x80002014L) != 0) {
                            if(viewModelCustomerDetailsStateModelMobileNumberAddButtonOn) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }

                        // read viewModel.getCustomerDetailsStateModel().getMobileNumberAddButtonOn() ? @drawable/ic_minus_customer_phone_number : @drawable/ic_add_customer_phone_number
                        addMobileNumberDrawable = AppCompatResources.getDrawable(bookingProcessAddCustomerMobileNumber.getContext(), viewModelCustomerDetailsStateModelMobileNumberAddButtonOn ? R.drawable.ic_minus_customer_phone_number : R.drawable.ic_add_customer_phone_number);

                        // read viewModel.getCustomerDetailsStateModel().getMobileNumberAddButtonOn() ? View.VISIBLE : View.GONE
                        otherNumberVisibility = viewModelCustomerDetailsStateModelMobileNumberAddButtonOn ? View.VISIBLE : View.GONE;
                }
                // The position is applied later with setServiceSelectedPosition on the title
                // spinner. With a null model it is 0.
                if ((dirtyFlags & 0x80000114L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getTitleSelectedPosition()
                            viewModelCustomerDetailsStateModelTitleSelectedPosition = viewModelCustomerDetailsStateModel.getTitleSelectedPosition();
                        }
                }
                if ((dirtyFlags & 0x80800014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getBottomScrollViewHeight()
                            viewModelCustomerDetailsStateModelBottomScrollViewHeight = viewModelCustomerDetailsStateModel.getBottomScrollViewHeight();
                        }
                }
                if ((dirtyFlags & 0x80000414L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getFirstName()
                            viewModelCustomerDetailsStateModelFirstName = viewModelCustomerDetailsStateModel.getFirstName().getValue();
                        }
                }
                if ((dirtyFlags & 0x80020014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getCompanyName()
                            viewModelCustomerDetailsStateModelCompanyName = viewModelCustomerDetailsStateModel.getCompanyName();
                        }
                }
                if ((dirtyFlags & 0x80100014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getRoomNumber()
                            viewModelCustomerDetailsStateModelRoomNumber = viewModelCustomerDetailsStateModel.getRoomNumber();
                        }
                }
                if ((dirtyFlags & 0x80200014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getBookingNotes()
                            viewModelCustomerDetailsStateModelBookingNotes = viewModelCustomerDetailsStateModel.getBookingNotes();
                        }
                }
                if ((dirtyFlags & 0x80400014L) != 0) {

                        if (viewModelCustomerDetailsStateModel != null) {
                            // read viewModel.getCustomerDetailsStateModel().getCustomerNotes()
                            viewModelCustomerDetailsStateModelCustomerNotes = viewModelCustomerDetailsStateModel.getCustomerNotes();
                        }
                }
        }

        // values only needed when email is not declined or mobile is not required
        if ((dirtyFlags & 0x8000400000000000L) != 0) {

                // Second stage, entered only when email is not declined (bit 63) or mobile is not
                // required (bit 46). It re-reads the table plan and settings because the
                // table-plan block may have been skipped. For example, a declineEmail-only change
                // sets 0x8000, which 0xdf00005a does not contain, and that leaves the settings
                // local null.
                if (viewModel != null) {
                    // read viewModel.getTablePlanStateModel()
                    viewModelTablePlanStateModel = viewModel.getTablePlanStateModel();
                }
                // Registering again with the same objects keeps slots 1 and 3 pointed at the
                // current table plan and settings after this re-read.
                updateRegistration(1, viewModelTablePlanStateModel);

                if (viewModelTablePlanStateModel != null) {
                    // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings()
                    viewModelTablePlanStateModelCustomerInterfaceSettings = viewModelTablePlanStateModel.getCustomerInterfaceSettings();
                }
                updateRegistration(3, viewModelTablePlanStateModelCustomerInterfaceSettings);

                // isEmailRequired() is read only on the not-declined branch; on the declined
                // branch its value is never needed.
                if ((dirtyFlags & 0x8000000000000000L) != 0) {

                        if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                            // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isEmailRequired()
                            viewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired = viewModelTablePlanStateModelCustomerInterfaceSettings.isEmailRequired();
                        }
                }
                // isLandlineRequired() is read only when mobile is not required. If mobile is
                // required, the combined phone flag is already true.
                if ((dirtyFlags & 0x400000000000L) != 0) {

                        if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                            // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isLandlineRequired()
                            viewModelTablePlanStateModelCustomerInterfaceSettingsLandlineRequired = viewModelTablePlanStateModelCustomerInterfaceSettings.isLandlineRequired();
                        }
                }
        }
        // Computes mobile-or-landline required without reading landline unless needed. For
        // example, mobile false and landline true gives true, while mobile true skips the landline
        // read.
        if ((dirtyFlags & 0x9c00001aL) != 0) {

                // read isMobileRequired() ? true : isLandlineRequired()
                mobileOrLandlineRequired = viewModelTablePlanStateModelCustomerInterfaceSettingsMobileRequired ? true : viewModelTablePlanStateModelCustomerInterfaceSettingsLandlineRequired;
                // Bit 56 (0x100000000000000) marks that neither mobile nor landline is required.
                // The next step reads isEitherPhoneRequired() only in that case.
                if((dirtyFlags & 0x9c00001aL) != 0) {
                    if(mobileOrLandlineRequired) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
        }
        // Example: with declineEmail false and email required true, the result is true and the
        // label gets the orange circle. With declineEmail true, the result is false whatever the
        // settings say.
        if ((dirtyFlags & 0xa000801eL) != 0) {

                // read !getDeclineEmail() ? isEmailRequired() : false
                emailRequiredAndNotDeclined = notDeclineEmail ? viewModelTablePlanStateModelCustomerInterfaceSettingsEmailRequired : false;
                if((dirtyFlags & 0xa000801eL) != 0) {
                    if(emailRequiredAndNotDeclined) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                emailLabelDrawable = emailRequiredAndNotDeclined ? AppCompatResources.getDrawable(bookingProcessEmailLabel.getContext(), R.drawable.ic_orange_circle) : null;
        }
        // The settings local is already set here. Bit 56 can only be set by the step above, whose
        // mask lies inside the table-plan block's mask.
        if ((dirtyFlags & 0x100000000000000L) != 0) {

                if (viewModelTablePlanStateModelCustomerInterfaceSettings != null) {
                    // read viewModel.getTablePlanStateModel().getCustomerInterfaceSettings().isEitherPhoneRequired()
                    viewModelTablePlanStateModelCustomerInterfaceSettingsEitherPhoneRequired = viewModelTablePlanStateModelCustomerInterfaceSettings.isEitherPhoneRequired();
                }
        }
        // phoneRequired is mobile or landline or either-phone required, read lazily. For example,
        // mobile false, landline false and either-phone true gives true, so the mobile label gets
        // the orange circle; all three false gives a null drawable.
        if ((dirtyFlags & 0x9c00001aL) != 0) {

                // read (isMobileRequired() || isLandlineRequired()) ? true : isEitherPhoneRequired()
                phoneRequired = mobileOrLandlineRequired ? true : viewModelTablePlanStateModelCustomerInterfaceSettingsEitherPhoneRequired;
                if((dirtyFlags & 0x9c00001aL) != 0) {
                    if(phoneRequired) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                mobileNumberLabelDrawable = phoneRequired ? AppCompatResources.getDrawable(bookingProcessMobileNumberLabel.getContext(), R.drawable.ic_orange_circle) : null;
        }

        // View-writing stage. Each write is guarded by the same mask that computed its value, so a
        // view is only touched when something it shows may have changed.
        if ((dirtyFlags & 0x80200014L) != 0) {

            TextViewBindingAdapter.setText(this.bookingNotes, viewModelCustomerDetailsStateModelBookingNotes);
        }
        // Runs on a full pass or a view-model change, since every call here takes the view model
        // itself.
        if ((dirtyFlags & 0x80000010L) != 0) {

            // In the second arguments, the fields run first name, last name, mobile, other phone,
            // email, company, booking notes, customer notes. The third arguments run the other
            // way, with room number given before booking notes and none before first name.
            // Changing the field order needs both sides updated together.
            BindingAdaptersKt.setNextViewToFocus(this.bookingNotes, this.customerNotes, this.roomNumberInput, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerCompanyInput, this.bookingNotes, this.bookingProcessDinerEmailInput, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerEmailInput, this.bookingProcessDinerCompanyInput, this.bookingProcessDinerPhoneNumberAddInput, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerFirstNameInput, this.bookingProcessDinerLastNameInput, null, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerLastNameInput, this.bookingProcessDinerMobileNumberInput, this.bookingProcessDinerFirstNameInput, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerMobileNumberInput, this.bookingProcessDinerPhoneNumberAddInput, this.bookingProcessDinerLastNameInput, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.bookingProcessDinerPhoneNumberAddInput, this.bookingProcessDinerEmailInput, this.bookingProcessDinerMobileNumberInput, viewModel);
            // The title dropdown is rebuilt from the view model each time it changes. Its selected
            // position is applied separately, from titleSelectedPosition.
            BindingAdaptersKt.setUpTitleDropdown(this.bookingProcessDinerTitleSpinner, viewModel);
            BindingAdaptersKt.setNextViewToFocus(this.customerNotes, null, this.bookingNotes, viewModel);
            // Passes the same view model into the included custom-fields binding so both bind to
            // one source.
            this.mboundView25.setViewModel(viewModel);
        }
        // Runs only when bit 31 is set, which only the initial value and invalidateAll do.
        // Watchers, click callbacks and fixed drawables are installed once per full pass, not on
        // every change.
        if ((dirtyFlags & 0x80000000L) != 0) {

            // Only the after-change inverse listener is supplied. The before, on and after text
            // callbacks are null, so edits do nothing beyond the write-back.
            TextViewBindingAdapter.setTextWatcher(this.bookingNotes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingNotesandroidTextAttrChanged);
            this.bookingProcessAddCustomerMobileNumber.setOnClickListener(mCallback82);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerCompanyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerCompanyInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerEmailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerEmailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerFirstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerFirstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerLastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerLastNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerMobileNumberInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerMobileNumberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerPhoneNumberAddInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingProcessDinerPhoneNumberAddInputandroidTextAttrChanged);
            // The switch gets no extra change listener, only the inverse listener that stores
            // declineEmail.
            CompoundButtonBindingAdapter.setListeners(this.bookingProcessEmailToggle, (CompoundButton.OnCheckedChangeListener)null, bookingProcessEmailToggleandroidCheckedAttrChanged);
            // The last-name label always gets the orange circle on a full pass. The first-name
            // label's marker depends on isFirstNameRequired().
            TextViewBindingAdapter.setDrawableStart(this.bookingProcessLastNameLabel, AppCompatResources.getDrawable(bookingProcessLastNameLabel.getContext(), R.drawable.ic_orange_circle));
            this.bookingProcessRankStar1.setOnClickListener(mCallback83);
            this.bookingProcessRankStar2.setOnClickListener(mCallback84);
            this.bookingProcessRankStar3.setOnClickListener(mCallback85);
            this.bookingProcessRankStar4.setOnClickListener(mCallback86);
            this.bookingProcessRankStar5.setOnClickListener(mCallback87);
            CompoundButtonBindingAdapter.setListeners(this.bookingProcessVipCheckBox, (CompoundButton.OnCheckedChangeListener)null, bookingProcessVipCheckBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.customerNotes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, customerNotesandroidTextAttrChanged);
            // Tells the included custom-fields layout it is not in booking-summary mode; this is
            // set only on full passes.
            this.mboundView25.setIsBookingSummary(false);
            TextViewBindingAdapter.setTextWatcher(this.roomNumberInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, roomNumberInputandroidTextAttrChanged);
        }
        // The icon and the visibility of the second phone row share one mask, so they always
        // change together.
        if ((dirtyFlags & 0x80002014L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessAddCustomerMobileNumber, addMobileNumberDrawable);
            this.bookingProcessDinerPhoneNumberAddInput.setVisibility(otherNumberVisibility);
            this.bookingProcessOtherNumberLabel.setVisibility(otherNumberVisibility);
        }
        if ((dirtyFlags & 0x80020014L) != 0) {

            TextViewBindingAdapter.setText(this.bookingProcessDinerCompanyInput, viewModelCustomerDetailsStateModelCompanyName);
        }
        if ((dirtyFlags & 0x80010014L) != 0) {

            TextViewBindingAdapter.setText(this.bookingProcessDinerEmailInput, viewModelCustomerDetailsStateModelEmailAddress);
            // Email, first name, last name and mobile are each passed to checkCreateBookingValid
            // along with the view model whenever their text is re-applied.
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerEmailInput, viewModelCustomerDetailsStateModelEmailAddress, viewModel);
        }
        if ((dirtyFlags & 0x80000031L) != 0) {

            // Email width follows the compact booking state's alignment flag, set on bit 0, 4, 5
            // or 31.
            BindingAdaptersKt.setEmailImputWidth(this.bookingProcessDinerEmailInput, viewModelCompactBookingProcessStateModelAlignEmailInputWithMobileInput);
        }
        if ((dirtyFlags & 0x80000414L) != 0) {

            TextViewBindingAdapter.setText(this.bookingProcessDinerFirstNameInput, viewModelCustomerDetailsStateModelFirstName);
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerFirstNameInput, viewModelCustomerDetailsStateModelFirstName, viewModel);
        }
        // Visibility and label text change under one mask, so the form never shows the first-name
        // row while the last name is labelled as a full name.
        if ((dirtyFlags & 0x80000214L) != 0) {

            this.bookingProcessDinerFirstNameInput.setVisibility(firstNameVisibility);
            this.bookingProcessFirstNameLabel.setVisibility(firstNameVisibility);
            TextViewBindingAdapter.setText(this.bookingProcessLastNameLabel, lastNameLabelText);
        }
        if ((dirtyFlags & 0x80000814L) != 0) {

            TextViewBindingAdapter.setText(this.bookingProcessDinerLastNameInput, viewModelCustomerDetailsStateModelLastName);
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerLastNameInput, viewModelCustomerDetailsStateModelLastName, viewModel);
        }
        if ((dirtyFlags & 0x80001014L) != 0) {

            TextViewBindingAdapter.setText(this.bookingProcessDinerMobileNumberInput, viewModelCustomerDetailsStateModelMobileNumber);
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerMobileNumberInput, viewModelCustomerDetailsStateModelMobileNumber, viewModel);
        }
        if ((dirtyFlags & 0x80004014L) != 0) {

            TextViewBindingAdapter.setText(this.bookingProcessDinerPhoneNumberAddInput, viewModelCustomerDetailsStateModelLandlineNumber);
        }
        if ((dirtyFlags & 0x8100001aL) != 0) {

            this.bookingProcessDinerTitleLabel.setVisibility(titleVisibility);
            this.bookingProcessDinerTitleSpinner.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x80000114L) != 0) {

            // setServiceSelectedPosition is applied to the title spinner with the model's
            // titleSelectedPosition.
            BindingAdaptersKt.setServiceSelectedPosition(this.bookingProcessDinerTitleSpinner, viewModelCustomerDetailsStateModelTitleSelectedPosition);
        }
        // The email marker is applied whenever declineEmail, the settings or email-required
        // change, using the value derived from both.
        if ((dirtyFlags & 0xa000801eL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.bookingProcessEmailLabel, emailLabelDrawable);
        }
        // The switch is checked when email is declined, and checkEmailSwitchValidity then gets the
        // same value with the view model.
        if ((dirtyFlags & 0x80008014L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.bookingProcessEmailToggle, viewModelCustomerDetailsStateModelDeclineEmail);
            BindingAdaptersKt.checkEmailSwitchValidity(this.bookingProcessEmailToggle, viewModelCustomerDetailsStateModelDeclineEmail, viewModel);
        }
        // The switch and its label hide or show together, following isEmailRequired().
        if ((dirtyFlags & 0xc000001aL) != 0) {

            this.bookingProcessEmailToggle.setVisibility(skipEmailVisibility);
            this.skipEmailLabel.setVisibility(skipEmailVisibility);
        }
        if ((dirtyFlags & 0x8200001aL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.bookingProcessFirstNameLabel, firstNameLabelDrawable);
        }
        // The mobile label marker uses the combined phone requirement, not mobile alone.
        if ((dirtyFlags & 0x9c00001aL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.bookingProcessMobileNumberLabel, mobileNumberLabelDrawable);
        }
        // All five stars are written under one mask, matching the single rank read that produced
        // them.
        if ((dirtyFlags & 0x80040014L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar1, rankStar1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar2, rankStar2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar3, rankStar3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar4, rankStar4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar5, rankStar5Drawable);
        }
        if ((dirtyFlags & 0x80080014L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.bookingProcessVipCheckBox, viewModelCustomerDetailsStateModelVIP);
        }
        if ((dirtyFlags & 0x80800014L) != 0) {

            // The bottom padding view's height follows getBottomScrollViewHeight(), 0 when the
            // model is null.
            BindingAdaptersKt.adjustViewHeight(this.bottomPadding, viewModelCustomerDetailsStateModelBottomScrollViewHeight);
        }
        if ((dirtyFlags & 0x80000094L) != 0) {

            // Scrolls by the model's scrollBy value each time that field, the model or the view
            // model changes, or on a full pass.
            BindingAdaptersKt.scrollViewScrollBy(this.customerDetailsScrollView, viewModelCustomerDetailsStateModelScrollBy);
        }
        if ((dirtyFlags & 0x80400014L) != 0) {

            TextViewBindingAdapter.setText(this.customerNotes, viewModelCustomerDetailsStateModelCustomerNotes);
        }
        if ((dirtyFlags & 0x80100014L) != 0) {

            TextViewBindingAdapter.setText(this.roomNumberInput, viewModelCustomerDetailsStateModelRoomNumber);
        }
        // Room-number input and label share one visibility, from getShowRoomNumber().
        if ((dirtyFlags & 0x80000052L) != 0) {

            this.roomNumberInput.setVisibility(roomNumberVisibility);
            this.roomNumberLabel.setVisibility(roomNumberVisibility);
        }
        // The include is rebound last, after it has received the view model and summary flag
        // above, so its own pass sees them.
        executeBindingsOn(mboundView25);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches the click callbacks by source id. Id 1 is the add-phone button; ids 2–6 are
        // stars 1–5. Each case drops the click when no view model or customer-details model is
        // bound.
        switch(sourceId) {
            // Add-phone button, callback source id 1.
            case 1: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customerDetailsStateModel != null
                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                    viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                    if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                        // If this toggle makes the model report field 127, bit 0x2000 is set and
                        // the next pass swaps the icon and shows or hides the second phone row.
                        viewModelCustomerDetailsStateModel.invertMobileNumberAddButton();
                    }
                }
                break;
            }
            // Star 1: the rank passed is the source id minus one, here 1.
            case 2: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customerDetailsStateModel != null
                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                    viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                    if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                        // A reported rank change (field 148) sets bit 0x40000, and the next pass
                        // refills stars 1 to the new rank.
                        viewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(1);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customerDetailsStateModel != null
                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                    viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                    if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                        viewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(2);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customerDetailsStateModel != null
                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                    viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                    if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                        viewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(3);
                    }
                }
                break;
            }
            case 5: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customerDetailsStateModel != null
                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                    viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                    if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                        viewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(4);
                    }
                }
                break;
            }
            case 6: {
                // viewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel viewModelCustomerDetailsStateModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.customerDetailsStateModel != null
                boolean viewModelCustomerDetailsStateModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCustomerDetailsStateModel = viewModel.getCustomerDetailsStateModel();

                    viewModelCustomerDetailsStateModelJavaLangObjectNull = (viewModelCustomerDetailsStateModel) != (null);
                    if (viewModelCustomerDetailsStateModelJavaLangObjectNull) {




                        // Star 5 passes rank 5; the same source-id-minus-one rule holds for all
                        // five stars.
                        viewModelCustomerDetailsStateModel.setStateForCustomerRankChanged(5);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Dirty bits for this binding, guarded by synchronized(this). mDirtyFlags holds bits 0–31 as
     * mapped below, while higher bits are used only in executeBindings' local copy. mDirtyFlags_1
     * is cleared with it and checked by hasPendingBindings. Both start all ones, but the
     * constructor's invalidateAll resets them at once.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.compactBookingProcessStateModel
        flag 1 (0x2L): viewModel.tablePlanStateModel
        flag 2 (0x4L): viewModel.customerDetailsStateModel
        flag 3 (0x8L): viewModel.tablePlanStateModel.customerInterfaceSettings
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): compactBookingProcessStateModel.alignEmailInputWithMobileInput
        flag 6 (0x40L): tablePlanStateModel.displayRoomNumber
        flag 7 (0x80L): customerDetailsStateModel.scrollBy
        flag 8 (0x100L): customerDetailsStateModel.titleSelectedPosition
        flag 9 (0x200L): customerDetailsStateModel.displayFullNameField
        flag 10 (0x400L): customerDetailsStateModel.firstName
        flag 11 (0x800L): customerDetailsStateModel.lastName
        flag 12 (0x1000L): customerDetailsStateModel.mobileNumber
        flag 13 (0x2000L): customerDetailsStateModel.mobileNumberAddButtonOn
        flag 14 (0x4000L): customerDetailsStateModel.landlineNumber
        flag 15 (0x8000L): customerDetailsStateModel.declineEmail
        flag 16 (0x10000L): customerDetailsStateModel.emailAddress
        flag 17 (0x20000L): customerDetailsStateModel.companyName
        flag 18 (0x40000L): customerDetailsStateModel.rank
        flag 19 (0x80000L): customerDetailsStateModel.VIP
        flag 20 (0x100000L): customerDetailsStateModel.roomNumber
        flag 21 (0x200000L): customerDetailsStateModel.bookingNotes
        flag 22 (0x400000L): customerDetailsStateModel.customerNotes
        flag 23 (0x800000L): customerDetailsStateModel.bottomScrollViewHeight
        flag 24 (0x1000000L): customerInterfaceSettings.hideTitle
        flag 25 (0x2000000L): customerInterfaceSettings.firstNameRequired
        flag 26 (0x4000000L): customerInterfaceSettings.mobileRequired
        flag 27 (0x8000000L): customerInterfaceSettings.landlineRequired
        flag 28 (0x10000000L): customerInterfaceSettings.eitherPhoneRequired
        flag 29, 30 (0x60000000L): customerInterfaceSettings.emailRequired
        flag 31 (0x80000000L): bindings without variables
    flag mapping end*/
}
