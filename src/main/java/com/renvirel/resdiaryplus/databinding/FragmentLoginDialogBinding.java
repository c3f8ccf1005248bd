/*
 * Holds typed references to the login dialog's views and its LoginViewModel variable, and offers
 * static factories that either inflate R.layout.fragment_login_dialog or wrap a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with a component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel, which
 * fills mViewModel, and getViewModel reads it back, so it returns null until a model has been set.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.login.LoginViewModel;

public abstract class FragmentLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox rememberMeCheckbox;

  @NonNull
  public final EditText usernameField;

  /**
   * Written only by the subclass's setViewModel; its listeners read it at event time, so they
   * always act on the current model.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, because the subclass pulls each one from
   * a fixed slot of its bindings array; reordering parameters here alone would store the wrong
   * views. _localFieldCount sizes the base class's table of observed objects.
   */
  protected FragmentLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, Guideline guideline, ImageView imageView2,
      TextView loadingInfo, Button loginButton, ImageView logo, EditText passwordField,
      ProgressBar progressBar, CheckBox rememberMeCheckbox, EditText usernameField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.loadingInfo = loadingInfo;
    this.loginButton = loginButton;
    this.logo = logo;
    this.passwordField = passwordField;
    this.progressBar = progressBar;
    this.rememberMeCheckbox = rememberMeCheckbox;
    this.usernameField = usernameField;
  }

  /**
   * Besides storing the model, the implementation registers it for property-change callbacks and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginDialogBinding>inflateInternal(inflater, R.layout.fragment_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given parent layout
    // parameters, as the null and false below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginDialogBinding>inflateInternal(inflater, R.layout.fragment_login_dialog, null, false, component);
  }

  public static FragmentLoginDialogBinding bind(@NonNull View view) {
    // The view must come from fragment_login_dialog, since the lookup below is keyed to that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginDialogBinding)bind(component, view, R.layout.fragment_login_dialog);
  }
}
