/*
 * Abstract binding for the table_plan_layout layout, exposing its overlay view, name toggle button
 * and TablePlanView as final fields alongside a bindable MainViewModel. A subclass finds those
 * views and passes them to the constructor, then implements setMainViewModel. The static inflate
 * overloads without a component use DataBindingUtil's default component and route to
 * inflateInternal with this layout's id, while bind wraps a view that is already inflated.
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
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanView;

public abstract class TablePlanLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable protected MainViewModel mMainViewModel;
  @NonNull
  public final View overlay;
  @NonNull
  public final ImageButton tablePlanNameToggleButton;
  @NonNull
  public final TablePlanView tablePlanView;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the three views are
   * stored as given.
   */
  protected TablePlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, ImageButton tablePlanNameToggleButton, TablePlanView tablePlanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.tablePlanNameToggleButton = tablePlanNameToggleButton;
    this.tablePlanView = tablePlanView;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns the last value stored in mMainViewModel, which is null until a subclass setter has
   * stored one.
   */
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static TablePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload with the same layout id, so the
    // resulting binding type is always this class.
    return ViewDataBinding.<TablePlanLayoutBinding>inflateInternal(inflater, R.layout.table_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TablePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root view attached to no parent.
    return ViewDataBinding.<TablePlanLayoutBinding>inflateInternal(inflater, R.layout.table_plan_layout, null, false, component);
  }

  public static TablePlanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TablePlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view with this layout's id and casts it to this type.
    return (TablePlanLayoutBinding)bind(component, view, R.layout.table_plan_layout);
  }
}
