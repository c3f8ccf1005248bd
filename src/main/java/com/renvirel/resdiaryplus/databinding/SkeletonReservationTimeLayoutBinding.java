/*
 * Declares the typed binding for the time slot skeleton loading layout. It exposes the shimmer
 * container, the ConstraintLayout frame and a bindable view model. Static inflate and bind helpers
 * resolve the layout and return the concrete binding through the base class. The forms without a
 * component use the default data binding component. The concrete subclass supplies setViewModel
 * and the update logic.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Subclasses pass the shimmer and the frame views found in the inflated layout to the constructor.
 */
public abstract class SkeletonReservationTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout timeslotSkeletonLoadingFrame;

  /**
   * Set through the subclass setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected SkeletonReservationTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerViewContainer,
      ConstraintLayout timeslotSkeletonLoadingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
    this.timeslotSkeletonLoadingFrame = timeslotSkeletonLoadingFrame;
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
  public static SkeletonReservationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the time skeleton layout. The given component is used in place of the default one.
   */
  @NonNull
  @Deprecated
  public static SkeletonReservationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonReservationTimeLayoutBinding>inflateInternal(inflater, R.layout.skeleton_reservation_time_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static SkeletonReservationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonReservationTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonReservationTimeLayoutBinding>inflateInternal(inflater, R.layout.skeleton_reservation_time_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must come from the time skeleton layout.
   */
  @NonNull
  public static SkeletonReservationTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonReservationTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SkeletonReservationTimeLayoutBinding)bind(component, view, R.layout.skeleton_reservation_time_layout);
  }
}
