/*
 * Declares the views of one duration cell, from the layout booking_process_duration_dialog_cell.
 * It also holds four bindable inputs: the duration as an Integer, its display text, whether it is
 * the standard duration, and the shared MainViewModel. Getters return the last stored value, null
 * until set. The abstract setters are where implementations store the value and schedule a rebind,
 * so callers set through them rather than the protected fields.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BookingProcessDurationDialogCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView durationCardView;

  @NonNull
  public final ConstraintLayout durationConstraintLayout;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final View durationSeparator;

  @NonNull
  public final TextView standardDurationLabel;

  /**
   * Boxed, so a cell can be left unset; the implementation unboxes null to 0 before comparing it
   * with the selected duration.
   */
  @Bindable
  protected Integer mDuration;

  @Bindable
  protected String mDurationString;

  /**
   * Shared by cells; the implementation uses it both for the selected-duration check and to report
   * taps.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A null value is read as false by the implementation, which hides the standard-duration label.
   */
  @Bindable
  protected Boolean mIsDurationStandard;

  protected BookingProcessDurationDialogCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView durationCardView, ConstraintLayout durationConstraintLayout,
      TextView durationLabel, View durationSeparator, TextView standardDurationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationCardView = durationCardView;
    this.durationConstraintLayout = durationConstraintLayout;
    this.durationLabel = durationLabel;
    this.durationSeparator = durationSeparator;
    this.standardDurationLabel = standardDurationLabel;
  }

  public abstract void setDuration(@Nullable Integer duration);

  @Nullable
  public Integer getDuration() {
    return mDuration;
  }

  public abstract void setDurationString(@Nullable String durationString);

  @Nullable
  public String getDurationString() {
    return mDurationString;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsDurationStandard(@Nullable Boolean isDurationStandard);

  @Nullable
  public Boolean getIsDurationStandard() {
    return mIsDurationStandard;
  }

  /**
   * Without a root the layout is inflated detached, through the four-argument form with null and
   * false.
   */
  @NonNull
  public static BookingProcessDurationDialogCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingProcessDurationDialogCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingProcessDurationDialogCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingProcessDurationDialogCellBinding>inflateInternal(inflater, R.layout.booking_process_duration_dialog_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingProcessDurationDialogCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingProcessDurationDialogCellBinding>inflateInternal(inflater, R.layout.booking_process_duration_dialog_cell, null, false, component);
  }

  public static BookingProcessDurationDialogCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingProcessDurationDialogCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of booking_process_duration_dialog_cell.
    return (BookingProcessDurationDialogCellBinding)bind(component, view, R.layout.booking_process_duration_dialog_cell);
  }
}
