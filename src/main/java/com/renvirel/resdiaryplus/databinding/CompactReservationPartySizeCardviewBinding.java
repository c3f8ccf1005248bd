/*
 * Exposes the views of the compact_reservation_party_size_cardview layout (an error label, a diner
 * count label, a separator and two guidelines). It also declares two bindable variables, a
 * MainViewModel and an Integer dinerNumber. Both setters are abstract and left to a subclass, and
 * the getters just return the protected fields. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one, defaulting to
 * DataBindingUtil.getDefaultComponent().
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
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationPartySizeCardviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView partySizeCardviewErrorLabel;

  @NonNull
  public final Guideline partySizeCardviewLeftGuideline;

  @NonNull
  public final TextView partySizeCardviewNumberDinersLabel;

  @NonNull
  public final Guideline partySizeCardviewRightGuideline;

  @NonNull
  public final View partySizeCardviewSeparator;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * A boxed Integer rather than an int, so the field holds null until a value is assigned.
   */
  @Bindable
  protected Integer mDinerNumber;

  /**
   * Only the five views are stored here; the number of observable slots comes from the subclass as
   * _localFieldCount.
   */
  protected CompactReservationPartySizeCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partySizeCardviewErrorLabel,
      Guideline partySizeCardviewLeftGuideline, TextView partySizeCardviewNumberDinersLabel,
      Guideline partySizeCardviewRightGuideline, View partySizeCardviewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partySizeCardviewErrorLabel = partySizeCardviewErrorLabel;
    this.partySizeCardviewLeftGuideline = partySizeCardviewLeftGuideline;
    this.partySizeCardviewNumberDinersLabel = partySizeCardviewNumberDinersLabel;
    this.partySizeCardviewRightGuideline = partySizeCardviewRightGuideline;
    this.partySizeCardviewSeparator = partySizeCardviewSeparator;
  }

  public abstract void setViewModel(@NonNull MainViewModel viewModel);

  @NonNull
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, so a subclass decides which views change when the number is set.
   */
  public abstract void setDinerNumber(@NonNull Integer dinerNumber);

  @NonNull
  public Integer getDinerNumber() {
    return mDinerNumber;
  }

  @NonNull
  public static CompactReservationPartySizeCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationPartySizeCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates compact_reservation_party_size_cardview; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CompactReservationPartySizeCardviewBinding>inflateInternal(inflater, R.layout.compact_reservation_party_size_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static CompactReservationPartySizeCardviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationPartySizeCardviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false, so the returned card is not attached to any parent.
    return ViewDataBinding.<CompactReservationPartySizeCardviewBinding>inflateInternal(inflater, R.layout.compact_reservation_party_size_cardview, null, false, component);
  }

  public static CompactReservationPartySizeCardviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationPartySizeCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this card layout.
    return (CompactReservationPartySizeCardviewBinding)bind(component, view, R.layout.compact_reservation_party_size_cardview);
  }
}
