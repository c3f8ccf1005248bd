/*
 * Declares handles to the shimmer container and outer frame of the skeleton_walk_in_table_layout
 * layout, plus one bindable view model. Static factories inflate that layout or attach to an
 * existing view, each ending in ViewDataBinding.inflateInternal or bind with the same layout id.
 * The subclass supplies the setter that registers and stores the view model.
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
 * Exposes the shimmer container and outer frame, so calling code can reach them without looking
 * views up.
 */
public abstract class SkeletonWalkInTableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ConstraintLayout tablesSkeletonLoadingFrame;

  /**
   * Read back by getViewModel and written only through the subclass setter.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass passes shimmerViewContainer and tablesSkeletonLoadingFrame already cast from its
   * bindings array.
   */
  protected SkeletonWalkInTableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerViewContainer,
      ConstraintLayout tablesSkeletonLoadingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
    this.tablesSkeletonLoadingFrame = tablesSkeletonLoadingFrame;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SkeletonWalkInTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonWalkInTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument replaces the default; otherwise this behaves like the three-argument
    // form.
    return ViewDataBinding.<SkeletonWalkInTableLayoutBinding>inflateInternal(inflater, R.layout.skeleton_walk_in_table_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonWalkInTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonWalkInTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<SkeletonWalkInTableLayoutBinding>inflateInternal(inflater, R.layout.skeleton_walk_in_table_layout, null, false, component);
  }

  public static SkeletonWalkInTableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonWalkInTableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (SkeletonWalkInTableLayoutBinding)bind(component, view, R.layout.skeleton_walk_in_table_layout);
  }
}
