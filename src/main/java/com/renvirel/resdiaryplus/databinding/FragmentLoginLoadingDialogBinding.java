/*
 * Holds typed references to the login loading dialog's image, message text, root ConstraintLayout
 * and progress bar, plus its LoginLoadingViewModel variable. It also exposes factories that
 * inflate or bind R.layout.fragment_login_loading_dialog. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.inflateInternal or bind.
 * The concrete subclass implements setViewModel and fills mViewModel, which getViewModel returns,
 * null until a model is set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel;

public abstract class FragmentLoginLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final ConstraintLayout loginLoadingDialog;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set only through the subclass's setViewModel; executeBindings reads it each pass.
   */
  @Bindable
  protected LoginLoadingViewModel mViewModel;

  /**
   * The order of the four views must match the slots the subclass reads from its bindings array;
   * _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentLoginLoadingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView loadingInfo,
      ConstraintLayout loginLoadingDialog, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.loadingInfo = loadingInfo;
    this.loginLoadingDialog = loginLoadingDialog;
    this.progressBar = progressBar;
  }

  /**
   * The implementation also registers the model for property-change callbacks and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginLoadingViewModel viewModel);

  @Nullable
  public LoginLoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_login_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentLoginLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_login_loading_dialog, null, false, component);
  }

  public static FragmentLoginLoadingDialogBinding bind(@NonNull View view) {
    // The view must be the root of fragment_login_loading_dialog, because the lookup is keyed to
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginLoadingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginLoadingDialogBinding)bind(component, view, R.layout.fragment_login_loading_dialog);
  }
}
