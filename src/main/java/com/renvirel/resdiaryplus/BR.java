package com.renvirel.resdiaryplus;

/**
 * Binding property ids of the app's layouts (the data-binding build writes this class). Each id is the
 * number the generated bindings in ...databinding compare against; lastLoggedInDate is bound by no layout.
 */
public class BR {
  public static final int _all = 0;

  public static final int alertTitle = 1;

  public static final int backPress = 8;

  public static final int bookingAdapter = 11;

  public static final int bookingItemModel = 18;

  public static final int bookingPagerData = 20;

  public static final int bookingSummaryAdapter = 24;

  public static final int cancellationReason = 45;

  public static final int checkedTimeSlot = 47;

  public static final int clearButton = 48;

  public static final int close = 52;

  public static final int completeButton = 55;

  public static final int currentTimeSlot = 60;

  public static final int currentUser = 61;

  public static final int customerItem = 65;

  public static final int dinerNumber = 71;

  public static final int drawer = 85;

  public static final int duration = 86;

  public static final int durationString = 88;

  public static final int fullBookingTableSelectionModel = 101;

  public static final int isBookingSummary = 109;

  public static final int isDurationStandard = 110;

  public static final int joinClick = 112;

  public static final int lastLoggedInDate = 113;

  public static final int list = 118;

  public static final int loginInProgress = 121;

  public static final int loginViewModel = 122;

  public static final int mainViewModel = 123;

  public static final int message = 125;

  public static final int model = 129;

  public static final int password = 140;

  public static final int position = 141;

  public static final int promotion = 143;

  public static final int promotions = 146;

  public static final int rememberMe = 151;

  public static final int selectedPosition = 180;

  public static final int showPromotionInfo = 205;

  public static final int tablePlanStateModel = 227;

  public static final int text = 232;

  public static final int timeSlot = 236;

  public static final int title = 246;

  public static final int username = 253;

  public static final int viewModel = 256;
}
