/*
 * Gives typed, final handles to every view in the
 * compact_reservation_full_customer_details_scrollview layout, together with one bindable
 * MainViewModel variable. The views cover the diner's name, title, contact numbers, email,
 * company, room number, rank stars, VIP flag, and booking and customer notes. The static inflate
 * overloads create the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel, while
 * getViewModel just returns the protected mViewModel field.
 */
package com.renvirel.resdiaryplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvirel.resdiaryplus.R;
import com.renvirel.resdiaryplus.ui.main.MainViewModel;

/**
 * Abstract only because setViewModel has no body here; rebinding and observer registration come
 * from ViewDataBinding.
 */
public abstract class CompactReservationFullCustomerDetailsScrollviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it keeps pointing at the same
   * view for the life of the binding. Callers read these fields directly instead of searching the
   * tree by id.
   */
  @NonNull
  public final ConstraintLayout bookingCustomFields;

  @NonNull
  public final EditText bookingNotes;

  @NonNull
  public final TextView bookingNotesTitle;

  /**
   * An ImageButton kept apart from the mobile number EditText; this class attaches no click
   * listener to it, so any handler has to be set by the code that holds the binding.
   */
  @NonNull
  public final ImageButton bookingProcessAddCustomerMobileNumber;

  @NonNull
  public final TextView bookingProcessCompanyLabel;

  @NonNull
  public final ConstraintLayout bookingProcessCustomerDetailsMain;

  @NonNull
  public final EditText bookingProcessDinerCompanyInput;

  @NonNull
  public final EditText bookingProcessDinerEmailInput;

  @NonNull
  public final EditText bookingProcessDinerFirstNameInput;

  @NonNull
  public final EditText bookingProcessDinerLastNameInput;

  @NonNull
  public final EditText bookingProcessDinerMobileNumberInput;

  @NonNull
  public final EditText bookingProcessDinerPhoneNumberAddInput;

  @NonNull
  public final TextView bookingProcessDinerTitleLabel;

  /**
   * The title picker is an AppCompatSpinner; nothing in this class gives it an adapter or a
   * selection.
   */
  @NonNull
  public final AppCompatSpinner bookingProcessDinerTitleSpinner;

  @NonNull
  public final TextView bookingProcessEmailLabel;

  @NonNull
  public final SwitchCompat bookingProcessEmailToggle;

  @NonNull
  public final TextView bookingProcessFirstNameLabel;

  @NonNull
  public final TextView bookingProcessLastNameLabel;

  @NonNull
  public final TextView bookingProcessMobileNumberLabel;

  @NonNull
  public final TextView bookingProcessOtherNumberLabel;

  @NonNull
  public final TextView bookingProcessRankLabel;

  /**
   * The rank uses five separate ImageView fields rather than an array, so code that changes how
   * many stars appear has to address bookingProcessRankStar1 through bookingProcessRankStar5 one
   * field at a time.
   */
  @NonNull
  public final ImageView bookingProcessRankStar1;

  @NonNull
  public final ImageView bookingProcessRankStar2;

  @NonNull
  public final ImageView bookingProcessRankStar3;

  @NonNull
  public final ImageView bookingProcessRankStar4;

  @NonNull
  public final ImageView bookingProcessRankStar5;

  @NonNull
  public final CheckBox bookingProcessVipCheckBox;

  @NonNull
  public final TextView bookingProcessVipLabel;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ScrollView customerDetailsScrollView;

  @NonNull
  public final EditText customerNotes;

  @NonNull
  public final TextView customerNotesTitle;

  @NonNull
  public final View rankBottomLine;

  @NonNull
  public final EditText roomNumberInput;

  @NonNull
  public final TextView roomNumberLabel;

  @NonNull
  public final TextView skipEmailLabel;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives each view already located by the caller and stores it as given, with no checks.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
   * updateRegistration.
   */
  protected CompactReservationFullCustomerDetailsScrollviewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bookingCustomFields, EditText bookingNotes,
      TextView bookingNotesTitle, ImageButton bookingProcessAddCustomerMobileNumber,
      TextView bookingProcessCompanyLabel, ConstraintLayout bookingProcessCustomerDetailsMain,
      EditText bookingProcessDinerCompanyInput, EditText bookingProcessDinerEmailInput,
      EditText bookingProcessDinerFirstNameInput, EditText bookingProcessDinerLastNameInput,
      EditText bookingProcessDinerMobileNumberInput,
      EditText bookingProcessDinerPhoneNumberAddInput, TextView bookingProcessDinerTitleLabel,
      AppCompatSpinner bookingProcessDinerTitleSpinner, TextView bookingProcessEmailLabel,
      SwitchCompat bookingProcessEmailToggle, TextView bookingProcessFirstNameLabel,
      TextView bookingProcessLastNameLabel, TextView bookingProcessMobileNumberLabel,
      TextView bookingProcessOtherNumberLabel, TextView bookingProcessRankLabel,
      ImageView bookingProcessRankStar1, ImageView bookingProcessRankStar2,
      ImageView bookingProcessRankStar3, ImageView bookingProcessRankStar4,
      ImageView bookingProcessRankStar5, CheckBox bookingProcessVipCheckBox,
      TextView bookingProcessVipLabel, View bottomPadding, ScrollView customerDetailsScrollView,
      EditText customerNotes, TextView customerNotesTitle, View rankBottomLine,
      EditText roomNumberInput, TextView roomNumberLabel, TextView skipEmailLabel) {
    // Java requires the superclass constructor to run first, so ViewDataBinding receives the
    // component and root here, before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingCustomFields = bookingCustomFields;
    this.bookingNotes = bookingNotes;
    this.bookingNotesTitle = bookingNotesTitle;
    this.bookingProcessAddCustomerMobileNumber = bookingProcessAddCustomerMobileNumber;
    this.bookingProcessCompanyLabel = bookingProcessCompanyLabel;
    this.bookingProcessCustomerDetailsMain = bookingProcessCustomerDetailsMain;
    this.bookingProcessDinerCompanyInput = bookingProcessDinerCompanyInput;
    this.bookingProcessDinerEmailInput = bookingProcessDinerEmailInput;
    this.bookingProcessDinerFirstNameInput = bookingProcessDinerFirstNameInput;
    this.bookingProcessDinerLastNameInput = bookingProcessDinerLastNameInput;
    this.bookingProcessDinerMobileNumberInput = bookingProcessDinerMobileNumberInput;
    this.bookingProcessDinerPhoneNumberAddInput = bookingProcessDinerPhoneNumberAddInput;
    this.bookingProcessDinerTitleLabel = bookingProcessDinerTitleLabel;
    this.bookingProcessDinerTitleSpinner = bookingProcessDinerTitleSpinner;
    this.bookingProcessEmailLabel = bookingProcessEmailLabel;
    this.bookingProcessEmailToggle = bookingProcessEmailToggle;
    this.bookingProcessFirstNameLabel = bookingProcessFirstNameLabel;
    this.bookingProcessLastNameLabel = bookingProcessLastNameLabel;
    this.bookingProcessMobileNumberLabel = bookingProcessMobileNumberLabel;
    this.bookingProcessOtherNumberLabel = bookingProcessOtherNumberLabel;
    this.bookingProcessRankLabel = bookingProcessRankLabel;
    this.bookingProcessRankStar1 = bookingProcessRankStar1;
    this.bookingProcessRankStar2 = bookingProcessRankStar2;
    this.bookingProcessRankStar3 = bookingProcessRankStar3;
    this.bookingProcessRankStar4 = bookingProcessRankStar4;
    this.bookingProcessRankStar5 = bookingProcessRankStar5;
    this.bookingProcessVipCheckBox = bookingProcessVipCheckBox;
    this.bookingProcessVipLabel = bookingProcessVipLabel;
    this.bottomPadding = bottomPadding;
    this.customerDetailsScrollView = customerDetailsScrollView;
    this.customerNotes = customerNotes;
    this.customerNotesTitle = customerNotesTitle;
    this.rankBottomLine = rankBottomLine;
    this.roomNumberInput = roomNumberInput;
    this.roomNumberLabel = roomNumberLabel;
    this.skipEmailLabel = skipEmailLabel;
  }

  /**
   * Declared abstract, so every concrete binding for this layout decides how a new view model is
   * stored and which views it refreshes.
   */
  public abstract void setViewModel(@NonNull MainViewModel viewModel);

  /**
   * Returns mViewModel directly; it neither rebinds nor reads anything from the views.
   */
  @NonNull
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that fills in DataBindingUtil.getDefaultComponent(), so it behaves like
   * the four-argument version called with the default component.
   */
  @NonNull
  public static CompactReservationFullCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationFullCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by its resource id. As with LayoutInflater, attachToRoot true adds the
    // new tree to root, false uses root only for layout parameters, and a null root gives neither.
    return ViewDataBinding.<CompactReservationFullCustomerDetailsScrollviewBinding>inflateInternal(inflater, R.layout.compact_reservation_full_customer_details_scrollview, root, attachToRoot, component);
  }

  @NonNull
  public static CompactReservationFullCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no layout parameters from a container, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactReservationFullCustomerDetailsScrollviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with root fixed to null and attachToRoot to false, so the returned tree is
    // detached.
    return ViewDataBinding.<CompactReservationFullCustomerDetailsScrollviewBinding>inflateInternal(inflater, R.layout.compact_reservation_full_customer_details_scrollview, null, false, component);
  }

  public static CompactReservationFullCustomerDetailsScrollviewBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; like the inflate overloads, it uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactReservationFullCustomerDetailsScrollviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id on the given view. The
    // result is then cast to this type, which holds only for views inflated from this layout.
    return (CompactReservationFullCustomerDetailsScrollviewBinding)bind(component, view, R.layout.compact_reservation_full_customer_details_scrollview);
  }
}
