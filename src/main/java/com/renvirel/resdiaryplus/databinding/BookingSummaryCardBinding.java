/*
 * Exposes the views of the booking_summary_card layout as typed final fields, and holds two
 * bindable variables that the layout's expressions read: a BookingSummaryPagerAdapter and a
 * MainViewModel. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which returns a concrete subclass. That subclass fills every view field through the protected
 * constructor and implements the two abstract setters. Callers inflate or bind first and then set
 * the variables; both getters return null until the matching setter has run.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter;

/**
 * Abstract because setBookingSummaryAdapter and setMainViewModel have no body here, so a subclass
 * must supply how a variable is stored and rebound.
 */
public abstract class BookingSummaryCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and NonNull, so it is fixed once the constructor has run and callers
   * may use it without a null check.
   */
  @NonNull
  public final ImageButton bookingSummaryCardPanelCloseButton;

  @NonNull
  public final ConstraintLayout bookingSummaryCardPanelTopView;

  @NonNull
  public final TabLayout bookingSummaryCardTabs;

  @NonNull
  public final ViewPager2 bookingSummaryViewpager;

  @NonNull
  public final Button bookingTableStatus;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView callNumber;

  @NonNull
  public final Button cancelBookingsButton;

  @NonNull
  public final TextView customerInitials;

  @NonNull
  public final Guideline dinerInfoGuideline;

  @NonNull
  public final ConstraintLayout editCustomerCard;

  @NonNull
  public final ImageView email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout personalInfoSection;

  @NonNull
  public final Button seatOrCloseButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView vipStatus;

  /**
   * Protected so the subclass setter can write it; getBookingSummaryAdapter reads it, and it stays
   * null until a setter call.
   */
  @Bindable
  protected BookingSummaryPagerAdapter mBookingSummaryAdapter;

  /**
   * Same storage pattern for the view model; Bindable lets change notifications name it as a
   * property of this binding.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Receives views that are already resolved and stores them one to one. The first three arguments
   * go straight to ViewDataBinding, where _localFieldCount is the number of observed slots the
   * subclass may register.
   */
  protected BookingSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bookingSummaryCardPanelCloseButton,
      ConstraintLayout bookingSummaryCardPanelTopView, TabLayout bookingSummaryCardTabs,
      ViewPager2 bookingSummaryViewpager, Button bookingTableStatus, ImageView call,
      TextView callNumber, Button cancelBookingsButton, TextView customerInitials,
      Guideline dinerInfoGuideline, ConstraintLayout editCustomerCard, ImageView email,
      TextView emailText, TextView moreText, TextView name, ConstraintLayout personalInfoSection,
      Button seatOrCloseButton, View shadow, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, TextView textView, ImageView vipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingSummaryCardPanelCloseButton = bookingSummaryCardPanelCloseButton;
    this.bookingSummaryCardPanelTopView = bookingSummaryCardPanelTopView;
    this.bookingSummaryCardTabs = bookingSummaryCardTabs;
    this.bookingSummaryViewpager = bookingSummaryViewpager;
    this.bookingTableStatus = bookingTableStatus;
    this.call = call;
    this.callNumber = callNumber;
    this.cancelBookingsButton = cancelBookingsButton;
    this.customerInitials = customerInitials;
    this.dinerInfoGuideline = dinerInfoGuideline;
    this.editCustomerCard = editCustomerCard;
    this.email = email;
    this.emailText = emailText;
    this.moreText = moreText;
    this.name = name;
    this.personalInfoSection = personalInfoSection;
    this.seatOrCloseButton = seatOrCloseButton;
    this.shadow = shadow;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.textView = textView;
    this.vipStatus = vipStatus;
  }

  /**
   * The Nullable annotation allows null, so callers may clear the adapter as well as set it.
   */
  public abstract void setBookingSummaryAdapter(@Nullable BookingSummaryPagerAdapter bookingSummaryAdapter);

  /**
   * Returns whatever was last stored in mBookingSummaryAdapter, with no copy or check.
   */
  @Nullable
  public BookingSummaryPagerAdapter getBookingSummaryAdapter() {
    return mBookingSummaryAdapter;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true the
   * inflated view is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static BookingSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates booking_summary_card and returns the binding for that layout, typed
    // as this class.
    return ViewDataBinding.<BookingSummaryCardBinding>inflateInternal(inflater, R.layout.booking_summary_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static BookingSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingSummaryCardBinding>inflateInternal(inflater, R.layout.booking_summary_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from booking_summary_card, using the default component.
   */
  public static BookingSummaryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingSummaryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from booking_summary_card, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (BookingSummaryCardBinding)bind(component, view, R.layout.booking_summary_card);
  }
}
