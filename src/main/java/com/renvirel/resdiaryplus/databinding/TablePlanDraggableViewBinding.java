/*
 * Abstract binding for the table_plan_draggable_view layout, holding one bindable
 * TablePlanStateModel variable and providing static factories. The inflate overloads without a
 * component pass DataBindingUtil's default component and end in inflateInternal with this layout's
 * id; bind wraps an already inflated view. A subclass supplies setTablePlanStateModel.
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

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.stateModels.TablePlanStateModel;

public abstract class TablePlanDraggableViewBinding extends ViewDataBinding {
  // variables
  @Bindable protected TablePlanStateModel mTablePlanStateModel;

  protected TablePlanDraggableViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTablePlanStateModel(@Nullable TablePlanStateModel tablePlanStateModel);

  public TablePlanStateModel getTablePlanStateModel() {
    return mTablePlanStateModel;
  }

  @NonNull
  public static TablePlanDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePlanDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TablePlanDraggableViewBinding>inflateInternal(inflater, R.layout.table_plan_draggable_view, root, attachToRoot, component);
  }

  @NonNull
  public static TablePlanDraggableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TablePlanDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root view is attached to nothing.
    return ViewDataBinding.<TablePlanDraggableViewBinding>inflateInternal(inflater, R.layout.table_plan_draggable_view, null, false, component);
  }

  public static TablePlanDraggableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TablePlanDraggableViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id and casts the result to
    // this type.
    return (TablePlanDraggableViewBinding)bind(component, view, R.layout.table_plan_draggable_view);
  }
}
