/*
 * Declares the view references and bindable state of the customer-notes dialog layout, along with
 * the static ways to get a binding for it. The inflate overloads inflate
 * R.layout.booking_customer_notes_layout, and the bind overloads attach to a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component. The
 * setters are abstract, while the getters return the protected fields that a subclass's setters
 * fill in.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BookingCustomerNotesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centreGuideline;

  @NonNull
  public final Toolbar dialogToolbar;

  @NonNull
  public final Button dismissNotesButton;

  @NonNull
  public final EditText notesTextField;

  @NonNull
  public final Button updateNotesButton;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected String mAlertTitle;

  /**
   * The views are handed in already located by the subclass and are final, so they stay fixed for
   * the life of the binding.
   */
  protected BookingCustomerNotesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centreGuideline, Toolbar dialogToolbar,
      Button dismissNotesButton, EditText notesTextField, Button updateNotesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centreGuideline = centreGuideline;
    this.dialogToolbar = dialogToolbar;
    this.dismissNotesButton = dismissNotesButton;
    this.notesTextField = notesTextField;
    this.updateNotesButton = updateNotesButton;
  }

  /**
   * Abstract so the subclass can store the value and also register observers and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAlertTitle(@Nullable String alertTitle);

  @Nullable
  public String getAlertTitle() {
    return mAlertTitle;
  }

  @NonNull
  public static BookingCustomerNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCustomerNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingCustomerNotesLayoutBinding>inflateInternal(inflater, R.layout.booking_customer_notes_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingCustomerNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCustomerNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<BookingCustomerNotesLayoutBinding>inflateInternal(inflater, R.layout.booking_customer_notes_layout, null, false, component);
  }

  @NonNull
  public static BookingCustomerNotesLayoutBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCustomerNotesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root inflated from booking_customer_notes_layout, since the
    // layout id given here selects the binding class.
    return (BookingCustomerNotesLayoutBinding)bind(component, view, R.layout.booking_customer_notes_layout);
  }
}
