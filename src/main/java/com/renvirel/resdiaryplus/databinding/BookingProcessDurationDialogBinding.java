/*
 * Exposes the views of the booking_process_duration_dialog layout as final fields and holds the
 * MainViewModel that the layout binds to. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that single layout id. When the caller gives no
 * binding component, DataBindingUtil's default one is used. The view model is read through
 * getViewModel, while storing it is left to the subclass's setViewModel, which must also schedule
 * the rebind.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BookingProcessDurationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton durationDialogCloseButton;

  @NonNull
  public final TextView durationDialogTitle;

  @NonNull
  public final RecyclerView durationsRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout title;

  /**
   * Last model passed to setViewModel; it is null until one is set, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected BookingProcessDurationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton durationDialogCloseButton, TextView durationDialogTitle,
      RecyclerView durationsRecyclerView, View separator, ConstraintLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationDialogCloseButton = durationDialogCloseButton;
    this.durationDialogTitle = durationDialogTitle;
    this.durationsRecyclerView = durationsRecyclerView;
    this.separator = separator;
    this.title = title;
  }

  /**
   * Implementations store the model in mViewModel and mark the binding dirty so the duration list
   * is rebound.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingProcessDurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate overloads delegate with DataBindingUtil's default component. The no-root
    // form inflates detached, because its target passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingProcessDurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingProcessDurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingProcessDurationDialogBinding>inflateInternal(inflater, R.layout.booking_process_duration_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingProcessDurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingProcessDurationDialogBinding>inflateInternal(inflater, R.layout.booking_process_duration_dialog, null, false, component);
  }

  public static BookingProcessDurationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingProcessDurationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of booking_process_duration_dialog, the layout id
    // handed to the shared bind.
    return (BookingProcessDurationDialogBinding)bind(component, view, R.layout.booking_process_duration_dialog);
  }
}
