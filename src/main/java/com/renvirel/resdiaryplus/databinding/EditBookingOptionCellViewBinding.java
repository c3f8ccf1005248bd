/*
 * Inflates or attaches the edit_booking_option_cell_view layout and exposes its six views as
 * typed, final fields, so callers reach them without findViewById. Every static factory passes
 * this layout's resource id to ViewDataBinding. A subclass supplies the actual view objects
 * through the protected constructor. No bindable variable is declared, so these fields are the
 * whole public surface.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public abstract class EditBookingOptionCellViewBinding extends ViewDataBinding {
  @NonNull
  public final View cellSeparator;

  @NonNull
  public final ImageView editBookingOptionImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView optionSubtitle;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Arguments are positional and two pairs share a type (two TextViews, two Guidelines), so
   * swapping optionSubtitle with optionTitle, or the two guidelines, still compiles but puts the
   * wrong views in the fields.
   */
  protected EditBookingOptionCellViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cellSeparator, ImageView editBookingOptionImageView, Guideline leftGuideline,
      TextView optionSubtitle, TextView optionTitle, Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellSeparator = cellSeparator;
    this.editBookingOptionImageView = editBookingOptionImageView;
    this.leftGuideline = leftGuideline;
    this.optionSubtitle = optionSubtitle;
    this.optionTitle = optionTitle;
    this.rightGuideline = rightGuideline;
  }

  @NonNull
  public static EditBookingOptionCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingOptionCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditBookingOptionCellViewBinding)ViewDataBinding.<EditBookingOptionCellViewBinding>inflateInternal(inflater, R.layout.edit_booking_option_cell_view, root, attachToRoot, component);
  }

  @NonNull
  public static EditBookingOptionCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingOptionCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent;
    // the caller has to add it to a hierarchy itself.
    return (EditBookingOptionCellViewBinding)ViewDataBinding.<EditBookingOptionCellViewBinding>inflateInternal(inflater, R.layout.edit_booking_option_cell_view, null, false, component);
  }

  public static EditBookingOptionCellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBookingOptionCellViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build for the given view.
    return (EditBookingOptionCellViewBinding)bind(component, view, R.layout.edit_booking_option_cell_view);
  }
}
