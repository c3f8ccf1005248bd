/*
 * Binds a row layout that has no bound views. setVariable accepts only BR.viewModel and stores the
 * login view model. invalidateAll, executeBindings and onFieldChange do nothing, and
 * hasPendingBindings always reports false, so setting the model never starts a rebind.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.ui.login.LoginViewModel;

/**
 * Binding for R.layout.add_user_item_layout, the add-user row of the user history: it holds the login view
 * model, which no view of the row reads.
 */
public class AddUserItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  public AddUserItemLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, because nothing observable is tracked.
    super(bindingComponent, root, 0);
    // Clearing the root's tag and then calling setRootTag replaces the layout's marker with this
    // binding, so a later lookup on the view finds this object.
    root.setTag(null);
    setRootTag(root);
  }

  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false to tell the caller the variable is not bound here. A value of the
    // wrong type under the right id throws ClassCastException.
    if (com.renvirel.resdiaryplus.BR.viewModel != variableId) return false;
    setViewModel((LoginViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
