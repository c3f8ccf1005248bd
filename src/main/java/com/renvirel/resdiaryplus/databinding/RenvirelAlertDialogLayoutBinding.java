/*
 * Declares the binding type for renvirel_alert_dialog_layout and exposes the alert container, the
 * dialog's ConstraintLayout, the dismissable background view and the toolbar as final fields. The
 * three variable fields are written only through abstract setters that a concrete subclass
 * provides. The getters return whatever was last stored, which is null until then. Every inflate
 * overload routes into inflateInternal with this layout id, and overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent().
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

import kotlin.Unit;

/**
 * Binding for renvirel_alert_dialog_layout, with message, widthPercentage and close variables.
 */
public abstract class RenvirelAlertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout alertContainer;

  @NonNull
  public final ConstraintLayout alertDialogView;

  @NonNull
  public final View dismissableBackground;

  @NonNull
  public final Toolbar renvirelAlertDialogToolbar;

  @Bindable
  protected String mMessage;

  /**
   * A boxed Float, so it can be null; the concrete binding unboxes it and treats null the same as
   * zero.
   */
  @Bindable
  protected Float mWidthPercentage;

  /**
   * kotlin.Unit has a single instance, so this value carries no data beyond being set or null.
   */
  @Bindable
  protected Unit mClose;

  /**
   * Stores the four views the subclass located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected RenvirelAlertDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout alertContainer, ConstraintLayout alertDialogView,
      View dismissableBackground, Toolbar renvirelAlertDialogToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContainer = alertContainer;
    this.alertDialogView = alertDialogView;
    this.dismissableBackground = dismissableBackground;
    this.renvirelAlertDialogToolbar = renvirelAlertDialogToolbar;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setWidthPercentage(@Nullable Float widthPercentage);

  @Nullable
  public Float getWidthPercentage() {
    return mWidthPercentage;
  }

  public abstract void setClose(@Nullable Unit close);

  @Nullable
  public Unit getClose() {
    return mClose;
  }

  @NonNull
  public static RenvirelAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenvirelAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenvirelAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.renvirel_alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RenvirelAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenvirelAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<RenvirelAlertDialogLayoutBinding>inflateInternal(inflater, R.layout.renvirel_alert_dialog_layout, null, false, component);
  }

  @NonNull
  public static RenvirelAlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenvirelAlertDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of renvirel_alert_dialog_layout.
    return (RenvirelAlertDialogLayoutBinding)bind(component, view, R.layout.renvirel_alert_dialog_layout);
  }
}
