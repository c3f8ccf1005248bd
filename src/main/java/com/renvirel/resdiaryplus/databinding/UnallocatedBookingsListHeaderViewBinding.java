/*
 * Declares the typed handle for the unallocated-bookings list header layout. Its final fields
 * expose the allocate-all button and the label, and mViewModel holds the MainViewModel that the
 * concrete binding reads. Callers get an instance from the static inflate overloads, which build
 * the view tree from R.layout.unallocated_bookings_list_header_view, or from bind on a view
 * already inflated from it. Each overload without a component forwards to the component overload,
 * passing DataBindingUtil's default component.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class UnallocatedBookingsListHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final Button allocateAllButton;

  @NonNull
  public final TextView unallocatedLabel;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may listen to
   * at once. The view arguments are views already located in the inflated tree.
   */
  protected UnallocatedBookingsListHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button allocateAllButton, TextView unallocatedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocateAllButton = allocateAllButton;
    this.unallocatedLabel = unallocatedLabel;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views. The annotation
   * allows null, and getViewModel returns mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnallocatedBookingsListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnallocatedBookingsListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    // With root null, the layout parameters from the XML are not applied to any parent.
    return ViewDataBinding.<UnallocatedBookingsListHeaderViewBinding>inflateInternal(inflater, R.layout.unallocated_bookings_list_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static UnallocatedBookingsListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnallocatedBookingsListHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<UnallocatedBookingsListHeaderViewBinding>inflateInternal(inflater, R.layout.unallocated_bookings_list_header_view, null, false, component);
  }

  public static UnallocatedBookingsListHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnallocatedBookingsListHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from unallocated_bookings_list_header_view.
    return (UnallocatedBookingsListHeaderViewBinding)bind(component, view, R.layout.unallocated_bookings_list_header_view);
  }
}
