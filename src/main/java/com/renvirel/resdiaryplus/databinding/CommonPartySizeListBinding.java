/*
 * Abstract binding for the common_party_size_list layout, holding the bindable view model and
 * offering static factories. The factories either inflate that layout or attach to an existing
 * view, passing the default binding component unless one is given. The concrete subclass supplies
 * setViewModel, which stores the field that getViewModel returns.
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
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CommonPartySizeListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter, so getViewModel returns null until setViewModel is
   * called.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected CommonPartySizeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable final MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public static CommonPartySizeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPartySizeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The four-argument form is where the parent and attach overloads end up, so the layout id is
    // fixed in one place.
    return ViewDataBinding.<CommonPartySizeListBinding>inflateInternal(inflater, R.layout.common_party_size_list, root, attachToRoot, bindingComponent);
  }

  public static CommonPartySizeListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPartySizeListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null parent with attach set to false returns a detached root that the caller must add to a
    // parent itself.
    return ViewDataBinding.<CommonPartySizeListBinding>inflateInternal(inflater, R.layout.common_party_size_list, null, false, bindingComponent);
  }

  public static CommonPartySizeListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPartySizeListBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the view was inflated from common_party_size_list. Binding a view from
    // another layout fails here.
    return (CommonPartySizeListBinding)bind(bindingComponent, view, R.layout.common_party_size_list);
  }
}
