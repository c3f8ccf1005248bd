/*
 * Declares the typed holder for the walk_in_booking_process_diners_duration_tables_step layout. It
 * covers the diner, table and table-join lists, the duration controls, the status messages, the
 * continue button and a nested skeleton loading layout, plus the bindable main view model. A
 * concrete subclass passes every view into the constructor and implements setMainViewModel. The
 * static inflate and bind factories resolve
 * R.layout.walk_in_booking_process_diners_duration_tables_step through ViewDataBinding, using
 * either the default or a supplied binding component. The RecyclerView fields show nothing until
 * an adapter is attached, and the nested binding exposes the skeleton views apart from this
 * class's own fields.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class WalkInBookingProcessDinersDurationTablesStepBinding extends ViewDataBinding {
  /**
   * The message TextViews are assigned once here; this class never writes their text, so their
   * content comes from whatever code uses the binding.
   */
  @NonNull
  public final TextView bottomLineLeftMessage;

  @NonNull
  public final TextView bottomLineRightMessage;

  /**
   * Guideline fields only position the views constrained to them and carry no data.
   */
  @NonNull
  public final Guideline centreVerticalGuideline;

  @NonNull
  public final TextView chosenDurationLabel;

  @NonNull
  public final Button clearJoinsButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout continueButtonConstraintLayout;

  @NonNull
  public final TextView dinersLabel;

  /**
   * Each RecyclerView needs an adapter, plus a layout manager unless the layout sets one, before
   * it can show items.
   */
  @NonNull
  public final RecyclerView dinersRecyclerView;

  @NonNull
  public final View dinersRecyclerViewBottomSeparator;

  @NonNull
  public final View dinersRecyclerViewTopSeparator;

  @NonNull
  public final TextView durationStandardLabel;

  @NonNull
  public final View durationUnderlineView;

  @NonNull
  public final Guideline footerGuideline;

  @NonNull
  public final ImageButton joinTablesButton;

  @NonNull
  public final ImageView joinTablesImageView;

  @NonNull
  public final ImageButton minusDurationButton;

  @NonNull
  public final ConstraintLayout noTablesAvailableMessageLayout;

  @NonNull
  public final ImageButton plusDurationButton;

  @NonNull
  public final Guideline seatButtonLeadingGuideline;

  @NonNull
  public final Guideline seatButtonTrailingGuideline;

  @NonNull
  public final TextView tableJoinsLabel;

  @NonNull
  public final RecyclerView tableJoinsRecyclerView;

  @NonNull
  public final View tableJoinsRecyclerViewTopSeparator;

  @NonNull
  public final ConstraintLayout tableJoinsSelectionLayout;

  @NonNull
  public final TextView tableLabel;

  @NonNull
  public final RecyclerView tableRecyclerView;

  @NonNull
  public final View tableRecyclerViewBottomSeparator;

  @NonNull
  public final View tableRecyclerViewTopSeparator;

  @NonNull
  public final ConstraintLayout tableSelectionLayout;

  /**
   * Is a binding object rather than a view: the included skeleton layout's views are reached
   * through its own fields, and its top view through getRoot().
   */
  @NonNull
  public final SkeletonWalkInTableLayoutBinding tablesSkeletonLoadingFrame;

  @NonNull
  public final TextView topLineMessage;

  @NonNull
  public final ConstraintLayout walkInDinersDurationsTablesRoot;

  @NonNull
  public final ImageButton walkInTableJoinsBackButton;

  /**
   * Is null until setMainViewModel runs; getMainViewModel returns this stored value without
   * triggering any binding.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The parameters follow the alphabetical order of the view ids and must match the subclass call
   * exactly. Runs of neighbours share a type, such as the View separators, the RecyclerViews and
   * the ConstraintLayouts, so a misordering would still compile but would assign the wrong
   * widgets.
   */
  protected WalkInBookingProcessDinersDurationTablesStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomLineLeftMessage, TextView bottomLineRightMessage,
      Guideline centreVerticalGuideline, TextView chosenDurationLabel, Button clearJoinsButton,
      Button continueButton, ConstraintLayout continueButtonConstraintLayout, TextView dinersLabel,
      RecyclerView dinersRecyclerView, View dinersRecyclerViewBottomSeparator,
      View dinersRecyclerViewTopSeparator, TextView durationStandardLabel,
      View durationUnderlineView, Guideline footerGuideline, ImageButton joinTablesButton,
      ImageView joinTablesImageView, ImageButton minusDurationButton,
      ConstraintLayout noTablesAvailableMessageLayout, ImageButton plusDurationButton,
      Guideline seatButtonLeadingGuideline, Guideline seatButtonTrailingGuideline,
      TextView tableJoinsLabel, RecyclerView tableJoinsRecyclerView,
      View tableJoinsRecyclerViewTopSeparator, ConstraintLayout tableJoinsSelectionLayout,
      TextView tableLabel, RecyclerView tableRecyclerView, View tableRecyclerViewBottomSeparator,
      View tableRecyclerViewTopSeparator, ConstraintLayout tableSelectionLayout,
      SkeletonWalkInTableLayoutBinding tablesSkeletonLoadingFrame, TextView topLineMessage,
      ConstraintLayout walkInDinersDurationsTablesRoot, ImageButton walkInTableJoinsBackButton) {
    // _localFieldCount sizes the base class's observer slots for observable variables; the view
    // references take no slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineLeftMessage = bottomLineLeftMessage;
    this.bottomLineRightMessage = bottomLineRightMessage;
    this.centreVerticalGuideline = centreVerticalGuideline;
    this.chosenDurationLabel = chosenDurationLabel;
    this.clearJoinsButton = clearJoinsButton;
    this.continueButton = continueButton;
    this.continueButtonConstraintLayout = continueButtonConstraintLayout;
    this.dinersLabel = dinersLabel;
    this.dinersRecyclerView = dinersRecyclerView;
    this.dinersRecyclerViewBottomSeparator = dinersRecyclerViewBottomSeparator;
    this.dinersRecyclerViewTopSeparator = dinersRecyclerViewTopSeparator;
    this.durationStandardLabel = durationStandardLabel;
    this.durationUnderlineView = durationUnderlineView;
    this.footerGuideline = footerGuideline;
    this.joinTablesButton = joinTablesButton;
    this.joinTablesImageView = joinTablesImageView;
    this.minusDurationButton = minusDurationButton;
    this.noTablesAvailableMessageLayout = noTablesAvailableMessageLayout;
    this.plusDurationButton = plusDurationButton;
    this.seatButtonLeadingGuideline = seatButtonLeadingGuideline;
    this.seatButtonTrailingGuideline = seatButtonTrailingGuideline;
    this.tableJoinsLabel = tableJoinsLabel;
    this.tableJoinsRecyclerView = tableJoinsRecyclerView;
    this.tableJoinsRecyclerViewTopSeparator = tableJoinsRecyclerViewTopSeparator;
    this.tableJoinsSelectionLayout = tableJoinsSelectionLayout;
    this.tableLabel = tableLabel;
    this.tableRecyclerView = tableRecyclerView;
    this.tableRecyclerViewBottomSeparator = tableRecyclerViewBottomSeparator;
    this.tableRecyclerViewTopSeparator = tableRecyclerViewTopSeparator;
    this.tableSelectionLayout = tableSelectionLayout;
    this.tablesSkeletonLoadingFrame = tablesSkeletonLoadingFrame;
    this.topLineMessage = topLineMessage;
    this.walkInDinersDurationsTablesRoot = walkInDinersDurationsTablesRoot;
    this.walkInTableJoinsBackButton = walkInTableJoinsBackButton;
  }

  /**
   * The subclass implementation decides which views react to the new model; this class only
   * declares the setter and keeps the field it reads back.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, which may be null
   * when none was configured.
   */
  @NonNull
  public static WalkInBookingProcessDinersDurationTablesStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalkInBookingProcessDinersDurationTablesStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding mapped to it, cast to this
    // type.
    return ViewDataBinding.<WalkInBookingProcessDinersDurationTablesStepBinding>inflateInternal(inflater, R.layout.walk_in_booking_process_diners_duration_tables_step, root, attachToRoot, component);
  }

  @NonNull
  public static WalkInBookingProcessDinersDurationTablesStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container layout parameters are
   * applied to the root view.
   */
  @NonNull
  @Deprecated
  public static WalkInBookingProcessDinersDurationTablesStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WalkInBookingProcessDinersDurationTablesStepBinding>inflateInternal(inflater, R.layout.walk_in_booking_process_diners_duration_tables_step, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, instead of inflating a new one.
   */
  public static WalkInBookingProcessDinersDurationTablesStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkInBookingProcessDinersDurationTablesStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the lookup for this layout id yields this binding type.
    return (WalkInBookingProcessDinersDurationTablesStepBinding)bind(component, view, R.layout.walk_in_booking_process_diners_duration_tables_step);
  }
}
