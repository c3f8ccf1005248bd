/*
 * Resolves data binding for the app's main package. getDataBinder compares a layout root's tag
 * string against a fixed set of layout names and builds the matching binding class.
 * collectDependencies hands back the mappers of the base-adapter library and four sibling
 * packages. convertBrIdToString and getLayoutId answer lookups from two private static tables. No
 * instance state is kept, and the shared tables are filled at class initialisation and only read
 * afterwards. No call order is needed, but getDataBinder expects a non-null view.
 */
package com.renvirel.resdiaryplus;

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
 * Mapper for this package: it makes the binding of each of the app's layouts from its root's tag, and
 * holds the binding-id-to-name table and the list of other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to a positive value when that layout's root must carry a tag; both
   * getDataBinder methods consult it before reading any tag. It starts with capacity 0, and no
   * entries are put into it in this class.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not in the table, including
    // 0 or a negative id, reads as "no tag required".
    int id = tagRequiredIds.get(layoutId);
    // Runs before any tag is compared, so a layout that needs a tag fails with a RuntimeException
    // instead of falling through to the null result at the end.
    if(id > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root's tag names the layout; null means this mapper holds no binding for it.
    Object tag = view.getTag();
    // Each test puts the literal first, so a null tag or a tag that is not a String (an Integer,
    // say) compares false and falls through. Example: a root tagged
    // "layout/delete_booking_warning_0" misses the first four tests and gets a new
    // DeleteBookingWarningBindingImpl at the fifth, built from the same component and root view.
    if ("layout/booking_list_tab_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingListTabLayoutBindingImpl(bindingComponent, view);
    if ("layout/search_result_cardview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SearchResultCardviewBindingImpl(bindingComponent, view);
    if ("layout/search_result_header_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SearchResultHeaderViewBindingImpl(bindingComponent, view);
    if ("layout/customer_title_dropdown_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CustomerTitleDropdownLayoutBindingImpl(bindingComponent, view);
    if ("layout/delete_booking_warning_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.DeleteBookingWarningBindingImpl(bindingComponent, view);
    if ("layout/edit_booking_option_cell_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.EditBookingOptionCellViewBindingImpl(bindingComponent, view);
    if ("layout/fragment_login_dialog_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FragmentLoginDialogBindingImpl(bindingComponent, view);
    if ("layout/fragment_login_loading_dialog_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FragmentLoginLoadingDialogBindingImpl(bindingComponent, view);
    if ("layout/user_history_item_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.UserHistoryItemLayoutBindingImpl(bindingComponent, view);
    // This and the next two layouts construct a binding class without the Impl suffix, using the
    // same (component, view) pair, so each of those classes must expose a public constructor of
    // that shape.
    if ("layout/add_user_item_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.AddUserItemLayoutBinding(bindingComponent, view);
    if ("layout/service_area_drop_down_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.ServiceAreaDropDownLayoutBinding(bindingComponent, view);
    if ("layout/service_area_item_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.ServiceAreaItemBinding(bindingComponent, view);
    if ("layout/restaurant_selector_dropdown_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.RestaurantSelectorDropdownLayoutBindingImpl(bindingComponent, view);
    // Tests run top to bottom and the first equal tag returns; since every literal differs, the
    // order changes only how many comparisons a tag costs, and a tag near the end, such as
    // edit_customer_card, pays for all the earlier ones.
    if ("layout/booking_list_page_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingListPageBindingImpl(bindingComponent, view);
    if ("layout/booking_process_customer_search_results_cell_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingProcessCustomerSearchResultsCellBindingImpl(bindingComponent, view);
    if ("layout/booking_process_duration_dialog_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingProcessDurationDialogBindingImpl(bindingComponent, view);
    if ("layout/booking_process_duration_dialog_cell_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingProcessDurationDialogCellBindingImpl(bindingComponent, view);
    if ("layout/booking_summary_payments_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingSummaryPaymentsBindingImpl(bindingComponent, view);
    if ("layout/broken_rules_dialog_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BrokenRulesDialogBindingImpl(bindingComponent, view);
    if ("layout/cancellation_reasons_list_cell_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CancellationReasonsListCellBindingImpl(bindingComponent, view);
    if ("layout/common_party_size_list_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CommonPartySizeListBindingImpl(bindingComponent, view);
    if ("layout/common_promotions_list_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CommonPromotionsListBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_party_size_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationPartySizeBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_promotions_cell_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationPromotionsCellViewBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_view_pager_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationViewPagerBindingImpl(bindingComponent, view);
    if ("layout/edit_booking_main_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.EditBookingMainBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_date_and_diners_step_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessDateAndDinersStepBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_party_size_cardview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessPartySizeCardviewBindingImpl(bindingComponent, view);
    if ("layout/main_side_nav_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.MainSideNavLayoutBindingImpl(bindingComponent, view);
    if ("layout/partial_availability_alert_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.PartialAvailabilityAlertViewBindingImpl(bindingComponent, view);
    if ("layout/partial_availability_compact_booking_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.PartialAvailabilityCompactBookingBindingImpl(bindingComponent, view);
    if ("layout/profile_display_box_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.ProfileDisplayBoxLayoutBindingImpl(bindingComponent, view);
    if ("layout/renvirel_alert_dialog_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.RenvirelAlertDialogLayoutBindingImpl(bindingComponent, view);
    if ("layout/side_panel_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SidePanelLayoutBindingImpl(bindingComponent, view);
    if ("layout/skeleton_reservation_promotion_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SkeletonReservationPromotionLayoutBindingImpl(bindingComponent, view);
    if ("layout/skeleton_reservation_time_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SkeletonReservationTimeLayoutBindingImpl(bindingComponent, view);
    if ("layout/skeleton_row_walk_in_table_cell_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SkeletonRowWalkInTableCellBindingImpl(bindingComponent, view);
    if ("layout/table_plan_draggable_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.TablePlanDraggableViewBindingImpl(bindingComponent, view);
    if ("layout/time_line_left_header_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.TimeLineLeftHeaderBindingImpl(bindingComponent, view);
    if ("layout/unallocated_bookings_list_header_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.UnallocatedBookingsListHeaderViewBindingImpl(bindingComponent, view);
    if ("layout/activity_main_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.ActivityMainBindingImpl(bindingComponent, view);
    if ("layout/booking_customer_notes_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingCustomerNotesLayoutBindingImpl(bindingComponent, view);
    if ("layout/booking_list_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingListLayoutBindingImpl(bindingComponent, view);
    if ("layout/booking_process_customer_search_results_top_cell_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingProcessCustomerSearchResultsTopCellBindingImpl(bindingComponent, view);
    if ("layout/common_select_table_join_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CommonSelectTableJoinViewBindingImpl(bindingComponent, view);
    if ("layout/common_tables_list_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CommonTablesListBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_party_size_cardview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationPartySizeCardviewBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_search_customer_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationSearchCustomerLayoutBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_times_cell_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationTimesCellViewBindingImpl(bindingComponent, view);
    if ("layout/edit_booking_time_and_duration_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.EditBookingTimeAndDurationLayoutBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_join_tables_selection_cardview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessJoinTablesSelectionCardviewBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_table_select_dialog_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessTableSelectDialogViewBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_table_selection_cardview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessTableSelectionCardviewBindingImpl(bindingComponent, view);
    if ("layout/full_screen_search_customer_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullScreenSearchCustomerLayoutBindingImpl(bindingComponent, view);
    if ("layout/nav_drawer_header_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.NavDrawerHeaderBindingImpl(bindingComponent, view);
    if ("layout/side_navigation_bar_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SideNavigationBarLayoutBindingImpl(bindingComponent, view);
    if ("layout/skeleton_walk_in_table_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.SkeletonWalkInTableLayoutBindingImpl(bindingComponent, view);
    if ("layout/table_cover_bubble_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.TableCoverBubbleBindingImpl(bindingComponent, view);
    if ("layout/table_plan_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.TablePlanLayoutBindingImpl(bindingComponent, view);
    if ("layout/time_line_item_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.TimeLineItemBindingImpl(bindingComponent, view);
    if ("layout/toolbar_dashboard_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.ToolbarDashboardViewBindingImpl(bindingComponent, view);
    if ("layout/universal_search_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.UniversalSearchLayoutBindingImpl(bindingComponent, view);
    if ("layout/walk_in_container_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.WalkInContainerBindingImpl(bindingComponent, view);
    if ("layout/booking_custom_fields_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingCustomFieldsLayoutBindingImpl(bindingComponent, view);
    if ("layout/booking_list_item_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingListItemBindingImpl(bindingComponent, view);
    if ("layout/booking_summary_booking_details_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingSummaryBookingDetailsBindingImpl(bindingComponent, view);
    if ("layout/booking_summary_card_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.BookingSummaryCardBindingImpl(bindingComponent, view);
    if ("layout/cancellation_reasons_list_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CancellationReasonsListBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_full_customer_details_scrollview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationFullCustomerDetailsScrollviewBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_side_navigation_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationSideNavigationBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_times_promotions_duration_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationTimesPromotionsDurationBindingImpl(bindingComponent, view);
    if ("layout/compact_reservation_walk_in_customer_details_scrollview_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.CompactReservationWalkInCustomerDetailsScrollviewBindingImpl(bindingComponent, view);
    if ("layout/edit_booking_layout_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.EditBookingLayoutBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_container_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessContainerBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_join_tables_select_dialog_view_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessJoinTablesSelectDialogViewBindingImpl(bindingComponent, view);
    if ("layout/full_booking_process_times_promotions_step_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.FullBookingProcessTimesPromotionsStepBindingImpl(bindingComponent, view);
    if ("layout/edit_customer_card_0".equals(tag)) return new com.renvirel.resdiaryplus.databinding.EditCustomerCardBindingImpl(bindingComponent, view);
    // layoutId took part only in the tag rule above, so a known tag selects its binding even if
    // layoutId names a different layout.
    return null;
  }

  /**
   * Variant for layouts whose content has several root views. Only the emptiness guard and the tag
   * rule run; no layout is matched here, so once the rule passes the result is null for every
   * layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or zero-length array returns null at once, before views[0] is read, so the index
    // lookup below cannot run past the array.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = tagRequiredIds.get(layoutId);
    // Only the first root's tag is checked; later roots in the array may lack one without failing
    // this test.
    if(id > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Lists the mappers this one relies on: the base-adapter library mapper, followed by the
   * contracts, domain, models and repository package mappers. Each call builds a new mutable
   * ArrayList with new mapper instances, so changing the returned list affects no later call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.contracts.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.domain.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.models.DataBinderMapperImpl());
    result.add(new com.renvirel.resdiaryplus.repository.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-property id back to its name by a direct lookup in BrIdNameMap; the first call
   * also triggers that holder's static initialiser. Example: 28 gives "bookingTime", while 193 or
   * -1, which have no entry, give null from SparseArray.get. The contracts mapper maps 28 to
   * "compactBookingOpen", so an id means something only to the mapper whose table it came from.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameMap.brIdNames.get(localId);
  }

  /**
   * Gives the layout id for a root-view tag string, with 0 standing for an unknown tag; a null tag
   * short-circuits to 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // HashMap.get returns null for a missing key, and checking for it before unboxing turns that
    // case into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder class: the JVM initialises it only when getLayoutId first reads layoutIds, so
   * the map is not built until needed, and class-initialisation rules make that one-time setup
   * thread-safe.
   */
  private static class LayoutIdMap {

    /**
     * Keyed by tag string and valued by layout id; private to this mapper, so only getLayoutId
     * reads it.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Holder for the id-to-name table, loaded lazily in the same way as LayoutIdMap: the static
   * block below runs once, the first time convertBrIdToString reads brIdNames, and the array is
   * only read after that.
   */
  private static class BrIdNameMap {

    /**
     * Capacity 193 matches the 193 entries put below (ids 0 through 192), so filling the array
     * needs no reallocation.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(193);

    static {
      // Id 0, "_all", is the data-binding library's reserved id meaning every bindable property at
      // once.
      brIdNames.put(0, "_all");
      // From here the ids rise by one with each entry, and the names follow ASCII order with the
      // underscore names first, so an id's value depends on how many names sort before it.
      brIdNames.put(1, "_editCustomerCardOpen");
      brIdNames.put(2, "addBookingExtrasItems");
      brIdNames.put(3, "addBookingExtrasVisibility");
      brIdNames.put(4, "addDepositVisibility");
      brIdNames.put(5, "alignEmailInputWithMobileInput");
      brIdNames.put(6, "allInformationFilled");
      brIdNames.put(7, "arrivalOrMealStatusButtonEnabled");
      brIdNames.put(8, "availableJoinedTables");
      brIdNames.put(9, "availablePromotions");
      brIdNames.put(10, "availableTables");
      brIdNames.put(11, "bookedTimeSlot");
      brIdNames.put(12, "bookingCalendarTitle");
      brIdNames.put(13, "bookingDate");
      brIdNames.put(14, "bookingDiner");
      brIdNames.put(15, "bookingDinerTitle");
      brIdNames.put(16, "bookingDurationString");
      brIdNames.put(17, "bookingListTitleDate");
      brIdNames.put(18, "bookingPromotion");
      brIdNames.put(19, "bookingPromotionTitle");
      brIdNames.put(20, "bookingReference");
      brIdNames.put(21, "bookingStartTime");
      brIdNames.put(22, "bookingSummaryCardDate");
      brIdNames.put(23, "bookingSummaryCardUserName");
      brIdNames.put(24, "bookingSummaryOpen");
      brIdNames.put(25, "bookingSummarySelectedOptionText");
      brIdNames.put(26, "bookingTable");
      brIdNames.put(27, "bookingTableTitle");
      brIdNames.put(28, "bookingTime");
      brIdNames.put(29, "bookingTimeAndDurationTitle");
      brIdNames.put(30, "bookingTimeSlotPosition");
      brIdNames.put(31, "bookingVisitDate");
      brIdNames.put(32, "bookings");
      brIdNames.put(33, "bookingsButtonVisible");
      brIdNames.put(34, "bookingsVisible");
      brIdNames.put(35, "bubblePosition");
      brIdNames.put(36, "calendar");
      brIdNames.put(37, "calendarDate");
      brIdNames.put(38, "cancellationReasonId");
      brIdNames.put(39, "cardInformationFilled");
      brIdNames.put(40, "cardNumber");
      brIdNames.put(41, "cardStored");
      brIdNames.put(42, "cardType");
      brIdNames.put(43, "clearButtonEnabled");
      brIdNames.put(44, "clearButtonVisible");
      brIdNames.put(45, "clearTableJoins");
      brIdNames.put(46, "compactBookingOpen");
      brIdNames.put(47, "completeButtonEnabled");
      brIdNames.put(48, "countryCodes");
      brIdNames.put(49, "covers");
      brIdNames.put(50, "createdBy");
      brIdNames.put(51, "createdOn");
      brIdNames.put(52, "currentTimeInMinutes");
      brIdNames.put(53, "customerDetailsStepComplete");
      brIdNames.put(54, "customerInterfaceSettings");
      brIdNames.put(55, "dateString");
      brIdNames.put(56, "defaultRestaurantId");
      brIdNames.put(57, "description");
      brIdNames.put(58, "dinerNumbers");
      brIdNames.put(59, "discountPrice");
      brIdNames.put(60, "displayBookingDate");
      brIdNames.put(61, "displayGreyedOutCells");
      brIdNames.put(62, "displayName");
      brIdNames.put(63, "displayRoomNumber");
      brIdNames.put(64, "displaySeatNowOnButton");
      brIdNames.put(65, "displayTableJoinsMessage");
      brIdNames.put(66, "displayTableJoinsView");
      brIdNames.put(67, "draggableXAndY");
      brIdNames.put(68, "eitherPhoneRequired");
      brIdNames.put(69, "emailRequired");
      brIdNames.put(70, "enabled");
      brIdNames.put(71, "expires");
      brIdNames.put(72, "filteredCountryCodeList");
      brIdNames.put(73, "firstNameRequired");
      brIdNames.put(74, "fullBookingProcessOpen");
      brIdNames.put(75, "groupMarketingOptionsMessage");
      brIdNames.put(76, "highlighted");
      brIdNames.put(77, "id");
      brIdNames.put(78, "inBetweenServices");
      brIdNames.put(79, "isFirstNameRequired");
      brIdNames.put(80, "isRead");
      brIdNames.put(81, "landlineRequired");
      brIdNames.put(82, "lastSyncTime");
      brIdNames.put(83, "listOfOutstandingPayments");
      brIdNames.put(84, "listOfPaymentTypes");
      brIdNames.put(85, "listOfTables");
      brIdNames.put(86, "maxDiners");
      brIdNames.put(87, "message");
      brIdNames.put(88, "messages");
      brIdNames.put(89, "mobileRequired");
      brIdNames.put(90, "movePanelDownOpen");
      brIdNames.put(91, "name");
      brIdNames.put(92, "nameOnCard");
      brIdNames.put(93, "navToDisplay");
      brIdNames.put(94, "number");
      brIdNames.put(95, "numberOfBookings");
      brIdNames.put(96, "page");
      brIdNames.put(97, "panWidthAdjustment");
      brIdNames.put(98, "panelIsOpen");
      brIdNames.put(99, "paymentTypeCode");
      brIdNames.put(100, "paymentTypeName");
      brIdNames.put(101, "paymentTypeValue");
      brIdNames.put(102, "position");
      brIdNames.put(103, "priceValue");
      brIdNames.put(104, "promotionsClickable");
      brIdNames.put(105, "quantity");
      brIdNames.put(106, "read");
      brIdNames.put(107, "reallocateAllButtonEnabled");
      brIdNames.put(108, "reallocateAllButtonVisible");
      brIdNames.put(109, "required");
      brIdNames.put(110, "resetButtonEnabled");
      brIdNames.put(111, "resetLists");
      brIdNames.put(112, "resetTimeLine");
      brIdNames.put(113, "restaurantMarketingOptionsMessage");
      brIdNames.put(114, "searchButtonVisible");
      brIdNames.put(115, "searchListBottomOffset");
      brIdNames.put(116, "searchResults");
      brIdNames.put(117, "searchText");
      brIdNames.put(118, "searchVisible");
      brIdNames.put(119, "seatOrCloseButtonEnabled");
      brIdNames.put(120, "seatWalkInButtonEnabled");
      brIdNames.put(121, "selectedBookingItem");
      brIdNames.put(122, "selectedCustomer");
      brIdNames.put(123, "selectedDate");
      brIdNames.put(124, "selectedJoinedTable");
      brIdNames.put(125, "selectedNumberOfDiners");
      brIdNames.put(126, "selectedPosition");
      brIdNames.put(127, "selectedTableString");
      brIdNames.put(128, "selectedView");
      brIdNames.put(129, "serviceIntervalPeriod");
      brIdNames.put(130, "servicePanelOpen");
      brIdNames.put(131, "serviceSpinnerSelectedPosition");
      brIdNames.put(132, "serviceTimeList");
      brIdNames.put(133, "serviceTimes");
      brIdNames.put(134, "shouldAutoUpdate");
      brIdNames.put(135, "shouldRefresh");
      brIdNames.put(136, "shouldReset");
      brIdNames.put(137, "showChargeCardView");
      brIdNames.put(138, "showCountryCodeModal");
      brIdNames.put(139, "showCreateCompactBooking");
      brIdNames.put(140, "showDragAndDropServiceAreas");
      brIdNames.put(141, "showGridMoveBookingDialog");
      brIdNames.put(142, "showMessagesDialog");
      brIdNames.put(143, "showMessagesList");
      // showNextThreeBookingState gets a lower id than showNextThreeBookings because, after the
      // shared prefix, capital S (83) sorts before lower-case s (115).
      brIdNames.put(144, "showNextThreeBookingState");
      brIdNames.put(145, "showNextThreeBookings");
      brIdNames.put(146, "showOverrunWarningInBookingSummary");
      brIdNames.put(147, "showPayByCardView");
      brIdNames.put(148, "showSnackbar");
      brIdNames.put(149, "showStoreCardView");
      brIdNames.put(150, "showTableJoinList");
      brIdNames.put(151, "showTablesLoading");
      brIdNames.put(152, "showTimeLineOverlay");
      brIdNames.put(153, "showTopText");
      brIdNames.put(154, "showUnallocatedBookingsIcon");
      brIdNames.put(155, "showUnallocatedWarningInBookingSummary");
      brIdNames.put(156, "step");
      brIdNames.put(157, "storeCardEnabled");
      brIdNames.put(158, "tabCountText");
      brIdNames.put(159, "tableBubbleOpen");
      brIdNames.put(160, "tableBubblePartySize");
      brIdNames.put(161, "tableButtonEnabled");
      brIdNames.put(162, "tableCapacity");
      brIdNames.put(163, "tableJoinsButtonEnabled");
      brIdNames.put(164, "tableLocked");
      brIdNames.put(165, "tableNumber");
      brIdNames.put(166, "tablePlanCalendar");
      brIdNames.put(167, "tablePlanModelPosition");
      brIdNames.put(168, "tablePlanRestaurantModel");
      brIdNames.put(169, "tablePlanViewMultiSelectTables");
      brIdNames.put(170, "tablesAvailable");
      brIdNames.put(171, "time");
      brIdNames.put(172, "timeDate");
      brIdNames.put(173, "timeSlotDetails");
      brIdNames.put(174, "timeSlotPromotionsMode");
      brIdNames.put(175, "timeSlotSelectableTableIds");
      brIdNames.put(176, "timeSlotSelected");
      brIdNames.put(177, "timelineCount");
      brIdNames.put(178, "timelineInitialising");
      brIdNames.put(179, "title");
      brIdNames.put(180, "toolbarOverLayShow");
      brIdNames.put(181, "totalAmount");
      brIdNames.put(182, "type");
      brIdNames.put(183, "unreadMessages");
      brIdNames.put(184, "updateBooking");
      brIdNames.put(185, "updateBookingSummaryNotesButtonEnabled");
      brIdNames.put(186, "updateButtonEnabled");
      brIdNames.put(187, "updatedBookingItem");
      brIdNames.put(188, "username");
      brIdNames.put(189, "viewToDisplay");
      brIdNames.put(190, "visitDate");
      brIdNames.put(191, "walkInBookingProcessOpen");
      // Highest id, 192; an id above this, or below 0, has no entry and converts to null.
      brIdNames.put(192, "walkInJoinedTables");
    }
  }
}
