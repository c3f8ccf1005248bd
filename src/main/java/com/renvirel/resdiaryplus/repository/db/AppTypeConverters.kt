/*
 * Room type converters that store SyncAction, RestaurantType, BookingAuthenticationSetting and
 * TablePlanDisplaySetting as name strings, and Date as epoch milliseconds. Each type has a
 * to-column and from-column method, and Room picks between them by parameter and return type. The
 * readers for the three settings fall back to a default on unknown text, so such rows still load,
 * while SyncAction is read with valueOf.
 */
package com.renvirel.resdiaryplus.repository.db

import androidx.room.TypeConverter
import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting
import com.renvirel.resdiaryplus.contracts.enums.RestaurantType
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import com.renvirel.resdiaryplus.repository.SyncAction

import java.util.Date

class AppTypeConverters {

    @TypeConverter
    fun syncActionToString(syncAction: SyncAction): String {
        // An enum's toString gives its declared name unless the enum overrides it, and that name
        // is what valueOf below expects.
        return syncAction.toString()
    }

    @TypeConverter
    fun syncActionFromString(syncActionString: String): SyncAction? {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other text.
        return SyncAction.valueOf(syncActionString)
    }

    @TypeConverter
    fun fromStringToRestaurantType(restaurantType: String): RestaurantType? {

        // Matching is case-sensitive, so "hotel" in lower case reads back as Restaurant, as does
        // any unlisted text.
        return when (restaurantType) {
            "Restaurant" -> RestaurantType.Restaurant
            "Hotel" -> RestaurantType.Hotel
            else -> RestaurantType.Restaurant
        }
    }

    @TypeConverter
    fun fromRestaurantTypeToString(restaurantType: RestaurantType): String? {

        return when (restaurantType) {
            RestaurantType.Restaurant -> "Restaurant"
            RestaurantType.Hotel -> "Hotel"
            else -> "Restaurant"
        }
    }

    @TypeConverter
    fun fromBookingAuthenticationSettingToString(bookingAuthenticationSetting: BookingAuthenticationSetting): String? {

        return when (bookingAuthenticationSetting) {
            BookingAuthenticationSetting.RequireUsername -> "RequireUsername"
            BookingAuthenticationSetting.RequireUsernameAndPassword -> "RequireUsernameAndPassword"
            BookingAuthenticationSetting.NoneRequired -> "NoneRequired"
            else -> "NoneRequired"
        }
    }

    @TypeConverter
    fun fromStringToBookingAuthenticationSetting(bookingAuthenticationSetting: String): BookingAuthenticationSetting? {

        // Matching is case-sensitive, and any text not listed, such as "requireusername", reads
        // back as NoneRequired.
        return when (bookingAuthenticationSetting) {
            "RequireUsername" -> BookingAuthenticationSetting.RequireUsername
            "RequireUsernameAndPassword" -> BookingAuthenticationSetting.RequireUsernameAndPassword
            "NoneRequired" -> BookingAuthenticationSetting.NoneRequired
            else -> BookingAuthenticationSetting.NoneRequired
        }
    }

    @TypeConverter
    fun fromTablePlanDisplaySettingToString(tablePlanDisplaySetting: TablePlanDisplaySetting): String? {

        // This when has no else branch, so it compiles only while it names every
        // TablePlanDisplaySetting constant. A new constant needs a branch here and one in the
        // reader below, or it would read back as Company.
        return when (tablePlanDisplaySetting) {
            TablePlanDisplaySetting.Company -> "Company"
            TablePlanDisplaySetting.FirstName -> "FirstName"
            TablePlanDisplaySetting.MealStatus -> "MealStatus"
            TablePlanDisplaySetting.Surname -> "Surname"
        }
    }

    @TypeConverter
    fun fromStringToTablePlanDisplaySetting(tablePlanDisplaySetting: String): TablePlanDisplaySetting? {

        return when (tablePlanDisplaySetting) {
            "Company" -> TablePlanDisplaySetting.Company
            "FirstName" -> TablePlanDisplaySetting.FirstName
            "MealStatus" -> TablePlanDisplaySetting.MealStatus
            "Surname" -> TablePlanDisplaySetting.Surname
            else -> TablePlanDisplaySetting.Company
        }
    }

    @TypeConverter
    fun toDate(value: Long?): Date? {
        // A null column stays null; otherwise the Long counts milliseconds since the epoch, so
        // 86400000 becomes one day after the epoch.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toLong(value: Date?): Long? {
        // The inverse of toDate, so a stored Date keeps its full millisecond precision on the
        // round trip.
        return value?.time
    }


}
