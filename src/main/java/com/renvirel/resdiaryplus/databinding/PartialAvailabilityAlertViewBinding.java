/*
 * Gives typed access to the views of the partial_availability_alert_view layout and holds the
 * MainViewModel bound to them. The static inflate and bind methods create or wrap the layout
 * through the data binding library, which supplies the concrete subclass. That subclass implements
 * setViewModel and keeps the views in step with the model. Every view reference is final and set
 * once in the constructor, so only mViewModel can change after creation.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class PartialAvailabilityAlertViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView areYouSureUnallocateWarning;

  @NonNull
  public final Button cancelUnallocateButton;

  @NonNull
  public final Button confirmUnallocateButton;

  @NonNull
  public final TextView partialAvailabilityDescriptionLabel;

  @NonNull
  public final Button partialAvailabilityReduceDurationButton;

  @NonNull
  public final ImageView partialAvailabilityReduceDurationImage;

  @NonNull
  public final Button partialAvailabilityUnallocateBookingButton;

  @NonNull
  public final ImageView partialAvailabilityUnallocateBookingImage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Takes the eight views already located in the inflated layout, plus the count of observable
   * slots the subclass tracks, which is passed to the base class.
   */
  protected PartialAvailabilityAlertViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areYouSureUnallocateWarning, Button cancelUnallocateButton,
      Button confirmUnallocateButton, TextView partialAvailabilityDescriptionLabel,
      Button partialAvailabilityReduceDurationButton,
      ImageView partialAvailabilityReduceDurationImage,
      Button partialAvailabilityUnallocateBookingButton,
      ImageView partialAvailabilityUnallocateBookingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areYouSureUnallocateWarning = areYouSureUnallocateWarning;
    this.cancelUnallocateButton = cancelUnallocateButton;
    this.confirmUnallocateButton = confirmUnallocateButton;
    this.partialAvailabilityDescriptionLabel = partialAvailabilityDescriptionLabel;
    this.partialAvailabilityReduceDurationButton = partialAvailabilityReduceDurationButton;
    this.partialAvailabilityReduceDurationImage = partialAvailabilityReduceDurationImage;
    this.partialAvailabilityUnallocateBookingButton = partialAvailabilityUnallocateBookingButton;
    this.partialAvailabilityUnallocateBookingImage = partialAvailabilityUnallocateBookingImage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialAvailabilityAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAvailabilityAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialAvailabilityAlertViewBinding>inflateInternal(inflater, R.layout.partial_availability_alert_view, root, attachToRoot, component);
  }

  @NonNull
  public static PartialAvailabilityAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAvailabilityAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<PartialAvailabilityAlertViewBinding>inflateInternal(inflater, R.layout.partial_availability_alert_view, null, false, component);
  }

  @NonNull
  public static PartialAvailabilityAlertViewBinding bind(@NonNull View view) {
    // Uses the default binding component when wrapping an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialAvailabilityAlertViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already show this layout, since the layout id is what selects this binding
    // type and lets the cast succeed.
    return (PartialAvailabilityAlertViewBinding)bind(component, view, R.layout.partial_availability_alert_view);
  }
}
