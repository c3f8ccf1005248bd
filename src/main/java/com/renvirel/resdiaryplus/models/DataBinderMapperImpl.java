/*
 * Supplies the data-binding framework with three lookups for this module: binding ids to property
 * names, layout tags to layout ids, and the further mappers it depends on. The id-to-name table
 * lives in a static holder and is filled once, on first use. Both layout tables are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every tag. collectDependencies
 * names two further mappers that the framework can consult for lookups this one cannot answer.
 */
package com.renvirel.resdiaryplus.models;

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
   * Maps a layout id to this module's own index. It is created with capacity 0 and nothing is put
   * into it here, so get returns the SparseIntArray default 0 for every id and the "> 0" branches
   * below are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key yields 0, which the next check treats as a layout this module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for a known layout; there, a null tag throws a RuntimeException
      // instead of falling through to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, so the result is null for any layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null and empty arrays return null before the lookup, which also keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, which are kept in this order: the library's
    // base-adapters mapper, then the contracts package mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.contracts.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Reading sKeys runs InnerBrLookup's static block on the first call. Ids 0 through 187 resolve
    // to names, for example 77 gives "id" and 0 gives "_all", while any other id, such as 188 or
    // -1, gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null and 0 comes back for every tag; the ternary avoids the
    // NullPointerException that unboxing a null Integer would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: Java runs its static block only when sKeys is first read, so the 188 strings are
   * built on the first convertBrIdToString call rather than when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Sized 188 for keys 0 to 187. The keys go in ascending with no gaps, so each put lands at the
     * end of the sorted key array and never shifts earlier entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(188);

    static {
      // The names run in ASCII order of their text, one id per name counting up from 0.
      // Underscore-prefixed names come before lower-case ones, and capitals sort before lower
      // case, so "bookingVisitDate" gets 31 and "bookings" gets 32.
      sKeys.put(0, "_all");
      sKeys.put(1, "_editCustomerCardOpen");
      sKeys.put(2, "addBookingExtrasItems");
      sKeys.put(3, "addBookingExtrasVisibility");
      sKeys.put(4, "addDepositVisibility");
      sKeys.put(5, "alignEmailInputWithMobileInput");
      sKeys.put(6, "allInformationFilled");
      sKeys.put(7, "arrivalOrMealStatusButtonEnabled");
      sKeys.put(8, "availableJoinedTables");
      sKeys.put(9, "availablePromotions");
      sKeys.put(10, "availableTables");
      sKeys.put(11, "bookedTimeSlot");
      sKeys.put(12, "bookingCalendarTitle");
      sKeys.put(13, "bookingDate");
      sKeys.put(14, "bookingDiner");
      sKeys.put(15, "bookingDinerTitle");
      sKeys.put(16, "bookingDurationString");
      sKeys.put(17, "bookingListTitleDate");
      sKeys.put(18, "bookingPromotion");
      sKeys.put(19, "bookingPromotionTitle");
      sKeys.put(20, "bookingReference");
      sKeys.put(21, "bookingStartTime");
      sKeys.put(22, "bookingSummaryCardDate");
      sKeys.put(23, "bookingSummaryCardUserName");
      sKeys.put(24, "bookingSummaryOpen");
      sKeys.put(25, "bookingSummarySelectedOptionText");
      sKeys.put(26, "bookingTable");
      sKeys.put(27, "bookingTableTitle");
      sKeys.put(28, "bookingTime");
      sKeys.put(29, "bookingTimeAndDurationTitle");
      sKeys.put(30, "bookingTimeSlotPosition");
      sKeys.put(31, "bookingVisitDate");
      sKeys.put(32, "bookings");
      sKeys.put(33, "bookingsButtonVisible");
      sKeys.put(34, "bookingsVisible");
      sKeys.put(35, "bubblePosition");
      sKeys.put(36, "calendar");
      sKeys.put(37, "calendarDate");
      sKeys.put(38, "cancellationReasonId");
      sKeys.put(39, "cardInformationFilled");
      sKeys.put(40, "cardNumber");
      sKeys.put(41, "cardStored");
      sKeys.put(42, "cardType");
      sKeys.put(43, "clearButtonEnabled");
      sKeys.put(44, "clearButtonVisible");
      sKeys.put(45, "clearTableJoins");
      sKeys.put(46, "compactBookingOpen");
      sKeys.put(47, "completeButtonEnabled");
      sKeys.put(48, "countryCodes");
      sKeys.put(49, "covers");
      sKeys.put(50, "createdBy");
      sKeys.put(51, "createdOn");
      sKeys.put(52, "currentTimeInMinutes");
      sKeys.put(53, "customerDetailsStepComplete");
      sKeys.put(54, "customerInterfaceSettings");
      sKeys.put(55, "dateString");
      sKeys.put(56, "defaultRestaurantId");
      sKeys.put(57, "description");
      sKeys.put(58, "dinerNumbers");
      sKeys.put(59, "discountPrice");
      sKeys.put(60, "displayBookingDate");
      sKeys.put(61, "displayGreyedOutCells");
      sKeys.put(62, "displayName");
      sKeys.put(63, "displayRoomNumber");
      sKeys.put(64, "displaySeatNowOnButton");
      sKeys.put(65, "displayTableJoinsMessage");
      sKeys.put(66, "displayTableJoinsView");
      sKeys.put(67, "draggableXAndY");
      sKeys.put(68, "eitherPhoneRequired");
      sKeys.put(69, "emailRequired");
      sKeys.put(70, "enabled");
      sKeys.put(71, "expires");
      sKeys.put(72, "filteredCountryCodeList");
      sKeys.put(73, "firstNameRequired");
      sKeys.put(74, "fullBookingProcessOpen");
      sKeys.put(75, "groupMarketingOptionsMessage");
      sKeys.put(76, "highlighted");
      sKeys.put(77, "id");
      sKeys.put(78, "inBetweenServices");
      sKeys.put(79, "isFirstNameRequired");
      sKeys.put(80, "isRead");
      sKeys.put(81, "landlineRequired");
      sKeys.put(82, "listOfOutstandingPayments");
      sKeys.put(83, "listOfPaymentTypes");
      sKeys.put(84, "listOfTables");
      sKeys.put(85, "maxDiners");
      sKeys.put(86, "message");
      sKeys.put(87, "messages");
      sKeys.put(88, "mobileRequired");
      sKeys.put(89, "movePanelDownOpen");
      sKeys.put(90, "name");
      sKeys.put(91, "nameOnCard");
      sKeys.put(92, "number");
      sKeys.put(93, "numberOfBookings");
      sKeys.put(94, "page");
      sKeys.put(95, "panWidthAdjustment");
      sKeys.put(96, "panelIsOpen");
      sKeys.put(97, "paymentTypeCode");
      sKeys.put(98, "paymentTypeName");
      sKeys.put(99, "paymentTypeValue");
      sKeys.put(100, "position");
      sKeys.put(101, "priceValue");
      sKeys.put(102, "promotionsClickable");
      sKeys.put(103, "quantity");
      sKeys.put(104, "read");
      sKeys.put(105, "reallocateAllButtonEnabled");
      sKeys.put(106, "reallocateAllButtonVisible");
      sKeys.put(107, "required");
      sKeys.put(108, "resetButtonEnabled");
      sKeys.put(109, "resetLists");
      sKeys.put(110, "restaurantMarketingOptionsMessage");
      sKeys.put(111, "searchButtonVisible");
      sKeys.put(112, "searchListBottomOffset");
      sKeys.put(113, "searchResults");
      sKeys.put(114, "searchText");
      sKeys.put(115, "searchVisible");
      sKeys.put(116, "seatOrCloseButtonEnabled");
      sKeys.put(117, "seatWalkInButtonEnabled");
      sKeys.put(118, "selectedBookingItem");
      sKeys.put(119, "selectedCustomer");
      sKeys.put(120, "selectedDate");
      sKeys.put(121, "selectedJoinedTable");
      sKeys.put(122, "selectedNumberOfDiners");
      sKeys.put(123, "selectedPosition");
      sKeys.put(124, "selectedTableString");
      sKeys.put(125, "serviceIntervalPeriod");
      sKeys.put(126, "servicePanelOpen");
      sKeys.put(127, "serviceSpinnerSelectedPosition");
      sKeys.put(128, "serviceTimeList");
      sKeys.put(129, "serviceTimes");
      sKeys.put(130, "shouldAutoUpdate");
      sKeys.put(131, "shouldRefresh");
      sKeys.put(132, "shouldReset");
      sKeys.put(133, "showChargeCardView");
      sKeys.put(134, "showCountryCodeModal");
      sKeys.put(135, "showCreateCompactBooking");
      sKeys.put(136, "showDragAndDropServiceAreas");
      sKeys.put(137, "showGridMoveBookingDialog");
      sKeys.put(138, "showMessagesDialog");
      sKeys.put(139, "showMessagesList");
      sKeys.put(140, "showNextThreeBookingState");
      sKeys.put(141, "showNextThreeBookings");
      sKeys.put(142, "showOverrunWarningInBookingSummary");
      sKeys.put(143, "showPayByCardView");
      sKeys.put(144, "showSnackbar");
      sKeys.put(145, "showStoreCardView");
      sKeys.put(146, "showTableJoinList");
      sKeys.put(147, "showTablesLoading");
      sKeys.put(148, "showTimeLineOverlay");
      sKeys.put(149, "showTopText");
      sKeys.put(150, "showUnallocatedBookingsIcon");
      sKeys.put(151, "showUnallocatedWarningInBookingSummary");
      sKeys.put(152, "step");
      sKeys.put(153, "storeCardEnabled");
      sKeys.put(154, "tabCountText");
      sKeys.put(155, "tableBubbleOpen");
      sKeys.put(156, "tableBubblePartySize");
      sKeys.put(157, "tableButtonEnabled");
      sKeys.put(158, "tableCapacity");
      sKeys.put(159, "tableJoinsButtonEnabled");
      sKeys.put(160, "tableLocked");
      sKeys.put(161, "tableNumber");
      sKeys.put(162, "tablePlanCalendar");
      sKeys.put(163, "tablePlanModelPosition");
      sKeys.put(164, "tablePlanViewMultiSelectTables");
      sKeys.put(165, "tablesAvailable");
      sKeys.put(166, "time");
      sKeys.put(167, "timeDate");
      sKeys.put(168, "timeSlotDetails");
      sKeys.put(169, "timeSlotPromotionsMode");
      sKeys.put(170, "timeSlotSelectableTableIds");
      sKeys.put(171, "timeSlotSelected");
      sKeys.put(172, "timelineCount");
      sKeys.put(173, "timelineInitialising");
      sKeys.put(174, "title");
      sKeys.put(175, "toolbarOverLayShow");
      sKeys.put(176, "totalAmount");
      sKeys.put(177, "type");
      sKeys.put(178, "unreadMessages");
      sKeys.put(179, "updateBooking");
      sKeys.put(180, "updateBookingSummaryNotesButtonEnabled");
      sKeys.put(181, "updateButtonEnabled");
      sKeys.put(182, "updatedBookingItem");
      sKeys.put(183, "username");
      sKeys.put(184, "viewToDisplay");
      sKeys.put(185, "visitDate");
      sKeys.put(186, "walkInBookingProcessOpen");
      // 187 is the highest id, so any larger id passed to convertBrIdToString misses and returns
      // null.
      sKeys.put(187, "walkInJoinedTables");
    }
  }

  /**
   * Tag-to-layout-id table consulted by getLayoutId. It is created empty with capacity 0 and never
   * filled, so every lookup misses.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
