/*
 * Exposes the edit_customer_card views as final fields assigned once in the constructor. These
 * cover title, full, first and last name inputs, company, email with a toggle and skip label,
 * phone and mobile numbers, a VIP checkbox, five star images beside a rank label, booking custom
 * fields, and back and update buttons. The one bindable variable is mMainViewModel, written
 * through setMainViewModel, which the subclass implements. Static factories inflate or bind this
 * layout and return the typed binding, passing any component object through unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class EditCustomerCardBinding extends ViewDataBinding {
  /**
   * Field names mirror the layout's view ids, which is why VIPCheckbox keeps its capitalised form.
   */
  @NonNull
  public final CheckBox VIPCheckbox;

  @NonNull
  public final TextView VIPLabel;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout bookingCustomFields;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView companyLabel;

  @NonNull
  public final EditText companyTextfield;

  @NonNull
  public final TextView editDinerDetailsLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText emailTextfield;

  @NonNull
  public final SwitchCompat emailToggle;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText firstNameTextfield;

  @NonNull
  public final TextView fullNameLabel;

  @NonNull
  public final EditText fullNameTextfield;

  @NonNull
  public final ScrollView internalView;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final EditText lastNameTextfield;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView mobileNumberLabel;

  @NonNull
  public final EditText mobileNumberTextfield;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final EditText phoneNumberTextfield;

  @NonNull
  public final TextView rankLabel;

  @NonNull
  public final TextView skipEmailLabel;

  /**
   * Five separate ImageViews rather than a collection; code that updates the stars has to touch
   * each field by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final AppCompatSpinner titleSpinner;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ConstraintLayout updateCustomerButtonLayout;

  /**
   * Named mainViewModel here, not viewModel, so its accessors are setMainViewModel and
   * getMainViewModel; null until a model is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Thirty-five positional view arguments with long runs of the same types (label and EditText
   * pairs, five ImageViews), so an argument shifted by one still compiles but puts neighbouring
   * views in the wrong fields.
   */
  protected EditCustomerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox VIPCheckbox, TextView VIPLabel, ImageButton backButton,
      ConstraintLayout bookingCustomFields, View bottomShadow, TextView companyLabel,
      EditText companyTextfield, TextView editDinerDetailsLabel, TextView emailLabel,
      EditText emailTextfield, SwitchCompat emailToggle, TextView firstNameLabel,
      EditText firstNameTextfield, TextView fullNameLabel, EditText fullNameTextfield,
      ScrollView internalView, TextView lastNameLabel, EditText lastNameTextfield,
      View middleDivider, TextView mobileNumberLabel, EditText mobileNumberTextfield,
      TextView phoneNumberLabel, EditText phoneNumberTextfield, TextView rankLabel,
      TextView skipEmailLabel, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
      ImageView star5, TextView titleLabel, AppCompatSpinner titleSpinner, View topDivider,
      Button updateButton, ConstraintLayout updateCustomerButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VIPCheckbox = VIPCheckbox;
    this.VIPLabel = VIPLabel;
    this.backButton = backButton;
    this.bookingCustomFields = bookingCustomFields;
    this.bottomShadow = bottomShadow;
    this.companyLabel = companyLabel;
    this.companyTextfield = companyTextfield;
    this.editDinerDetailsLabel = editDinerDetailsLabel;
    this.emailLabel = emailLabel;
    this.emailTextfield = emailTextfield;
    this.emailToggle = emailToggle;
    this.firstNameLabel = firstNameLabel;
    this.firstNameTextfield = firstNameTextfield;
    this.fullNameLabel = fullNameLabel;
    this.fullNameTextfield = fullNameTextfield;
    this.internalView = internalView;
    this.lastNameLabel = lastNameLabel;
    this.lastNameTextfield = lastNameTextfield;
    this.middleDivider = middleDivider;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberTextfield = mobileNumberTextfield;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberTextfield = phoneNumberTextfield;
    this.rankLabel = rankLabel;
    this.skipEmailLabel = skipEmailLabel;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.titleLabel = titleLabel;
    this.titleSpinner = titleSpinner;
    this.topDivider = topDivider;
    this.updateButton = updateButton;
    this.updateCustomerButtonLayout = updateCustomerButtonLayout;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is observed and rebound;
   * getMainViewModel only returns mMainViewModel, so an implementation has to write that field for
   * the getter to see the model.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns null before a model is set.
    return mMainViewModel;
  }

  @NonNull
  public static EditCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the binding both go through ViewDataBinding, keyed by this
    // layout's id.
    return (EditCustomerCardBinding)ViewDataBinding.<EditCustomerCardBinding>inflateInternal(inflater, R.layout.edit_customer_card, root, attachToRoot, component);
  }

  @NonNull
  public static EditCustomerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false: the card gets no parent layout params and the caller must attach
    // it.
    return (EditCustomerCardBinding)ViewDataBinding.<EditCustomerCardBinding>inflateInternal(inflater, R.layout.edit_customer_card, null, false, component);
  }

  public static EditCustomerCardBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditCustomerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, keyed by this layout's id.
    return (EditCustomerCardBinding)bind(component, view, R.layout.edit_customer_card);
  }
}
