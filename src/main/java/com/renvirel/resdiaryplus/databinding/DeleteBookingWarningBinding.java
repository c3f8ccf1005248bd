/*
 * Binding for the delete-booking warning layout. It exposes a header and message text, yes and no
 * buttons, and two guidelines, and it declares no bindable variables. The inflate overloads create
 * the views from R.layout.delete_booking_warning, and the bind overloads wrap a view already built
 * from that layout. The short overloads route through DataBindingUtil's default component to the
 * deprecated forms that take an explicit component.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public abstract class DeleteBookingWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBookingNoButton;

  /**
   * Guideline references from the layout; they hold positions for other views to constrain to and
   * show no content.
   */
  @NonNull
  public final Guideline deleteBookingWarning75PercentGuideline;

  @NonNull
  public final Guideline deleteBookingWarningCentreGuideline;

  @NonNull
  public final TextView deleteBookingWarningHeader;

  @NonNull
  public final TextView deleteBookingWarningMessage;

  @NonNull
  public final Button deleteBookingYesButton;

  /**
   * The subclass passes the views in alphabetical field order, not in their layout order. Each
   * value lands in a final field and is never reassigned.
   */
  protected DeleteBookingWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button deleteBookingNoButton,
      Guideline deleteBookingWarning75PercentGuideline, Guideline deleteBookingWarningCentreGuideline,
      TextView deleteBookingWarningHeader, TextView deleteBookingWarningMessage,
      Button deleteBookingYesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBookingNoButton = deleteBookingNoButton;
    this.deleteBookingWarning75PercentGuideline = deleteBookingWarning75PercentGuideline;
    this.deleteBookingWarningCentreGuideline = deleteBookingWarningCentreGuideline;
    this.deleteBookingWarningHeader = deleteBookingWarningHeader;
    this.deleteBookingWarningMessage = deleteBookingWarningMessage;
    this.deleteBookingYesButton = deleteBookingYesButton;
  }

  @NonNull
  public static DeleteBookingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteBookingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DeleteBookingWarningBinding>inflateInternal(inflater, R.layout.delete_booking_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteBookingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteBookingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller places the returned root itself.
    return ViewDataBinding.<DeleteBookingWarningBinding>inflateInternal(inflater, R.layout.delete_booking_warning, null, false, component);
  }

  public static DeleteBookingWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteBookingWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view is bound to a different layout's binding class.
    return (DeleteBookingWarningBinding)bind(component, view, R.layout.delete_booking_warning);
  }
}
