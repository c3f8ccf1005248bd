/*
 * Declares the typed handle for the universal search panel layout. Its final fields hold the close
 * and clear buttons, the search field, the results list, the label, the separator and shadow
 * views, and the containing ConstraintLayout. mViewModel holds the MainViewModel that the concrete
 * binding reads. The static inflate overloads build the view tree from
 * R.layout.universal_search_layout, and the bind overloads wrap a tree already inflated from it.
 * Each overload without a component forwards with DataBindingUtil's default component. The views
 * are fixed at construction, while the view model can be swapped through setViewModel.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class UniversalSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bookingListSearchCloseButton;

  @NonNull
  public final ImageButton clearSearchTextfieldButton;

  @NonNull
  public final View greyPadding;

  @NonNull
  public final View leftShadow;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout universalSearchConstraintLayout;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The base class receives only the component, the root and the observable slot count. The ten
   * views arrive already located, in the order the concrete binding extracts them.
   */
  protected UniversalSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bookingListSearchCloseButton,
      ImageButton clearSearchTextfieldButton, View greyPadding, View leftShadow, EditText searchField,
      TextView searchLabel, RecyclerView searchResultsRecyclerView, View separator, View topView,
      ConstraintLayout universalSearchConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingListSearchCloseButton = bookingListSearchCloseButton;
    this.clearSearchTextfieldButton = clearSearchTextfieldButton;
    this.greyPadding = greyPadding;
    this.leftShadow = leftShadow;
    this.searchField = searchField;
    this.searchLabel = searchLabel;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.separator = separator;
    this.topView = topView;
    this.universalSearchConstraintLayout = universalSearchConstraintLayout;
  }

  /**
   * A null model is allowed by the annotation. getViewModel returns mViewModel, which is null
   * until a model is stored.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UniversalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UniversalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated root. With
    // root null, those XML parameters are not resolved against any parent.
    return ViewDataBinding.<UniversalSearchLayoutBinding>inflateInternal(inflater, R.layout.universal_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UniversalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UniversalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller
    // before it can be shown.
    return ViewDataBinding.<UniversalSearchLayoutBinding>inflateInternal(inflater, R.layout.universal_search_layout, null, false, component);
  }

  public static UniversalSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UniversalSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from universal_search_layout.
    return (UniversalSearchLayoutBinding)bind(component, view, R.layout.universal_search_layout);
  }
}
