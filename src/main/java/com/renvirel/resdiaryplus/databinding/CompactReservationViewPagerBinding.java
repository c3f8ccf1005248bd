/*
 * Holds typed references to the five views of R.layout.compact_reservation_view_pager: a
 * background view, the ViewPager2, the root ConstraintLayout and two shadow views. It also
 * declares a @Bindable MainViewModel that CompactReservationViewPagerBindingImpl binds into the
 * pager. All inflate and bind factories delegate to ViewDataBinding with that layout id and either
 * a given or the default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final View compactReservationProcessBackground;

  @NonNull
  public final ViewPager2 compactReservationProcessViewpager;

  @NonNull
  public final ConstraintLayout compactReservationViewPagerLayout;

  @NonNull
  public final View leftShadow;

  @NonNull
  public final View topShadow;

  /**
   * The subclass's setViewModel writes this field and getViewModel returns it unchanged; it starts
   * as null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The order must match the Impl's call, which passes bindings[2], [1], [0], [3] and [4] in that
   * order. Swapping two View parameters would compile and silently exchange the shadows or the
   * background.
   */
  protected CompactReservationViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View compactReservationProcessBackground,
      ViewPager2 compactReservationProcessViewpager,
      ConstraintLayout compactReservationViewPagerLayout, View leftShadow, View topShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compactReservationProcessBackground = compactReservationProcessBackground;
    this.compactReservationProcessViewpager = compactReservationProcessViewpager;
    this.compactReservationViewPagerLayout = compactReservationViewPagerLayout;
    this.leftShadow = leftShadow;
    this.topShadow = topShadow;
  }

  /**
   * CompactReservationViewPagerBindingImpl implements this, and it also registers the model for
   * change notifications.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * It delegates with DataBindingUtil's default component; root only supplies layout parameters
   * unless attachToRoot is true.
   */
  @NonNull
  public static CompactReservationViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompactReservationViewPagerBinding>inflateInternal(inflater, R.layout.compact_reservation_view_pager, root, attachToRoot, component);
  }

  /**
   * It inflates with no parent, so the returned layout is detached.
   */
  @NonNull
  public static CompactReservationViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompactReservationViewPagerBinding>inflateInternal(inflater, R.layout.compact_reservation_view_pager, null, false, component);
  }

  public static CompactReservationViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.compact_reservation_view_pager.
   */
  @Deprecated
  public static CompactReservationViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CompactReservationViewPagerBinding)bind(component, view, R.layout.compact_reservation_view_pager);
  }
}
