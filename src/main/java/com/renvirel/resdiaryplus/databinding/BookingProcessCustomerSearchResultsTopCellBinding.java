/*
 * Declares the typed view holder for the top row of the customer search results. It holds a
 * new-customer button, a separator view and a bindable MainViewModel. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads use R.layout.booking_process_customer_search_results_top_cell.
 * BookingProcessCustomerSearchResultsTopCellBindingImpl implements setViewModel and sends button
 * clicks to the view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BookingProcessCustomerSearchResultsTopCellBinding extends ViewDataBinding {
  @NonNull
  public final Button bookingProcessNewCustomerButton;

  /**
   * Typed as a plain View, because it is located by id and never receives a bound value.
   */
  @NonNull
  public final View customerSearchResultTopCellSeparator;

  /**
   * Holds the view model that is told when the button is pressed.
   * BookingProcessCustomerSearchResultsTopCellBindingImpl observes it in slot 0.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Stores the button and separator exactly as passed, in this argument order.
   */
  protected BookingProcessCustomerSearchResultsTopCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookingProcessNewCustomerButton,
      View customerSearchResultTopCellSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingProcessNewCustomerButton = bookingProcessNewCustomerButton;
    this.customerSearchResultTopCellSeparator = customerSearchResultTopCellSeparator;
  }

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingProcessCustomerSearchResultsTopCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingProcessCustomerSearchResultsTopCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to.
    return ViewDataBinding.<BookingProcessCustomerSearchResultsTopCellBinding>inflateInternal(inflater, R.layout.booking_process_customer_search_results_top_cell, root, attachToRoot, component);
  }

  @NonNull
  public static BookingProcessCustomerSearchResultsTopCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingProcessCustomerSearchResultsTopCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view that the caller must add to a parent.
    return ViewDataBinding.<BookingProcessCustomerSearchResultsTopCellBinding>inflateInternal(inflater, R.layout.booking_process_customer_search_results_top_cell, null, false, component);
  }

  public static BookingProcessCustomerSearchResultsTopCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingProcessCustomerSearchResultsTopCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of inflating a new one.
    return (BookingProcessCustomerSearchResultsTopCellBinding)bind(component, view, R.layout.booking_process_customer_search_results_top_cell);
  }
}
