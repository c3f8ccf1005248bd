/*
 * Exposes the views of the nav_drawer_header layout as typed final fields and holds the
 * MainViewModel they are bound to. Callers get an instance through the static inflate or bind
 * methods. These pass the layout resource to the data binding library, which returns the concrete
 * subclass that implements setViewModel and refreshes the views. The view references are set once
 * in the constructor, while mViewModel changes only through setViewModel.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class NavDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDividerRestaurantSelector;

  @NonNull
  public final AppCompatSpinner navMenuSwitch;

  @NonNull
  public final Button navSignOutSwitch;

  @NonNull
  public final TextView navUserImage;

  @NonNull
  public final TextView navUserName;

  @NonNull
  public final View topDividerRestaurantSelector;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy, plus the number of observable slots
   * the subclass tracks, which the base class needs to size its listener table.
   */
  protected NavDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDividerRestaurantSelector, AppCompatSpinner navMenuSwitch, Button navSignOutSwitch,
      TextView navUserImage, TextView navUserName, View topDividerRestaurantSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDividerRestaurantSelector = bottomDividerRestaurantSelector;
    this.navMenuSwitch = navMenuSwitch;
    this.navSignOutSwitch = navSignOutSwitch;
    this.navUserImage = navUserImage;
    this.navUserName = navUserName;
    this.topDividerRestaurantSelector = topDividerRestaurantSelector;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a container itself.
    return ViewDataBinding.<NavDrawerHeaderBinding>inflateInternal(inflater, R.layout.nav_drawer_header, null, false, component);
  }

  @NonNull
  public static NavDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already shows this layout; the layout id passed in selects this binding
    // type, which is what makes the cast hold.
    return (NavDrawerHeaderBinding)bind(component, view, R.layout.nav_drawer_header);
  }
}
