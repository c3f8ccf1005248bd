/*
 * Answers the Android data binding library's lookups for this module. Both getDataBinder overloads
 * apply a tag check and return null, so this mapper builds no binding itself, while
 * collectDependencies hands the library four further mappers to consult. getLayoutId and
 * convertBrIdToString translate tags to layout ids and binding ids to property names through two
 * tables held in nested classes. BrIdMap fills its 188 names in a static initializer that runs on
 * first use, and no method changes any state afterwards, so the methods may be called in any
 * order.
 */
package com.renvirel.resdiaryplus.domain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The library calls these overrides with a layout resource id or a binding id; each answer depends
 * only on the static tables and never on the bindingComponent argument.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id, a positive value marks a layout whose root view must carry a tag. The
   * table is built with no entries, and SparseIntArray.get returns 0 for a missing key, so the > 0
   * test in both getDataBinder methods is false for every layoutId and neither one throws.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  /**
   * Throws RuntimeException only when the table requires a tag for layoutId and view.getTag() is
   * null; otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null tells the library this mapper has no binding class for the layout, so the lookup falls
    // to other mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * Applies the same tag rule to several root views, except that only views[0] is checked; the
   * tags of the other views are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning before views[0] is touched keeps a null array from throwing NullPointerException
    // and an empty one from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds, so the list never resizes. Each call builds new mapper
    // instances: the library's base adapters mapper first, then the contracts, models and
    // repository mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.contracts.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.models.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.repository.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, meaning no layout, without touching LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    // LayoutIdMap is empty, so get returns null for every tag. The ternary turns that null into 0,
    // because unboxing it directly would throw NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding id, or null when none is stored, as
   * SparseArray.get does for a missing key. Ids 0 to 187 are present, so 0 gives "_all" and 90
   * gives "name", while 188 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  /**
   * As a nested holder class, BrIdMap is initialized by the JVM on first access to brNames. Its
   * 188 puts therefore run once, on the first convertBrIdToString call, and class initialization
   * publishes the filled array to every thread.
   */
  private static class BrIdMap {
    /**
     * Capacity 188 equals the number of puts, and the keys arrive in ascending order, so each put
     * appends past the last sorted key without shifting entries or growing the arrays.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(188);

    static {
      // Keys run 0 to 187 without gaps, and names follow character-code order with underscore
      // names first. Adding a name in the middle while keeping that order moves every later key up
      // by one.
      brNames.put(0, "_all");
      brNames.put(1, "_editCustomerCardOpen");
      brNames.put(2, "addBookingExtrasItems");
      brNames.put(3, "addBookingExtrasVisibility");
      brNames.put(4, "addDepositVisibility");
      brNames.put(5, "alignEmailInputWithMobileInput");
      brNames.put(6, "allInformationFilled");
      brNames.put(7, "arrivalOrMealStatusButtonEnabled");
      brNames.put(8, "availableJoinedTables");
      brNames.put(9, "availablePromotions");
      brNames.put(10, "availableTables");
      brNames.put(11, "bookedTimeSlot");
      brNames.put(12, "bookingCalendarTitle");
      brNames.put(13, "bookingDate");
      brNames.put(14, "bookingDiner");
      brNames.put(15, "bookingDinerTitle");
      brNames.put(16, "bookingDurationString");
      brNames.put(17, "bookingListTitleDate");
      brNames.put(18, "bookingPromotion");
      brNames.put(19, "bookingPromotionTitle");
      brNames.put(20, "bookingReference");
      brNames.put(21, "bookingStartTime");
      brNames.put(22, "bookingSummaryCardDate");
      brNames.put(23, "bookingSummaryCardUserName");
      brNames.put(24, "bookingSummaryOpen");
      brNames.put(25, "bookingSummarySelectedOptionText");
      brNames.put(26, "bookingTable");
      brNames.put(27, "bookingTableTitle");
      brNames.put(28, "bookingTime");
      brNames.put(29, "bookingTimeAndDurationTitle");
      brNames.put(30, "bookingTimeSlotPosition");
      brNames.put(31, "bookingVisitDate");
      brNames.put(32, "bookings");
      brNames.put(33, "bookingsButtonVisible");
      brNames.put(34, "bookingsVisible");
      brNames.put(35, "bubblePosition");
      brNames.put(36, "calendar");
      brNames.put(37, "calendarDate");
      brNames.put(38, "cancellationReasonId");
      brNames.put(39, "cardInformationFilled");
      brNames.put(40, "cardNumber");
      brNames.put(41, "cardStored");
      brNames.put(42, "cardType");
      brNames.put(43, "clearButtonEnabled");
      brNames.put(44, "clearButtonVisible");
      brNames.put(45, "clearTableJoins");
      brNames.put(46, "compactBookingOpen");
      brNames.put(47, "completeButtonEnabled");
      brNames.put(48, "countryCodes");
      brNames.put(49, "covers");
      brNames.put(50, "createdBy");
      brNames.put(51, "createdOn");
      brNames.put(52, "currentTimeInMinutes");
      brNames.put(53, "customerDetailsStepComplete");
      brNames.put(54, "customerInterfaceSettings");
      brNames.put(55, "dateString");
      brNames.put(56, "defaultRestaurantId");
      brNames.put(57, "description");
      brNames.put(58, "dinerNumbers");
      brNames.put(59, "discountPrice");
      brNames.put(60, "displayBookingDate");
      brNames.put(61, "displayGreyedOutCells");
      brNames.put(62, "displayName");
      brNames.put(63, "displayRoomNumber");
      brNames.put(64, "displaySeatNowOnButton");
      brNames.put(65, "displayTableJoinsMessage");
      brNames.put(66, "displayTableJoinsView");
      brNames.put(67, "draggableXAndY");
      brNames.put(68, "eitherPhoneRequired");
      brNames.put(69, "emailRequired");
      brNames.put(70, "enabled");
      brNames.put(71, "expires");
      brNames.put(72, "filteredCountryCodeList");
      brNames.put(73, "firstNameRequired");
      brNames.put(74, "fullBookingProcessOpen");
      brNames.put(75, "groupMarketingOptionsMessage");
      brNames.put(76, "highlighted");
      brNames.put(77, "id");
      brNames.put(78, "inBetweenServices");
      brNames.put(79, "isFirstNameRequired");
      brNames.put(80, "isRead");
      brNames.put(81, "landlineRequired");
      brNames.put(82, "listOfOutstandingPayments");
      brNames.put(83, "listOfPaymentTypes");
      brNames.put(84, "listOfTables");
      brNames.put(85, "maxDiners");
      brNames.put(86, "message");
      brNames.put(87, "messages");
      brNames.put(88, "mobileRequired");
      brNames.put(89, "movePanelDownOpen");
      brNames.put(90, "name");
      brNames.put(91, "nameOnCard");
      brNames.put(92, "number");
      brNames.put(93, "numberOfBookings");
      brNames.put(94, "page");
      brNames.put(95, "panWidthAdjustment");
      brNames.put(96, "panelIsOpen");
      brNames.put(97, "paymentTypeCode");
      brNames.put(98, "paymentTypeName");
      brNames.put(99, "paymentTypeValue");
      brNames.put(100, "position");
      brNames.put(101, "priceValue");
      brNames.put(102, "promotionsClickable");
      brNames.put(103, "quantity");
      brNames.put(104, "read");
      brNames.put(105, "reallocateAllButtonEnabled");
      brNames.put(106, "reallocateAllButtonVisible");
      brNames.put(107, "required");
      brNames.put(108, "resetButtonEnabled");
      brNames.put(109, "resetLists");
      brNames.put(110, "restaurantMarketingOptionsMessage");
      brNames.put(111, "searchButtonVisible");
      brNames.put(112, "searchListBottomOffset");
      brNames.put(113, "searchResults");
      brNames.put(114, "searchText");
      brNames.put(115, "searchVisible");
      brNames.put(116, "seatOrCloseButtonEnabled");
      brNames.put(117, "seatWalkInButtonEnabled");
      brNames.put(118, "selectedBookingItem");
      brNames.put(119, "selectedCustomer");
      brNames.put(120, "selectedDate");
      brNames.put(121, "selectedJoinedTable");
      brNames.put(122, "selectedNumberOfDiners");
      brNames.put(123, "selectedPosition");
      brNames.put(124, "selectedTableString");
      brNames.put(125, "serviceIntervalPeriod");
      brNames.put(126, "servicePanelOpen");
      brNames.put(127, "serviceSpinnerSelectedPosition");
      brNames.put(128, "serviceTimeList");
      brNames.put(129, "serviceTimes");
      brNames.put(130, "shouldAutoUpdate");
      brNames.put(131, "shouldRefresh");
      brNames.put(132, "shouldReset");
      brNames.put(133, "showChargeCardView");
      brNames.put(134, "showCountryCodeModal");
      brNames.put(135, "showCreateCompactBooking");
      brNames.put(136, "showDragAndDropServiceAreas");
      brNames.put(137, "showGridMoveBookingDialog");
      brNames.put(138, "showMessagesDialog");
      brNames.put(139, "showMessagesList");
      brNames.put(140, "showNextThreeBookingState");
      brNames.put(141, "showNextThreeBookings");
      brNames.put(142, "showOverrunWarningInBookingSummary");
      brNames.put(143, "showPayByCardView");
      brNames.put(144, "showSnackbar");
      brNames.put(145, "showStoreCardView");
      brNames.put(146, "showTableJoinList");
      brNames.put(147, "showTablesLoading");
      brNames.put(148, "showTimeLineOverlay");
      brNames.put(149, "showTopText");
      brNames.put(150, "showUnallocatedBookingsIcon");
      brNames.put(151, "showUnallocatedWarningInBookingSummary");
      brNames.put(152, "step");
      brNames.put(153, "storeCardEnabled");
      brNames.put(154, "tabCountText");
      brNames.put(155, "tableBubbleOpen");
      brNames.put(156, "tableBubblePartySize");
      brNames.put(157, "tableButtonEnabled");
      brNames.put(158, "tableCapacity");
      brNames.put(159, "tableJoinsButtonEnabled");
      brNames.put(160, "tableLocked");
      brNames.put(161, "tableNumber");
      brNames.put(162, "tablePlanCalendar");
      brNames.put(163, "tablePlanModelPosition");
      brNames.put(164, "tablePlanViewMultiSelectTables");
      brNames.put(165, "tablesAvailable");
      brNames.put(166, "time");
      brNames.put(167, "timeDate");
      brNames.put(168, "timeSlotDetails");
      brNames.put(169, "timeSlotPromotionsMode");
      brNames.put(170, "timeSlotSelectableTableIds");
      brNames.put(171, "timeSlotSelected");
      brNames.put(172, "timelineCount");
      brNames.put(173, "timelineInitialising");
      brNames.put(174, "title");
      brNames.put(175, "toolbarOverLayShow");
      brNames.put(176, "totalAmount");
      brNames.put(177, "type");
      brNames.put(178, "unreadMessages");
      brNames.put(179, "updateBooking");
      brNames.put(180, "updateBookingSummaryNotesButtonEnabled");
      brNames.put(181, "updateButtonEnabled");
      brNames.put(182, "updatedBookingItem");
      brNames.put(183, "username");
      brNames.put(184, "viewToDisplay");
      brNames.put(185, "visitDate");
      brNames.put(186, "walkInBookingProcessOpen");
      brNames.put(187, "walkInJoinedTables");
    }
  }

  /**
   * Read only by getLayoutId. It is created with capacity 0 and nothing ever adds to it, so every
   * tag lookup misses.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
