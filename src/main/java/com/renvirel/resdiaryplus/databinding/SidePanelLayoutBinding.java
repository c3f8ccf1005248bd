/*
 * Declares the binding for side_panel_layout, which nests three included layouts: a compact
 * reservation view pager, the booking list panel and the universal search layout, each exposed as
 * its own binding. The MainViewModel and a BookingPagerAdapter are bindable variables held here
 * with getters, and their setters are left abstract for a concrete subclass. The plain inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * work on R.layout.side_panel_layout.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter;

public abstract class SidePanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CompactReservationViewPagerBinding compactReservationViewPagerLayout;

  @NonNull
  public final BookingListLayoutBinding slidingOutPanel;

  @NonNull
  public final UniversalSearchLayoutBinding universalSearchConstraintLayout;

  /**
   * Both variables start null until a setter stores a value; the getters return whatever was
   * stored last.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected BookingPagerAdapter mBookingAdapter;

  /**
   * The child bindings are final and fixed at construction, so callers reach the included layouts
   * through these fields rather than looking them up again.
   */
  protected SidePanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompactReservationViewPagerBinding compactReservationViewPagerLayout,
      BookingListLayoutBinding slidingOutPanel,
      UniversalSearchLayoutBinding universalSearchConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compactReservationViewPagerLayout = compactReservationViewPagerLayout;
    this.slidingOutPanel = slidingOutPanel;
    this.universalSearchConstraintLayout = universalSearchConstraintLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBookingAdapter(@Nullable BookingPagerAdapter bookingAdapter);

  @Nullable
  public BookingPagerAdapter getBookingAdapter() {
    return mBookingAdapter;
  }

  @NonNull
  public static SidePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<SidePanelLayoutBinding>inflateInternal(inflater, R.layout.side_panel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SidePanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<SidePanelLayoutBinding>inflateInternal(inflater, R.layout.side_panel_layout, null, false, component);
  }

  public static SidePanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidePanelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from side_panel_layout.
    return (SidePanelLayoutBinding)bind(component, view, R.layout.side_panel_layout);
  }
}
