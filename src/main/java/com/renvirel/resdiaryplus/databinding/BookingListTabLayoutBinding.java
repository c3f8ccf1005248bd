/*
 * Declares the typed view holder for the booking_list_tab_layout layout, exposing its TextView and
 * a bindable String. The inflate and bind overloads without a component argument forward
 * DataBindingUtil's default component to the overloads that take one. Those overloads call the
 * ViewDataBinding helpers with R.layout.booking_list_tab_layout. BookingListTabLayoutBindingImpl
 * implements setText and copies the string into tabText.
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

public abstract class BookingListTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Holds the last string passed to setText, and stays null until then. getText returns it
   * unchanged.
   */
  @Bindable
  protected String mText;

  /**
   * Subclasses hand over the TextView already found in the layout. _localFieldCount is the number
   * of observable slots they track.
   */
  protected BookingListTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static BookingListTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no parent to attach to.
    return ViewDataBinding.<BookingListTabLayoutBinding>inflateInternal(inflater, R.layout.booking_list_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingListTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the caller must place it in a hierarchy.
    return ViewDataBinding.<BookingListTabLayoutBinding>inflateInternal(inflater, R.layout.booking_list_tab_layout, null, false, component);
  }

  public static BookingListTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingListTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from booking_list_tab_layout instead of inflating a new one.
    return (BookingListTabLayoutBinding)bind(component, view, R.layout.booking_list_tab_layout);
  }
}
