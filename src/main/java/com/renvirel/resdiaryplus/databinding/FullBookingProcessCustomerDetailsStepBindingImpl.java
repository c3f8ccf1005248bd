/*
 * Binds a booking customer-details form to a MainViewModel and keeps the widgets and the view
 * model's state objects in step in both directions. setMainViewModel and change events from
 * observed objects OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads only the values whose bits are set, and pushes them into
 * the views. User edits flow back through the InverseBindingListener fields, which write each
 * widget's current value into the customer details state model. Taps are routed by a small integer
 * id into _internalCallbackOnClick, and an included custom-fields binding is invalidated, fed the
 * view model and executed in the same pass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renvirel.resdiaryplus.BR;
import com.renvirel.resdiaryplus.BindingAdaptersKt;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;
import app.booking.model.CustomerInterfaceSettings2;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel;
import com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Besides holding the bound views, this object is the target of every click listener built in the
 * constructor: each com.renvirel.resdiaryplus.generated.callback.OnClickListener is given this
 * binding and an id, and that id selects the branch taken in _internalCallbackOnClick.
 */
public class FullBookingProcessCustomerDetailsStepBindingImpl extends FullBookingProcessCustomerDetailsStepBinding implements com.renvirel.resdiaryplus.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout for mapBindings; its slot count matches the 53-entry
     * bindings array that the public constructor asks mapBindings to fill.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no bound expression, so
     * mapBindings can find them by id rather than by layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 53 is the size of the bindings array; the highest slot used anywhere in this class is
        // 52, so the two figures must change together if a view is added.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The custom fields layout sits inside the view at slot 26 and its own binding object is
        // placed at slot 36, which the private constructor reads back as
        // mBookingCustomFieldsLayoutBinding.
        sIncludes.setIncludes(26, new String[]{"booking_custom_fields_layout"},
                new int[]{36}, new int[]{R.layout.booking_custom_fields_layout});
        // The entries that follow fill slots 37 to 52 with labels, guidelines, the scroll view and
        // the continue button's container; the private constructor casts those same slots when
        // calling the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.full_booking_customer_details_scroll_view, 37);
        sViewsWithIds.put(R.id.booking_process_company_label, 38);
        sViewsWithIds.put(R.id.booking_process_rank_section_layout, 39);
        sViewsWithIds.put(R.id.booking_process_rank_label, 40);
        sViewsWithIds.put(R.id.booking_process_vip_label, 41);
        sViewsWithIds.put(R.id.centre_vertical_guideline, 42);
        sViewsWithIds.put(R.id.booking_notes_label, 43);
        sViewsWithIds.put(R.id.customer_notes_label, 44);
        sViewsWithIds.put(R.id.restaurant_email_check_box_label, 45);
        sViewsWithIds.put(R.id.restaurant_sms_check_box_label, 46);
        sViewsWithIds.put(R.id.group_email_check_box_label, 47);
        sViewsWithIds.put(R.id.group_sms_check_box_label, 48);
        sViewsWithIds.put(R.id.footer_guideline, 49);
        sViewsWithIds.put(R.id.continue_button_constraint_layout, 50);
        sViewsWithIds.put(R.id.continue_button_trailing_guideline, 51);
        sViewsWithIds.put(R.id.continue_button_leading_guideline, 52);
    }

    // views
    @NonNull
    private final com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding mBookingCustomFieldsLayoutBinding;

    /**
     * Stores the extra number field's text as landlineNumber after each change. It is attached as
     * a text watcher only in the full-rebind block of executeBindings, so it starts working after
     * the first pass. When the view model or its customer details model is null, the edit is
     * dropped and nothing is stored.
     */
    private androidx.databinding.InverseBindingListener addExtraCustomerMobileNumberTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.landlineNumber
            java.lang.String landlineNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addExtraCustomerMobileNumber);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                // The customer details model is also fetched fresh on each change, so if the view
                // model replaces it, keystrokes go to the current instance.
                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setLandlineNumber(landlineNumber);
                }
            }
        }
    };
    /**
     * Copies the booking notes input's text into bookingNotes after each edit. Because the forward
     * path uses TextViewBindingAdapter.setText, the value written back here does not re-enter the
     * input and move the cursor when the model echoes it in the next pass.
     */
    private androidx.databinding.InverseBindingListener bookingNotesInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.bookingNotes
            java.lang.String bookingNotes = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingNotesInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setBookingNotes(bookingNotes);
                }
            }
        }
    };
    /**
     * Stores the company input's text as companyName after each change; a change notified back
     * from the model sets bit 0x2000000 and rebinds only the company field.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerCompanyInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.companyName
            java.lang.String companyName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerCompanyInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setCompanyName(companyName);
                }
            }
        }
    };
    /**
     * Stores the email input's text as emailAddress. The rebind that follows this write also
     * passes the new address to BindingAdaptersKt.checkCreateBookingValid, so every keystroke in
     * this field reaches that adapter once the model reports the change.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerEmailInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.emailAddress
            java.lang.String emailAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerEmailInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setEmailAddress(emailAddress);
                }
            }
        }
    };
    /**
     * Writes the first name through the holder returned by getFirstName rather than a plain
     * setter. The holder is dereferenced without a null check, so getFirstName must return a
     * non-null object whenever the customer details model exists.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerFirstNameInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.firstName
            java.lang.String firstName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerFirstNameInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    // The same holder is read back with getValue in executeBindings, so both
                    // directions of the first name go through this one object.
                    customerDetailsStateModel.getFirstName().setValue(firstName);
                }
            }
        }
    };
    /**
     * Mirrors the first name listener for the last name, again through the object returned by
     * getLastName, which must not be null here. When displayFullNameField is true this input
     * carries the whole name, since the first name row is hidden.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerLastNameInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.lastName
            java.lang.String lastName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerLastNameInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.getLastName().setValue(lastName);
                }
            }
        }
    };
    /**
     * Stores the main mobile input's text as mobileNumber after each change; a change reported
     * back from the model rebinds only this input.
     */
    private androidx.databinding.InverseBindingListener bookingProcessDinerMobileNumberInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.mobileNumber
            java.lang.String mobileNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingProcessDinerMobileNumberInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setMobileNumber(mobileNumber);
                }
            }
        }
    };
    /**
     * Stores the switch's checked state as declineEmail, so a checked switch means the diner
     * declined giving an email. Changing this value also changes whether the email label shows the
     * required marker in the next pass.
     */
    private androidx.databinding.InverseBindingListener bookingProcessEmailToggleCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.declineEmail
            boolean declineEmail = bookingProcessEmailToggle.isChecked();
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setDeclineEmail(declineEmail);
                }
            }
        }
    };
    /**
     * Stores the VIP check box state through setVIP; the forward path reads getVIP and uses
     * CompoundButtonBindingAdapter.setChecked, which does nothing when the box already holds that
     * state, so the two directions do not feed each other endlessly.
     */
    private androidx.databinding.InverseBindingListener bookingProcessVipCheckBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.VIP
            boolean VIP = bookingProcessVipCheckBox.isChecked();
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setVIP(VIP);
                }
            }
        }
    };
    /**
     * Stores the customer notes input's text as customerNotes; like the booking notes input, its
     * minimum height is set by a separate adapter whenever the view model changes.
     */
    private androidx.databinding.InverseBindingListener customerNotesInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.customerNotes
            java.lang.String customerNotes = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerNotesInput);
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setCustomerNotes(customerNotes);
                }
            }
        }
    };
    /**
     * Stores the group email marketing check box into groupMarketingDetailsByEmail; the question
     * text above it comes from the full booking process model.
     */
    private androidx.databinding.InverseBindingListener groupEmailCheckBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.groupMarketingDetailsByEmail
            boolean groupMarketingDetailsByEmail = groupEmailCheckBox.isChecked();
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setGroupMarketingDetailsByEmail(groupMarketingDetailsByEmail);
                }
            }
        }
    };
    /**
     * Stores the group SMS marketing check box into groupMarketingDetailsBySms; it is attached in
     * the same full-rebind block as the other check box listeners.
     */
    private androidx.databinding.InverseBindingListener groupSmsCheckBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.groupMarketingDetailsBySms
            boolean groupMarketingDetailsBySms = groupSmsCheckBox.isChecked();
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setGroupMarketingDetailsBySms(groupMarketingDetailsBySms);
                }
            }
        }
    };
    /**
     * Stores the restaurant email marketing check box into restaurantMarketingDetailsByEmail, with
     * the same null handling as the other listeners: without a view model or customer details
     * model the tap changes only the widget.
     */
    private androidx.databinding.InverseBindingListener restaurantEmailCheckBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.restaurantMarketingDetailsByEmail
            boolean restaurantMarketingDetailsByEmail = restaurantEmailCheckBox.isChecked();
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setRestaurantMarketingDetailsByEmail(restaurantMarketingDetailsByEmail);
                }
            }
        }
    };
    /**
     * Stores the restaurant SMS marketing check box into restaurantMarketingDetailsBySms; the
     * forward path rebinds it when bit 0x100000000 is set.
     */
    private androidx.databinding.InverseBindingListener restaurantSmsCheckBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMainViewModel.customerDetailsStateModel.restaurantMarketingDetailsBySms
            boolean restaurantMarketingDetailsBySms = restaurantSmsCheckBox.isChecked();
            // mMainViewModel.customerDetailsStateModel
            com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
            // mMainViewModel
            com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = FullBookingProcessCustomerDetailsStepBindingImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {


                customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                // mMainViewModel.customerDetailsStateModel != null
                boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                    customerDetailsStateModel.setRestaurantMarketingDetailsBySms(restaurantMarketingDetailsBySms);
                }
            }
        }
    };

    /**
     * Created once in the constructor and attached during the full-rebind block of
     * executeBindings; each one forwards its click together with its fixed id to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mRankStar4Callback;
    private final android.view.View.OnClickListener mRankStar2Callback;
    private final android.view.View.OnClickListener mRankStar5Callback;
    private final android.view.View.OnClickListener mRankStar3Callback;
    private final android.view.View.OnClickListener mContinueCallback;
    private final android.view.View.OnClickListener mAddMobileNumberCallback;
    private final android.view.View.OnClickListener mRankStar1Callback;
    private final android.view.View.OnClickListener mClearCustomerCallback;
    /**
     * Pending-change mask, one bit per observed object or property plus the full-rebind bit
     * 0x1000000000. The all-ones start value is replaced by invalidateAll before the constructor
     * returns, and every write happens under the lock on this object.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second mask word; invalidateAll and executeBindings reset it to zero and hasPendingBindings
     * checks it together with mDirtyFlags.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the inflated root and fill a 53-slot array from layout tags, the
     * included layout table and the id table, then hands that array to the private constructor.
     */
    public FullBookingProcessCustomerDetailsStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * Order matters here: views are cast and tags cleared first, then the included binding is
     * attached, then the listeners are built, and only then is invalidateAll called, because the
     * first rebind attaches those listeners.
     */
    private FullBookingProcessCustomerDetailsStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-object slots this binding manages, the local field ids 0
        // to 4 that onFieldChange dispatches on; the views after it are cast from their array
        // slots in the order the base class constructor declares them.
        super(bindingComponent, root, 5
                , (android.widget.EditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.EditText) bindings[27]
                , (android.widget.TextView) bindings[43]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[38]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.TextView) bindings[41]
                , (androidx.constraintlayout.widget.Guideline) bindings[42]
                , (android.widget.Button) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.constraintlayout.widget.Guideline) bindings[52]
                , (androidx.constraintlayout.widget.Guideline) bindings[51]
                , (android.widget.EditText) bindings[28]
                , (android.widget.TextView) bindings[44]
                , (androidx.constraintlayout.widget.Guideline) bindings[49]
                , (android.widget.ScrollView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[33]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[32]
                , (android.widget.CheckBox) bindings[34]
                , (android.widget.TextView) bindings[48]
                , (android.widget.CheckBox) bindings[30]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[29]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.TextView) bindings[46]
                , (android.widget.EditText) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
        );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view,
        // leaving the tag slot free for other uses.
        this.addExtraCustomerMobileNumber.setTag(null);
        this.bookingCustomFields.setTag(null);
        this.bookingNotesInput.setTag(null);
        this.bookingProcessAddCustomerMobileNumber.setTag(null);
        this.bookingProcessClearCustomerButton.setTag(null);
        this.bookingProcessDinerCompanyInput.setTag(null);
        this.bookingProcessDinerEmailInput.setTag(null);
        this.bookingProcessDinerFirstNameInput.setTag(null);
        this.bookingProcessDinerLastNameInput.setTag(null);
        this.bookingProcessDinerMobileNumberInput.setTag(null);
        this.bookingProcessDinerTitleInput.setTag(null);
        this.bookingProcessDinerTitleLabel.setTag(null);
        this.bookingProcessEmailLabel.setTag(null);
        this.bookingProcessEmailToggle.setTag(null);
        this.bookingProcessFirstNameLabel.setTag(null);
        this.bookingProcessMobileNumberLabel.setTag(null);
        this.bookingProcessOtherNumberLabel.setTag(null);
        this.bookingProcessRankStar1.setTag(null);
        this.bookingProcessRankStar2.setTag(null);
        this.bookingProcessRankStar3.setTag(null);
        this.bookingProcessRankStar4.setTag(null);
        this.bookingProcessRankStar5.setTag(null);
        this.bookingProcessVipCheckBox.setTag(null);
        this.continueButton.setTag(null);
        this.customerNotesInput.setTag(null);
        this.fullBookingProcessCustomerDetailsRoot.setTag(null);
        this.fullBookingProcessLastNameLabel.setTag(null);
        this.groupEmailCheckBox.setTag(null);
        this.groupEmailSmsQuestion.setTag(null);
        this.groupSmsCheckBox.setTag(null);
        // The included custom fields binding comes from slot 36, as declared in the static include
        // table.
        this.mBookingCustomFieldsLayoutBinding = (com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBinding) bindings[36];
        // Registering it as contained links it to this binding, so its pending state and lifecycle
        // owner follow this one, as hasPendingBindings and setLifecycleOwner rely on.
        setContainedBinding(this.mBookingCustomFieldsLayoutBinding);
        this.restaurantEmailCheckBox.setTag(null);
        this.restaurantEmailSmsQuestion.setTag(null);
        this.restaurantSmsCheckBox.setTag(null);
        this.roomNumberInput.setTag(null);
        this.roomNumberLabel.setTag(null);
        this.skipEmailLabel.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mRankStar4Callback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 6);
        // The second argument is the id that _internalCallbackOnClick switches on: 1 clears the
        // customer, 2 toggles the extra number, 3 to 7 are rank stars one to five, 8 is continue.
        // The field names follow that scheme, for example mRankStar2Callback uses id 4.
        mRankStar2Callback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 4);
        mRankStar5Callback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 7);
        mRankStar3Callback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 5);
        mContinueCallback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 8);
        mAddMobileNumberCallback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 2);
        mRankStar1Callback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 3);
        mClearCustomerCallback = new com.renvirel.resdiaryplus.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings recomputes every value, attaches all
        // listeners and sets up the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000000L;
            mDirtyFlags_1 = 0x0L;
        }
        mBookingCustomFieldsLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mBookingCustomFieldsLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (123 == variableId) {
            setMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel) {
        updateRegistration(1, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        // Asks the base class for a rebind instead of running executeBindings directly, so several
        // setter calls in a row can be applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBookingCustomFieldsLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMainViewModelTablePlanStateModelCustomerInterfaceSettings((app.booking.model.CustomerInterfaceSettings2) object, fieldId);
            case 1:
                return onChangeMainViewModel((com.renvirel.resdiaryplus.ui.main.MainViewModel) object, fieldId);
            case 2:
                return onChangeMainViewModelFullBookingProcessStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel) object, fieldId);
            case 3:
                return onChangeMainViewModelCustomerDetailsStateModel((com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel) object, fieldId);
            case 4:
                return onChangeMainViewModelTablePlanStateModel((com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all means the whole settings object changed and sets 0x1, which every settings-dependent
     * mask includes. Each specific property id sets its own bit; for example id 105 sets 0x20,
     * found only in mask 0x1000000033, so just the title row's visibility is recomputed and
     * reapplied.
     */
    private boolean onChangeMainViewModelTablePlanStateModelCustomerInterfaceSettings(app.booking.model.CustomerInterfaceSettings2 TablePlanStateModelCustomerInterfaceSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                mDirtyFlags |= 0xc00L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModel(com.renvirel.resdiaryplus.ui.main.MainViewModel MainViewModel, int fieldId) {
        // Only whole-object notifications from the view model are acted on; property-level events
        // from it return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelFullBookingProcessStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.FullBookingProcessStateModel MainViewModelFullBookingProcessStateModel, int fieldId) {
        // Whole-object changes set 0x4; the four property ids map to 0x1000 through 0x8000, each
        // tested by one mask. For example id 79 sets 0x2000, matched by 0x1000002006, so only the
        // room number visibility is recomputed and applied.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelCustomerDetailsStateModel(com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel MainViewModelCustomerDetailsStateModel, int fieldId) {
        // Whole-object changes set 0x8; each of the twenty property ids gets one bit from 0x10000
        // up to 0x800000000. For example id 148 sets 0x4000000, which lies inside the rank mask
        // 0x100400000a, so only the five star images are rebuilt.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 247) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainViewModelTablePlanStateModel(com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel MainViewModelTablePlanStateModel, int fieldId) {
        // Only whole-object changes are tracked on the table plan; because the settings object is
        // reached through it, this bit makes executeBindings read the settings again and point
        // slot 0 at the current settings instance.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and both words cleared inside the lock, so a change that arrives
        // while this pass runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local so every block in this pass sees the same
        // instance even if setMainViewModel runs concurrently.
        MainViewModel mainViewModel = mMainViewModel;
        // These defaults are what views receive when a source is null: false for flags, null for
        // text and drawables, rank 0, and 0 for visibilities, which equals View.VISIBLE.
        boolean declineEmail = false;
        boolean notDeclineEmail = false;
        boolean mobileRequired = false;
        boolean vip = false;
        boolean alignEmailInputWithMobileInput = false;
        boolean createBookingButtonEnabled = false;
        boolean groupMarketingDetailsByEmail = false;
        boolean groupMarketingDetailsBySms = false;
        boolean restaurantMarketingDetailsByEmail = false;
        boolean restaurantMarketingDetailsBySms = false;
        int titleSelectedPosition = 0;
        int firstNameVisibility = 0;
        int otherNumberVisibility = 0;
        int titleVisibility = 0;
        int emailToggleVisibility = 0;
        int roomNumberVisibility = 0;
        int continueButtonTextColor = 0;
        String restaurantMarketingOptionsMessage = null;
        String groupMarketingOptionsMessage = null;
        String firstName = null;
        String lastName = null;
        String lastNameLabelText = null;
        String companyName = null;
        String emailAddress = null;
        String mobileNumber = null;
        String landlineNumber = null;
        String roomNumber = null;
        String bookingNotes = null;
        String customerNotes = null;
        TablePlanStateModel tablePlanStateModel = null;
        CustomerInterfaceSettings2 customerInterfaceSettings = null;
        Drawable firstNameLabelDrawable = null;
        Drawable addMobileNumberDrawable = null;
        Drawable continueButtonBackground = null;
        Drawable rankStar1Drawable = null;
        Drawable rankStar2Drawable = null;
        Drawable rankStar3Drawable = null;
        Drawable rankStar4Drawable = null;
        Drawable rankStar5Drawable = null;

        // 0x1fffffffff covers bits 0 through 36, every source and property bit plus the
        // full-rebind bit; if none is set no value is read, and the later apply blocks find no
        // matching bits either.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {

            // Entered on a full rebind, a new view model, or any change to the full booking
            // process model, because its mask is 0xf000 plus 0x4, 0x2 and 0x1000000000.
            if ((dirtyFlags & 0x100000f006L) != 0) {
                FullBookingProcessStateModel fullBookingProcessStateModel = null;
                if (mainViewModel != null) {
                    // read mainViewModel.fullBookingProcessStateModel
                    fullBookingProcessStateModel = mainViewModel.getFullBookingProcessStateModel();
                }
                // Points observation slot 2 at whichever full booking process model the view model
                // holds now; when the view model is null this passes null and stops observing the
                // previous model.
                updateRegistration(2, fullBookingProcessStateModel);

                if ((dirtyFlags & 0x1000004006L) != 0 && fullBookingProcessStateModel != null) {
                    restaurantMarketingOptionsMessage = fullBookingProcessStateModel.getRestaurantMarketingOptionsMessage();
                }
                if ((dirtyFlags & 0x1000008006L) != 0 && fullBookingProcessStateModel != null) {
                    groupMarketingOptionsMessage = fullBookingProcessStateModel.getGroupMarketingOptionsMessage();
                }
                // the room number is hidden unless the state model asks for it
                if ((dirtyFlags & 0x1000002006L) != 0
                        && (fullBookingProcessStateModel == null || !fullBookingProcessStateModel.getDisplayRoomNumber())) {
                    // Otherwise roomNumberVisibility keeps its default of 0, View.VISIBLE; a null
                    // state model counts as not asking, so both room views are set to GONE.
                    roomNumberVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x1000001006L) != 0 && fullBookingProcessStateModel != null) {
                    // Feeds BindingAdaptersKt.setEmailImputWidth later in this pass; without a
                    // state model the value stays false.
                    alignEmailInputWithMobileInput = fullBookingProcessStateModel.getAlignEmailInputWithMobileInput();
                }
            }
            // Besides the customer details bits this mask includes 0x400, 0x10 and 0x1 from the
            // settings side, because the email label marker needs declineEmail even when only the
            // settings changed.
            if ((dirtyFlags & 0x1fffff041bL) != 0) {
                CustomerDetailsStateModel customerDetailsStateModel = null;
                if (mainViewModel != null) {
                    // read mainViewModel.customerDetailsStateModel
                    customerDetailsStateModel = mainViewModel.getCustomerDetailsStateModel();
                }
                // Re-points observation slot 3 at the current customer details model so its
                // property events keep arriving in onChangeMainViewModelCustomerDetailsStateModel.
                updateRegistration(3, customerDetailsStateModel);

                if ((dirtyFlags & 0x100100000aL) != 0 && customerDetailsStateModel != null) {
                    emailAddress = customerDetailsStateModel.getEmailAddress();
                }
                if ((dirtyFlags & 0x104000000aL) != 0 && customerDetailsStateModel != null) {
                    customerNotes = customerDetailsStateModel.getCustomerNotes();
                }
                if ((dirtyFlags & 0x100008000aL) != 0 && customerDetailsStateModel != null) {
                    lastName = customerDetailsStateModel.getLastName().getValue();
                }
                if ((dirtyFlags & 0x100800000aL) != 0 && customerDetailsStateModel != null) {
                    vip = customerDetailsStateModel.getVIP();
                }
                if ((dirtyFlags & 0x100004000aL) != 0 && customerDetailsStateModel != null) {
                    firstName = customerDetailsStateModel.getFirstName().getValue();
                }
                // Records which way declineEmail went by setting a bit above bit 36 on the local
                // copy only; such branch bits are never stored back into mDirtyFlags. The second
                // phase tests them, so 0x100000000000000, set when the diner did not decline, is
                // what makes it read whether email is required.
                if ((dirtyFlags & 0x100080041bL) != 0) {
                    if (customerDetailsStateModel != null) {
                        declineEmail = customerDetailsStateModel.getDeclineEmail();
                    }
                    notDeclineEmail = !declineEmail;
                    if (notDeclineEmail) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100200000aL) != 0 && customerDetailsStateModel != null) {
                    companyName = customerDetailsStateModel.getCompanyName();
                }
                if ((dirtyFlags & 0x100020000aL) != 0) {
                    boolean mobileNumberAddButtonOn = false;
                    if (customerDetailsStateModel != null) {
                        mobileNumberAddButtonOn = customerDetailsStateModel.getMobileNumberAddButtonOn();
                    }
                    // Branch bits for this choice are recorded as the other flags are; the off
                    // case sets two, 0x2000000000000 and the top bit via Long.MIN_VALUE.
                    if (mobileNumberAddButtonOn) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= Long.MIN_VALUE;
                    }
                    // When true the extra number field and its label are shown and the button
                    // shows the minus icon; when false both are GONE and the add icon is shown.
                    // Tapping that button runs callback 2, which flips this value in the customer
                    // details model.
                    otherNumberVisibility = mobileNumberAddButtonOn ? View.VISIBLE : View.GONE;
                    addMobileNumberDrawable = AppCompatResources.getDrawable(bookingProcessAddCustomerMobileNumber.getContext(),
                            mobileNumberAddButtonOn ? R.drawable.ic_minus_customer_phone_number
                                    : R.drawable.ic_add_customer_phone_number);
                }
                if ((dirtyFlags & 0x120000000aL) != 0 && customerDetailsStateModel != null) {
                    groupMarketingDetailsByEmail = customerDetailsStateModel.getGroupMarketingDetailsByEmail();
                }
                if ((dirtyFlags & 0x102000000aL) != 0 && customerDetailsStateModel != null) {
                    bookingNotes = customerDetailsStateModel.getBookingNotes();
                }
                if ((dirtyFlags & 0x100001000aL) != 0 && customerDetailsStateModel != null) {
                    titleSelectedPosition = customerDetailsStateModel.getTitleSelectedPosition();
                }
                // Chooses the continue button's look from one flag: enabled gives white text and
                // the blue bordered background, disabled gives the disabled text color and
                // background. The apply block also calls setEnabled with the same flag, so a
                // disabled button does not deliver clicks to callback 8.
                if ((dirtyFlags & 0x180000000aL) != 0) {
                    if (customerDetailsStateModel != null) {
                        createBookingButtonEnabled = customerDetailsStateModel.getCreateBookingButtonEnabled().getValue();
                    }
                    dirtyFlags |= createBookingButtonEnabled ? 0x400000000000000L : 0x200000000000000L;
                    continueButtonTextColor = getColorFromResource(continueButton,
                            createBookingButtonEnabled ? android.R.color.white : R.color.disabledButtonTextColor);
                    continueButtonBackground = AppCompatResources.getDrawable(continueButton.getContext(),
                            createBookingButtonEnabled ? R.drawable.blue_rounded_border_button
                                    : R.drawable.disabled_rounded_border_button);
                }
                if ((dirtyFlags & 0x101000000aL) != 0 && customerDetailsStateModel != null) {
                    roomNumber = customerDetailsStateModel.getRoomNumber();
                }
                // With no customer details model displayFullNameField stays false, so the first
                // name row is shown and the second label reads as the last name title.
                if ((dirtyFlags & 0x100002000aL) != 0) {
                    boolean displayFullNameField = false;
                    if (customerDetailsStateModel != null) {
                        displayFullNameField = customerDetailsStateModel.getDisplayFullNameField();
                    }
                    dirtyFlags |= displayFullNameField ? 0x10000000000L : 0x8000000000L;
                    // with a single full name field the first name row is hidden
                    firstNameVisibility = displayFullNameField ? View.GONE : View.VISIBLE;
                    // The same last name input is reused; only its label text switches between the
                    // full name and last name strings.
                    lastNameLabelText = displayFullNameField
                            ? fullBookingProcessLastNameLabel.getResources().getString(R.string.customer_full_name_title)
                            : fullBookingProcessLastNameLabel.getResources().getString(R.string.customer_last_name_title);
                }
                if ((dirtyFlags & 0x108000000aL) != 0 && customerDetailsStateModel != null) {
                    restaurantMarketingDetailsByEmail = customerDetailsStateModel.getRestaurantMarketingDetailsByEmail();
                }
                if ((dirtyFlags & 0x110000000aL) != 0 && customerDetailsStateModel != null) {
                    restaurantMarketingDetailsBySms = customerDetailsStateModel.getRestaurantMarketingDetailsBySms();
                }
                if ((dirtyFlags & 0x100010000aL) != 0 && customerDetailsStateModel != null) {
                    mobileNumber = customerDetailsStateModel.getMobileNumber();
                }
                // Each star is blue when the rank reaches its position. For example rank 3 gives
                // stars one to three blue and stars four and five plain; rank 0, also used when
                // the model is null, leaves all five plain.
                if ((dirtyFlags & 0x100400000aL) != 0) {
                    int rank = 0;
                    if (customerDetailsStateModel != null) {
                        rank = customerDetailsStateModel.getRank();
                    }
                    boolean rankAtLeast4 = rank >= 4;
                    boolean rankAtLeast1 = rank >= 1;
                    boolean rankAtLeast3 = rank >= 3;
                    boolean rankAtLeast2 = rank >= 2;
                    boolean rankAtLeast5 = rank >= 5;
                    dirtyFlags |= rankAtLeast4 ? 0x1000000000000L : 0x800000000000L;
                    dirtyFlags |= rankAtLeast1 ? 0x4000000000L : 0x2000000000L;
                    dirtyFlags |= rankAtLeast5 ? 0x4000000000000000L : 0x2000000000000000L;
                    // stars up to the rank are shown blue
                    rankStar4Drawable = AppCompatResources.getDrawable(bookingProcessRankStar4.getContext(),
                            rankAtLeast4 ? R.drawable.ic_booking_process_star_large_blue : R.drawable.ic_booking_process_star_large);
                    rankStar1Drawable = AppCompatResources.getDrawable(bookingProcessRankStar1.getContext(),
                            rankAtLeast1 ? R.drawable.ic_booking_process_star_large_blue : R.drawable.ic_booking_process_star_large);
                    rankStar3Drawable = AppCompatResources.getDrawable(bookingProcessRankStar3.getContext(),
                            rankAtLeast3 ? R.drawable.ic_booking_process_star_large_blue : R.drawable.ic_booking_process_star_large);
                    rankStar2Drawable = AppCompatResources.getDrawable(bookingProcessRankStar2.getContext(),
                            rankAtLeast2 ? R.drawable.ic_booking_process_star_large_blue : R.drawable.ic_booking_process_star_large);
                    rankStar5Drawable = AppCompatResources.getDrawable(bookingProcessRankStar5.getContext(),
                            rankAtLeast5 ? R.drawable.ic_booking_process_star_large_blue : R.drawable.ic_booking_process_star_large);
                }
                if ((dirtyFlags & 0x140000000aL) != 0 && customerDetailsStateModel != null) {
                    groupMarketingDetailsBySms = customerDetailsStateModel.getGroupMarketingDetailsBySms();
                }
                if ((dirtyFlags & 0x100040000aL) != 0 && customerDetailsStateModel != null) {
                    landlineNumber = customerDetailsStateModel.getLandlineNumber();
                }
            }
            // 0xbf3 holds the settings bits 0x20 to 0x200 and 0x800 plus 0x1, 0x2 and 0x10; 0x400
            // is left out because the only value it drives, the email label marker, reads its
            // setting in the second phase.
            if ((dirtyFlags & 0x1000000bf3L) != 0) {
                if (mainViewModel != null) {
                    // read mainViewModel.tablePlanStateModel
                    tablePlanStateModel = mainViewModel.getTablePlanStateModel();
                }
                // Registration order matters: slot 4 follows the table plan, then slot 0 follows
                // the settings reached through it, so a replaced table plan also moves observation
                // to its settings.
                updateRegistration(4, tablePlanStateModel);
                if (tablePlanStateModel != null) {
                    // read mainViewModel.tablePlanStateModel.customerInterfaceSettings
                    customerInterfaceSettings = tablePlanStateModel.getCustomerInterfaceSettings();
                }
                updateRegistration(0, customerInterfaceSettings);

                if ((dirtyFlags & 0x1000000033L) != 0) {
                    // With no settings object hideTitle stays false, so the title spinner and its
                    // label stay visible.
                    boolean hideTitle = false;
                    if (customerInterfaceSettings != null) {
                        hideTitle = customerInterfaceSettings.getHideTitle();
                    }
                    dirtyFlags |= hideTitle ? 0x400000000000L : 0x200000000000L;
                    titleVisibility = hideTitle ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1000000813L) != 0) {
                    boolean emailRequired = false;
                    if (customerInterfaceSettings != null) {
                        emailRequired = customerInterfaceSettings.isEmailRequired();
                    }
                    dirtyFlags |= emailRequired ? 0x40000000000000L : 0x20000000000000L;
                    // the skip email toggle is only offered when an email is required
                    emailToggleVisibility = emailRequired ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1000000053L) != 0) {
                    // The first name label gets the orange circle only when the setting requires
                    // it; otherwise the drawable stays null, and the apply block passes that null
                    // to setDrawableStart, which removes any earlier marker.
                    boolean firstNameRequired = false;
                    if (customerInterfaceSettings != null) {
                        firstNameRequired = customerInterfaceSettings.isFirstNameRequired();
                    }
                    dirtyFlags |= firstNameRequired ? 0x40000000000L : 0x20000000000L;
                    if (firstNameRequired) {
                        firstNameLabelDrawable = AppCompatResources.getDrawable(bookingProcessFirstNameLabel.getContext(),
                                R.drawable.ic_orange_circle);
                    }
                }
                if ((dirtyFlags & 0x1000000393L) != 0) {
                    // mobileRequired stays outside this block because the second phase combines it
                    // with the landline setting; its branch bit 0x800000000000000, set when mobile
                    // is not required, is what makes the landline setting get read.
                    if (customerInterfaceSettings != null) {
                        mobileRequired = customerInterfaceSettings.isMobileRequired();
                    }
                    if (mobileRequired) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            }
        }

        // Both start false and are filled only when the matching branch bit from the first phase
        // is set, so settings that cannot affect the result are never read.
        boolean settingsEmailRequired = false;
        boolean settingsLandlineRequired = false;
        // 0x900000000000000 combines the branch bits for 'diner did not decline email' and 'mobile
        // not required'; if neither is set this phase reads nothing.
        if ((dirtyFlags & 0x900000000000000L) != 0) {
            // The table plan is fetched from the view model again, since the first-phase block may
            // not have run in this pass; without a view model the local from the first phase is
            // used, and it is null in that case as well.
            TablePlanStateModel currentTablePlanStateModel = mainViewModel != null
                    ? mainViewModel.getTablePlanStateModel() : tablePlanStateModel;
            // Registers slots 4 and 0 again for the same reason, keeping observation on the
            // objects actually read here.
            updateRegistration(4, currentTablePlanStateModel);
            if (currentTablePlanStateModel != null) {
                customerInterfaceSettings = currentTablePlanStateModel.getCustomerInterfaceSettings();
            }
            updateRegistration(0, customerInterfaceSettings);
            if ((dirtyFlags & 0x100000000000000L) != 0 && customerInterfaceSettings != null) {
                settingsEmailRequired = customerInterfaceSettings.isEmailRequired();
            }
            if ((dirtyFlags & 0x800000000000000L) != 0 && customerInterfaceSettings != null) {
                settingsLandlineRequired = customerInterfaceSettings.isLandlineRequired();
            }
        }

        // the email label is marked as required unless the diner declined giving one
        Drawable emailLabelDrawable = null;
        if ((dirtyFlags & 0x100080041bL) != 0) {
            // A worked case: declineEmail false and email required gives true and the orange
            // circle; declineEmail true gives false without reading the setting, and the null
            // drawable removes the marker.
            boolean showEmailRequired = notDeclineEmail ? settingsEmailRequired : false;
            dirtyFlags |= showEmailRequired ? 0x10000000000000L : 0x8000000000000L;
            if (showEmailRequired) {
                emailLabelDrawable = AppCompatResources.getDrawable(bookingProcessEmailLabel.getContext(),
                        R.drawable.ic_orange_circle);
            }
        }

        boolean phoneRequired = false;
        if ((dirtyFlags & 0x1000000393L) != 0) {
            // The landline setting was read only when mobile is not required, so this is true when
            // either mobile is required, or mobile is not required but landline is.
            phoneRequired = mobileRequired || settingsLandlineRequired;
            if (phoneRequired) {
                dirtyFlags |= 0x100000000000L;
            } else {
                dirtyFlags |= 0x80000000000L;
            }
        }
        // The either-phone setting is consulted only when the branch bit for 'phone not required'
        // is set; when mobile or landline already demands a number, it is skipped and stays false.
        boolean eitherPhoneRequired = (dirtyFlags & 0x80000000000L) != 0 && customerInterfaceSettings != null
                ? customerInterfaceSettings.isEitherPhoneRequired() : false;
        // The mobile label marker is rebuilt under the same mask that recomputed mobileRequired.
        // For example mobile not required, landline not required and either-phone required still
        // yields the orange circle.
        long mobileNumberLabelFlags = dirtyFlags & 0x1000000393L;
        Drawable mobileNumberLabelDrawable = null;
        if (mobileNumberLabelFlags != 0 && (phoneRequired || eitherPhoneRequired)) {
            mobileNumberLabelDrawable = AppCompatResources.getDrawable(bookingProcessMobileNumberLabel.getContext(),
                    R.drawable.ic_orange_circle);
        }

        // From here each view is written only when its mask matched, using the values computed
        // above; TextViewBindingAdapter.setText skips text that is already equal, so values coming
        // back from the inverse listeners do not reset the cursor.
        if ((dirtyFlags & 0x100040000aL) != 0) {
            TextViewBindingAdapter.setText(this.addExtraCustomerMobileNumber, landlineNumber);
        }
        // The extra number input and its label always share otherNumberVisibility, and the add
        // button's icon changes in the same step.
        if ((dirtyFlags & 0x100020000aL) != 0) {
            this.addExtraCustomerMobileNumber.setVisibility(otherNumberVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessAddCustomerMobileNumber, addMobileNumberDrawable);
            this.bookingProcessOtherNumberLabel.setVisibility(otherNumberVisibility);
        }
        // Runs only on a full rebind, so text watchers, check listeners and click listeners are
        // attached once rather than on every change. The three nulls leave the before, on and
        // after text callbacks unset; only the inverse listener is notified.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addExtraCustomerMobileNumber, null, null, null,
                    addExtraCustomerMobileNumberTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingNotesInput, null, null, null,
                    bookingNotesInputTextAttrChanged);
            this.bookingProcessAddCustomerMobileNumber.setOnClickListener(mAddMobileNumberCallback);
            this.bookingProcessClearCustomerButton.setOnClickListener(mClearCustomerCallback);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerCompanyInput, null, null, null,
                    bookingProcessDinerCompanyInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerEmailInput, null, null, null,
                    bookingProcessDinerEmailInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerFirstNameInput, null, null, null,
                    bookingProcessDinerFirstNameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerLastNameInput, null, null, null,
                    bookingProcessDinerLastNameInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingProcessDinerMobileNumberInput, null, null, null,
                    bookingProcessDinerMobileNumberInputTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.bookingProcessEmailToggle, null,
                    bookingProcessEmailToggleCheckedAttrChanged);
            this.bookingProcessRankStar1.setOnClickListener(mRankStar1Callback);
            this.bookingProcessRankStar2.setOnClickListener(mRankStar2Callback);
            this.bookingProcessRankStar3.setOnClickListener(mRankStar3Callback);
            this.bookingProcessRankStar4.setOnClickListener(mRankStar4Callback);
            this.bookingProcessRankStar5.setOnClickListener(mRankStar5Callback);
            CompoundButtonBindingAdapter.setListeners(this.bookingProcessVipCheckBox, null,
                    bookingProcessVipCheckBoxCheckedAttrChanged);
            this.continueButton.setOnClickListener(mContinueCallback);
            TextViewBindingAdapter.setTextWatcher(this.customerNotesInput, null, null, null,
                    customerNotesInputTextAttrChanged);
            // The last name label's orange circle is not tied to any setting and is set here once
            // per full rebind.
            TextViewBindingAdapter.setDrawableStart(this.fullBookingProcessLastNameLabel,
                    AppCompatResources.getDrawable(this.fullBookingProcessLastNameLabel.getContext(),
                            R.drawable.ic_orange_circle));
            CompoundButtonBindingAdapter.setListeners(this.groupEmailCheckBox, null,
                    groupEmailCheckBoxCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.groupSmsCheckBox, null,
                    groupSmsCheckBoxCheckedAttrChanged);
            // The included custom fields layout is told once per full rebind that it is not being
            // shown as a booking summary.
            this.mBookingCustomFieldsLayoutBinding.setIsBookingSummary(false);
            CompoundButtonBindingAdapter.setListeners(this.restaurantEmailCheckBox, null,
                    restaurantEmailCheckBoxCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.restaurantSmsCheckBox, null,
                    restaurantSmsCheckBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x102000000aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingNotesInput, bookingNotes);
        }
        // These adapters receive the view model itself, so they are rerun only when the view model
        // changes or on a full rebind, not on property changes.
        if ((dirtyFlags & 0x1000000002L) != 0) {
            BindingAdaptersKt.setMinimumHeightOfEditText(this.bookingNotesInput, mainViewModel);
            BindingAdaptersKt.setUpTitleDropdown(this.bookingProcessDinerTitleInput, mainViewModel);
            BindingAdaptersKt.setMinimumHeightOfEditText(this.customerNotesInput, mainViewModel);
            this.mBookingCustomFieldsLayoutBinding.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x100200000aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingProcessDinerCompanyInput, companyName);
        }
        if ((dirtyFlags & 0x100100000aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingProcessDinerEmailInput, emailAddress);
            // BindingAdaptersKt.checkCreateBookingValid is called with the new email each time it
            // is rebound; the first and last name inputs below make the same call with their own
            // values.
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerEmailInput, emailAddress, mainViewModel);
        }
        if ((dirtyFlags & 0x1000001006L) != 0) {
            // Rerun when the full booking process model reports its alignment property or on a
            // full rebind; without a model it receives false.
            BindingAdaptersKt.setEmailImputWidth(this.bookingProcessDinerEmailInput, alignEmailInputWithMobileInput);
        }
        if ((dirtyFlags & 0x100004000aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingProcessDinerFirstNameInput, firstName);
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerFirstNameInput, firstName, mainViewModel);
        }
        if ((dirtyFlags & 0x100002000aL) != 0) {
            this.bookingProcessDinerFirstNameInput.setVisibility(firstNameVisibility);
            this.bookingProcessFirstNameLabel.setVisibility(firstNameVisibility);
            TextViewBindingAdapter.setText(this.fullBookingProcessLastNameLabel, lastNameLabelText);
        }
        if ((dirtyFlags & 0x100008000aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingProcessDinerLastNameInput, lastName);
            BindingAdaptersKt.checkCreateBookingValid(this.bookingProcessDinerLastNameInput, lastName, mainViewModel);
        }
        if ((dirtyFlags & 0x100010000aL) != 0) {
            TextViewBindingAdapter.setText(this.bookingProcessDinerMobileNumberInput, mobileNumber);
        }
        if ((dirtyFlags & 0x1000000033L) != 0) {
            this.bookingProcessDinerTitleInput.setVisibility(titleVisibility);
            this.bookingProcessDinerTitleLabel.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x100001000aL) != 0) {
            // The selected title position goes to the title spinner through
            // BindingAdaptersKt.setServiceSelectedPosition, separately from setUpTitleDropdown
            // above, which runs only when the view model changes.
            BindingAdaptersKt.setServiceSelectedPosition(this.bookingProcessDinerTitleInput, titleSelectedPosition);
        }
        if ((dirtyFlags & 0x100080041bL) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.bookingProcessEmailLabel, emailLabelDrawable);
        }
        if ((dirtyFlags & 0x100080000aL) != 0) {
            // setChecked changes the switch only when its state differs, so the inverse listener
            // is not triggered by the value it just stored;
            // BindingAdaptersKt.checkEmailSwitchValidity then receives the same declineEmail value
            // with the view model.
            CompoundButtonBindingAdapter.setChecked(this.bookingProcessEmailToggle, declineEmail);
            BindingAdaptersKt.checkEmailSwitchValidity(this.bookingProcessEmailToggle, declineEmail, mainViewModel);
        }
        if ((dirtyFlags & 0x1000000813L) != 0) {
            // The switch and the skip email label are always shown or hidden together.
            this.bookingProcessEmailToggle.setVisibility(emailToggleVisibility);
            this.skipEmailLabel.setVisibility(emailToggleVisibility);
        }
        if ((dirtyFlags & 0x1000000053L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.bookingProcessFirstNameLabel, firstNameLabelDrawable);
        }
        // Uses the precomputed mask so the marker is written exactly when phoneRequired and the
        // either-phone check were evaluated in this pass.
        if (mobileNumberLabelFlags != 0) {
            TextViewBindingAdapter.setDrawableStart(this.bookingProcessMobileNumberLabel, mobileNumberLabelDrawable);
        }
        // All five stars are updated together because a single rank value drives every one of
        // them.
        if ((dirtyFlags & 0x100400000aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar1, rankStar1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar2, rankStar2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar3, rankStar3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar4, rankStar4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.bookingProcessRankStar5, rankStar5Drawable);
        }
        if ((dirtyFlags & 0x100800000aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.bookingProcessVipCheckBox, vip);
        }
        if ((dirtyFlags & 0x180000000aL) != 0) {
            // Text color, background and enabled state are applied together from the one
            // createBookingButtonEnabled flag, so the button never looks enabled while rejecting
            // clicks.
            this.continueButton.setTextColor(continueButtonTextColor);
            ViewBindingAdapter.setBackground(this.continueButton, continueButtonBackground);
            this.continueButton.setEnabled(createBookingButtonEnabled);
        }
        if ((dirtyFlags & 0x104000000aL) != 0) {
            TextViewBindingAdapter.setText(this.customerNotesInput, customerNotes);
        }
        if ((dirtyFlags & 0x120000000aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.groupEmailCheckBox, groupMarketingDetailsByEmail);
        }
        if ((dirtyFlags & 0x1000008006L) != 0) {
            // The marketing question texts come from the full booking process model; without it
            // they are set to null, which leaves both labels empty.
            TextViewBindingAdapter.setText(this.groupEmailSmsQuestion, groupMarketingOptionsMessage);
        }
        if ((dirtyFlags & 0x140000000aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.groupSmsCheckBox, groupMarketingDetailsBySms);
        }
        if ((dirtyFlags & 0x108000000aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.restaurantEmailCheckBox, restaurantMarketingDetailsByEmail);
        }
        if ((dirtyFlags & 0x1000004006L) != 0) {
            TextViewBindingAdapter.setText(this.restaurantEmailSmsQuestion, restaurantMarketingOptionsMessage);
        }
        if ((dirtyFlags & 0x110000000aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.restaurantSmsCheckBox, restaurantMarketingDetailsBySms);
        }
        if ((dirtyFlags & 0x101000000aL) != 0) {
            TextViewBindingAdapter.setText(this.roomNumberInput, roomNumber);
        }
        if ((dirtyFlags & 0x1000002006L) != 0) {
            // The room number input and its label share one visibility value, computed in the full
            // booking process block.
            this.roomNumberInput.setVisibility(roomNumberVisibility);
            this.roomNumberLabel.setVisibility(roomNumberVisibility);
        }
        // Runs the included custom fields binding now, inside this pass, so it reflects the view
        // model and summary flag set above before this method returns.
        executeBindingsOn(mBookingCustomFieldsLayoutBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from the clear customer button; the others are listed in the constructor.
        switch(sourceId) {
            case 1: {
                // mMainViewModel.editTextClearButtonTapped(ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS)
                com.renvirel.resdiaryplus.resources.ClearableEditText fullBookingProcessCustomerDetails = com.renvirel.resdiaryplus.resources.ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    // mMainViewModel.editTextClearButtonTapped(ClearableEditText.FULL_BOOKING_PROCESS_CUSTOMER_DETAILS)
                    Function0<Unit> clearAction = mMainViewModel.editTextClearButtonTapped(fullBookingProcessCustomerDetails);
                    if (clearAction != null) {
                        clearAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // mMainViewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                    // mMainViewModel.customerDetailsStateModel != null
                    boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                    mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                    if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {


                        // mMainViewModel.customerDetailsStateModel.invertMobileNumberAddButton()
                        customerDetailsStateModel.invertMobileNumberAddButton();
                    }
                }
                break;
            }
            case 3: {
                // mMainViewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                int one = 1;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                    // mMainViewModel.customerDetailsStateModel != null
                    boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                    mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                    if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {
                        // mMainViewModel.customerDetailsStateModel.setStateForCustomerRankChanged(1)
                        customerDetailsStateModel.setStateForCustomerRankChanged(one);
                    }
                }
                break;
            }
            case 4: {
                // mMainViewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                int two = 2;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                    // mMainViewModel.customerDetailsStateModel != null
                    boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                    mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                    if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {
                        // mMainViewModel.customerDetailsStateModel.setStateForCustomerRankChanged(2)
                        customerDetailsStateModel.setStateForCustomerRankChanged(two);
                    }
                }
                break;
            }
            case 5: {
                // mMainViewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                int three = 3;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                    // mMainViewModel.customerDetailsStateModel != null
                    boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                    mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                    if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {
                        // mMainViewModel.customerDetailsStateModel.setStateForCustomerRankChanged(3)
                        customerDetailsStateModel.setStateForCustomerRankChanged(three);
                    }
                }
                break;
            }
            case 6: {
                // mMainViewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                int four = 4;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                    // mMainViewModel.customerDetailsStateModel != null
                    boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                    mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                    if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {
                        // mMainViewModel.customerDetailsStateModel.setStateForCustomerRankChanged(4)
                        customerDetailsStateModel.setStateForCustomerRankChanged(four);
                    }
                }
                break;
            }
            case 7: {
                // mMainViewModel.customerDetailsStateModel
                com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel customerDetailsStateModel = null;
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;
                int five = 5;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    customerDetailsStateModel = mMainViewModel.getCustomerDetailsStateModel();
                    // mMainViewModel.customerDetailsStateModel != null
                    boolean mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = false;

                    mMainViewModelCustomerDetailsStateModelJavaLangObjectNull = (customerDetailsStateModel) != (null);
                    if (mMainViewModelCustomerDetailsStateModelJavaLangObjectNull) {
                        // mMainViewModel.customerDetailsStateModel.setStateForCustomerRankChanged(5)
                        customerDetailsStateModel.setStateForCustomerRankChanged(five);
                    }
                }
                break;
            }
            case 8: {
                // mMainViewModel
                com.renvirel.resdiaryplus.ui.main.MainViewModel mMainViewModel = this.mMainViewModel;
                // mMainViewModel != null
                boolean mMainViewModelJavaLangObjectNull = false;

                mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
                if (mMainViewModelJavaLangObjectNull) {


                    // mMainViewModel.createBooking()
                    mMainViewModel.createBooking();
                }
                break;
            }
        }
    }
}
