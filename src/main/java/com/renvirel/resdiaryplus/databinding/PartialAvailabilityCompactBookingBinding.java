/*
 * Exposes the four views of the partial_availability_compact_booking layout as typed final fields,
 * together with the MainViewModel bound to them. The views are a description label and buttons for
 * reducing duration, unallocating the booking and selecting a new table. Instances come from the
 * static inflate and bind methods, which pass the layout resource to the data binding library. The
 * library returns a subclass that implements setViewModel.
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

public abstract class PartialAvailabilityCompactBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView partialAvailabilityDescriptionLabel;

  @NonNull
  public final Button partialAvailabilityReduceDurationButton;

  @NonNull
  public final Button partialAvailabilityUnallocateBookingButton;

  @NonNull
  public final Button selectNewTableBookingButton;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Takes the four views already located in the inflated layout, plus the count of observable
   * slots the subclass tracks, and passes that count to the base class.
   */
  protected PartialAvailabilityCompactBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partialAvailabilityDescriptionLabel,
      Button partialAvailabilityReduceDurationButton,
      Button partialAvailabilityUnallocateBookingButton, Button selectNewTableBookingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partialAvailabilityDescriptionLabel = partialAvailabilityDescriptionLabel;
    this.partialAvailabilityReduceDurationButton = partialAvailabilityReduceDurationButton;
    this.partialAvailabilityUnallocateBookingButton = partialAvailabilityUnallocateBookingButton;
    this.selectNewTableBookingButton = selectNewTableBookingButton;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialAvailabilityCompactBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAvailabilityCompactBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the library builds, and attachToRoot decides whether the
    // new views join root at once.
    return ViewDataBinding.<PartialAvailabilityCompactBookingBinding>inflateInternal(inflater, R.layout.partial_availability_compact_booking, root, attachToRoot, component);
  }

  @NonNull
  public static PartialAvailabilityCompactBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAvailabilityCompactBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<PartialAvailabilityCompactBookingBinding>inflateInternal(inflater, R.layout.partial_availability_compact_booking, null, false, component);
  }

  @NonNull
  public static PartialAvailabilityCompactBookingBinding bind(@NonNull View view) {
    // Uses the default binding component when wrapping a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAvailabilityCompactBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already show this layout, since the layout id selects this binding type and
    // makes the cast hold.
    return (PartialAvailabilityCompactBookingBinding)bind(component, view, R.layout.partial_availability_compact_booking);
  }
}
