/*
 * Declares the typed handle for the update_arrival_status layout. Its final fields expose four
 * text views (fully seated, partially seated, waiting in bar, unallocate) and a top and bottom
 * separator. mViewModel holds the MainViewModel to bind. Instances come from the static inflate
 * overloads, which build the tree from R.layout.update_arrival_status, or from bind on a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class UpdateArrivalStatusBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView fullySeated;

  @NonNull
  public final TextView partiallySeated;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView unallocate;

  @NonNull
  public final TextView waitingInBar;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the concrete binding may watch. The views
   * are passed in already found in the tree.
   */
  protected UpdateArrivalStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparator, TextView fullySeated, TextView partiallySeated,
      View topSeparator, TextView unallocate, TextView waitingInBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.fullySeated = fullySeated;
    this.partiallySeated = partiallySeated;
    this.topSeparator = topSeparator;
    this.unallocate = unallocate;
    this.waitingInBar = waitingInBar;
  }

  /**
   * Abstract, so how the model reaches the views is decided by the concrete binding. The
   * annotation permits null.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns the stored model, which is null until one has been set.
    return mViewModel;
  }

  @NonNull
  public static UpdateArrivalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateArrivalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // lends its layout parameters.
    return ViewDataBinding.<UpdateArrivalStatusBinding>inflateInternal(inflater, R.layout.update_arrival_status, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateArrivalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateArrivalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<UpdateArrivalStatusBinding>inflateInternal(inflater, R.layout.update_arrival_status, null, false, component);
  }

  public static UpdateArrivalStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateArrivalStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from update_arrival_status.
    return (UpdateArrivalStatusBinding)bind(component, view, R.layout.update_arrival_status);
  }
}
