/*
 * Declares the data that one table drawn on the table plan carries. This covers its unscaled and
 * on-screen geometry, rotation, name and number labels, table type and colour, meal-state image,
 * capacity, the booking it shows and any table it is being moved to.
 */
package app.booking.model

import android.graphics.PointF
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import app.model.booking.Booking
import androidx.compose.ui.graphics.vector.VectorPainter

interface TablePlanItem {

    var tablePlanUnscaledRect : Rect

    var tableSelectedRectPositionRect : Rect?

    var realScreenStartPosition : PointF

    var realScreenEndPosition : PointF

    var bookingItem: Booking

    var rect: RectF

    var rotation: Float

    var nameText : String?

    var tableNumber : String

    var tableType : TableType

    var rectColor: Color

    var mealStateImageConstant : String?

    var mealDrawable: VectorPainter?

    var tableCapacity : Int

    var tableSelectedRectPositionId : Int?

    var tablePlanItemToMoveTo: TablePlanTable?

}
