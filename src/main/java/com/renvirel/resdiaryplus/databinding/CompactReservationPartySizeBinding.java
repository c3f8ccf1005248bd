/*
 * Holds final references to the views of the compact_reservation_party_size layout, plus a
 * bindable MainViewModel. The views include header and footer views with their guidelines,
 * separators, the close button, the diner count label, the booking date label and a RecyclerView.
 * The inflate overloads create the tree via ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing one; each uses DataBindingUtil.getDefaultComponent() unless a
 * component is given. setViewModel is abstract, and CompactReservationPartySizeBindingImpl
 * implements it and drives the views from the view model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class CompactReservationPartySizeBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ConstraintLayout compactReservationPartySize;

  /**
   * The only button in this layout; CompactReservationPartySizeBindingImpl wires its click to the
   * view model, so no listener is set in this class.
   */
  @NonNull
  public final ImageButton partialAvailabilityCloseButton;

  /**
   * Guidelines only position other ConstraintLayout children and draw nothing themselves.
   */
  @NonNull
  public final Guideline partySizeFooterGuideline;

  @NonNull
  public final View partySizeFooterView;

  @NonNull
  public final Guideline partySizeHeaderGuideline;

  @NonNull
  public final View partySizeHeaderView;

  @NonNull
  public final TextView partySizeNumberDinersLabel;

  /**
   * Filled by CompactReservationPartySizeBindingImpl through two binding adapters, one given the
   * whole view model and one given the list of diner numbers.
   */
  @NonNull
  public final RecyclerView partySizeRecyclerView;

  @NonNull
  public final TextView partySizeReservationDateLabel;

  @NonNull
  public final View separator;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots. CompactReservationPartySizeBindingImpl
   * passes 2, one for the view model and one for its numberOfDinersStateModel.
   */
  protected CompactReservationPartySizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeparator, ConstraintLayout compactReservationPartySize,
      ImageButton partialAvailabilityCloseButton, Guideline partySizeFooterGuideline,
      View partySizeFooterView, Guideline partySizeHeaderGuideline, View partySizeHeaderView,
      TextView partySizeNumberDinersLabel, RecyclerView partySizeRecyclerView,
      TextView partySizeReservationDateLabel, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.compactReservationPartySize = compactReservationPartySize;
    this.partialAvailabilityCloseButton = partialAvailabilityCloseButton;
    this.partySizeFooterGuideline = partySizeFooterGuideline;
    this.partySizeFooterView = partySizeFooterView;
    this.partySizeHeaderGuideline = partySizeHeaderGuideline;
    this.partySizeHeaderView = partySizeHeaderView;
    this.partySizeNumberDinersLabel = partySizeNumberDinersLabel;
    this.partySizeRecyclerView = partySizeRecyclerView;
    this.partySizeReservationDateLabel = partySizeReservationDateLabel;
    this.separator = separator;
  }

  public abstract void setViewModel(@NonNull MainViewModel viewModel);

  @NonNull
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompactReservationPartySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationPartySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates compact_reservation_party_size; attachToRoot true adds the tree to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<CompactReservationPartySizeBinding>inflateInternal(inflater, R.layout.compact_reservation_party_size, root, attachToRoot, component);
  }

  @NonNull
  public static CompactReservationPartySizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationPartySizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the caller must attach the returned view
    // itself.
    return ViewDataBinding.<CompactReservationPartySizeBinding>inflateInternal(inflater, R.layout.compact_reservation_party_size, null, false, component);
  }

  public static CompactReservationPartySizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationPartySizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding's bind resolves for this layout id; the cast is valid
    // only for views inflated from compact_reservation_party_size.
    return (CompactReservationPartySizeBinding)bind(component, view, R.layout.compact_reservation_party_size);
  }
}
