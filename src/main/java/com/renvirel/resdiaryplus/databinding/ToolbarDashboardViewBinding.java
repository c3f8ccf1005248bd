/*
 * Declares typed handles to the sixteen views of the dashboard toolbar layout and a bindable
 * MainViewModel. It also provides static factories that either inflate
 * R.layout.toolbar_dashboard_view or bind a view already inflated from it, and return the result
 * as this type. The constructor only stores the view references it is given. Listener and value
 * wiring is left to a subclass through the abstract setViewModel, while getViewModel exposes
 * whatever model that subclass last stored.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class ToolbarDashboardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookingImageButton;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final TextView calendarDateText;

  @NonNull
  public final View dateDividerLeft;

  @NonNull
  public final View dateDividerRight;

  @NonNull
  public final ImageButton leftCalendarArrow;

  @NonNull
  public final ImageButton leftServiceAreaButton;

  @NonNull
  public final View oldViewAlignment;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageButton rightCalendarArrow;

  @NonNull
  public final ImageButton rightServiceAreaButton;

  @NonNull
  public final AppCompatSpinner serviceAreaSpinner;

  @NonNull
  public final ConstraintLayout serviceAreaSpinnerContainer;

  @NonNull
  public final View serviceDividerLeft;

  @NonNull
  public final View serviceDividerRight;

  @NonNull
  public final ImageButton walkInImageButton;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to
   * ViewDataBinding and sets how many observable slots the subclass may register.
   */
  protected ToolbarDashboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookingImageButton, ConstraintLayout calendarContainer, TextView calendarDateText,
      View dateDividerLeft, View dateDividerRight, ImageButton leftCalendarArrow,
      ImageButton leftServiceAreaButton, View oldViewAlignment, ImageButton refreshButton,
      ImageButton rightCalendarArrow, ImageButton rightServiceAreaButton,
      AppCompatSpinner serviceAreaSpinner, ConstraintLayout serviceAreaSpinnerContainer,
      View serviceDividerLeft, View serviceDividerRight, ImageButton walkInImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingImageButton = bookingImageButton;
    this.calendarContainer = calendarContainer;
    this.calendarDateText = calendarDateText;
    this.dateDividerLeft = dateDividerLeft;
    this.dateDividerRight = dateDividerRight;
    this.leftCalendarArrow = leftCalendarArrow;
    this.leftServiceAreaButton = leftServiceAreaButton;
    this.oldViewAlignment = oldViewAlignment;
    this.refreshButton = refreshButton;
    this.rightCalendarArrow = rightCalendarArrow;
    this.rightServiceAreaButton = rightServiceAreaButton;
    this.serviceAreaSpinner = serviceAreaSpinner;
    this.serviceAreaSpinnerContainer = serviceAreaSpinnerContainer;
    this.serviceDividerLeft = serviceDividerLeft;
    this.serviceDividerRight = serviceDividerRight;
    this.walkInImageButton = walkInImageButton;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null until a view model has been set, and again after null is set.
    return mViewModel;
  }

  @NonNull
  public static ToolbarDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated root
    // is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the toolbar layout and returns the binding created for it, typed by
    // the explicit generic argument.
    return ViewDataBinding.<ToolbarDashboardViewBinding>inflateInternal(inflater, R.layout.toolbar_dashboard_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ToolbarDashboardViewBinding>inflateInternal(inflater, R.layout.toolbar_dashboard_view, null, false, component);
  }

  public static ToolbarDashboardViewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarDashboardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from the toolbar layout; the
    // layout id passed here ties the lookup to that layout.
    return (ToolbarDashboardViewBinding)bind(component, view, R.layout.toolbar_dashboard_view);
  }
}
