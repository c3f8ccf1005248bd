/*
 * Serves data binding for the contracts package with no layouts of its own. Both getDataBinder
 * variants apply only the tag rule and then return null, and collectDependencies points at the
 * base-adapter library mapper alone. getLayoutId answers from a map created with capacity 0. The
 * one filled table turns binding-property ids 0 to 143 into names; it is filled once in a static
 * block on first use and only read afterwards. These ids are numbered apart from the main
 * package's mapper, so the same name can carry a different id in each.
 */
package com.renvirel.resdiaryplus.contracts;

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
   * Same role as in the main package's mapper: a positive value for a layout id would demand a
   * tagged root. It starts at capacity 0, and nothing is put into it in this class.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An absent key reads as 0, so the exception fires only for a layout id stored with a positive
    // value together with a root whose tag is null.
    int id = tagRequiredIds.get(layoutId);
    if(id > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for every layoutId once the tag rule passes; the null result tells the caller this
    // mapper has no binding for the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read; otherwise only the first root's
    // tag is tested.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = tagRequiredIds.get(layoutId);
    if(id > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There is a single dependency, hence capacity 1, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in this package's own table: 14 gives "bookingTime" here, while the main
    // package's mapper maps 14 to "bookingDiner"; ids without an entry (144 and up, or negative)
    // give null.
    return BrIdNameMap.brIdNames.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; any other tag missing from the map returns 0
    // through the null check below, which avoids an unboxing NullPointerException.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lazily initialised holder, set up by the JVM only when getLayoutId first reads it.
   */
  private static class LayoutIdMap {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdNameMap {

    /**
     * Capacity 144 matches the entries 0 through 143 put below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(144);

    static {
      // As in the main mapper, id 0 is the library's reserved "_all"; after it the ids rise by one
      // per entry, with names in ASCII order drawn from a smaller set than the main package's
      // table.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "_editCustomerCardOpen");
      brIdNames.put(2, "addBookingExtrasItems");
      brIdNames.put(3, "addBookingExtrasVisibility");
      brIdNames.put(4, "addDepositVisibility");
      brIdNames.put(5, "alignEmailInputWithMobileInput");
      brIdNames.put(6, "allInformationFilled");
      brIdNames.put(7, "arrivalOrMealStatusButtonEnabled");
      brIdNames.put(8, "bookingListTitleDate");
      brIdNames.put(9, "bookingReference");
      brIdNames.put(10, "bookingSummaryCardDate");
      brIdNames.put(11, "bookingSummaryCardUserName");
      brIdNames.put(12, "bookingSummaryOpen");
      brIdNames.put(13, "bookingSummarySelectedOptionText");
      brIdNames.put(14, "bookingTime");
      brIdNames.put(15, "bookings");
      brIdNames.put(16, "bookingsButtonVisible");
      brIdNames.put(17, "bookingsVisible");
      brIdNames.put(18, "bubblePosition");
      brIdNames.put(19, "calendar");
      brIdNames.put(20, "calendarDate");
      brIdNames.put(21, "cancellationReasonId");
      brIdNames.put(22, "cardInformationFilled");
      brIdNames.put(23, "cardNumber");
      brIdNames.put(24, "cardStored");
      brIdNames.put(25, "cardType");
      brIdNames.put(26, "clearButtonEnabled");
      brIdNames.put(27, "clearTableJoins");
      brIdNames.put(28, "compactBookingOpen");
      brIdNames.put(29, "completeButtonEnabled");
      brIdNames.put(30, "countryCodes");
      brIdNames.put(31, "createdBy");
      brIdNames.put(32, "createdOn");
      brIdNames.put(33, "customerDetailsStepComplete");
      brIdNames.put(34, "dateString");
      brIdNames.put(35, "defaultRestaurantId");
      brIdNames.put(36, "description");
      brIdNames.put(37, "dinerNumbers");
      brIdNames.put(38, "discountPrice");
      brIdNames.put(39, "displayBookingDate");
      brIdNames.put(40, "displayGreyedOutCells");
      brIdNames.put(41, "displayName");
      brIdNames.put(42, "displayRoomNumber");
      brIdNames.put(43, "displaySeatNowOnButton");
      brIdNames.put(44, "displayTableJoinsMessage");
      brIdNames.put(45, "displayTableJoinsView");
      brIdNames.put(46, "draggableXAndY");
      brIdNames.put(47, "eitherPhoneRequired");
      brIdNames.put(48, "emailRequired");
      brIdNames.put(49, "enabled");
      brIdNames.put(50, "expires");
      brIdNames.put(51, "filteredCountryCodeList");
      brIdNames.put(52, "firstNameRequired");
      brIdNames.put(53, "fullBookingProcessOpen");
      brIdNames.put(54, "groupMarketingOptionsMessage");
      brIdNames.put(55, "highlighted");
      brIdNames.put(56, "id");
      brIdNames.put(57, "inBetweenServices");
      brIdNames.put(58, "landlineRequired");
      brIdNames.put(59, "listOfOutstandingPayments");
      brIdNames.put(60, "listOfPaymentTypes");
      brIdNames.put(61, "listOfTables");
      brIdNames.put(62, "maxDiners");
      brIdNames.put(63, "message");
      brIdNames.put(64, "messages");
      brIdNames.put(65, "mobileRequired");
      brIdNames.put(66, "name");
      brIdNames.put(67, "nameOnCard");
      brIdNames.put(68, "number");
      brIdNames.put(69, "numberOfBookings");
      brIdNames.put(70, "page");
      brIdNames.put(71, "panWidthAdjustment");
      brIdNames.put(72, "panelIsOpen");
      brIdNames.put(73, "paymentTypeCode");
      brIdNames.put(74, "paymentTypeName");
      brIdNames.put(75, "paymentTypeValue");
      brIdNames.put(76, "priceValue");
      brIdNames.put(77, "promotionsClickable");
      brIdNames.put(78, "quantity");
      brIdNames.put(79, "read");
      brIdNames.put(80, "reallocateAllButtonEnabled");
      brIdNames.put(81, "reallocateAllButtonVisible");
      brIdNames.put(82, "required");
      brIdNames.put(83, "resetLists");
      brIdNames.put(84, "restaurantMarketingOptionsMessage");
      brIdNames.put(85, "searchButtonVisible");
      brIdNames.put(86, "searchVisible");
      brIdNames.put(87, "seatOrCloseButtonEnabled");
      brIdNames.put(88, "seatWalkInButtonEnabled");
      brIdNames.put(89, "selectedBookingItem");
      brIdNames.put(90, "selectedCustomer");
      brIdNames.put(91, "selectedNumberOfDiners");
      brIdNames.put(92, "selectedTableString");
      brIdNames.put(93, "serviceIntervalPeriod");
      brIdNames.put(94, "servicePanelOpen");
      brIdNames.put(95, "serviceSpinnerSelectedPosition");
      brIdNames.put(96, "serviceTimeList");
      brIdNames.put(97, "serviceTimes");
      brIdNames.put(98, "shouldAutoUpdate");
      brIdNames.put(99, "shouldRefresh");
      brIdNames.put(100, "shouldReset");
      brIdNames.put(101, "showChargeCardView");
      brIdNames.put(102, "showCountryCodeModal");
      brIdNames.put(103, "showGridMoveBookingDialog");
      brIdNames.put(104, "showMessagesDialog");
      brIdNames.put(105, "showMessagesList");
      brIdNames.put(106, "showNextThreeBookings");
      brIdNames.put(107, "showOverrunWarningInBookingSummary");
      brIdNames.put(108, "showPayByCardView");
      brIdNames.put(109, "showSnackbar");
      brIdNames.put(110, "showStoreCardView");
      brIdNames.put(111, "showTablesLoading");
      brIdNames.put(112, "showTimeLineOverlay");
      brIdNames.put(113, "showTopText");
      brIdNames.put(114, "showUnallocatedBookingsIcon");
      brIdNames.put(115, "showUnallocatedWarningInBookingSummary");
      brIdNames.put(116, "storeCardEnabled");
      brIdNames.put(117, "tabCountText");
      brIdNames.put(118, "tableBubbleOpen");
      brIdNames.put(119, "tableBubblePartySize");
      brIdNames.put(120, "tableCapacity");
      brIdNames.put(121, "tableJoinsButtonEnabled");
      brIdNames.put(122, "tableLocked");
      brIdNames.put(123, "tableNumber");
      brIdNames.put(124, "tablePlanCalendar");
      brIdNames.put(125, "tablePlanModelPosition");
      brIdNames.put(126, "tablePlanViewMultiSelectTables");
      brIdNames.put(127, "tablesAvailable");
      brIdNames.put(128, "timeDate");
      brIdNames.put(129, "timeSlotPromotionsMode");
      brIdNames.put(130, "timeSlotSelectableTableIds");
      brIdNames.put(131, "timeSlotSelected");
      brIdNames.put(132, "timelineCount");
      brIdNames.put(133, "timelineInitialising");
      brIdNames.put(134, "title");
      brIdNames.put(135, "toolbarOverLayShow");
      brIdNames.put(136, "totalAmount");
      brIdNames.put(137, "type");
      brIdNames.put(138, "unreadMessages");
      brIdNames.put(139, "updateBookingSummaryNotesButtonEnabled");
      brIdNames.put(140, "viewToDisplay");
      brIdNames.put(141, "visitDate");
      brIdNames.put(142, "walkInBookingProcessOpen");
      // Highest id, 143.
      brIdNames.put(143, "walkInJoinedTables");
    }
  }
}
