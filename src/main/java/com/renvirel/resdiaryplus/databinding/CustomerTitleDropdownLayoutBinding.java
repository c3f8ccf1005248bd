/*
 * Binding for a title dropdown row: it exposes the row's arrow image and title text view, and
 * holds two bindable values, a title string and a position, whose setters a subclass must supply.
 * The static inflate overloads build the view tree from R.layout.customer_title_dropdown_layout
 * and hand back its binding. The bind overloads attach a binding to a view already inflated from
 * that same layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;

public abstract class CustomerTitleDropdownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customerTitleDropdownArrow;

  @NonNull
  public final TextView customerTitleTextView;

  /**
   * Written only by the subclass's setTitle; getTitle returns it as last set, which may be null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mPosition;

  /**
   * The subclass resolves both views before calling this, and must pass them in this order: arrow
   * first, then title text view.
   */
  protected CustomerTitleDropdownLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customerTitleDropdownArrow, TextView customerTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerTitleDropdownArrow = customerTitleDropdownArrow;
    this.customerTitleTextView = customerTitleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract, so each subclass decides whether a new position refreshes any view.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CustomerTitleDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerTitleDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent still supplies layout params, but
    // the inflated view is not added to it.
    return ViewDataBinding.<CustomerTitleDropdownLayoutBinding>inflateInternal(inflater, R.layout.customer_title_dropdown_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerTitleDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerTitleDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<CustomerTitleDropdownLayoutBinding>inflateInternal(inflater, R.layout.customer_title_dropdown_layout, null, false, component);
  }

  public static CustomerTitleDropdownLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerTitleDropdownLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from customer_title_dropdown_layout, since that layout
    // id selects the binding class.
    return (CustomerTitleDropdownLayoutBinding)bind(component, view, R.layout.customer_title_dropdown_layout);
  }
}
