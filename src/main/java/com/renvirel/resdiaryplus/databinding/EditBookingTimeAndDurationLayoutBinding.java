/*
 * Base binding for edit_booking_time_and_duration_layout: exposes the duration buttons and label,
 * the override warning label, the root and two layout helpers as final fields, and carries one
 * bindable variable, a MainViewModel. Callers inflate or bind through the static factories, then
 * call setViewModel. The subclass implements that setter, stores the model in mViewModel and
 * schedules the bind pass that fills the views from it. getViewModel only reports what was last
 * stored.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class EditBookingTimeAndDurationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chosenDurationLabel;

  @NonNull
  public final Guideline durationGuideline;

  @NonNull
  public final View durationUnderlineView;

  /**
   * The layout's root; the subclass fills it from slot 0 of its bindings.
   */
  @NonNull
  public final ConstraintLayout editBookingTimeAndDurationLayout;

  @NonNull
  public final ImageButton minusDurationButton;

  @NonNull
  public final TextView overrideWarningLabel;

  @NonNull
  public final ImageButton plusDurationButton;

  /**
   * Written only by the subclass's setViewModel; null until then, and while null the bound views
   * show empty or hidden values.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Positional arguments with repeated types: the two ImageButtons come minus then plus, and two
   * TextViews are split apart, so swapping minusDurationButton and plusDurationButton compiles but
   * reverses which field holds which button.
   */
  protected EditBookingTimeAndDurationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chosenDurationLabel, Guideline durationGuideline,
      View durationUnderlineView, ConstraintLayout editBookingTimeAndDurationLayout,
      ImageButton minusDurationButton, TextView overrideWarningLabel,
      ImageButton plusDurationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chosenDurationLabel = chosenDurationLabel;
    this.durationGuideline = durationGuideline;
    this.durationUnderlineView = durationUnderlineView;
    this.editBookingTimeAndDurationLayout = editBookingTimeAndDurationLayout;
    this.minusDurationButton = minusDurationButton;
    this.overrideWarningLabel = overrideWarningLabel;
    this.plusDurationButton = plusDurationButton;
  }

  /**
   * The implementation registers the model for change callbacks, stores it in mViewModel and
   * requests a rebind; passing null clears the bound values on the next pass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static EditBookingTimeAndDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingTimeAndDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditBookingTimeAndDurationLayoutBinding)ViewDataBinding.<EditBookingTimeAndDurationLayoutBinding>inflateInternal(inflater, R.layout.edit_booking_time_and_duration_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditBookingTimeAndDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingTimeAndDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false: no layout params come from a parent, and the caller attaches the
    // root.
    return (EditBookingTimeAndDurationLayoutBinding)ViewDataBinding.<EditBookingTimeAndDurationLayoutBinding>inflateInternal(inflater, R.layout.edit_booking_time_and_duration_layout, null, false, component);
  }

  public static EditBookingTimeAndDurationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBookingTimeAndDurationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, keyed by this layout's id.
    return (EditBookingTimeAndDurationLayoutBinding)bind(component, view, R.layout.edit_booking_time_and_duration_layout);
  }
}
