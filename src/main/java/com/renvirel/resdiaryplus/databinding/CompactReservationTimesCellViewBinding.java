/*
 * Holds the typed view references for one compact reservation-times cell and five bindable inputs:
 * the current-slot flag, position, time slot, checked slot and view model. Subclasses implement
 * the setters and decide how each input refreshes the views. The static inflate and bind methods
 * build an instance from the compact_reservation_times_cell_view layout, either by inflating new
 * views or by wrapping views already inflated from that layout.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import app.booking.model.TimeslotAvailability;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationTimesCellViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView nowTimeslotLabel;

  @NonNull
  public final View timesCellDivider;

  @NonNull
  public final Guideline timesCellLeftGuideline;

  @NonNull
  public final ImageView timesCellPromotionRequiredImage;

  @NonNull
  public final Guideline timesCellRightGuideline;

  @NonNull
  public final TextView timesCellSeatedCoversLabel;

  @NonNull
  public final TextView timesCellTimeSlotLabel;

  /**
   * The getters below return these fields unchanged, so each one reflects the last value its
   * setter stored; all start as null until a setter runs.
   */
  @Bindable
  protected Boolean mCurrentTimeSlot;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TimeslotAvailability mTimeSlot;

  @Bindable
  protected TimeslotAvailability mCheckedTimeSlot;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The caller passes the views already located and cast. _localFieldCount tells the base class
   * how many observable objects this binding may watch at once for change notifications.
   */
  protected CompactReservationTimesCellViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nowTimeslotLabel, View timesCellDivider,
      Guideline timesCellLeftGuideline, ImageView timesCellPromotionRequiredImage,
      Guideline timesCellRightGuideline, TextView timesCellSeatedCoversLabel,
      TextView timesCellTimeSlotLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nowTimeslotLabel = nowTimeslotLabel;
    this.timesCellDivider = timesCellDivider;
    this.timesCellLeftGuideline = timesCellLeftGuideline;
    this.timesCellPromotionRequiredImage = timesCellPromotionRequiredImage;
    this.timesCellRightGuideline = timesCellRightGuideline;
    this.timesCellSeatedCoversLabel = timesCellSeatedCoversLabel;
    this.timesCellTimeSlotLabel = timesCellTimeSlotLabel;
  }

  /**
   * Each input's setter is abstract, so the subclass alone decides whether setting that input
   * marks views for refresh.
   */
  public abstract void setCurrentTimeSlot(@Nullable Boolean currentTimeSlot);

  @Nullable
  public Boolean getCurrentTimeSlot() {
    return mCurrentTimeSlot;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTimeSlot(@Nullable TimeslotAvailability timeSlot);

  @Nullable
  public TimeslotAvailability getTimeSlot() {
    return mTimeSlot;
  }

  public abstract void setCheckedTimeSlot(@Nullable TimeslotAvailability checkedTimeSlot);

  @Nullable
  public TimeslotAvailability getCheckedTimeSlot() {
    return mCheckedTimeSlot;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component. Under LayoutInflater rules, attachToRoot set to
   * true adds the inflated cell to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CompactReservationTimesCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes an explicit binding component in place of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static CompactReservationTimesCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompactReservationTimesCellViewBinding>inflateInternal(inflater, R.layout.compact_reservation_times_cell_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the cell is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static CompactReservationTimesCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationTimesCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompactReservationTimesCellViewBinding>inflateInternal(inflater, R.layout.compact_reservation_times_cell_view, null, false, component);
  }

  /**
   * Wraps an existing view rather than creating new ones. The cast in the two-argument form
   * assumes the view was inflated from this cell layout.
   */
  public static CompactReservationTimesCellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationTimesCellViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompactReservationTimesCellViewBinding)bind(component, view, R.layout.compact_reservation_times_cell_view);
  }
}
