/*
 * Declares the typed view holder for the user_history_item_layout layout: three final view
 * references supplied by a concrete subclass, plus two bindable variables, the current user and
 * the login view model. Callers get an instance from an inflate or bind factory, each of which
 * resolves R.layout.user_history_item_layout through ViewDataBinding, and then assign the
 * variables through the abstract setters. The subclass turns those assignments into a rebind that
 * writes to the views. The getters only read back the last value set and never trigger binding.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.contracts.model.IUser;
import com.renvirel.resdiaryplus.ui.login.LoginViewModel;

public abstract class UserHistoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userInitials;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * In the shown code this is written only by the subclass setter, which also schedules the
   * rebind; assigning the field directly would skip the view update.
   */
  @Bindable
  protected IUser mCurrentUser;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The views must arrive in the order of the layout's binding slots, and _localFieldCount tells
   * the base class how many observable variables it may register listeners for.
   */
  protected UserHistoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userImage, TextView userInitials, AppCompatTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userInitials = userInitials;
    this.userName = userName;
  }

  public abstract void setCurrentUser(@Nullable IUser currentUser);

  @Nullable
  public IUser getCurrentUser() {
    return mCurrentUser;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the process-wide default binding component, which may be null when none was configured.
   */
  @NonNull
  public static UserHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.user_history_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.user_history_item_layout, null, false, component);
  }

  /**
   * Expects a view already inflated from user_history_item_layout, whose id is passed on to the
   * lookup in the deprecated overload.
   */
  public static UserHistoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserHistoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserHistoryItemLayoutBinding)bind(component, view, R.layout.user_history_item_layout);
  }
}
