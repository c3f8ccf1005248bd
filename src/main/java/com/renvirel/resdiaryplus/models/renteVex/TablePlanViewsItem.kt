/*
 * Holds one table plan view as a data class implementing TablePlanView, keeping its entities as
 * EntitiesItem objects and adding a segmentId. The secondary constructor builds one from any
 * TablePlanView.
 */
package com.renvirel.resdiaryplus.models.renteVex

import app.segment.TablePlanView

data class TablePlanViewsItem constructor(
        override var id: Int = 0,
        var segmentId: Long = 0,
        override var isDefault: Boolean = false,
        override var name: String = "",
        override var entities: List<EntitiesItem> = arrayListOf()
) : TablePlanView {


    /** Copies another table plan view, wrapping each of its entities; the segment id is left at 0. */
    constructor(tablePlanViewsItem: TablePlanView) : this(
            tablePlanViewsItem.id,
            isDefault = tablePlanViewsItem.isDefault,
            name = tablePlanViewsItem.name,
            entities = ArrayList(tablePlanViewsItem.entities.map { EntitiesItem(it) })
    )

    override fun toString(): String {
        // Each entity's text gets a trailing newline before joinToString adds its default ", "
        // separator, so two entities print as "A\n, B\n" inside arrayListOf(...).
        return ("TablePlanViewsItem(id=" + id +
                ",segmentId="+segmentId+
                ",isDefault=" + isDefault +
                ",name=\"" + name +
                "\",entities=arrayListOf(" + entities.joinToString(transform = {it.toString() + "\n"}) + "))")
    }

}
