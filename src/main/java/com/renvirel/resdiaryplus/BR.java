package com.renvirel.resdiaryplus;

// Ids of the bindable properties that observers of the state models listen for; _all means every property.
public class BR {
  public static final int _all = 0;
  public static final int addBookingExtrasItems = 1;
  public static final int addBookingExtrasVisibility = 2;
  public static final int allInformationFilled = 3;
  public static final int bookings = 4;
  public static final int cardInformationFilled = 5;
  public static final int cardNumber = 6;
  public static final int cardStored = 7;
  public static final int cardType = 8;
  public static final int covers = 9;
  public static final int discountPrice = 10;
  public static final int eitherPhoneRequired = 11;
  public static final int emailRequired = 12;
  public static final int expires = 13;
  public static final int firstNameRequired = 14;
  public static final int landlineRequired = 15;
  public static final int lastLoggedInDate = 16;
  public static final int listOfPaymentTypes = 17;
  public static final int loginInProgress = 18;
  public static final int messages = 19;
  public static final int mobileRequired = 20;
  public static final int nameOnCard = 21;
  public static final int password = 22;
  public static final int quantity = 23;
  public static final int rememberMe = 24;
  public static final int selectedPosition = 25;
  public static final int serviceTimes = 26;
  public static final int showChargeCardView = 27;
  public static final int showPayByCardView = 28;
  public static final int showStoreCardView = 29;
  public static final int storeCardEnabled = 30;
  public static final int totalAmount = 31;
  public static final int unreadMessages = 32;
  public static final int username = 33;
  public static final int value = 34;
  public static final int visitDate = 35;
}
