package app.segment

import app.model.service.BookingSession
import app.model.service.TableArea
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.ISectionsItem

/** A restaurant segment: its services, table-plan views, areas and sections. */
interface RenteVex2 {
    val id: Int
    val name: String
    val services: List<BookingSession>
    val tablePlanViews: List<TablePlanView>
    val areas: List<TableArea>
    val sections: List<ISectionsItem>
}
