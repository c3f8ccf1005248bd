package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/** Binding for update_meal_status_dialog; MainFragment sets its view model and reads the buttons off its root. */
public abstract class UpdateMealStatusDialogBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mViewModel;

  protected UpdateMealStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
