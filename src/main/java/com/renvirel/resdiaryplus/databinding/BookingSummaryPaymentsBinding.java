/*
 * Gives typed access to the views of the booking_summary_payments layout and holds the
 * MainViewModel that the layout reads, through an abstract setter and a plain getter. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, which creates the concrete
 * subclass. That subclass passes the resolved views to the protected constructor and implements
 * setViewModel.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BookingSummaryPaymentsBinding extends ViewDataBinding {
  /**
   * Of the view fields, only outstanding, paid and totalAmount receive text in the subclass below;
   * the title, divider, payment and shadow views are only looked up by id there.
   */
  @NonNull
  public final TextView outstanding;

  @NonNull
  public final TextView outstandingTitle;

  @NonNull
  public final TextView paid;

  @NonNull
  public final TextView paidTitle;

  @NonNull
  public final ConstraintLayout payment;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final View verticalDivideLine;

  @NonNull
  public final View verticalDivideLine2;

  /**
   * Holds the value from the last setViewModel call; it is null before any call, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Stores each view as given; _localFieldCount tells ViewDataBinding how many observed slots the
   * subclass registers, which is two in the implementation below.
   */
  protected BookingSummaryPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView outstanding, TextView outstandingTitle, TextView paid,
      TextView paidTitle, ConstraintLayout payment, View shadow, TextView totalAmount,
      TextView totalAmountTitle, View verticalDivideLine, View verticalDivideLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outstanding = outstanding;
    this.outstandingTitle = outstandingTitle;
    this.paid = paid;
    this.paidTitle = paidTitle;
    this.payment = payment;
    this.shadow = shadow;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
    this.verticalDivideLine = verticalDivideLine;
    this.verticalDivideLine2 = verticalDivideLine2;
  }

  /**
   * The implementation also registers the model for change callbacks and requests a rebind, so it
   * is more than a field assignment.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static BookingSummaryPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates booking_summary_payments and returns its binding cast to this type.
    return ViewDataBinding.<BookingSummaryPaymentsBinding>inflateInternal(inflater, R.layout.booking_summary_payments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static BookingSummaryPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingSummaryPaymentsBinding>inflateInternal(inflater, R.layout.booking_summary_payments, null, false, component);
  }

  /**
   * Binds a view already inflated from booking_summary_payments.
   */
  public static BookingSummaryPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingSummaryPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (BookingSummaryPaymentsBinding)bind(component, view, R.layout.booking_summary_payments);
  }
}
