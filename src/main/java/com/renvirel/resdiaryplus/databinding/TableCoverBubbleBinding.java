/*
 * Declares handles to the table_cover_bubble layout's views: a coverNumber text, minus and plus
 * image buttons, and an update button. It also holds a bindable main view model and static
 * factories that inflate or attach to that layout, each ending in ViewDataBinding.inflateInternal
 * or bind with the same layout id. The view model setter is abstract, so the subclass decides how
 * a new model is stored and rebound.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class TableCoverBubbleBinding extends ViewDataBinding {
  @NonNull
  public final TextView coverNumber;

  @NonNull
  public final ImageButton minusIcon;

  @NonNull
  public final ImageButton plusIcon;

  @NonNull
  public final Button tableCoverUpdateButton;

  /**
   * Returned by getMainViewModel; it is null until the subclass setter stores a value.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The subclass passes the four views already cast. _localFieldCount sizes the base class's table
   * of observed objects.
   */
  protected TableCoverBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coverNumber, ImageButton minusIcon, ImageButton plusIcon,
      Button tableCoverUpdateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverNumber = coverNumber;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.tableCoverUpdateButton = tableCoverUpdateButton;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static TableCoverBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableCoverBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableCoverBubbleBinding>inflateInternal(inflater, R.layout.table_cover_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static TableCoverBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableCoverBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<TableCoverBubbleBinding>inflateInternal(inflater, R.layout.table_cover_bubble, null, false, component);
  }

  public static TableCoverBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableCoverBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from table_cover_bubble and casts it to
    // this type.
    return (TableCoverBubbleBinding)bind(component, view, R.layout.table_cover_bubble);
  }
}
