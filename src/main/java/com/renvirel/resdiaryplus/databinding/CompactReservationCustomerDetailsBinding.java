/*
 * Declares typed handles for the views of the compact reservation customer details layout and a
 * slot for its MainViewModel. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.compact_reservation_customer_details, and returns the concrete subclass,
 * which fills the final view fields through the protected constructor. The subclass's setViewModel
 * stores the view model in mViewModel, and getViewModel reads it back.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Callers reach the views through these final fields and never look them up by id, so a field
 * stays valid for the life of the binding.
 */
public abstract class CompactReservationCustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bookingProcessClearCustomerButton;

  @NonNull
  public final ImageButton bookingProcessCustomerDetailsCloseButton;

  @NonNull
  public final ConstraintLayout bookingProcessCustomerDetailsFooter;

  @NonNull
  public final TextView bookingProcessSearchCustomerLabel;

  @NonNull
  public final ConstraintLayout compactReservationCustomerDetailsRoot;

  @NonNull
  public final Button createBookingButton;

  @NonNull
  public final Guideline createBookingButtonLeadingGuideline;

  @NonNull
  public final Guideline createBookingButtonTopGuideline;

  @NonNull
  public final Guideline createBookingButtonTrailingGuideline;

  @NonNull
  public final View footerShadowLine;

  @NonNull
  public final View headerShadowLine;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass can watch at once; the view
   * arguments arrive already resolved from the inflated tree.
   */
  protected CompactReservationCustomerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bookingProcessClearCustomerButton,
      ImageButton bookingProcessCustomerDetailsCloseButton,
      ConstraintLayout bookingProcessCustomerDetailsFooter,
      TextView bookingProcessSearchCustomerLabel,
      ConstraintLayout compactReservationCustomerDetailsRoot, Button createBookingButton,
      Guideline createBookingButtonLeadingGuideline, Guideline createBookingButtonTopGuideline,
      Guideline createBookingButtonTrailingGuideline, View footerShadowLine,
      View headerShadowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingProcessClearCustomerButton = bookingProcessClearCustomerButton;
    this.bookingProcessCustomerDetailsCloseButton = bookingProcessCustomerDetailsCloseButton;
    this.bookingProcessCustomerDetailsFooter = bookingProcessCustomerDetailsFooter;
    this.bookingProcessSearchCustomerLabel = bookingProcessSearchCustomerLabel;
    this.compactReservationCustomerDetailsRoot = compactReservationCustomerDetailsRoot;
    this.createBookingButton = createBookingButton;
    this.createBookingButtonLeadingGuideline = createBookingButtonLeadingGuideline;
    this.createBookingButtonTopGuideline = createBookingButtonTopGuideline;
    this.createBookingButtonTrailingGuideline = createBookingButtonTrailingGuideline;
    this.footerShadowLine = footerShadowLine;
    this.headerShadowLine = headerShadowLine;
  }

  /**
   * The implementation must store the value in mViewModel and schedule a rebind; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static CompactReservationCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless variant below, with this layout id
   * hard-wired, so the cast always matches.
   */
  @NonNull
  @Deprecated
  public static CompactReservationCustomerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CompactReservationCustomerDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.compact_reservation_customer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any parent
   * until the caller adds the view.
   */
  @NonNull
  public static CompactReservationCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationCustomerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CompactReservationCustomerDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.compact_reservation_customer_details, null, false, component);
  }

  /**
   * The view must come from this layout, otherwise the cast in the two-argument bind fails.
   */
  @NonNull
  public static CompactReservationCustomerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationCustomerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompactReservationCustomerDetailsBinding)bind(component, view, R.layout.compact_reservation_customer_details);
  }
}
