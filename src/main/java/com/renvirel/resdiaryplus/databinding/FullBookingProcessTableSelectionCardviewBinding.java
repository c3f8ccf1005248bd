/*
 * Declares the data-binding class for a single table card in the booking flow. It exposes the card
 * layout's five id'd views as final fields and holds three bindable variables: the view model, the
 * card's position and its TableSelectionModel. Each variable has a getter and an abstract setter,
 * which the subclass implements to store the value and flag a rebind. Static inflate and bind
 * methods create or attach an instance for full_booking_process_table_selection_cardview. The
 * overloads without a component pass DataBindingUtil's default component on.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.bookings.TableSelectionModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * The views are fixed at construction; only the three bindable variables change over the card's
 * lifetime.
 */
public abstract class FullBookingProcessTableSelectionCardviewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View partySizeCardviewSeparator;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tableNumber;

  @NonNull
  public final TextView warningDescription;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which gives 0 for null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Supplies the text shown on the card and is the model handed back when the card is clicked.
   */
  @Bindable
  protected TableSelectionModel mFullBookingTableSelectionModel;

  /**
   * The subclass passes the number of observable slots it tracks, and views taken from its mapped
   * bindings array.
   */
  protected FullBookingProcessTableSelectionCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline leftGuideline, View partySizeCardviewSeparator,
      Guideline rightGuideline, TextView tableNumber, TextView warningDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.partySizeCardviewSeparator = partySizeCardviewSeparator;
    this.rightGuideline = rightGuideline;
    this.tableNumber = tableNumber;
    this.warningDescription = warningDescription;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting the position changes only what the card binds; it does not move the card within its
   * list.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Subclasses implement this to store the model and request a rebind of the card's texts.
   */
  public abstract void setFullBookingTableSelectionModel(
      @Nullable TableSelectionModel fullBookingTableSelectionModel);

  @Nullable
  public TableSelectionModel getFullBookingTableSelectionModel() {
    return mFullBookingTableSelectionModel;
  }

  /**
   * With attachToRoot true, the card is added to root as well as returned, following
   * LayoutInflater rules.
   */
  @NonNull
  public static FullBookingProcessTableSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTableSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FullBookingProcessTableSelectionCardviewBinding>inflateInternal(inflater, R.layout.full_booking_process_table_selection_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static FullBookingProcessTableSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller places the returned card view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTableSelectionCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullBookingProcessTableSelectionCardviewBinding>inflateInternal(inflater, R.layout.full_booking_process_table_selection_cardview, null, false, component);
  }

  /**
   * Binds a view already inflated from the card layout instead of inflating a new one.
   */
  public static FullBookingProcessTableSelectionCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullBookingProcessTableSelectionCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by the card layout id, and the cast assumes the view came from that layout.
    return (FullBookingProcessTableSelectionCardviewBinding)bind(component, view, R.layout.full_booking_process_table_selection_cardview);
  }
}
