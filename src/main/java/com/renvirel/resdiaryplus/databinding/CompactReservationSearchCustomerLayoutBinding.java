/*
 * Holds typed references to the seven views of the compact reservation customer search layout,
 * together with the MainViewModel bound to them. Static factories either inflate that layout or
 * attach to a view that is already inflated. Each inflate and bind overload without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component, so every
 * path reaches ViewDataBinding with the same layout resource id. setViewModel is abstract, so the
 * concrete subclass decides how assigning a model records the change and schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * The view fields are final and filled once by the constructor, so a binding instance points at
 * the views of exactly one inflated layout; inflating the layout again needs a new binding.
 */
public abstract class CompactReservationSearchCustomerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText bookingProcessCustomerSearchBar;

  @NonNull
  public final ImageButton bookingProcessCustomerSearchBarDeleteTextButton;

  @NonNull
  public final Button bookingProcessNewCustomerButton;

  @NonNull
  public final ImageButton bookingProcessSearchCustomerCloseButton;

  @NonNull
  public final TextView bookingProcessSearchCustomerLabel;

  @NonNull
  public final ConstraintLayout compactReservationCustomerSearchRoot;

  @NonNull
  public final RecyclerView customerSearchResultsRecyclerView;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a model
   * is set; the handlers that read it check for null before calling into it.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed objects; the
   * concrete subclass passes 2.
   */
  protected CompactReservationSearchCustomerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bookingProcessCustomerSearchBar,
      ImageButton bookingProcessCustomerSearchBarDeleteTextButton,
      Button bookingProcessNewCustomerButton, ImageButton bookingProcessSearchCustomerCloseButton,
      TextView bookingProcessSearchCustomerLabel,
      ConstraintLayout compactReservationCustomerSearchRoot,
      RecyclerView customerSearchResultsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingProcessCustomerSearchBar = bookingProcessCustomerSearchBar;
    this.bookingProcessCustomerSearchBarDeleteTextButton = bookingProcessCustomerSearchBarDeleteTextButton;
    this.bookingProcessNewCustomerButton = bookingProcessNewCustomerButton;
    this.bookingProcessSearchCustomerCloseButton = bookingProcessSearchCustomerCloseButton;
    this.bookingProcessSearchCustomerLabel = bookingProcessSearchCustomerLabel;
    this.compactReservationCustomerSearchRoot = compactReservationCustomerSearchRoot;
    this.customerSearchResultsRecyclerView = customerSearchResultsRecyclerView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompactReservationSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<CompactReservationSearchCustomerLayoutBinding>inflateInternal(inflater, R.layout.compact_reservation_search_customer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompactReservationSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationSearchCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout parameters,
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<CompactReservationSearchCustomerLayoutBinding>inflateInternal(inflater, R.layout.compact_reservation_search_customer_layout, null, false, component);
  }

  public static CompactReservationSearchCustomerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationSearchCustomerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given here and returns the base
    // type, so the result is cast to this class.
    return (CompactReservationSearchCustomerLayoutBinding)bind(component, view, R.layout.compact_reservation_search_customer_layout);
  }
}
