/*
 * Declares the typed handles for one row of the cancellation reasons list, a radio button and a
 * title, plus two bindable inputs: the shared MainViewModel and the row's CancellationReason. Rows
 * are created with inflate from R.layout.cancellation_reasons_list_cell or attached to an existing
 * row view with bind. The overloads without a component use DataBindingUtil's default one. The
 * getters return the protected fields as they stand, and the setters are left to a subclass.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.restaurantSetup.CancellationReason;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CancellationReasonsListCellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton cancellationReasonRadioButton;

  @NonNull
  public final TextView cancellationReasonTitle;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Read back by getCancellationReason; it stays null until assigned.
   */
  @Bindable
  protected CancellationReason mCancellationReason;

  /**
   * Both views are stored as given, and _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected CancellationReasonsListCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton cancellationReasonRadioButton,
      TextView cancellationReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationReasonRadioButton = cancellationReasonRadioButton;
    this.cancellationReasonTitle = cancellationReasonTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCancellationReason(@Nullable CancellationReason cancellationReason);

  @Nullable
  public CancellationReason getCancellationReason() {
    return mCancellationReason;
  }

  @NonNull
  public static CancellationReasonsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationReasonsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<CancellationReasonsListCellBinding>inflateInternal(inflater, R.layout.cancellation_reasons_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationReasonsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationReasonsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached row with no parent layout parameters.
    return ViewDataBinding.<CancellationReasonsListCellBinding>inflateInternal(inflater, R.layout.cancellation_reasons_list_cell, null, false, component);
  }

  public static CancellationReasonsListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationReasonsListCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the row layout id, so the view must come from
    // cancellation_reasons_list_cell for the cast to hold.
    return (CancellationReasonsListCellBinding)bind(component, view, R.layout.cancellation_reasons_list_cell);
  }
}
