/*
 * Declares the typed view holder for the party-size card. Four views are exposed as final fields,
 * and two bindable variables, the main view model and this card's diner number, are held for the
 * concrete subclass that turns them into label text and a background colour. Static factories
 * inflate the card layout or attach to a view already inflated from it, using the default
 * component unless one is passed.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class FullBookingProcessPartySizeCardviewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView partySizeCardviewNumberDinersLabel;

  @NonNull
  public final View partySizeCardviewSeparator;

  @NonNull
  public final Guideline rightGuideline;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * This card's own party size, which the subclass compares with the size selected in the view
   * model.
   */
  @Bindable
  protected Integer mDinerNumber;

  /**
   * Views arrive already located by the subclass; _localFieldCount sizes the base class's observer
   * slots.
   */
  protected FullBookingProcessPartySizeCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline leftGuideline, TextView partySizeCardviewNumberDinersLabel,
      View partySizeCardviewSeparator, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.partySizeCardviewNumberDinersLabel = partySizeCardviewNumberDinersLabel;
    this.partySizeCardviewSeparator = partySizeCardviewSeparator;
    this.rightGuideline = rightGuideline;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Integer getDinerNumber() {
    return mDinerNumber;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Abstract so the subclass can mark the label and background for redraw when the number changes.
   */
  public abstract void setDinerNumber(@Nullable Integer dinerNumber);

  @NonNull
  public static FullBookingProcessPartySizeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessPartySizeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root at once; with false root only
    // supplies layout parameters.
    return ViewDataBinding.<FullBookingProcessPartySizeCardviewBinding>inflateInternal(inflater, com.renvirel.resdiaryplus.R.layout.full_booking_process_party_size_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static FullBookingProcessPartySizeCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessPartySizeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the card is created detached from any container.
    return ViewDataBinding.<FullBookingProcessPartySizeCardviewBinding>inflateInternal(inflater, com.renvirel.resdiaryplus.R.layout.full_booking_process_party_size_cardview, null, false, component);
  }

  @NonNull
  public static FullBookingProcessPartySizeCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessPartySizeCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the party-size card layout.
    return (FullBookingProcessPartySizeCardviewBinding)bind(component, view, com.renvirel.resdiaryplus.R.layout.full_booking_process_party_size_cardview);
  }
}
