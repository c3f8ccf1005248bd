/*
 * Declares the binding type for restaurant_selector_dropdown_layout. It holds the dropdown arrow
 * ImageView and the restaurant name TextView as final fields, plus a restaurantName string that
 * only a concrete subclass's setter writes. The inflate overloads create the views from this
 * layout id through inflateInternal, and the bind overloads wrap a view that already exists. Both
 * kinds use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public abstract class RestaurantSelectorDropdownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView restaurantDropdownArrow;

  @NonNull
  public final TextView restaurantNameTextView;

  /**
   * Returned by getRestaurantName; it stays null until the setter is first called.
   */
  @Bindable
  protected String mRestaurantName;

  /**
   * Only stores the two views; locating them is left to the subclass constructor.
   */
  protected RestaurantSelectorDropdownLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView restaurantDropdownArrow, TextView restaurantNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restaurantDropdownArrow = restaurantDropdownArrow;
    this.restaurantNameTextView = restaurantNameTextView;
  }

  /**
   * Abstract, so the concrete binding decides how a new name reaches restaurantNameTextView.
   */
  public abstract void setRestaurantName(@Nullable String restaurantName);

  @Nullable
  public String getRestaurantName() {
    return mRestaurantName;
  }

  @NonNull
  public static RestaurantSelectorDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSelectorDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestaurantSelectorDropdownLayoutBinding>inflateInternal(inflater, R.layout.restaurant_selector_dropdown_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RestaurantSelectorDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSelectorDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<RestaurantSelectorDropdownLayoutBinding>inflateInternal(inflater, R.layout.restaurant_selector_dropdown_layout, null, false, component);
  }

  @NonNull
  public static RestaurantSelectorDropdownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantSelectorDropdownLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of restaurant_selector_dropdown_layout.
    return (RestaurantSelectorDropdownLayoutBinding)bind(component, view, R.layout.restaurant_selector_dropdown_layout);
  }
}
