/*
 * Defines the integer ids the Android data binding library uses for bindable properties and layout
 * variables of the models module, passed to calls such as notifyPropertyChanged and
 * ViewDataBinding.setVariable. There are 193 constants with values 0 through 192, each value used
 * once. The values follow the order of the names by character code, so each id is its name's
 * position in that sorted list. Every field is a compile-time constant, so javac copies its value
 * into each class that reads it, and a changed value reaches those classes only when they are
 * recompiled.
 */
package com.renvirel.resdiaryplus.models;

public class BR {
  /**
   * Id 0 is the value BaseObservable.notifyChange passes to its callbacks, and listeners treat it
   * as a change to every property rather than to one.
   */
  public static final int _all = 0;

  /**
   * The underscore has a lower character code than any lowercase letter, so this name sorts
   * straight after _all and takes id 1.
   */
  public static final int _editCustomerCardOpen = 1;

  public static final int addBookingExtrasItems = 2;

  public static final int addBookingExtrasVisibility = 3;

  public static final int addDepositVisibility = 4;

  public static final int alignEmailInputWithMobileInput = 5;

  public static final int allInformationFilled = 6;

  public static final int arrivalOrMealStatusButtonEnabled = 7;

  public static final int availableJoinedTables = 8;

  public static final int availablePromotions = 9;

  public static final int availableTables = 10;

  public static final int bookedTimeSlot = 11;

  public static final int bookingCalendarTitle = 12;

  public static final int bookingDate = 13;

  public static final int bookingDiner = 14;

  public static final int bookingDinerTitle = 15;

  public static final int bookingDurationString = 16;

  public static final int bookingListTitleDate = 17;

  public static final int bookingPromotion = 18;

  public static final int bookingPromotionTitle = 19;

  public static final int bookingReference = 20;

  public static final int bookingStartTime = 21;

  public static final int bookingSummaryCardDate = 22;

  public static final int bookingSummaryCardUserName = 23;

  public static final int bookingSummaryOpen = 24;

  public static final int bookingSummarySelectedOptionText = 25;

  public static final int bookingTable = 26;

  public static final int bookingTableTitle = 27;

  public static final int bookingTime = 28;

  public static final int bookingTimeAndDurationTitle = 29;

  public static final int bookingTimeSlotPosition = 30;

  public static final int bookingVisitDate = 31;

  /**
   * bookings at 32 sorts after bookingVisitDate at 31 because 'V' has a lower code than 's'. It
   * sorts before bookingsButtonVisible at 33 because a name that is a prefix of another comes
   * first.
   */
  public static final int bookings = 32;

  public static final int bookingsButtonVisible = 33;

  public static final int bookingsVisible = 34;

  public static final int bubblePosition = 35;

  public static final int calendar = 36;

  public static final int calendarDate = 37;

  public static final int cancellationReasonId = 38;

  public static final int cardInformationFilled = 39;

  public static final int cardNumber = 40;

  public static final int cardStored = 41;

  public static final int cardType = 42;

  public static final int clearButtonEnabled = 43;

  public static final int clearButtonVisible = 44;

  public static final int clearTableJoins = 45;

  public static final int compactBookingOpen = 46;

  public static final int completeButtonEnabled = 47;

  public static final int countryCodes = 48;

  public static final int covers = 49;

  public static final int createdBy = 50;

  public static final int createdOn = 51;

  public static final int currentTimeInMinutes = 52;

  public static final int customerDetailsStepComplete = 53;

  public static final int customerInterfaceSettings = 54;

  public static final int dateString = 55;

  public static final int defaultRestaurantId = 56;

  public static final int description = 57;

  public static final int dinerNumbers = 58;

  public static final int discountPrice = 59;

  public static final int displayBookingDate = 60;

  public static final int displayGreyedOutCells = 61;

  public static final int displayName = 62;

  public static final int displayRoomNumber = 63;

  public static final int displaySeatNowOnButton = 64;

  public static final int displayTableJoinsMessage = 65;

  public static final int displayTableJoinsView = 66;

  public static final int draggableXAndY = 67;

  public static final int eitherPhoneRequired = 68;

  public static final int emailRequired = 69;

  public static final int enabled = 70;

  public static final int expires = 71;

  public static final int filteredCountryCodeList = 72;

  public static final int firstNameRequired = 73;

  public static final int fullBookingProcessOpen = 74;

  public static final int groupMarketingOptionsMessage = 75;

  public static final int highlighted = 76;

  public static final int id = 77;

  public static final int inBetweenServices = 78;

  /**
   * isFirstNameRequired at 79 and firstNameRequired at 73 are separate ids, so notifying one does
   * not signal a change to the other.
   */
  public static final int isFirstNameRequired = 79;

  public static final int isRead = 80;

  public static final int landlineRequired = 81;

  /**
   * lastSyncTime takes 82, between landlineRequired at 81 and listOfOutstandingPayments at 83,
   * because "lan" precedes "las" ('n' before 's') and "la" precedes "li".
   */
  public static final int lastSyncTime = 82;

  public static final int listOfOutstandingPayments = 83;

  public static final int listOfPaymentTypes = 84;

  public static final int listOfTables = 85;

  public static final int maxDiners = 86;

  public static final int message = 87;

  public static final int messages = 88;

  public static final int mobileRequired = 89;

  public static final int movePanelDownOpen = 90;

  public static final int name = 91;

  public static final int nameOnCard = 92;

  /**
   * navToDisplay at 93 sits between nameOnCard at 92 and number at 94, because "nam" precedes
   * "nav" and "na" precedes "nu". A name added in this span would push number and every later id
   * up by one.
   */
  public static final int navToDisplay = 93;

