/*
 * Binding for the edit-booking screen. It holds direct references to its views: a scrolling
 * left-hand list of options (date, diners, time and duration, table, promotion), a right-hand
 * detail area, and a calendar, toolbar and footer buttons. It also holds a nested binding for an
 * included promotions list and one bindable MainViewModel. The inflate overloads create the whole
 * tree from R.layout.edit_booking_layout, and bind wraps an existing view built from that layout.
 * The view-model setter is abstract, so how a new model reaches the views depends on the subclass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class EditBookingLayoutBinding extends ViewDataBinding {
  /**
   * Field name begins with capitals because it follows the view id as given; renaming it changes
   * the public field callers reference.
   */
  @NonNull
  public final ScrollView LHSScrollView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * The separator and icon fields typed as plain View or ImageView are kept for layout access
   * only; this class reads none of them.
   */
  @NonNull
  public final View dateCellSeparator;

  @NonNull
  public final ImageView dateIcon;

  /**
   * Each option row is a ConstraintLayout wrapping its icon, title, subtitle and separator, so
   * listeners or visibility can be set on the whole row.
   */
  @NonNull
  public final ConstraintLayout dateOption;

  @NonNull
  public final TextView dateSubtitle;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final View dinerCellSeparator;

  @NonNull
  public final ImageView dinerIcon;

  @NonNull
  public final ConstraintLayout dinerOption;

  @NonNull
  public final TextView dinerSubtitle;

  @NonNull
  public final TextView dinerTitle;

  /**
   * The time and duration option uses two subtitles, timeSubtitle and durationSubtitle, with
   * timeAndDurationVerticalSeparator between them in the layout.
   */
  @NonNull
  public final TextView durationSubtitle;

  @NonNull
  public final View editBookingFooterView;

  @NonNull
  public final ConstraintLayout editBookingLHSOptionsLayout;

  @NonNull
  public final ConstraintLayout editBookingProcess;

  /**
   * A framework CalendarView inside editBookingProcess; date selection handling is left to whoever
   * holds this binding.
   */
  @NonNull
  public final CalendarView editBookingProcessCalendar;

  @NonNull
  public final ConstraintLayout editBookingRHSDetailFrameLayout;

  @NonNull
  public final TextView editBookingTitle;

  /**
   * This is android.widget.Toolbar, the framework class, not the androidx one, so code expecting
   * the appcompat type cannot take it.
   */
  @NonNull
  public final Toolbar editBookingToolBarView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View promotionCellSeparator;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final ConstraintLayout promotionOption;

  /**
   * Not a View but the binding object of an included layout, so its views are reached through this
   * binding's own fields and its getRoot.
   */
  @NonNull
  public final CommonPromotionsListBinding promotionRecyclerView;

  @NonNull
  public final TextView promotionSubtitle;

  @NonNull
  public final TextView promotionTitle;

  /**
   * resetAllButton and updateButton are the footer actions; no click handling is wired in this
   * class.
   */
  @NonNull
  public final Button resetAllButton;

  @NonNull
  public final View tableCellSeparator;

  @NonNull
  public final ImageView tableIcon;

  @NonNull
  public final ConstraintLayout tableOption;

  @NonNull
  public final TextView tableSubtitle;

  @NonNull
  public final TextView tableTitle;

  @NonNull
  public final View timeAndDurationCellSeparator;

  @NonNull
  public final ImageView timeAndDurationIcon;

  @NonNull
  public final ConstraintLayout timeAndDurationOption;

  @NonNull
  public final TextView timeAndDurationTitle;

  @NonNull
  public final View timeAndDurationVerticalSeparator;

  @NonNull
  public final TextView timeSubtitle;

  @NonNull
  public final Button updateButton;

  /**
   * Written only by the subclass's setViewModel; getViewModel just returns it and may give null
   * before a model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Every view is resolved by the subclass and passed in this fixed alphabetical order; a
   * parameter swapped between two fields of the same type would compile but point the fields at
   * the wrong views.
   */
  protected EditBookingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView LHSScrollView, ImageButton closeButton, View dateCellSeparator,
      ImageView dateIcon, ConstraintLayout dateOption, TextView dateSubtitle, TextView dateTitle,
      View dinerCellSeparator, ImageView dinerIcon, ConstraintLayout dinerOption,
      TextView dinerSubtitle, TextView dinerTitle, TextView durationSubtitle,
      View editBookingFooterView, ConstraintLayout editBookingLHSOptionsLayout,
      ConstraintLayout editBookingProcess, CalendarView editBookingProcessCalendar,
      ConstraintLayout editBookingRHSDetailFrameLayout, TextView editBookingTitle,
      Toolbar editBookingToolBarView, Guideline guideline, View promotionCellSeparator,
      ImageView promotionIcon, ConstraintLayout promotionOption,
      CommonPromotionsListBinding promotionRecyclerView, TextView promotionSubtitle,
      TextView promotionTitle, Button resetAllButton, View tableCellSeparator, ImageView tableIcon,
      ConstraintLayout tableOption, TextView tableSubtitle, TextView tableTitle,
      View timeAndDurationCellSeparator, ImageView timeAndDurationIcon,
      ConstraintLayout timeAndDurationOption, TextView timeAndDurationTitle,
      View timeAndDurationVerticalSeparator, TextView timeSubtitle, Button updateButton) {
    // localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.LHSScrollView = LHSScrollView;
    this.closeButton = closeButton;
    this.dateCellSeparator = dateCellSeparator;
    this.dateIcon = dateIcon;
    this.dateOption = dateOption;
    this.dateSubtitle = dateSubtitle;
    this.dateTitle = dateTitle;
    this.dinerCellSeparator = dinerCellSeparator;
    this.dinerIcon = dinerIcon;
    this.dinerOption = dinerOption;
    this.dinerSubtitle = dinerSubtitle;
    this.dinerTitle = dinerTitle;
    this.durationSubtitle = durationSubtitle;
    this.editBookingFooterView = editBookingFooterView;
    this.editBookingLHSOptionsLayout = editBookingLHSOptionsLayout;
    this.editBookingProcess = editBookingProcess;
    this.editBookingProcessCalendar = editBookingProcessCalendar;
    this.editBookingRHSDetailFrameLayout = editBookingRHSDetailFrameLayout;
    this.editBookingTitle = editBookingTitle;
    this.editBookingToolBarView = editBookingToolBarView;
    this.guideline = guideline;
    this.promotionCellSeparator = promotionCellSeparator;
    this.promotionIcon = promotionIcon;
    this.promotionOption = promotionOption;
    this.promotionRecyclerView = promotionRecyclerView;
    this.promotionSubtitle = promotionSubtitle;
    this.promotionTitle = promotionTitle;
    this.resetAllButton = resetAllButton;
    this.tableCellSeparator = tableCellSeparator;
    this.tableIcon = tableIcon;
    this.tableOption = tableOption;
    this.tableSubtitle = tableSubtitle;
    this.tableTitle = tableTitle;
    this.timeAndDurationCellSeparator = timeAndDurationCellSeparator;
    this.timeAndDurationIcon = timeAndDurationIcon;
    this.timeAndDurationOption = timeAndDurationOption;
    this.timeAndDurationTitle = timeAndDurationTitle;
    this.timeAndDurationVerticalSeparator = timeAndDurationVerticalSeparator;
    this.timeSubtitle = timeSubtitle;
    this.updateButton = updateButton;
  }

  /**
   * Abstract, so whether setting a model triggers a rebind or reaches the nested promotions
   * binding depends on the subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates edit_booking_layout and returns the binding created for its root.
    // With attachToRoot true, the tree is also added to root.
    return ViewDataBinding.<EditBookingLayoutBinding>inflateInternal(inflater, R.layout.edit_booking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EditBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<EditBookingLayoutBinding>inflateInternal(inflater, R.layout.edit_booking_layout, null, false, component);
  }

  public static EditBookingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditBookingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast; a view from another layout makes the cast fail.
    return (EditBookingLayoutBinding)bind(component, view, R.layout.edit_booking_layout);
  }
}
