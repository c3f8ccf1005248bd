/*
 * Gathers the string keys, view ids and three enums that screens share as common identifiers.
 * Apart from the view ids, each key's value is its own name. Some keys are declared twice, as a
 * const val and as a function returning that constant, so either form reaches the same map entry.
 * The view ids use upper-case values such as GRID_VIEW instead. Every member is a constant or a
 * function with no arguments, so the object holds no changing state.
 */
package app.model.status

/**
 * Holder of the keys the screens use for customer fields (validation and touched maps) and for the
 * grid's painter and colour maps, and of the close-out, phase and lookup-mode enums.
 */
object MealStatus {
    /**
     * Declared order fixes ordinal(): ALL is 0, AREA 1, TABLE 2 and NONE 3, so anything stored or
     * compared by ordinal shifts if the entries are reordered.
     */
    enum class CloseType { ALL, AREA, TABLE, NONE }

    enum class Phase { UPDATE, DISCARD, CLOSE, NONE }

    /**
     * With only two values, a when expression over Mode can be exhaustive without an else branch.
     */
    enum class Mode { FULL_BOOKING_MODE, EDIT_CUSTOMER_MODE }

    const val activeBookingIcon = "activeBookingIcon"
    const val bigPartyIcon = "bigPartyIcon"
    const val blockedSlotColor = "blockedSlotColor"
    /**
     * This key exists only as a function, with no const val of the same name, so callers must call
     * bookingNotesKey() rather than read a property.
     */
    fun bookingNotesKey() = "bookingNotesKey"
    const val cancelledBookingColor = "cancelledBookingColor"
    const val cancelledBookingIcon = "cancelledBookingIcon"
    const val closedSlot = "closedSlot"
    const val closedSlotColor = "closedSlotColor"
    const val collapseIcon = "collapseIcon"
    const val companyKey = "companyKey"
    /**
     * Returns the companyKey constant itself, so a value put under companyKey is found again
     * through companyKey(), and the reverse.
     */
    fun companyKey() = companyKey
    fun companyNameKey() = "companyNameKey"
    const val coversIcon = "coversIcon"
    const val currentTimeColor = "currentTimeColor"
    const val currentTimeIndicator = "currentTimeIndicator"
    fun customerNotesKey() = "customerNotesKey"
    fun declineEmailKey() = "declineEmailKey"
    const val duplicateBookingIcon = "duplicateBookingIcon"
    const val eitherPhoneKey = "eitherPhoneKey"
    fun eitherPhoneKey() = eitherPhoneKey
    fun emailAddressKey() = "emailAddressKey"
    /**
     * emailKey and emailAddressKey() are different strings and therefore different map entries, so
     * a value stored under one is not found under the other.
     */
    const val emailKey = "emailKey"
    fun emailKey() = emailKey
    const val emailOptInKey = "emailOptInKey"
    fun emailOptInKey() = emailOptInKey
    const val eventIcon = "eventIcon"
    const val expandIcon = "expandIcon"
    const val findTableIcon = "findTableIcon"
    const val firstNameKey = "firstNameKey"
    fun firstNameKey() = firstNameKey
    const val fullNameKey = "fullNameKey"
    fun fullNameKey() = fullNameKey
    const val gridBackgroundColor = "gridBackgroundColor"
    /** The grid view's id, as SessionStore stores the selected view (its default). */
    const val gridView = "GRID_VIEW"
    /** The other views' ids, held in the same view-type state as gridView. */
    const val tablePlanView = "TABLE_PLAN_VIEW"
    fun getViewId() = tablePlanView
    const val listView = "LIST_VIEW"
    const val serviceTimesView = "SERVICE_TIMES_VIEW"
    const val areaView = "AREA_VIEW"
    const val gridLine = "gridLine"
    const val gridLineColor = "gridLineColor"
    const val gridPatternIcon = "gridPatternIcon"
    const val headerBackground = "headerBackground"
    const val headerBorder = "headerBorder"
    const val headerBorderColor = "headerBorderColor"
    const val headerTextColor = "headerTextColor"
    const val iconColor = "iconColor"
    const val landlineKey = "landlineKey"
    fun landlineKey() = landlineKey
    fun landlineNumberChangedKey() = "landlineNumberChangedKey"
    fun landlineNumberKey() = "landlineNumberKey"
    const val lastNameKey = "lastNameKey"
    fun lastNameKey() = lastNameKey
    const val marketingKey = "marketingKey"
    const val mealLeftIndicatorColor = "mealLeftIndicatorColor"
    const val mobileCodeKey = "mobileCodeKey"
    fun mobileCodeKey() = mobileCodeKey
    /**
     * The same split holds here: mobileKey, mobileNumberKey(), mobileCodeKey and
     * mobilePhoneCodeKey are four different keys.
     */
    const val mobileKey = "mobileKey"
    fun mobileKey() = mobileKey
    fun mobileNumberKey() = "mobileNumberKey"
    fun mobilePhoneCodeKey() = "mobilePhoneCodeKey"
    const val modifiedBookingIcon = "modifiedBookingIcon"
    const val openBookingColor = "openBookingColor"
    const val openSlot = "openSlot"
    fun otherCodeKey() = "otherCodeKey"
    fun otherKey() = "otherKey"
    const val otherPhoneCodeKey = "otherPhoneCodeKey"
    fun otherPhoneCodeKey() = otherPhoneCodeKey
    fun otherPhoneNumberKey() = "otherPhoneNumberKey"
    const val overdueBookingIcon = "overdueBookingIcon"
    const val preferenceKey = "preferenceKey"
    const val privateIcon = "privateIcon"
    fun roomNumberKey() = "roomNumberKey"
    const val seatingIcon = "seatingIcon"
    const val selectedIndexColor = "selectedIndexColor"
    const val selectedSlot = "selectedSlot"
    const val tentativeBookingIcon = "tentativeBookingIcon"
    const val titleKey = "titleKey"
    fun titleKey() = titleKey
    fun vipKey() = "vipKey"
    const val visitNotesKey = "visitNotesKey"
    const val walkInIcon = "walkInIcon"
}
