/*
 * Abstract binding for the common_promotions_list layout, exposing two bindable variables: the
 * view model and a raw promotions list. Static factories inflate that layout or bind an existing
 * view through the default or a given binding component. The concrete subclass supplies both
 * setters, which store the fields the getters return.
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

import java.util.List;

public abstract class CommonPromotionsListBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A raw List with no element type, so nothing at this level checks what it holds.
   */
  @Bindable
  protected List mPromotions;

  protected CommonPromotionsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable final MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the subclass stores the list and marks it dirty.
   */
  public abstract void setPromotions(@Nullable final List promotions);

  @Nullable
  public List getPromotions() {
    return mPromotions;
  }

  public static CommonPromotionsListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPromotionsListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<CommonPromotionsListBinding>inflateInternal(inflater, R.layout.common_promotions_list, root, attachToRoot, bindingComponent);
  }

  public static CommonPromotionsListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPromotionsListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // The root is not attached to any parent; the caller places it.
    return ViewDataBinding.<CommonPromotionsListBinding>inflateInternal(inflater, R.layout.common_promotions_list, null, false, bindingComponent);
  }

  public static CommonPromotionsListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPromotionsListBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast relies on the view having been inflated from common_promotions_list.
    return (CommonPromotionsListBinding)bind(bindingComponent, view, R.layout.common_promotions_list);
  }
}
