/*
 * Declares the binding for side_navigation_bar_layout: three image buttons (booking list, search,
 * sync), four divider views, and a bindable MainViewModel whose setter is left abstract for a
 * concrete subclass such as SideNavigationBarLayoutBindingImpl. The plain inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those
 * inflate or bind R.layout.side_navigation_bar_layout.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class SideNavigationBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookingListButton;

  @NonNull
  public final View bookingListButtonDivider;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final View searchButtonDivider;

  @NonNull
  public final ImageButton syncButton;

  @NonNull
  public final View syncDivider;

  @NonNull
  public final View topDivider;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The view fields are final and set once here, so they stay tied to the views found when the
   * layout was mapped; _localFieldCount sets how many observable objects the binding can track at
   * once.
   */
  protected SideNavigationBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookingListButton, View bookingListButtonDivider, ImageButton searchButton,
      View searchButtonDivider, ImageButton syncButton, View syncDivider, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingListButton = bookingListButton;
    this.bookingListButtonDivider = bookingListButtonDivider;
    this.searchButton = searchButton;
    this.searchButtonDivider = searchButtonDivider;
    this.syncButton = syncButton;
    this.syncDivider = syncDivider;
    this.topDivider = topDivider;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static SideNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<SideNavigationBarLayoutBinding>inflateInternal(inflater, R.layout.side_navigation_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SideNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is unattached and has no parent layout
    // parameters until a caller adds it.
    return ViewDataBinding.<SideNavigationBarLayoutBinding>inflateInternal(inflater, R.layout.side_navigation_bar_layout, null, false, component);
  }

  public static SideNavigationBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideNavigationBarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from side_navigation_bar_layout.
    return (SideNavigationBarLayoutBinding)bind(component, view, R.layout.side_navigation_bar_layout);
  }
}
