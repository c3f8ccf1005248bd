/*
 * Maps this module's data-binding ids to bindings, variable names and layout ids, and lists the
 * mappers of other modules that this one delegates to. Both getDataBinder overloads consult
 * tagRequiredLayouts, which has no entries, so they return null for any layout id.
 * convertBrIdToString reads the BrIdNames table and getLayoutId reads the LayoutIdMap table. The
 * nested holder classes are filled by static initialisers the first time they are touched.
 * collectDependencies builds a new list on each call.
 */
package com.renvirel.resdiaryplus.repository;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive flag for layouts whose root view must carry a tag; with no
   * entries, SparseIntArray.get yields its default 0 for every id.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    // Initial capacity 0 matches the lack of any put calls on this table.
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A positive entry marks a tag-required layout, while any id absent from the table reads as 0
    // and takes the else branch; for example, layoutId 12345 returns null at once.
    if(tagRequiredLayouts.get(layoutId) > 0) {
      // A tag-required layout whose view has no tag is rejected with a RuntimeException rather
      // than bound; a tagged view goes on to the null below.
      if(view.getTag() == null) throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
    // Reached only after a tagged view passes the check; this mapper still supplies no binding, so
    // it returns null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read, so the index below cannot throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0) return null;
    if(tagRequiredLayouts.get(layoutId) > 0) {
      // Only the first view of the array is checked for a tag; later views are not inspected.
      if(view[0].getTag() == null) throw new RuntimeException("view must have a tag");
    } else {
      return null;
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and each call builds a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes first, followed by the contracts and models module mappers,
    // so the returned order is fixed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.contracts.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.models.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks, so ids outside 0 to 187 give null; for
    // example, 90 gives "name" and 188 gives null.
    return BrIdNames.names.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unboxing an absent entry would throw NullPointerException, so the ternary turns a missing
    // tag into 0, which callers get for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds BR variable ids with their names, filled by a static initialiser the first time
   * convertBrIdToString touches this nested class.
   */
  private static class BrIdNames {
    /**
     * Capacity 188 equals the number of entries put below, keys 0 through 187 with no gaps, so the
     * array never has to grow.
     */
    static final SparseArray<String> names = new SparseArray<String>(188);

    static {
      // Ids follow the ascending string order of the names, with underscore-prefixed names ahead
      // of lowercase ones, so "_all" and "_editCustomerCardOpen" hold ids 0 and 1.
      names.put(0, "_all");
      names.put(1, "_editCustomerCardOpen");
      names.put(2, "addBookingExtrasItems");
      names.put(3, "addBookingExtrasVisibility");
      names.put(4, "addDepositVisibility");
      names.put(5, "alignEmailInputWithMobileInput");
      names.put(6, "allInformationFilled");
      names.put(7, "arrivalOrMealStatusButtonEnabled");
      names.put(8, "availableJoinedTables");
      names.put(9, "availablePromotions");
      names.put(10, "availableTables");
      names.put(11, "bookedTimeSlot");
      names.put(12, "bookingCalendarTitle");
      names.put(13, "bookingDate");
      names.put(14, "bookingDiner");
      names.put(15, "bookingDinerTitle");
      names.put(16, "bookingDurationString");
      names.put(17, "bookingListTitleDate");
      names.put(18, "bookingPromotion");
      names.put(19, "bookingPromotionTitle");
      names.put(20, "bookingReference");
      names.put(21, "bookingStartTime");
      names.put(22, "bookingSummaryCardDate");
      names.put(23, "bookingSummaryCardUserName");
      names.put(24, "bookingSummaryOpen");
      names.put(25, "bookingSummarySelectedOptionText");
      names.put(26, "bookingTable");
      names.put(27, "bookingTableTitle");
      names.put(28, "bookingTime");
      names.put(29, "bookingTimeAndDurationTitle");
      names.put(30, "bookingTimeSlotPosition");
      names.put(31, "bookingVisitDate");
      names.put(32, "bookings");
      names.put(33, "bookingsButtonVisible");
      names.put(34, "bookingsVisible");
      names.put(35, "bubblePosition");
      names.put(36, "calendar");
      names.put(37, "calendarDate");
      names.put(38, "cancellationReasonId");
      names.put(39, "cardInformationFilled");
      names.put(40, "cardNumber");
      names.put(41, "cardStored");
      names.put(42, "cardType");
      names.put(43, "clearButtonEnabled");
      names.put(44, "clearButtonVisible");
      names.put(45, "clearTableJoins");
      names.put(46, "compactBookingOpen");
      names.put(47, "completeButtonEnabled");
      names.put(48, "countryCodes");
      names.put(49, "covers");
      names.put(50, "createdBy");
      names.put(51, "createdOn");
      names.put(52, "currentTimeInMinutes");
      names.put(53, "customerDetailsStepComplete");
      names.put(54, "customerInterfaceSettings");
      names.put(55, "dateString");
      names.put(56, "defaultRestaurantId");
      names.put(57, "description");
      names.put(58, "dinerNumbers");
      names.put(59, "discountPrice");
      names.put(60, "displayBookingDate");
      names.put(61, "displayGreyedOutCells");
      names.put(62, "displayName");
      names.put(63, "displayRoomNumber");
      names.put(64, "displaySeatNowOnButton");
      names.put(65, "displayTableJoinsMessage");
      names.put(66, "displayTableJoinsView");
      names.put(67, "draggableXAndY");
      names.put(68, "eitherPhoneRequired");
      names.put(69, "emailRequired");
      names.put(70, "enabled");
      names.put(71, "expires");
      names.put(72, "filteredCountryCodeList");
      names.put(73, "firstNameRequired");
      names.put(74, "fullBookingProcessOpen");
      names.put(75, "groupMarketingOptionsMessage");
      names.put(76, "highlighted");
      names.put(77, "id");
      names.put(78, "inBetweenServices");
      names.put(79, "isFirstNameRequired");
      names.put(80, "isRead");
      names.put(81, "landlineRequired");
      names.put(82, "listOfOutstandingPayments");
      names.put(83, "listOfPaymentTypes");
      names.put(84, "listOfTables");
      names.put(85, "maxDiners");
      names.put(86, "message");
      names.put(87, "messages");
      names.put(88, "mobileRequired");
      names.put(89, "movePanelDownOpen");
      names.put(90, "name");
      names.put(91, "nameOnCard");
      names.put(92, "number");
      names.put(93, "numberOfBookings");
      names.put(94, "page");
      names.put(95, "panWidthAdjustment");
      names.put(96, "panelIsOpen");
      names.put(97, "paymentTypeCode");
      names.put(98, "paymentTypeName");
      names.put(99, "paymentTypeValue");
      names.put(100, "position");
      names.put(101, "priceValue");
      names.put(102, "promotionsClickable");
      names.put(103, "quantity");
      names.put(104, "read");
      names.put(105, "reallocateAllButtonEnabled");
      names.put(106, "reallocateAllButtonVisible");
      names.put(107, "required");
      names.put(108, "resetButtonEnabled");
      names.put(109, "resetLists");
      names.put(110, "restaurantMarketingOptionsMessage");
      names.put(111, "searchButtonVisible");
      names.put(112, "searchListBottomOffset");
      names.put(113, "searchResults");
      names.put(114, "searchText");
      names.put(115, "searchVisible");
      names.put(116, "seatOrCloseButtonEnabled");
      names.put(117, "seatWalkInButtonEnabled");
      names.put(118, "selectedBookingItem");
      names.put(119, "selectedCustomer");
      names.put(120, "selectedDate");
      names.put(121, "selectedJoinedTable");
      names.put(122, "selectedNumberOfDiners");
      names.put(123, "selectedPosition");
      names.put(124, "selectedTableString");
      names.put(125, "serviceIntervalPeriod");
      names.put(126, "servicePanelOpen");
      names.put(127, "serviceSpinnerSelectedPosition");
      names.put(128, "serviceTimeList");
      names.put(129, "serviceTimes");
      names.put(130, "shouldAutoUpdate");
      names.put(131, "shouldRefresh");
      names.put(132, "shouldReset");
      names.put(133, "showChargeCardView");
      names.put(134, "showCountryCodeModal");
      names.put(135, "showCreateCompactBooking");
      names.put(136, "showDragAndDropServiceAreas");
      names.put(137, "showGridMoveBookingDialog");
      names.put(138, "showMessagesDialog");
      names.put(139, "showMessagesList");
      names.put(140, "showNextThreeBookingState");
      names.put(141, "showNextThreeBookings");
      names.put(142, "showOverrunWarningInBookingSummary");
      names.put(143, "showPayByCardView");
      names.put(144, "showSnackbar");
      names.put(145, "showStoreCardView");
      names.put(146, "showTableJoinList");
      names.put(147, "showTablesLoading");
      names.put(148, "showTimeLineOverlay");
      names.put(149, "showTopText");
      names.put(150, "showUnallocatedBookingsIcon");
      names.put(151, "showUnallocatedWarningInBookingSummary");
      names.put(152, "step");
      names.put(153, "storeCardEnabled");
      names.put(154, "tabCountText");
      names.put(155, "tableBubbleOpen");
      names.put(156, "tableBubblePartySize");
      names.put(157, "tableButtonEnabled");
      names.put(158, "tableCapacity");
      names.put(159, "tableJoinsButtonEnabled");
      names.put(160, "tableLocked");
      names.put(161, "tableNumber");
      names.put(162, "tablePlanCalendar");
      names.put(163, "tablePlanModelPosition");
      names.put(164, "tablePlanViewMultiSelectTables");
      names.put(165, "tablesAvailable");
      names.put(166, "time");
      names.put(167, "timeDate");
      names.put(168, "timeSlotDetails");
      names.put(169, "timeSlotPromotionsMode");
      names.put(170, "timeSlotSelectableTableIds");
      names.put(171, "timeSlotSelected");
      names.put(172, "timelineCount");
      names.put(173, "timelineInitialising");
      names.put(174, "title");
      names.put(175, "toolbarOverLayShow");
      names.put(176, "totalAmount");
      names.put(177, "type");
      names.put(178, "unreadMessages");
      names.put(179, "updateBooking");
      names.put(180, "updateBookingSummaryNotesButtonEnabled");
      names.put(181, "updateButtonEnabled");
      names.put(182, "updatedBookingItem");
      names.put(183, "username");
      names.put(184, "viewToDisplay");
      names.put(185, "visitDate");
      names.put(186, "walkInBookingProcessOpen");
      names.put(187, "walkInJoinedTables");
    }
  }

  /**
   * Maps layout tag strings to layout ids for getLayoutId; it has no entries, so every non-null
   * tag resolves to 0.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
