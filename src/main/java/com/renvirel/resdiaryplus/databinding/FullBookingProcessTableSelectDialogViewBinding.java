/*
 * Declares the data-binding class for the table-select dialog layout. It holds that layout's five
 * id'd views as final fields and keeps the bound MainViewModel in a bindable field. Static inflate
 * and bind methods create an instance from full_booking_process_table_select_dialog_view. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Subclasses implement setViewModel, so assigning a model also schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * The view fields are set once in the constructor and never change, so code holding this binding
 * can keep using them across rebinds.
 */
public abstract class FullBookingProcessTableSelectDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fullBookingProcessCloseButton;

  @NonNull
  public final ConstraintLayout fullBookingTableSelectDialog;

  @NonNull
  public final ImageButton joinTablesLinkButton;

  @NonNull
  public final RecyclerView tableSelection;

  @NonNull
  public final TextView tableTitle;

  /**
   * Only the subclass setter writes this field, so that storing the model, notifying listeners and
   * requesting a rebind happen together; getViewModel just reads it back.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners. The subclass passes the view arguments out of the array it built by mapping the
   * layout.
   */
  protected FullBookingProcessTableSelectDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton fullBookingProcessCloseButton,
      ConstraintLayout fullBookingTableSelectDialog, ImageButton joinTablesLinkButton,
      RecyclerView tableSelection, TextView tableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullBookingProcessCloseButton = fullBookingProcessCloseButton;
    this.fullBookingTableSelectDialog = fullBookingTableSelectDialog;
    this.joinTablesLinkButton = joinTablesLinkButton;
    this.tableSelection = tableSelection;
    this.tableTitle = tableTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root and attachToRoot arguments follow the usual LayoutInflater rules: with attachToRoot
   * true, the inflated view is added to root as well as returned.
   */
  @NonNull
  public static FullBookingProcessTableSelectDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTableSelectDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FullBookingProcessTableSelectDialogViewBinding>inflateInternal(inflater, R.layout.full_booking_process_table_select_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static FullBookingProcessTableSelectDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullBookingProcessTableSelectDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FullBookingProcessTableSelectDialogViewBinding>inflateInternal(inflater, R.layout.full_booking_process_table_select_dialog_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this dialog layout, rather than inflating a new
   * one.
   */
  public static FullBookingProcessTableSelectDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullBookingProcessTableSelectDialogViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast assumes the view really came
    // from this layout.
    return (FullBookingProcessTableSelectDialogViewBinding)bind(component, view, R.layout.full_booking_process_table_select_dialog_view);
  }
}
