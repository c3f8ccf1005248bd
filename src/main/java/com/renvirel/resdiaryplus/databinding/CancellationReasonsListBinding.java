/*
 * Declares the typed view handles and the view-model slot for the cancellation reasons list
 * layout, along with the static entry points that create them. The inflate overloads build a fresh
 * view tree from R.layout.cancellation_reasons_list, while bind attaches to a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default one.
 * A concrete subclass supplies the view fields through the constructor and implements
 * setViewModel, and getViewModel returns whatever mViewModel currently holds.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CancellationReasonsListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton cancellationReasonsCloseButton;

  @NonNull
  public final View cancellationReasonsConfirmView;

  @NonNull
  public final SwitchCompat cancellationReasonsCustomerNotificationSwitch;

  @NonNull
  public final TextView cancellationReasonsCustomerNotificationTitle;

  @NonNull
  public final View cancellationReasonsCustomerNotificationView;

  @NonNull
  public final View cancellationReasonsHeader;

  @NonNull
  public final RecyclerView cancellationReasonsRecyclerView;

  @NonNull
  public final TextView cancellationReasonsTitle;

  /**
   * Read back as is by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. Each view argument is
   * stored unchanged in the matching final field, so callers must pass the views in the parameter
   * order.
   */
  protected CancellationReasonsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageButton cancellationReasonsCloseButton, View cancellationReasonsConfirmView,
      SwitchCompat cancellationReasonsCustomerNotificationSwitch,
      TextView cancellationReasonsCustomerNotificationTitle,
      View cancellationReasonsCustomerNotificationView, View cancellationReasonsHeader,
      RecyclerView cancellationReasonsRecyclerView, TextView cancellationReasonsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancellationReasonsCloseButton = cancellationReasonsCloseButton;
    this.cancellationReasonsConfirmView = cancellationReasonsConfirmView;
    this.cancellationReasonsCustomerNotificationSwitch = cancellationReasonsCustomerNotificationSwitch;
    this.cancellationReasonsCustomerNotificationTitle = cancellationReasonsCustomerNotificationTitle;
    this.cancellationReasonsCustomerNotificationView = cancellationReasonsCustomerNotificationView;
    this.cancellationReasonsHeader = cancellationReasonsHeader;
    this.cancellationReasonsRecyclerView = cancellationReasonsRecyclerView;
    this.cancellationReasonsTitle = cancellationReasonsTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CancellationReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
    // add the new view tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding always wraps a new cancellation_reasons_list
    // tree, never an existing one.
    return ViewDataBinding.<CancellationReasonsListBinding>inflateInternal(inflater, R.layout.cancellation_reasons_list, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationReasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters; use the
    // overload taking a root when those matter.
    return ViewDataBinding.<CancellationReasonsListBinding>inflateInternal(inflater, R.layout.cancellation_reasons_list, null, false, component);
  }

  public static CancellationReasonsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationReasonsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, so the view passed in must come from
    // cancellation_reasons_list for the cast to hold.
    return (CancellationReasonsListBinding)bind(component, view, R.layout.cancellation_reasons_list);
  }
}
