/*
 * Holds typed references to every view of the full_booking_process_customer_details_step layout
 * and a bindable MainViewModel, and offers static factories that inflate that layout or bind to a
 * tree already built from it. The views form a diner form of EditText inputs, a title spinner, an
 * email switch, five star images, a VIP check box, and group and restaurant email and SMS check
 * boxes with their labels, plus guidelines, a scroll view and buttons. Factories pass the layout
 * id and a binding component to ViewDataBinding, defaulting to DataBindingUtil's component; the
 * returned object is a subclass instance whose constructor stores each view in a final field. The
 * model is written through the abstract setMainViewModel and read through getMainViewModel.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Abstract, so every instance is a subclass that supplies setMainViewModel; the root view and
 * binding component are kept by the ViewDataBinding base.
 */
public abstract class FullBookingProcessCustomerDetailsStepBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of their names, the same order as the
     * constructor's view arguments; each is final and annotated non-null, so it is assigned once
     * in the constructor.
     */
    @NonNull
    public final EditText addExtraCustomerMobileNumber;
    @NonNull
    public final ConstraintLayout bookingCustomFields;
    @NonNull
    public final EditText bookingNotesInput;
    @NonNull
    public final TextView bookingNotesLabel;
    @NonNull
    public final ImageButton bookingProcessAddCustomerMobileNumber;
    @NonNull
    public final Button bookingProcessClearCustomerButton;
    @NonNull
    public final TextView bookingProcessCompanyLabel;
    @NonNull
    public final EditText bookingProcessDinerCompanyInput;
    @NonNull
    public final EditText bookingProcessDinerEmailInput;
    @NonNull
    public final EditText bookingProcessDinerFirstNameInput;
    @NonNull
    public final EditText bookingProcessDinerLastNameInput;
    @NonNull
    public final EditText bookingProcessDinerMobileNumberInput;
    /**
     * The title is an AppCompatSpinner rather than an EditText, so its value is read as a selected
     * item or position, not as text.
     */
    @NonNull
    public final AppCompatSpinner bookingProcessDinerTitleInput;
    @NonNull
    public final TextView bookingProcessDinerTitleLabel;
    @NonNull
    public final TextView bookingProcessEmailLabel;
    /**
     * A SwitchCompat holds a checked state, unlike the EditText inputs around it, so code reading
     * the form has to treat it separately.
     */
    @NonNull
    public final SwitchCompat bookingProcessEmailToggle;
    @NonNull
    public final TextView bookingProcessFirstNameLabel;
    @NonNull
    public final TextView bookingProcessMobileNumberLabel;
    @NonNull
    public final TextView bookingProcessOtherNumberLabel;
    @NonNull
    public final TextView bookingProcessRankLabel;
    @NonNull
    public final ConstraintLayout bookingProcessRankSectionLayout;
    /**
     * The five star ImageViews are separate fields with no array or list, so code that shows a
     * star rating must address each of the five by name.
     */
    @NonNull
    public final ImageView bookingProcessRankStar1;
    @NonNull
    public final ImageView bookingProcessRankStar2;
    @NonNull
    public final ImageView bookingProcessRankStar3;
    @NonNull
    public final ImageView bookingProcessRankStar4;
    @NonNull
    public final ImageView bookingProcessRankStar5;
    @NonNull
    public final CheckBox bookingProcessVipCheckBox;
    @NonNull
    public final TextView bookingProcessVipLabel;
    /**
     * Guidelines are exposed as fields so their positions can be changed at run time; they draw
     * nothing themselves.
     */
    @NonNull
    public final Guideline centreVerticalGuideline;
    /**
     * The buttons here are only references; this class attaches no click listeners, so the holder
     * of the binding has to add them.
     */
    @NonNull
    public final Button continueButton;
    @NonNull
    public final ConstraintLayout continueButtonConstraintLayout;
    @NonNull
    public final Guideline continueButtonLeadingGuideline;
    @NonNull
    public final Guideline continueButtonTrailingGuideline;
    @NonNull
    public final EditText customerNotesInput;
    @NonNull
    public final TextView customerNotesLabel;
    @NonNull
    public final Guideline footerGuideline;
    @NonNull
    public final ScrollView fullBookingCustomerDetailsScrollView;
    @NonNull
    public final ConstraintLayout fullBookingProcessCustomerDetailsRoot;
    @NonNull
    public final TextView fullBookingProcessLastNameLabel;
    /**
     * Each group and restaurant email or SMS check box is an independent field; nothing here links
     * a box to its label or question text, so each checked state is read from its own box.
     */
    @NonNull
    public final CheckBox groupEmailCheckBox;
    @NonNull
    public final TextView groupEmailCheckBoxLabel;
    @NonNull
    public final TextView groupEmailSmsQuestion;
    @NonNull
    public final CheckBox groupSmsCheckBox;
    @NonNull
    public final TextView groupSmsCheckBoxLabel;
    @NonNull
    public final CheckBox restaurantEmailCheckBox;
    @NonNull
    public final TextView restaurantEmailCheckBoxLabel;
    @NonNull
    public final TextView restaurantEmailSmsQuestion;
    @NonNull
    public final CheckBox restaurantSmsCheckBox;
    @NonNull
    public final TextView restaurantSmsCheckBoxLabel;
    @NonNull
    public final EditText roomNumberInput;
    @NonNull
    public final TextView roomNumberLabel;
    @NonNull
    public final TextView skipEmailLabel;
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Takes the binding component, root view and local field count for the base class, then one
     * argument per view in field order; many parameters share a type (EditText, TextView,
     * CheckBox, Guideline), so a swapped pair still compiles but would bind the wrong inputs to
     * the fields.
     */
    protected FullBookingProcessCustomerDetailsStepBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText addExtraCustomerMobileNumber,
            ConstraintLayout bookingCustomFields, EditText bookingNotesInput,
            TextView bookingNotesLabel, ImageButton bookingProcessAddCustomerMobileNumber,
            Button bookingProcessClearCustomerButton, TextView bookingProcessCompanyLabel,
            EditText bookingProcessDinerCompanyInput, EditText bookingProcessDinerEmailInput,
            EditText bookingProcessDinerFirstNameInput,
            EditText bookingProcessDinerLastNameInput,
            EditText bookingProcessDinerMobileNumberInput,
            AppCompatSpinner bookingProcessDinerTitleInput,
            TextView bookingProcessDinerTitleLabel, TextView bookingProcessEmailLabel,
            SwitchCompat bookingProcessEmailToggle, TextView bookingProcessFirstNameLabel,
            TextView bookingProcessMobileNumberLabel, TextView bookingProcessOtherNumberLabel,
            TextView bookingProcessRankLabel,
            ConstraintLayout bookingProcessRankSectionLayout, ImageView bookingProcessRankStar1,
            ImageView bookingProcessRankStar2, ImageView bookingProcessRankStar3,
            ImageView bookingProcessRankStar4, ImageView bookingProcessRankStar5,
            CheckBox bookingProcessVipCheckBox, TextView bookingProcessVipLabel,
            Guideline centreVerticalGuideline, Button continueButton,
            ConstraintLayout continueButtonConstraintLayout,
            Guideline continueButtonLeadingGuideline, Guideline continueButtonTrailingGuideline,
            EditText customerNotesInput, TextView customerNotesLabel, Guideline footerGuideline,
            ScrollView fullBookingCustomerDetailsScrollView,
            ConstraintLayout fullBookingProcessCustomerDetailsRoot,
            TextView fullBookingProcessLastNameLabel, CheckBox groupEmailCheckBox,
            TextView groupEmailCheckBoxLabel, TextView groupEmailSmsQuestion,
            CheckBox groupSmsCheckBox, TextView groupSmsCheckBoxLabel,
            CheckBox restaurantEmailCheckBox, TextView restaurantEmailCheckBoxLabel,
            TextView restaurantEmailSmsQuestion, CheckBox restaurantSmsCheckBox,
            TextView restaurantSmsCheckBoxLabel, EditText roomNumberInput,
            TextView roomNumberLabel, TextView skipEmailLabel) {
        // Java requires the super call first; the base class records the root and component before
        // the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.addExtraCustomerMobileNumber = addExtraCustomerMobileNumber;
        this.bookingCustomFields = bookingCustomFields;
        this.bookingNotesInput = bookingNotesInput;
        this.bookingNotesLabel = bookingNotesLabel;
        this.bookingProcessAddCustomerMobileNumber = bookingProcessAddCustomerMobileNumber;
        this.bookingProcessClearCustomerButton = bookingProcessClearCustomerButton;
        this.bookingProcessCompanyLabel = bookingProcessCompanyLabel;
        this.bookingProcessDinerCompanyInput = bookingProcessDinerCompanyInput;
        this.bookingProcessDinerEmailInput = bookingProcessDinerEmailInput;
        this.bookingProcessDinerFirstNameInput = bookingProcessDinerFirstNameInput;
        this.bookingProcessDinerLastNameInput = bookingProcessDinerLastNameInput;
        this.bookingProcessDinerMobileNumberInput = bookingProcessDinerMobileNumberInput;
        this.bookingProcessDinerTitleInput = bookingProcessDinerTitleInput;
        this.bookingProcessDinerTitleLabel = bookingProcessDinerTitleLabel;
        this.bookingProcessEmailLabel = bookingProcessEmailLabel;
        this.bookingProcessEmailToggle = bookingProcessEmailToggle;
        this.bookingProcessFirstNameLabel = bookingProcessFirstNameLabel;
        this.bookingProcessMobileNumberLabel = bookingProcessMobileNumberLabel;
        this.bookingProcessOtherNumberLabel = bookingProcessOtherNumberLabel;
        this.bookingProcessRankLabel = bookingProcessRankLabel;
        this.bookingProcessRankSectionLayout = bookingProcessRankSectionLayout;
        this.bookingProcessRankStar1 = bookingProcessRankStar1;
        this.bookingProcessRankStar2 = bookingProcessRankStar2;
        this.bookingProcessRankStar3 = bookingProcessRankStar3;
        this.bookingProcessRankStar4 = bookingProcessRankStar4;
        this.bookingProcessRankStar5 = bookingProcessRankStar5;
        this.bookingProcessVipCheckBox = bookingProcessVipCheckBox;
        this.bookingProcessVipLabel = bookingProcessVipLabel;
        this.centreVerticalGuideline = centreVerticalGuideline;
        this.continueButton = continueButton;
        this.continueButtonConstraintLayout = continueButtonConstraintLayout;
        this.continueButtonLeadingGuideline = continueButtonLeadingGuideline;
        this.continueButtonTrailingGuideline = continueButtonTrailingGuideline;
        this.customerNotesInput = customerNotesInput;
        this.customerNotesLabel = customerNotesLabel;
        this.footerGuideline = footerGuideline;
        this.fullBookingCustomerDetailsScrollView = fullBookingCustomerDetailsScrollView;
        this.fullBookingProcessCustomerDetailsRoot = fullBookingProcessCustomerDetailsRoot;
        this.fullBookingProcessLastNameLabel = fullBookingProcessLastNameLabel;
        this.groupEmailCheckBox = groupEmailCheckBox;
        this.groupEmailCheckBoxLabel = groupEmailCheckBoxLabel;
        this.groupEmailSmsQuestion = groupEmailSmsQuestion;
        this.groupSmsCheckBox = groupSmsCheckBox;
        this.groupSmsCheckBoxLabel = groupSmsCheckBoxLabel;
        this.restaurantEmailCheckBox = restaurantEmailCheckBox;
        this.restaurantEmailCheckBoxLabel = restaurantEmailCheckBoxLabel;
        this.restaurantEmailSmsQuestion = restaurantEmailSmsQuestion;
        this.restaurantSmsCheckBox = restaurantSmsCheckBox;
        this.restaurantSmsCheckBoxLabel = restaurantSmsCheckBoxLabel;
        this.roomNumberInput = roomNumberInput;
        this.roomNumberLabel = roomNumberLabel;
        this.skipEmailLabel = skipEmailLabel;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and whether bound views refresh;
     * null is allowed and clears it.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        // Returns the model last stored by the subclass, or null before the first set.
        return mMainViewModel;
    }

    @NonNull
    public static FullBookingProcessCustomerDetailsStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // installed with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessCustomerDetailsStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the customer-details layout through inflateInternal; a non-null root supplies
        // layout params, and attachToRoot true also adds the tree to that root.
        return (FullBookingProcessCustomerDetailsStepBinding)ViewDataBinding.<FullBookingProcessCustomerDetailsStepBinding>inflateInternal(inflater, R.layout.full_booking_process_customer_details_step, root, attachToRoot, component);
    }

    @NonNull
    public static FullBookingProcessCustomerDetailsStepBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent the overload below inflates a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FullBookingProcessCustomerDetailsStepBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the root view is returned unattached and
        // its XML layout params are not applied until the caller adds it to a parent.
        return (FullBookingProcessCustomerDetailsStepBinding)ViewDataBinding.<FullBookingProcessCustomerDetailsStepBinding>inflateInternal(inflater, R.layout.full_booking_process_customer_details_step, null, false, component);
    }

    public static FullBookingProcessCustomerDetailsStepBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component like the
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FullBookingProcessCustomerDetailsStepBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id so a binding is built over the
        // existing views rather than new ones.
        return (FullBookingProcessCustomerDetailsStepBinding)bind(component, view, R.layout.full_booking_process_customer_details_step);
    }
}
