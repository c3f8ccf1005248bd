/*
 * Abstract binding for the common_select_table_join_view layout, holding final references to its
 * back button, clear button, toolbar, selection recycler view and title. It declares five bindable
 * variables: a list of table-selection models, the view model and three no-argument callbacks for
 * back, clear and complete. The constructor receives the views already located by the concrete
 * subclass and stores each one. Each setter is abstract and is implemented by that subclass, while
 * each getter simply returns the stored field. Static factories inflate this layout or bind an
 * existing view, using the default binding component unless one is passed.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.contracts.model.ITableSelectionModel;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CommonSelectTableJoinViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton joinTablesBackButton;

  @NonNull
  public final Button joinTablesClearButton;

  @NonNull
  public final Toolbar joinTablesSelectDialog;

  @NonNull
  public final RecyclerView joinTablesSelection;

  @NonNull
  public final TextView joinTablesTitle;

  /**
   * Holds whatever setList last received; getList returns null before then.
   */
  @Bindable
  protected List<ITableSelectionModel> mList;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The callbacks are Kotlin Function0 values returning Unit, so a binding expression can invoke
   * them without arguments.
   */
  @Bindable
  protected Function0<Unit> mBackPress;

  @Bindable
  protected Function0<Unit> mClearButton;

  @Bindable
  protected Function0<Unit> mCompleteButton;

  /**
   * The view arguments come from the subclass after it has located them, and _localFieldCount is
   * the number of observable slots that subclass uses.
   */
  protected CommonSelectTableJoinViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton joinTablesBackButton, Button joinTablesClearButton,
      Toolbar joinTablesSelectDialog, RecyclerView joinTablesSelection,
      TextView joinTablesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // All five views are final and set once here, so they stay valid for the binding's lifetime.
    this.joinTablesBackButton = joinTablesBackButton;
    this.joinTablesClearButton = joinTablesClearButton;
    this.joinTablesSelectDialog = joinTablesSelectDialog;
    this.joinTablesSelection = joinTablesSelection;
    this.joinTablesTitle = joinTablesTitle;
  }

  public abstract void setList(@Nullable final List<ITableSelectionModel> list);

  @Nullable
  public List<ITableSelectionModel> getList() {
    return mList;
  }

  public abstract void setViewModel(@Nullable final MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The back, clear and complete setters each take a nullable callback, so any of them may be left
   * unset.
   */
  public abstract void setBackPress(@Nullable final Function0<Unit> backPress);

  @Nullable
  public Function0<Unit> getBackPress() {
    return mBackPress;
  }

  public abstract void setClearButton(@Nullable final Function0<Unit> clearButton);

  @Nullable
  public Function0<Unit> getClearButton() {
    return mClearButton;
  }

  public abstract void setCompleteButton(@Nullable final Function0<Unit> completeButton);

  @Nullable
  public Function0<Unit> getCompleteButton() {
    return mCompleteButton;
  }

  public static CommonSelectTableJoinViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards to the deprecated overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSelectTableJoinViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The four-argument form is where the parent and attach overloads end up, so the layout id is
    // fixed in one place.
    return ViewDataBinding.<CommonSelectTableJoinViewBinding>inflateInternal(inflater, R.layout.common_select_table_join_view, root, attachToRoot, bindingComponent);
  }

  public static CommonSelectTableJoinViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSelectTableJoinViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // The root returned has no parent; the caller must add it.
    return ViewDataBinding.<CommonSelectTableJoinViewBinding>inflateInternal(inflater, R.layout.common_select_table_join_view, null, false, bindingComponent);
  }

  public static CommonSelectTableJoinViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSelectTableJoinViewBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the view was inflated from common_select_table_join_view.
    return (CommonSelectTableJoinViewBinding)bind(bindingComponent, view, R.layout.common_select_table_join_view);
  }
}
