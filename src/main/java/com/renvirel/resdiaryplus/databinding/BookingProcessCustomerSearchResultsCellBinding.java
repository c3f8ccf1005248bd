/*
 * Declares the typed view holder for one row of customer search results. It exposes a card, a name
 * text, an email text and a separator view. The row holds two bindable values: a SearchResultItems
 * for the row and the MainViewModel that receives selections. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.booking_process_customer_search_results_cell.
 * Overloads without a component argument supply DataBindingUtil's default component.
 * BookingProcessCustomerSearchResultsCellBindingImpl implements both setters, fills the texts from
 * the item and routes card clicks to the view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.universalSearch.SearchResultItems;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BookingProcessCustomerSearchResultsCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView customerSearchResultCardView;

  @NonNull
  public final TextView customerSearchResultEmail;

  @NonNull
  public final TextView customerSearchResultName;

  /**
   * Typed as a plain View because it only needs to be found by its id. No value is ever bound to
   * it.
   */
  @NonNull
  public final View customerSearchResultSeparator;

  /**
   * Holds the row's search result. BookingProcessCustomerSearchResultsCellBindingImpl reads its
   * display and alternateDisplay for the two texts, and its entity id when the card is clicked.
   */
  @Bindable
  protected SearchResultItems mCustomerItem;

  /**
   * Holds the view model that receives a selection.
   * BookingProcessCustomerSearchResultsCellBindingImpl also registers it as an observable, so its
   * changes mark the binding dirty.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Stores the four views exactly as the subclass extracted them. The order of the arguments must
   * match the order of the fields.
   */
  protected BookingProcessCustomerSearchResultsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView customerSearchResultCardView, TextView customerSearchResultEmail,
      TextView customerSearchResultName, View customerSearchResultSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerSearchResultCardView = customerSearchResultCardView;
    this.customerSearchResultEmail = customerSearchResultEmail;
    this.customerSearchResultName = customerSearchResultName;
    this.customerSearchResultSeparator = customerSearchResultSeparator;
  }

  public abstract void setCustomerItem(@Nullable SearchResultItems CustomerItem);

  public abstract void setViewModel(@Nullable MainViewModel ViewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SearchResultItems getCustomerItem() {
    return mCustomerItem;
  }

  @NonNull
  public static BookingProcessCustomerSearchResultsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingProcessCustomerSearchResultsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<BookingProcessCustomerSearchResultsCellBinding>inflateInternal(inflater, R.layout.booking_process_customer_search_results_cell, root, attachToRoot, component);
  }

  @NonNull
  public static BookingProcessCustomerSearchResultsCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingProcessCustomerSearchResultsCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row, so the caller, such as a list adapter, must attach it.
    return ViewDataBinding.<BookingProcessCustomerSearchResultsCellBinding>inflateInternal(inflater, R.layout.booking_process_customer_search_results_cell, null, false, component);
  }

  public static BookingProcessCustomerSearchResultsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingProcessCustomerSearchResultsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a row view already inflated from this layout, for example a recycled list item.
    return (BookingProcessCustomerSearchResultsCellBinding)bind(component, view, R.layout.booking_process_customer_search_results_cell);
  }
}
