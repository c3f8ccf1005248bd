/*
 * Binding for the edit-booking main layout. It holds only a bindable MainViewModel and exposes no
 * views of its own, since its content comes from an included edit_booking_layout. The inflate
 * overloads build from R.layout.edit_booking_main, and bind wraps a view built from that layout.
 * setViewModel is abstract, so any passing of the model down to the included layout happens in a
 * subclass.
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

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class EditBookingMainBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel; null until a model is supplied.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * No view arguments are taken, because every reference this layout needs lives in the subclass.
   */
  protected EditBookingMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditBookingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_booking_main, which brings in the included edit_booking_layout with it.
    return ViewDataBinding.<EditBookingMainBinding>inflateInternal(inflater, R.layout.edit_booking_main, root, attachToRoot, component);
  }

  @NonNull
  public static EditBookingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent; the caller must attach the returned root.
    return ViewDataBinding.<EditBookingMainBinding>inflateInternal(inflater, R.layout.edit_booking_main, null, false, component);
  }

  public static EditBookingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBookingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views from edit_booking_main.
    return (EditBookingMainBinding)bind(component, view, R.layout.edit_booking_main);
  }
}
