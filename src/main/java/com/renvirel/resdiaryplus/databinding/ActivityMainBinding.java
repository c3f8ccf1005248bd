/*
 * Declares the views of the activity_main layout as final public fields, plus four bindable
 * variables for a concrete subclass to bind: the drawer, the two pager adapters and MainViewModel.
 * The static inflate and bind methods go through ViewDataBinding, which looks up the binding class
 * registered for R.layout.activity_main; the result is cast to this type. The abstract setters
 * leave storing a value and scheduling a rebind to the subclass. The getters only read the
 * protected fields.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;
import com.renvirel.resdiaryplus.ui.main.PassThroughOverlay;
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter;
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter;

/**
 * Base binding for the activity_main layout (the older main screen), written from
 * ActivityMainBindingImpl and MainFragment in the form of the other base bindings.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * An included layout appears as its own binding object, so its inner views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final BookingSummaryCardBinding bookingSummaryCardPanel;
  @NonNull
  public final TextView createBookingText;
  @NonNull
  public final FrameLayout dashboardContainer;
  @NonNull
  public final DrawerLayout drawerLayout;
  /**
   * Also an included layout's binding; its views are fields of EditCustomerCardBinding.
   */
  @NonNull
  public final EditCustomerCardBinding editCustomerCardPanel;
  @NonNull
  public final ConstraintLayout mainRootLayout;
  @NonNull
  public final NavigationView navView;
  @NonNull
  public final ConstraintLayout navViewFooter;
  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View progressBar;
  @NonNull
  public final TextView restaurantId;
  @NonNull
  public final ConstraintLayout restaurantIdDetailsContainer;
  @NonNull
  public final TextView restaurantIdText;
  @NonNull
  public final ConstraintLayout rhsToolbar;
  @NonNull
  public final RecyclerView serviceAreas;
  @NonNull
  public final CoordinatorLayout serviceContainer;
  @NonNull
  public final View sideNavBarShadow;
  @NonNull
  public final ConstraintLayout slidingOutPanel;
  @NonNull
  public final ImageView timeLineImage;
  @NonNull
  public final RecyclerView timeLineLayout;
  @NonNull
  public final View timeLineOverlay;
  /**
   * Another included layout, reached through its own binding.
   */
  @NonNull
  public final TimeLineLeftHeaderBinding timelineHeader;
  @NonNull
  public final Toolbar appBarLayout;
  @NonNull
  public final PassThroughOverlay transparentBackground;

  /**
   * Protected so the subclass setter can write it. getDrawer returns the last value set, and null
   * until then.
   */
  @Bindable protected DrawerLayout mDrawer;
  @Bindable protected BookingSummaryPagerAdapter mBookingSummaryAdapter;
  @Bindable protected BookingPagerAdapter mBookingAdapter;
  @Bindable protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * field order and are each assigned once, so these references never change for the life of the
   * binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookingSummaryCardBinding bookingSummaryCardPanel,
      TextView createBookingText,
      FrameLayout dashboardContainer,
      DrawerLayout drawerLayout,
      EditCustomerCardBinding editCustomerCardPanel,
      ConstraintLayout mainRootLayout,
      NavigationView navView,
      ConstraintLayout navViewFooter,
      View progressBar,
      TextView restaurantId,
      ConstraintLayout restaurantIdDetailsContainer,
      TextView restaurantIdText,
      ConstraintLayout rhsToolbar,
      RecyclerView serviceAreas,
      CoordinatorLayout serviceContainer,
      View sideNavBarShadow,
      ConstraintLayout slidingOutPanel,
      ImageView timeLineImage,
      RecyclerView timeLineLayout,
      View timeLineOverlay,
      TimeLineLeftHeaderBinding timelineHeader,
      Toolbar appBarLayout,
      PassThroughOverlay transparentBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryCardPanel = bookingSummaryCardPanel;
    this.createBookingText = createBookingText;
    this.dashboardContainer = dashboardContainer;
    this.drawerLayout = drawerLayout;
    this.editCustomerCardPanel = editCustomerCardPanel;
    this.mainRootLayout = mainRootLayout;
    this.navView = navView;
    this.navViewFooter = navViewFooter;
    this.progressBar = progressBar;
    this.restaurantId = restaurantId;
    this.restaurantIdDetailsContainer = restaurantIdDetailsContainer;
    this.restaurantIdText = restaurantIdText;
    this.rhsToolbar = rhsToolbar;
    this.serviceAreas = serviceAreas;
    this.serviceContainer = serviceContainer;
    this.sideNavBarShadow = sideNavBarShadow;
    this.slidingOutPanel = slidingOutPanel;
    this.timeLineImage = timeLineImage;
    this.timeLineLayout = timeLineLayout;
    this.timeLineOverlay = timeLineOverlay;
    this.timelineHeader = timelineHeader;
    this.appBarLayout = appBarLayout;
    this.transparentBackground = transparentBackground;
  }

  /**
   * Storing mDrawer and requesting a rebind is the subclass's job. Null is an accepted value.
   */
  public abstract void setDrawer(@Nullable DrawerLayout drawer);

  @Nullable
  public DrawerLayout getDrawer() {
    return mDrawer;
  }

  public abstract void setBookingSummaryAdapter(@Nullable BookingSummaryPagerAdapter bookingSummaryAdapter);

  @Nullable
  public BookingSummaryPagerAdapter getBookingSummaryAdapter() {
    return mBookingSummaryAdapter;
  }

  public abstract void setBookingAdapter(@Nullable BookingPagerAdapter bookingAdapter);

  @Nullable
  public BookingPagerAdapter getBookingAdapter() {
    return mBookingAdapter;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, which stays null unless the app sets one.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it. The
    // cast holds only because that class extends this one.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The raw result of ViewDataBinding.bind is cast. A view from another layout therefore fails
    // here rather than returning a wrong binding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
