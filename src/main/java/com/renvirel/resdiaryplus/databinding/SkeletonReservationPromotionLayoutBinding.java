/*
 * Declares the typed binding for the promotions skeleton loading layout: a shimmer container and a
 * bindable view model. Static inflate and bind helpers resolve the layout and return the concrete
 * binding through the base class. The forms without a component use the default data binding
 * component. The concrete subclass supplies setViewModel and the update logic.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Subclasses must pass the shimmer view found in the inflated layout to the constructor.
 */
public abstract class SkeletonReservationPromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Set through the subclass setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected SkeletonReservationPromotionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static SkeletonReservationPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the promotion skeleton layout. The given component is used in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static SkeletonReservationPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonReservationPromotionLayoutBinding>inflateInternal(inflater, R.layout.skeleton_reservation_promotion_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static SkeletonReservationPromotionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonReservationPromotionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SkeletonReservationPromotionLayoutBinding>inflateInternal(inflater, R.layout.skeleton_reservation_promotion_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from the promotion skeleton layout.
   */
  @NonNull
  public static SkeletonReservationPromotionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonReservationPromotionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SkeletonReservationPromotionLayoutBinding)bind(component, view, R.layout.skeleton_reservation_promotion_layout);
  }
}
