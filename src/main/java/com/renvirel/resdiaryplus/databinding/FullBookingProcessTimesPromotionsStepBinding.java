/*
 * Holds direct references to every view in the booking step layout that covers time slots,
 * duration, table and promotions, so callers can reach them without looking views up by id. It
 * also carries a bindable MainViewModel that a subclass sets through the abstract setter. The
 * static inflate methods create the layout and its binding together, while the bind methods attach
 * a binding to a view that already exists; the no-component overloads pass the default component
 * on to the component-taking ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Abstract, so callers never construct it themselves; they get an instance from the inflate and
 * bind factories, which return whatever concrete binding ViewDataBinding creates for this layout
 * id.
 */
public abstract class FullBookingProcessTimesPromotionsStepBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final Guideline centreVerticalGuideline;

  @NonNull
  public final TextView chosenDurationLabel;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout continueButtonConstraintLayout;

  @NonNull
  public final Guideline continueButtonLeadingGuideline;

  @NonNull
  public final Guideline continueButtonTrailingGuideline;

  @NonNull
  public final Guideline durationButtonGuidelineLeft;

  @NonNull
  public final Guideline durationButtonGuidelineRight;

  @NonNull
  public final Guideline durationGuideline;

  @NonNull
  public final TextView durationPromotionLabel;

  @NonNull
  public final View durationUnderlineView;

  @NonNull
  public final Guideline footerGuideline;

  @NonNull
  public final ConstraintLayout fullBookingTimesPromotionsRoot;

  @NonNull
  public final ImageButton minusDurationButton;

  @NonNull
  public final ImageButton plusDurationButton;

  @NonNull
  public final View promotionBottomSeparator;

  @NonNull
  public final TextView promotionEmptyLabel;

  @NonNull
  public final TextView promotionLabel;

  /**
   * Despite its name, this field is a nested binding for an included layout, not a RecyclerView;
   * its inner views are reached through that binding's own fields.
   */
  @NonNull
  public final CommonPromotionsListBinding promotionRecyclerView;

  /**
   * Also a nested binding rather than a plain view, so its contents are accessed through the
   * fields of SkeletonReservationPromotionLayoutBinding.
   */
  @NonNull
  public final SkeletonReservationPromotionLayoutBinding promotionSkeletonLoadingFrame;

  @NonNull
  public final View promotionTopSeparator;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout tableButtonLayout;

  @NonNull
  public final TextView tableLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * A nested binding for the time slot skeleton, kept separate from timeslotRecyclerView below.
   */
  @NonNull
  public final SkeletonReservationTimeLayoutBinding timeSlotSkeletonLoadingFrame;

  @NonNull
  public final RecyclerView timeslotRecyclerView;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Every view argument is stored unchanged in the final field of the same name, so callers must
   * pass them in exactly this parameter order or fields will hold the wrong views.
   */
  protected FullBookingProcessTimesPromotionsStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparator, Guideline centreVerticalGuideline,
      TextView chosenDurationLabel, Button continueButton,
      ConstraintLayout continueButtonConstraintLayout, Guideline continueButtonLeadingGuideline,
      Guideline continueButtonTrailingGuideline, Guideline durationButtonGuidelineLeft,
      Guideline durationButtonGuidelineRight, Guideline durationGuideline,
      TextView durationPromotionLabel, View durationUnderlineView, Guideline footerGuideline,
      ConstraintLayout fullBookingTimesPromotionsRoot, ImageButton minusDurationButton,
      ImageButton plusDurationButton, View promotionBottomSeparator, TextView promotionEmptyLabel,
      TextView promotionLabel, CommonPromotionsListBinding promotionRecyclerView,
      SkeletonReservationPromotionLayoutBinding promotionSkeletonLoadingFrame,
      View promotionTopSeparator, View separator, ConstraintLayout tableButtonLayout,
      TextView tableLabel, TextView timeLabel,
      SkeletonReservationTimeLayoutBinding timeSlotSkeletonLoadingFrame,
      RecyclerView timeslotRecyclerView) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.centreVerticalGuideline = centreVerticalGuideline;
    this.chosenDurationLabel = chosenDurationLabel;
    this.continueButton = continueButton;
    this.continueButtonConstraintLayout = continueButtonConstraintLayout;
    this.continueButtonLeadingGuideline = continueButtonLeadingGuideline;
    this.continueButtonTrailingGuideline = continueButtonTrailingGuideline;
    this.durationButtonGuidelineLeft = durationButtonGuidelineLeft;
    this.durationButtonGuidelineRight = durationButtonGuidelineRight;
    this.durationGuideline = durationGuideline;
    this.durationPromotionLabel = durationPromotionLabel;
    this.durationUnderlineView = durationUnderlineView;
    this.footerGuideline = footerGuideline;
    this.fullBookingTimesPromotionsRoot = fullBookingTimesPromotionsRoot;
    this.minusDurationButton = minusDurationButton;
    this.plusDurationButton = plusDurationButton;
    this.promotionBottomSeparator = promotionBottomSeparator;
    this.promotionEmptyLabel = promotionEmptyLabel;
    this.promotionLabel = promotionLabel;
    this.promotionRecyclerView = promotionRecyclerView;
    this.promotionSkeletonLoadingFrame = promotionSkeletonLoadingFrame;
    this.promotionTopSeparator = promotionTopSeparator;
    this.separator = separator;
    this.tableButtonLayout = tableButtonLayout;
    this.tableLabel = tableLabel;
    this.timeLabel = timeLabel;
    this.timeSlotSkeletonLoadingFrame = timeSlotSkeletonLoadingFrame;
    this.timeslotRecyclerView = timeslotRecyclerView;
  }

  /**
   * The setter has no body here, so a subclass decides how the model is stored and how the views
   * are refreshed from it.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns whatever the field holds, which is null before any model is set or after null is
    // passed to the setter.
    return mMainViewModel;
  }

  @NonNull
  public static FullBookingProcessTimesPromotionsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTimesPromotionsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the inflated
    // view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FullBookingProcessTimesPromotionsStepBinding>inflateInternal(inflater, R.layout.full_booking_process_times_promotions_step, root, attachToRoot, component);
  }

  @NonNull
  public static FullBookingProcessTimesPromotionsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so it routes to the component overload with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTimesPromotionsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout_* attributes have no
    // parent to resolve against, so the caller must set layout parameters when adding the view.
    return ViewDataBinding.<FullBookingProcessTimesPromotionsStepBinding>inflateInternal(inflater, R.layout.full_booking_process_times_promotions_step, null, false, component);
  }

  @NonNull
  public static FullBookingProcessTimesPromotionsStepBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a fragment, uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTimesPromotionsStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this binding.
    return (FullBookingProcessTimesPromotionsStepBinding)bind(component, view, R.layout.full_booking_process_times_promotions_step);
  }
}
