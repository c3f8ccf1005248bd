/*
 * Holds typed references to the twenty views of the compact reservation side navigation layout and
 * the MainViewModel bound to it, plus static factories to inflate that layout or attach to an
 * existing view. Three step rows (party size, times and promotions, diner details) are each a
 * ConstraintLayout with an ImageView and a TextView, and each has matching divider and
 * selected-marker View fields. Also present are a date label with its divider, a lock button with
 * its image, and a top shadow. Factories without a component argument forward to deprecated twins
 * with DataBindingUtil's default component, and setViewModel is left abstract.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationSideNavigationBinding extends ViewDataBinding {
  /**
   * The selected markers, the dividers and the top shadow are typed only as View, so callers get
   * no widget-specific methods on them.
   */
  @NonNull
  public final View bookingProcessDinerDetailsStepSelectedMarker;

  @NonNull
  public final View bookingProcessPartySizeStepSelectedMarker;

  @NonNull
  public final View bookingProcessSideBarDateDivider;

  @NonNull
  public final TextView bookingProcessSideBarDateLabel;

  @NonNull
  public final View bookingProcessSideBarDinerDetailsDivider;

  @NonNull
  public final ConstraintLayout bookingProcessSideBarDinerDetailsStep;

  @NonNull
  public final ImageView bookingProcessSideBarDinerDetailsStepImage;

  @NonNull
  public final TextView bookingProcessSideBarDinerDetailsStepText;

  /**
   * The lock button is a ConstraintLayout rather than a Button; its icon is held separately in
   * bookingProcessSideBarLockButtonImage.
   */
  @NonNull
  public final ConstraintLayout bookingProcessSideBarLockButton;

  @NonNull
  public final ImageView bookingProcessSideBarLockButtonImage;

  @NonNull
  public final View bookingProcessSideBarPartySizeDivider;

  @NonNull
  public final ConstraintLayout bookingProcessSideBarPartySizeStep;

  @NonNull
  public final ImageView bookingProcessSideBarPartySizeStepImage;

  @NonNull
  public final TextView bookingProcessSideBarPartySizeStepText;

  @NonNull
  public final View bookingProcessSideBarTimesAndPromotionsDivider;

  @NonNull
  public final ConstraintLayout bookingProcessSideBarTimesAndPromotionsStep;

  @NonNull
  public final ImageView bookingProcessSideBarTimesAndPromotionsStepImage;

  @NonNull
  public final TextView bookingProcessSideBarTimesAndPromotionsStepText;

  @NonNull
  public final View bookingProcessTimesAndPromotionsStepSelectedMarker;

  @NonNull
  public final View topShadow;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel simply returns this
   * field.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Views arrive in the same order the fields are declared, and a subclass must pass them in that
   * order. Swapping two arguments of the same type, such as two plain Views, would still compile
   * but leave fields pointing at the wrong views.
   */
  protected CompactReservationSideNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bookingProcessDinerDetailsStepSelectedMarker,
      View bookingProcessPartySizeStepSelectedMarker, View bookingProcessSideBarDateDivider,
      TextView bookingProcessSideBarDateLabel, View bookingProcessSideBarDinerDetailsDivider,
      ConstraintLayout bookingProcessSideBarDinerDetailsStep,
      ImageView bookingProcessSideBarDinerDetailsStepImage,
      TextView bookingProcessSideBarDinerDetailsStepText,
      ConstraintLayout bookingProcessSideBarLockButton,
      ImageView bookingProcessSideBarLockButtonImage,
      View bookingProcessSideBarPartySizeDivider,
      ConstraintLayout bookingProcessSideBarPartySizeStep,
      ImageView bookingProcessSideBarPartySizeStepImage,
      TextView bookingProcessSideBarPartySizeStepText,
      View bookingProcessSideBarTimesAndPromotionsDivider,
      ConstraintLayout bookingProcessSideBarTimesAndPromotionsStep,
      ImageView bookingProcessSideBarTimesAndPromotionsStepImage,
      TextView bookingProcessSideBarTimesAndPromotionsStepText,
      View bookingProcessTimesAndPromotionsStepSelectedMarker, View topShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingProcessDinerDetailsStepSelectedMarker = bookingProcessDinerDetailsStepSelectedMarker;
    this.bookingProcessPartySizeStepSelectedMarker = bookingProcessPartySizeStepSelectedMarker;
    this.bookingProcessSideBarDateDivider = bookingProcessSideBarDateDivider;
    this.bookingProcessSideBarDateLabel = bookingProcessSideBarDateLabel;
    this.bookingProcessSideBarDinerDetailsDivider = bookingProcessSideBarDinerDetailsDivider;
    this.bookingProcessSideBarDinerDetailsStep = bookingProcessSideBarDinerDetailsStep;
    this.bookingProcessSideBarDinerDetailsStepImage = bookingProcessSideBarDinerDetailsStepImage;
    this.bookingProcessSideBarDinerDetailsStepText = bookingProcessSideBarDinerDetailsStepText;
    this.bookingProcessSideBarLockButton = bookingProcessSideBarLockButton;
    this.bookingProcessSideBarLockButtonImage = bookingProcessSideBarLockButtonImage;
    this.bookingProcessSideBarPartySizeDivider = bookingProcessSideBarPartySizeDivider;
    this.bookingProcessSideBarPartySizeStep = bookingProcessSideBarPartySizeStep;
    this.bookingProcessSideBarPartySizeStepImage = bookingProcessSideBarPartySizeStepImage;
    this.bookingProcessSideBarPartySizeStepText = bookingProcessSideBarPartySizeStepText;
    this.bookingProcessSideBarTimesAndPromotionsDivider = bookingProcessSideBarTimesAndPromotionsDivider;
    this.bookingProcessSideBarTimesAndPromotionsStep = bookingProcessSideBarTimesAndPromotionsStep;
    this.bookingProcessSideBarTimesAndPromotionsStepImage = bookingProcessSideBarTimesAndPromotionsStepImage;
    this.bookingProcessSideBarTimesAndPromotionsStepText = bookingProcessSideBarTimesAndPromotionsStepText;
    this.bookingProcessTimesAndPromotionsStepSelectedMarker = bookingProcessTimesAndPromotionsStepSelectedMarker;
    this.topShadow = topShadow;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompactReservationSideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationSideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both name
    // compact_reservation_side_navigation, so every factory yields the same layout.
    return ViewDataBinding.<CompactReservationSideNavigationBinding>inflateInternal(inflater, R.layout.compact_reservation_side_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static CompactReservationSideNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationSideNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout parameters,
    // and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<CompactReservationSideNavigationBinding>inflateInternal(inflater, R.layout.compact_reservation_side_navigation, null, false, component);
  }

  public static CompactReservationSideNavigationBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere; the binding attaches to that
    // existing view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationSideNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given here and returns the base
    // type, so the result is cast to this class.
    return (CompactReservationSideNavigationBinding)bind(component, view, R.layout.compact_reservation_side_navigation);
  }
}
