/*
 * Holds typed references to every view in R.layout.compact_reservation_times_promotions_duration,
 * plus a @Bindable MainViewModel that a subclass binds into those views. Callers get an instance
 * from an inflate overload, which builds the layout, or from bind, which wraps a view that already
 * holds it. Each overload passes either a given component or DataBindingUtil's default component
 * to the ViewDataBinding helpers. The constructor receives all views already resolved and stores
 * them in final fields, so they stay fixed for the binding's life. setViewModel is abstract, so
 * pushing model data into the views is left to the subclass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationTimesPromotionsDurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView chosenDurationLabel;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout continueButtonConstraintLayout;

  @NonNull
  public final Guideline continueButtonGuideline;

  @NonNull
  public final Guideline continueButtonLeadingGuideline;

  @NonNull
  public final View continueButtonShadow;

  @NonNull
  public final Guideline continueButtonTrailingGuideline;

  @NonNull
  public final ConstraintLayout currentTimeSlotView;

  @NonNull
  public final Guideline durationGuideline;

  @NonNull
  public final TextView durationStandardLabel;

  @NonNull
  public final View durationUnderlineView;

  @NonNull
  public final ImageButton minusDurationButton;

  @NonNull
  public final ConstraintLayout noTimeSlotContainer;

  @NonNull
  public final TextView nowTimeslotLabel;

  @NonNull
  public final TextView overrideWarningLabel;

  @NonNull
  public final ImageButton partialAvailabilityCloseButton;

  @NonNull
  public final ImageButton plusDurationButton;

  @NonNull
  public final TextView promotionEmptyLabel;

  @NonNull
  public final View promotionHeaderShadow;

  /**
   * This is the binding of an included layout, not a view, so the list's own views are reached
   * through this object rather than directly on this class.
   */
  @NonNull
  public final CommonPromotionsListBinding promotionRecyclerView;

  /**
   * This is also a nested binding, for the promotion loading skeleton; its views sit on that
   * object, and it is stored like any other field.
   */
  @NonNull
  public final SkeletonReservationPromotionLayoutBinding promotionSkeletonLoadingFrame;

  @NonNull
  public final TextView promotionsAvailableLabel;

  @NonNull
  public final ConstraintLayout promotionsHeaderView;

  @NonNull
  public final ConstraintLayout timeAndPromotionParentLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final RecyclerView timeSlotRecyclerView;

  @NonNull
  public final View timeSlowRecyclerViewShadow;

  @NonNull
  public final View timesCellDivider;

  @NonNull
  public final ImageView timesCellEditTimeslotImage;

  @NonNull
  public final Guideline timesCellLeftGuideline;

  @NonNull
  public final ImageView timesCellPromotionSelectedImage;

  @NonNull
  public final Guideline timesCellRightGuideline;

  @NonNull
  public final TextView timesCellSeatedCoversLabel;

  @NonNull
  public final TextView timesCellTimeSlotLabel;

  /**
   * This is a nested binding for the time-slot loading skeleton, in the same way as
   * promotionSkeletonLoadingFrame.
   */
  @NonNull
  public final SkeletonReservationTimeLayoutBinding timeslotSkeletonLoadingFrame;

  /**
   * It is written by the subclass's setViewModel and returned unchanged by getViewModel; it starts
   * as null until a model is stored.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already looked up, and the parameter order is fixed to match the subclass's
   * call. Many neighbouring parameters share a type (TextView, Guideline, View), so a swap would
   * still compile but wire the wrong view into a field. _localFieldCount goes to ViewDataBinding
   * as the number of observable slots the subclass will register.
   */
  protected CompactReservationTimesPromotionsDurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chosenDurationLabel, Button continueButton,
      ConstraintLayout continueButtonConstraintLayout, Guideline continueButtonGuideline,
      Guideline continueButtonLeadingGuideline, View continueButtonShadow,
      Guideline continueButtonTrailingGuideline, ConstraintLayout currentTimeSlotView,
      Guideline durationGuideline, TextView durationStandardLabel, View durationUnderlineView,
      ImageButton minusDurationButton, ConstraintLayout noTimeSlotContainer,
      TextView nowTimeslotLabel, TextView overrideWarningLabel,
      ImageButton partialAvailabilityCloseButton, ImageButton plusDurationButton,
      TextView promotionEmptyLabel, View promotionHeaderShadow,
      CommonPromotionsListBinding promotionRecyclerView,
      SkeletonReservationPromotionLayoutBinding promotionSkeletonLoadingFrame,
      TextView promotionsAvailableLabel, ConstraintLayout promotionsHeaderView,
      ConstraintLayout timeAndPromotionParentLayout, TextView timeLabel,
      RecyclerView timeSlotRecyclerView, View timeSlowRecyclerViewShadow, View timesCellDivider,
      ImageView timesCellEditTimeslotImage, Guideline timesCellLeftGuideline,
      ImageView timesCellPromotionSelectedImage, Guideline timesCellRightGuideline,
      TextView timesCellSeatedCoversLabel, TextView timesCellTimeSlotLabel,
      SkeletonReservationTimeLayoutBinding timeslotSkeletonLoadingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chosenDurationLabel = chosenDurationLabel;
    this.continueButton = continueButton;
    this.continueButtonConstraintLayout = continueButtonConstraintLayout;
    this.continueButtonGuideline = continueButtonGuideline;
    this.continueButtonLeadingGuideline = continueButtonLeadingGuideline;
    this.continueButtonShadow = continueButtonShadow;
    this.continueButtonTrailingGuideline = continueButtonTrailingGuideline;
    this.currentTimeSlotView = currentTimeSlotView;
    this.durationGuideline = durationGuideline;
    this.durationStandardLabel = durationStandardLabel;
    this.durationUnderlineView = durationUnderlineView;
    this.minusDurationButton = minusDurationButton;
    this.noTimeSlotContainer = noTimeSlotContainer;
    this.nowTimeslotLabel = nowTimeslotLabel;
    this.overrideWarningLabel = overrideWarningLabel;
    this.partialAvailabilityCloseButton = partialAvailabilityCloseButton;
    this.plusDurationButton = plusDurationButton;
    this.promotionEmptyLabel = promotionEmptyLabel;
    this.promotionHeaderShadow = promotionHeaderShadow;
    this.promotionRecyclerView = promotionRecyclerView;
    this.promotionSkeletonLoadingFrame = promotionSkeletonLoadingFrame;
    this.promotionsAvailableLabel = promotionsAvailableLabel;
    this.promotionsHeaderView = promotionsHeaderView;
    this.timeAndPromotionParentLayout = timeAndPromotionParentLayout;
    this.timeLabel = timeLabel;
    this.timeSlotRecyclerView = timeSlotRecyclerView;
    this.timeSlowRecyclerViewShadow = timeSlowRecyclerViewShadow;
    this.timesCellDivider = timesCellDivider;
    this.timesCellEditTimeslotImage = timesCellEditTimeslotImage;
    this.timesCellLeftGuideline = timesCellLeftGuideline;
    this.timesCellPromotionSelectedImage = timesCellPromotionSelectedImage;
    this.timesCellRightGuideline = timesCellRightGuideline;
    this.timesCellSeatedCoversLabel = timesCellSeatedCoversLabel;
    this.timesCellTimeSlotLabel = timesCellTimeSlotLabel;
    this.timeslotSkeletonLoadingFrame = timeslotSkeletonLoadingFrame;
  }

  /**
   * The subclass implements this; getViewModel only reports what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * It returns the stored field as is, so it gives null before any model has been stored.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * It uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CompactReservationTimesPromotionsDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It inflates by layout resource id through inflateInternal, which also maps the layout's views
   * into the subclass's constructor. component may be null.
   */
  @NonNull
  @Deprecated
  public static CompactReservationTimesPromotionsDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CompactReservationTimesPromotionsDurationBinding>inflateInternal(inflater, R.layout.compact_reservation_times_promotions_duration, root, attachToRoot, component);
  }

  /**
   * It inflates with no parent, so the result is detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static CompactReservationTimesPromotionsDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * It passes a null root and attachToRoot false, the same detached case as the one-argument
   * overload.
   */
  @NonNull
  @Deprecated
  public static CompactReservationTimesPromotionsDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompactReservationTimesPromotionsDurationBinding>inflateInternal(inflater, R.layout.compact_reservation_times_promotions_duration, null, false, component);
  }

  /**
   * It wraps a view that already holds this layout, using the default component.
   */
  public static CompactReservationTimesPromotionsDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind matches the view against
   * R.layout.compact_reservation_times_promotions_duration. The cast assumes that the binding
   * produced for that layout is this type.
   */
  @Deprecated
  public static CompactReservationTimesPromotionsDurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompactReservationTimesPromotionsDurationBinding)bind(component, view, R.layout.compact_reservation_times_promotions_duration);
  }
}
