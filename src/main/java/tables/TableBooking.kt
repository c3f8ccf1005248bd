package tables

import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ITablesItem

/** A table of an area, with its place in the area's table order. */
interface TableBooking : ITablesItem {
    var orderNumber: Int
}