  public static final int number = 94;

  public static final int numberOfBookings = 95;

  public static final int page = 96;

  public static final int panWidthAdjustment = 97;

  public static final int panelIsOpen = 98;

  public static final int paymentTypeCode = 99;

  public static final int paymentTypeName = 100;

  public static final int paymentTypeValue = 101;

  public static final int position = 102;

  public static final int priceValue = 103;

  public static final int promotionsClickable = 104;

  public static final int quantity = 105;

  /**
   * read at 106 is a different id from isRead at 80, so a listener switching on one will not match
   * the other.
   */
  public static final int read = 106;

  public static final int reallocateAllButtonEnabled = 107;

  public static final int reallocateAllButtonVisible = 108;

  public static final int required = 109;

  public static final int resetButtonEnabled = 110;

  public static final int resetLists = 111;

  /**
   * resetTimeLine at 112 follows resetLists at 111 because 'L' has a lower code than 'T'. It
   * precedes restaurantMarketingOptionsMessage because "rese" precedes "rest".
   */
  public static final int resetTimeLine = 112;

  public static final int restaurantMarketingOptionsMessage = 113;

  public static final int searchButtonVisible = 114;

  public static final int searchListBottomOffset = 115;

  public static final int searchResults = 116;

  public static final int searchText = 117;

  public static final int searchVisible = 118;

  public static final int seatOrCloseButtonEnabled = 119;

  public static final int seatWalkInButtonEnabled = 120;

  public static final int selectedBookingItem = 121;

  public static final int selectedCustomer = 122;

  public static final int selectedDate = 123;

  public static final int selectedJoinedTable = 124;

  public static final int selectedNumberOfDiners = 125;

  public static final int selectedPosition = 126;

  public static final int selectedTableString = 127;

  public static final int selectedView = 128;

  public static final int serviceIntervalPeriod = 129;

  public static final int servicePanelOpen = 130;

  public static final int serviceSpinnerSelectedPosition = 131;

  public static final int serviceTimeList = 132;

  public static final int serviceTimes = 133;

  public static final int shouldAutoUpdate = 134;

  public static final int shouldRefresh = 135;

  public static final int shouldReset = 136;

  public static final int showChargeCardView = 137;

  public static final int showCountryCodeModal = 138;

  public static final int showCreateCompactBooking = 139;

  public static final int showDragAndDropServiceAreas = 140;

  public static final int showGridMoveBookingDialog = 141;

  public static final int showMessagesDialog = 142;

  public static final int showMessagesList = 143;

  public static final int showNextThreeBookingState = 144;

  public static final int showNextThreeBookings = 145;

  public static final int showOverrunWarningInBookingSummary = 146;

  public static final int showPayByCardView = 147;

  public static final int showSnackbar = 148;

  public static final int showStoreCardView = 149;

  public static final int showTableJoinList = 150;

  public static final int showTablesLoading = 151;

  public static final int showTimeLineOverlay = 152;

  public static final int showTopText = 153;

  public static final int showUnallocatedBookingsIcon = 154;

  public static final int showUnallocatedWarningInBookingSummary = 155;

  public static final int step = 156;

  public static final int storeCardEnabled = 157;

  public static final int tabCountText = 158;

  public static final int tableBubbleOpen = 159;

  public static final int tableBubblePartySize = 160;

  public static final int tableButtonEnabled = 161;

  public static final int tableCapacity = 162;

  public static final int tableJoinsButtonEnabled = 163;

  public static final int tableLocked = 164;

  public static final int tableNumber = 165;

  public static final int tablePlanCalendar = 166;

  public static final int tablePlanModelPosition = 167;

  /**
   * tablePlanRestaurantModel at 168 comes after tablePlanModelPosition at 167 and before
   * tablePlanViewMultiSelectTables at 169, since 'M' < 'R' < 'V'. tablesAvailable at 170 follows
   * all of them because uppercase 'P' precedes lowercase 's'.
   */
  public static final int tablePlanRestaurantModel = 168;

  public static final int tablePlanViewMultiSelectTables = 169;

  public static final int tablesAvailable = 170;

  public static final int time = 171;

  public static final int timeDate = 172;

  public static final int timeSlotDetails = 173;

  public static final int timeSlotPromotionsMode = 174;

  public static final int timeSlotSelectableTableIds = 175;

  public static final int timeSlotSelected = 176;

  /**
   * timelineCount at 177 comes after timeSlotSelected at 176 even though 'l' precedes 's' when
   * case is ignored. The order compares character codes, where every uppercase letter, such as
   * 'S', comes before every lowercase one.
   */
  public static final int timelineCount = 177;

  public static final int timelineInitialising = 178;

  public static final int title = 179;

  public static final int toolbarOverLayShow = 180;

  public static final int totalAmount = 181;

  public static final int type = 182;

  public static final int unreadMessages = 183;

  public static final int updateBooking = 184;

  public static final int updateBookingSummaryNotesButtonEnabled = 185;

  public static final int updateButtonEnabled = 186;

  /**
   * Each value is a constant expression, so these ids can serve as case labels in a switch over
   * the propertyId an OnPropertyChangedCallback receives.
   */
  public static final int updatedBookingItem = 187;

  public static final int username = 188;

  public static final int viewToDisplay = 189;

  public static final int visitDate = 190;

  public static final int walkInBookingProcessOpen = 191;

  /**
   * This is the highest id, 192, so an array indexed directly by these ids needs length 193 to
   * reach walkInJoinedTables.
   */
  public static final int walkInJoinedTables = 192;
}
