package app.segment

import app.model.service.TablePlanObject

/** One table-plan view of a segment and the objects drawn on it. */
interface TablePlanView {
    val id: Int
    val isDefault: Boolean
    val name: String
    val entities: List<TablePlanObject>
}
