/*
 * Declares typed handles for every view in the booking-details summary layout, plus the
 * MainViewModel variable that drives them. Callers get an instance in one of two ways: inflate the
 * layout through one of the static inflate overloads, or attach to a view that is already inflated
 * through bind. Every overload resolves to the same layout resource, and each uses
 * DataBindingUtil's default binding component unless the deprecated variant receives one
 * explicitly. The concrete subclass passes each located view into the constructor once and
 * implements setViewModel, after which it refreshes those views from the model.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * The view fields are final and set once, so a binding instance stays tied to the single view
 * hierarchy it was built from for its whole life.
 */
public abstract class BookingSummaryBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingChannelTitle;

  @NonNull
  public final TextView bookingCodeContent;

  @NonNull
  public final TextView bookingCodeTitle;

  @NonNull
  public final SwitchCompat bookingConfirmSwitch;

  @NonNull
  public final TextView bookingNoteText;

  @NonNull
  public final TextView bookingNoteTitle;

  @NonNull
  public final TextView bookingReferenceLabel;

  @NonNull
  public final TextView bookingReferenceTitle;

  @NonNull
  public final TextView bookingType;

  @NonNull
  public final TextView customerNoteText;

  @NonNull
  public final TextView customerNoteTitle;

  @NonNull
  public final Button dateButton;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final View divideLine;

  @NonNull
  public final Button guestButton;

  @NonNull
  public final TextView guestConfirmBookingTitle;

  @NonNull
  public final TextView guestTitle;

  @NonNull
  public final ImageView internalIcon;

  @NonNull
  public final Button joinTablesButton;

  @NonNull
  public final TextView joinTablesTitle;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final TextView roomNumberContent;

  @NonNull
  public final TextView roomNumberTitle;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final View tableDivideLine;

  @NonNull
  public final Button timeButton;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final View verticalDivideLine;

  /**
   * Holds the model last given to setViewModel and is read back by getViewModel; it is null until
   * a model is set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already found in the inflated hierarchy, so the body only stores them;
   * _localFieldCount tells the base class how many observable slots the subclass will register for
   * change callbacks.
   */
  protected BookingSummaryBookingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingChannelTitle, TextView bookingCodeContent,
      TextView bookingCodeTitle, SwitchCompat bookingConfirmSwitch, TextView bookingNoteText,
      TextView bookingNoteTitle, TextView bookingReferenceLabel, TextView bookingReferenceTitle,
      TextView bookingType, TextView customerNoteText, TextView customerNoteTitle,
      Button dateButton, TextView dateTitle, View divideLine, Button guestButton,
      TextView guestConfirmBookingTitle, TextView guestTitle, ImageView internalIcon,
      Button joinTablesButton, TextView joinTablesTitle, ImageButton lockButton,
      TextView promotionText, TextView promotionTitle, TextView roomNumberContent,
      TextView roomNumberTitle, ScrollView scrollContent, View tableDivideLine, Button timeButton,
      TextView timeTitle, View verticalDivideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingChannelTitle = bookingChannelTitle;
    this.bookingCodeContent = bookingCodeContent;
    this.bookingCodeTitle = bookingCodeTitle;
    this.bookingConfirmSwitch = bookingConfirmSwitch;
    this.bookingNoteText = bookingNoteText;
    this.bookingNoteTitle = bookingNoteTitle;
    this.bookingReferenceLabel = bookingReferenceLabel;
    this.bookingReferenceTitle = bookingReferenceTitle;
    this.bookingType = bookingType;
    this.customerNoteText = customerNoteText;
    this.customerNoteTitle = customerNoteTitle;
    this.dateButton = dateButton;
    this.dateTitle = dateTitle;
    this.divideLine = divideLine;
    this.guestButton = guestButton;
    this.guestConfirmBookingTitle = guestConfirmBookingTitle;
    this.guestTitle = guestTitle;
    this.internalIcon = internalIcon;
    this.joinTablesButton = joinTablesButton;
    this.joinTablesTitle = joinTablesTitle;
    this.lockButton = lockButton;
    this.promotionText = promotionText;
    this.promotionTitle = promotionTitle;
    this.roomNumberContent = roomNumberContent;
    this.roomNumberTitle = roomNumberTitle;
    this.scrollContent = scrollContent;
    this.tableDivideLine = tableDivideLine;
    this.timeButton = timeButton;
    this.timeTitle = timeTitle;
    this.verticalDivideLine = verticalDivideLine;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel returns it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static BookingSummaryBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the one below take an explicit binding component in place of the default and
   * pass this class's own layout resource to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static BookingSummaryBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingSummaryBookingDetailsBinding>inflateInternal(inflater, R.layout.booking_summary_booking_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters that a parent would supply are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static BookingSummaryBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSummaryBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingSummaryBookingDetailsBinding>inflateInternal(inflater, R.layout.booking_summary_booking_details, null, false, component);
  }

  /**
   * The view must be the root of this same layout, because the cast in the component overload
   * assumes the result belongs to this binding type.
   */
  public static BookingSummaryBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingSummaryBookingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingSummaryBookingDetailsBinding)bind(component, view, R.layout.booking_summary_booking_details);
  }
}
