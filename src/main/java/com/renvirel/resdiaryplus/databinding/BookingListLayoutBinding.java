/*
 * Declares the bound views and the two bindable variables of the booking list panel layout, plus
 * static inflate and bind entry points that create a binding for R.layout.booking_list_layout. The
 * concrete subclass implements setViewModel and setBookingAdapter; the getters here return the
 * protected fields those setters fill.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter;

public abstract class BookingListLayoutBinding extends ViewDataBinding {
  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots that subclass tracks.
   */
  protected BookingListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookingListCloseButton, TabLayout bookingListTabs, ViewPager2 bookingListViewpager,
      View bottomSeparator, View leftShadow, TextView selectedDate,
      ConstraintLayout slidingOutPanel, ConstraintLayout slidingPanelTopView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingListCloseButton = bookingListCloseButton;
    this.bookingListTabs = bookingListTabs;
    this.bookingListViewpager = bookingListViewpager;
    this.bottomSeparator = bottomSeparator;
    this.leftShadow = leftShadow;
    this.selectedDate = selectedDate;
    this.slidingOutPanel = slidingOutPanel;
    this.slidingPanelTopView = slidingPanelTopView;
    this.title = title;
  }

  /**
   * These public final view references are set once in the constructor and keep pointing at the
   * same views for the life of the binding.
   */
  public final ImageButton bookingListCloseButton;

  public final TabLayout bookingListTabs;

  public final ViewPager2 bookingListViewpager;

  public final View bottomSeparator;

  public final View leftShadow;

  public final TextView selectedDate;

  public final ConstraintLayout slidingOutPanel;

  public final ConstraintLayout slidingPanelTopView;

  public final TextView title;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected BookingPagerAdapter mBookingAdapter;

  /**
   * Implemented by the subclass, which also marks the matching bindings dirty and schedules a
   * rebind.
   */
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

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static BookingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.booking_list_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BookingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingListLayoutBinding>inflateInternal(inflater, R.layout.booking_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static BookingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.booking_list_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BookingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingListLayoutBinding>inflateInternal(inflater, R.layout.booking_list_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the layout id passed to bind decides which binding
   * class is created for it.
   */
  public static BookingListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BookingListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingListLayoutBinding)bind(component, view, R.layout.booking_list_layout);
  }
}
