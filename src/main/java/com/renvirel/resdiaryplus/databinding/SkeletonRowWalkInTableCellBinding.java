/*
 * Declares typed handles to four views of the skeleton_row_walk_in_table_cell layout and three
 * bindable variables: view model, position and a table selection model. Its static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with that same layout id. The
 * concrete subclass supplies the setters, and the getters here only read back what those setters
 * stored.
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
 * The class is abstract, so the view references are fixed here while change tracking and binding
 * logic live in the subclass. Callers obtain instances through inflate or bind rather than through
 * the protected constructor.
 */
public abstract class SkeletonRowWalkInTableCellBinding extends ViewDataBinding {
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final View partySizeCardviewSeparator;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tableNumber;

  /**
   * The bindable fields are protected so the subclass setters can write them. Each getter returns
   * whatever was last set, which is null until a setter runs.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TableSelectionModel mFullBookingTableSelectionModel;

  /**
   * The caller must pass the four view arguments already cast to these types. _localFieldCount
   * tells the base class how many observed objects to hold listeners for.
   */
  protected SkeletonRowWalkInTableCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideline, View partySizeCardviewSeparator, Guideline rightGuideline,
      TextView tableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideline = leftGuideline;
    this.partySizeCardviewSeparator = partySizeCardviewSeparator;
    this.rightGuideline = rightGuideline;
    this.tableNumber = tableNumber;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setFullBookingTableSelectionModel(
      @Nullable TableSelectionModel fullBookingTableSelectionModel);

  @Nullable
  public TableSelectionModel getFullBookingTableSelectionModel() {
    return mFullBookingTableSelectionModel;
  }

  @NonNull
  public static SkeletonRowWalkInTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonRowWalkInTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the three-argument form, with the caller's component used in place of the
    // default.
    return ViewDataBinding.<SkeletonRowWalkInTableCellBinding>inflateInternal(inflater, R.layout.skeleton_row_walk_in_table_cell, root, attachToRoot, component);
  }

  @NonNull
  public static SkeletonRowWalkInTableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkeletonRowWalkInTableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned detached and its XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<SkeletonRowWalkInTableCellBinding>inflateInternal(inflater, R.layout.skeleton_row_walk_in_table_cell, null, false, component);
  }

  public static SkeletonRowWalkInTableCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonRowWalkInTableCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id and casts the base
    // result to this type.
    return (SkeletonRowWalkInTableCellBinding)bind(component, view, R.layout.skeleton_row_walk_in_table_cell);
  }
}
