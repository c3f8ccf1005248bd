/*
 * Declares the typed view holder for the join-tables selection card. Six views are exposed as
 * final fields, and three bindable variables (view model, position and table selection model) are
 * held for a concrete subclass to react to. Static factories either inflate the card layout or
 * attach to a view already inflated from it. The setters are abstract, so the subclass decides how
 * a new value marks the card for redrawing, while the getters return the last value stored.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class FullBookingProcessJoinTablesSelectionCardviewBinding extends ViewDataBinding {
  @NonNull
  public final View cardviewSeparator;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CardView joinTableCardView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tableNumber;

  /**
   * Read during the subclass's binding pass; the subclass's setter stores it so that a change can
   * also be observed.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TableSelectionModel mFullBookingTableSelectionModel;

  /**
   * Receives views the subclass has already located in the layout; _localFieldCount is the number
   * of observer slots the base class reserves for tracking changes.
   */
  protected FullBookingProcessJoinTablesSelectionCardviewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View cardviewSeparator, CheckBox checkbox,
      CardView joinTableCardView, Guideline leftGuideline, Guideline rightGuideline,
      TextView tableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSeparator = cardviewSeparator;
    this.checkbox = checkbox;
    this.joinTableCardView = joinTableCardView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tableNumber = tableNumber;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public TableSelectionModel getFullBookingTableSelectionModel() {
    return mFullBookingTableSelectionModel;
  }

  /**
   * Abstract so the concrete binding decides whether a new position triggers any redraw.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setFullBookingTableSelectionModel(
      @Nullable TableSelectionModel fullBookingTableSelectionModel);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static FullBookingProcessJoinTablesSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which stays null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessJoinTablesSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells inflateInternal which card to inflate; with attachToRoot true the card
    // is added to root at once, and with false root only supplies layout parameters.
    return ViewDataBinding.<FullBookingProcessJoinTablesSelectionCardviewBinding>inflateInternal(inflater, com.renvirel.resdiaryplus.R.layout.full_booking_process_join_tables_selection_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static FullBookingProcessJoinTablesSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed on, so the card is inflated detached and its root layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessJoinTablesSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullBookingProcessJoinTablesSelectionCardviewBinding>inflateInternal(inflater, com.renvirel.resdiaryplus.R.layout.full_booking_process_join_tables_selection_cardview, null, false, component);
  }

  @NonNull
  public static FullBookingProcessJoinTablesSelectionCardviewBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessJoinTablesSelectionCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the join-tables card layout.
    return (FullBookingProcessJoinTablesSelectionCardviewBinding)bind(component, view, com.renvirel.resdiaryplus.R.layout.full_booking_process_join_tables_selection_cardview);
  }
}
