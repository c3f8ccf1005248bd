/*
 * Declares the fourteen view references of a booking list row and its two bindable variables,
 * bookingItemModel and viewModel, with inflate and bind entry points for
 * R.layout.booking_list_item. The constructor only stores the views it is given. The setters are
 * abstract, so a subclass decides how a new value is stored and when the row rebinds, and the
 * getters return the values it stored.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.models.bookings.BookingItem;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

public abstract class BookingListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView bookingItemCardview;

  @NonNull
  public final ConstraintLayout bookingItemConstraintLayout;

  @NonNull
  public final ImageView bookingNoteIcon;

  @NonNull
  public final TextView bookingTables;

  @NonNull
  public final View bookingTablesDivider;

  @NonNull
  public final TextView covers;

  @NonNull
  public final ImageView customerNoteIcon;

  @NonNull
  public final ImageView leaveTimeConfirmedIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView topCornerDrawable;

  @NonNull
  public final ImageView vipStatus;

  /**
   * Holds whatever the subclass's setBookingItemModel stored; getBookingItemModel returns it, and
   * it may be null.
   */
  @Bindable
  protected BookingItem mBookingItemModel;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Each view is supplied by the subclass after mapping the layout and stays final, so the row
   * keeps the same views for its whole life.
   */
  protected BookingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bookingItemCardview, ConstraintLayout bookingItemConstraintLayout,
      ImageView bookingNoteIcon, TextView bookingTables, View bookingTablesDivider, TextView covers,
      ImageView customerNoteIcon, ImageView leaveTimeConfirmedIcon, TextView name,
      ImageView promotionIcon, View shadow, TextView time, ImageView topCornerDrawable,
      ImageView vipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingItemCardview = bookingItemCardview;
    this.bookingItemConstraintLayout = bookingItemConstraintLayout;
    this.bookingNoteIcon = bookingNoteIcon;
    this.bookingTables = bookingTables;
    this.bookingTablesDivider = bookingTablesDivider;
    this.covers = covers;
    this.customerNoteIcon = customerNoteIcon;
    this.leaveTimeConfirmedIcon = leaveTimeConfirmedIcon;
    this.name = name;
    this.promotionIcon = promotionIcon;
    this.shadow = shadow;
    this.time = time;
    this.topCornerDrawable = topCornerDrawable;
    this.vipStatus = vipStatus;
  }

  /**
   * Abstract so the subclass can store the item and schedule a rebind of the row.
   */
  public abstract void setBookingItemModel(@Nullable BookingItem bookingItemModel);

  @Nullable
  public BookingItem getBookingItemModel() {
    return mBookingItemModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, so the cast target must
    // match booking_list_item.
    return ViewDataBinding.<BookingListItemBinding>inflateInternal(inflater, R.layout.booking_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<BookingListItemBinding>inflateInternal(inflater, R.layout.booking_list_item, null, false, component);
  }

  @NonNull
  public static BookingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be a root inflated from booking_list_item, since the layout id
    // given here decides the binding class.
    return (BookingListItemBinding)bind(component, view, R.layout.booking_list_item);
  }
}
