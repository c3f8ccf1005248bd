/*
 * Holds typed references to the views of
 * R.layout.compact_reservation_walk_in_customer_details_scrollview. Those views are EditText
 * inputs with matching TextView labels, a SwitchCompat, an ImageButton, two ConstraintLayouts, a
 * plain spacer View and the enclosing ScrollView. The class also declares a @Bindable
 * MainViewModel; binding it into these views is left to the abstract setViewModel. Every inflate
 * and bind factory targets that one layout id and passes either a given or the default component
 * to ViewDataBinding.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationWalkInCustomerDetailsScrollviewBinding extends ViewDataBinding {
  /**
   * This is a plain ConstraintLayout. Nothing in this class adds children to it, so its content
   * comes from the layout or other code.
   */
  @NonNull
  public final ConstraintLayout bookingCustomFields;

  @NonNull
  public final ImageButton bookingProcessAddCustomerMobileNumber;

  @NonNull
  public final ConstraintLayout bookingProcessCustomerDetailsMain;

  @NonNull
  public final EditText bookingProcessDinerEmailInput;

  @NonNull
  public final EditText bookingProcessDinerFirstNameInput;

  @NonNull
  public final EditText bookingProcessDinerLastNameInput;

  @NonNull
  public final EditText bookingProcessDinerMobileNumberInput;

  @NonNull
  public final EditText bookingProcessDinerPhoneNumberAddInput;

  @NonNull
  public final TextView bookingProcessEmailLabel;

  /**
   * It is AppCompat's SwitchCompat, not the platform Switch, and the field type reflects that.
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

  /**
   * This is a View, not a padding value; its size comes from the layout.
   */
  @NonNull
  public final View bottomPadding;

  /**
   * It is the ScrollView that encloses the form; the constructor receives it like any other view.
   */
  @NonNull
  public final ScrollView customerDetailsScrollView;

  @NonNull
  public final EditText roomNumberInput;

  @NonNull
  public final TextView roomNumberLabel;

  @NonNull
  public final TextView skipEmailLabel;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it unchanged; it starts
   * as null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Runs of same-typed parameters (five EditTexts, several TextViews) must keep this exact order.
   * Passing them out of order still compiles but puts the wrong view into a field.
   */
  protected CompactReservationWalkInCustomerDetailsScrollviewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bookingCustomFields,
      ImageButton bookingProcessAddCustomerMobileNumber,
      ConstraintLayout bookingProcessCustomerDetailsMain, EditText bookingProcessDinerEmailInput,
      EditText bookingProcessDinerFirstNameInput, EditText bookingProcessDinerLastNameInput,
      EditText bookingProcessDinerMobileNumberInput, EditText bookingProcessDinerPhoneNumberAddInput,
      TextView bookingProcessEmailLabel, SwitchCompat bookingProcessEmailToggle,
      TextView bookingProcessFirstNameLabel, TextView bookingProcessLastNameLabel,
      TextView bookingProcessMobileNumberLabel, TextView bookingProcessOtherNumberLabel,
      View bottomPadding, ScrollView customerDetailsScrollView, EditText roomNumberInput,
      TextView roomNumberLabel, TextView skipEmailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingCustomFields = bookingCustomFields;
    this.bookingProcessAddCustomerMobileNumber = bookingProcessAddCustomerMobileNumber;
    this.bookingProcessCustomerDetailsMain = bookingProcessCustomerDetailsMain;
    this.bookingProcessDinerEmailInput = bookingProcessDinerEmailInput;
    this.bookingProcessDinerFirstNameInput = bookingProcessDinerFirstNameInput;
    this.bookingProcessDinerLastNameInput = bookingProcessDinerLastNameInput;
    this.bookingProcessDinerMobileNumberInput = bookingProcessDinerMobileNumberInput;
    this.bookingProcessDinerPhoneNumberAddInput = bookingProcessDinerPhoneNumberAddInput;
    this.bookingProcessEmailLabel = bookingProcessEmailLabel;
    this.bookingProcessEmailToggle = bookingProcessEmailToggle;
    this.bookingProcessFirstNameLabel = bookingProcessFirstNameLabel;
    this.bookingProcessLastNameLabel = bookingProcessLastNameLabel;
    this.bookingProcessMobileNumberLabel = bookingProcessMobileNumberLabel;
    this.bookingProcessOtherNumberLabel = bookingProcessOtherNumberLabel;
    this.bottomPadding = bottomPadding;
    this.customerDetailsScrollView = customerDetailsScrollView;
    this.roomNumberInput = roomNumberInput;
    this.roomNumberLabel = roomNumberLabel;
    this.skipEmailLabel = skipEmailLabel;
  }

  /**
   * The subclass implements this; this class only declares the variable and its getter.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * It returns the stored field as is, so it gives null before any model has been stored.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * It delegates with DataBindingUtil's default component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CompactReservationWalkInCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It inflates by resource id through inflateInternal, which maps the layout's views into the
   * subclass constructor. component may be null.
   */
  @NonNull
  @Deprecated
  public static CompactReservationWalkInCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CompactReservationWalkInCustomerDetailsScrollviewBinding>inflateInternal(inflater, R.layout.compact_reservation_walk_in_customer_details_scrollview, root, attachToRoot, component);
  }

  /**
   * It inflates with no parent, so the result is detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static CompactReservationWalkInCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It passes a null root and attachToRoot false, the same detached case as the one-argument
   * overload.
   */
  @NonNull
  @Deprecated
  public static CompactReservationWalkInCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompactReservationWalkInCustomerDetailsScrollviewBinding>inflateInternal(inflater, R.layout.compact_reservation_walk_in_customer_details_scrollview, null, false, component);
  }

  /**
   * It wraps a view that already holds this layout, using the default component.
   */
  public static CompactReservationWalkInCustomerDetailsScrollviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind matches the view against this layout id. The cast assumes the binding
   * produced for it is this type.
   */
  @Deprecated
  public static CompactReservationWalkInCustomerDetailsScrollviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompactReservationWalkInCustomerDetailsScrollviewBinding)bind(component, view, R.layout.compact_reservation_walk_in_customer_details_scrollview);
  }
}
