/*
 * Declares the typed holder for the walk_in_booking_process_customer_details_step layout, with
 * final references to its text inputs, labels, email switch, buttons, guidelines and containers,
 * and one bindable variable, the main view model. A concrete subclass supplies the views through
 * the constructor and implements setMainViewModel. Callers either create an instance with an
 * inflate factory or attach to an existing view with bind; each path resolves
 * R.layout.walk_in_booking_process_customer_details_step through ViewDataBinding, with either the
 * default or a supplied binding component. Once created, the views are reached through the public
 * fields rather than looked up by id.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class WalkInBookingProcessCustomerDetailsStepBinding extends ViewDataBinding {
  /**
   * Each public view field is final and is assigned once in the constructor, so it refers to the
   * same widget for the life of this binding.
   */
  @NonNull
  public final EditText addExtraCustomerMobileNumber;

  @NonNull
  public final ConstraintLayout bookingCustomFields;

  @NonNull
  public final EditText bookingProcessDinerEmailInput;

  @NonNull
  public final EditText bookingProcessDinerFirstNameInput;

  @NonNull
  public final EditText bookingProcessDinerLastNameInput;

  @NonNull
  public final EditText bookingProcessDinerMobileNumberInput;

  @NonNull
  public final TextView bookingProcessEmailLabel;

  /**
   * A SwitchCompat exposes its on or off state through isChecked; nothing in this class reads or
   * sets that state.
   */
  @NonNull
  public final SwitchCompat bookingProcessEmailToggle;

  @NonNull
  public final TextView bookingProcessFirstNameLabel;

  @NonNull
  public final TextView bookingProcessLastNameLabel;

  @NonNull
  public final TextView bookingProcessMobileNumberLabel;

  @NonNull
  public final TextView bookingProcessOtherNumberLabel;

  @NonNull
  public final Button clearCustomerButton;

  @NonNull
  public final Button continueButton;

  /**
   * The Guideline fields are invisible ConstraintLayout anchors, so changing their positions moves
   * the views constrained to them and carries no data.
   */
  @NonNull
  public final Guideline footerGuideline;

  @NonNull
  public final EditText roomNumberInput;

  @NonNull
  public final TextView roomNumberLabel;

  @NonNull
  public final Guideline seatButtonLeadingGuideline;

  @NonNull
  public final Guideline seatButtonTrailingGuideline;

  @NonNull
  public final TextView skipEmailLabel;

  @NonNull
  public final ImageButton walkInBookingProcessAddCustomerMobileNumber;

  @NonNull
  public final ConstraintLayout walkInBookingProcessCustomerDetailsStep;

  @NonNull
  public final ConstraintLayout walkInCustomerDetailsLayout;

  /**
   * Holds the last model passed to setMainViewModel and is null until that call; the getter
   * returns it with no binding side effect.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The parameters follow the alphabetical order of the view ids and must line up with the
   * subclass call. Several neighbours share a type, such as the label TextViews and the EditTexts,
   * so a swapped pair would still compile but bind the wrong widgets.
   */
  protected WalkInBookingProcessCustomerDetailsStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addExtraCustomerMobileNumber,
      ConstraintLayout bookingCustomFields, EditText bookingProcessDinerEmailInput,
      EditText bookingProcessDinerFirstNameInput, EditText bookingProcessDinerLastNameInput,
      EditText bookingProcessDinerMobileNumberInput, TextView bookingProcessEmailLabel,
      SwitchCompat bookingProcessEmailToggle, TextView bookingProcessFirstNameLabel,
      TextView bookingProcessLastNameLabel, TextView bookingProcessMobileNumberLabel,
      TextView bookingProcessOtherNumberLabel, Button clearCustomerButton, Button continueButton,
      Guideline footerGuideline, EditText roomNumberInput, TextView roomNumberLabel,
      Guideline seatButtonLeadingGuideline, Guideline seatButtonTrailingGuideline,
      TextView skipEmailLabel, ImageButton walkInBookingProcessAddCustomerMobileNumber,
      ConstraintLayout walkInBookingProcessCustomerDetailsStep,
      ConstraintLayout walkInCustomerDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtraCustomerMobileNumber = addExtraCustomerMobileNumber;
    this.bookingCustomFields = bookingCustomFields;
    this.bookingProcessDinerEmailInput = bookingProcessDinerEmailInput;
    this.bookingProcessDinerFirstNameInput = bookingProcessDinerFirstNameInput;
    this.bookingProcessDinerLastNameInput = bookingProcessDinerLastNameInput;
    this.bookingProcessDinerMobileNumberInput = bookingProcessDinerMobileNumberInput;
    this.bookingProcessEmailLabel = bookingProcessEmailLabel;
    this.bookingProcessEmailToggle = bookingProcessEmailToggle;
    this.bookingProcessFirstNameLabel = bookingProcessFirstNameLabel;
    this.bookingProcessLastNameLabel = bookingProcessLastNameLabel;
    this.bookingProcessMobileNumberLabel = bookingProcessMobileNumberLabel;
    this.bookingProcessOtherNumberLabel = bookingProcessOtherNumberLabel;
    this.clearCustomerButton = clearCustomerButton;
    this.continueButton = continueButton;
    this.footerGuideline = footerGuideline;
    this.roomNumberInput = roomNumberInput;
    this.roomNumberLabel = roomNumberLabel;
    this.seatButtonLeadingGuideline = seatButtonLeadingGuideline;
    this.seatButtonTrailingGuideline = seatButtonTrailingGuideline;
    this.skipEmailLabel = skipEmailLabel;
    this.walkInBookingProcessAddCustomerMobileNumber = walkInBookingProcessAddCustomerMobileNumber;
    this.walkInBookingProcessCustomerDetailsStep = walkInBookingProcessCustomerDetailsStep;
    this.walkInCustomerDetailsLayout = walkInCustomerDetailsLayout;
  }

  /**
   * Left to the subclass; in the user history binding, the matching setter stores the value, marks
   * a dirty bit and requests a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static WalkInBookingProcessCustomerDetailsStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkInBookingProcessCustomerDetailsStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WalkInBookingProcessCustomerDetailsStepBinding>inflateInternal(inflater, R.layout.walk_in_booking_process_customer_details_step, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static WalkInBookingProcessCustomerDetailsStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkInBookingProcessCustomerDetailsStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalkInBookingProcessCustomerDetailsStepBinding>inflateInternal(inflater, R.layout.walk_in_booking_process_customer_details_step, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, instead of inflating a new tree.
   */
  public static WalkInBookingProcessCustomerDetailsStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument form reaches this overload with the default component, so callers rarely need
   * to pass one.
   */
  @Deprecated
  public static WalkInBookingProcessCustomerDetailsStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalkInBookingProcessCustomerDetailsStepBinding)bind(component, view, R.layout.walk_in_booking_process_customer_details_step);
  }
}
