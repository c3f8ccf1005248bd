/*
 * Declares the typed view holder for the booking_list_page layout, exposing its RecyclerView and a
 * bindable Map of pager data. The static factories either inflate the layout or attach to a view
 * that is already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads then call
 * the ViewDataBinding helpers with R.layout.booking_list_page. BookingListPageBindingImpl supplies
 * setBookingPagerData and pushes the map into the list.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;

import java.util.Map;

public abstract class BookingListPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookingList;

  /**
   * Holds the last map given to setBookingPagerData, and stays null until then. It is a raw Map,
   * so nothing here checks its key or value types.
   */
  @Bindable
  protected Map mBookingPagerData;

  /**
   * Subclasses pass in views already taken from the inflated layout, and the RecyclerView is
   * stored as given. _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected BookingListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingList = bookingList;
  }

  public abstract void setBookingPagerData(@Nullable Map BookingPagerData);

  @Nullable
  public Map getBookingPagerData() {
    return mBookingPagerData;
  }

  @NonNull
  public static BookingListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules, so with a null root nothing is attached.
    return ViewDataBinding.<BookingListPageBinding>inflateInternal(inflater, R.layout.booking_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static BookingListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<BookingListPageBinding>inflateInternal(inflater, R.layout.booking_list_page, null, false, component);
  }

  public static BookingListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from booking_list_page, rather than
    // inflating a new one.
    return (BookingListPageBinding)bind(component, view, R.layout.booking_list_page);
  }
}
