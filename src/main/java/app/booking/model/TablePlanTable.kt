package app.booking.model

import android.graphics.RectF
import app.model.booking.Booking
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting

/**
 * Position and rects are mutable, but size and rotation are fixed after creation.
 */
interface TablePlanTable {
    var id: Int
    var tableNumber: String
    var x: Float
    var y: Float
    val width: Float
    val height: Float
    val rotation: Float
    var rect: RectF
    var miniRect: RectF
    var tableCapacity: Int
    val tableType: TableType
    var tableId: Int?
    val bookingList: Map<Int, Booking>
    val bookingItemRef: Booking?
    fun setTableDisplayType(tableDisplayType: TablePlanDisplaySetting)
    var color: Int
    fun clearBookingList()
    fun copyToTablePlanObject(tablePlanModel: TablePlanTable)
}
