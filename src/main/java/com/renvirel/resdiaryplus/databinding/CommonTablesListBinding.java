/*
 * Declares the binding for the common_tables_list layout: the join-link and lock buttons, the
 * toolbar, and the bindable list, view model and join-click callback. Setters are abstract so the
 * subclass can mark dirty bits and request a rebind, while the getters return the stored fields.
 * The static inflate and bind methods create or attach a binding for that layout, using the
 * default DataBindingComponent when none is given.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import app.booking.model.TableSelection;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CommonTablesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton joinTablesLinkButton;

  @NonNull
  public final ImageButton lockTableButton;

  @NonNull
  public final Toolbar tableSelectToolbar;

  @Bindable
  protected List<TableSelection> mList;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected Function0<Unit> mJoinClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the bindings array the subclass maps.
   */
  protected CommonTablesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton joinTablesLinkButton, ImageButton lockTableButton, Toolbar tableSelectToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinTablesLinkButton = joinTablesLinkButton;
    this.lockTableButton = lockTableButton;
    this.tableSelectToolbar = tableSelectToolbar;
  }

  /**
   * Implemented in the subclass so that setting the list also flags it dirty and requests a
   * rebind.
   */
  public abstract void setList(@Nullable List<TableSelection> list);

  @Nullable
  public List<TableSelection> getList() {
    return mList;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setJoinClick(@Nullable Function0<Unit> joinClick);

  @Nullable
  public Function0<Unit> getJoinClick() {
    return mJoinClick;
  }

  /**
   * Inflates into root and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static CommonTablesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTablesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.common_tables_list and returns the binding cast to this
    // type.
    return ViewDataBinding.<CommonTablesListBinding>inflateInternal(inflater, R.layout.common_tables_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTablesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTablesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<CommonTablesListBinding>inflateInternal(inflater, R.layout.common_tables_list, null, false, component);
  }

  @NonNull
  public static CommonTablesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTablesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast expects the view to come from
    // common_tables_list.
    return (CommonTablesListBinding)bind(component, view, R.layout.common_tables_list);
  }
}
