/*
 * Reads and writes a restaurant segment (RenteVex) together with its child rows, which sit in
 * separate tables. The abstract methods are single-table queries. getAndSetupSegment and
 * getAndSetupAllSegments load root rows and then fill each one in place through setupSegment.
 * saveSegment walks the same tree in the other direction, stamping each child with its parent's id
 * before inserting it.
 */
package app.tables

import com.renvirel.resdiaryplus.models.renteVex.AreasItem
import com.renvirel.resdiaryplus.models.renteVex.Coordinates
import com.renvirel.resdiaryplus.models.renteVex.EntitiesItem
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.models.renteVex.SectionsItem
import com.renvirel.resdiaryplus.models.renteVex.SectionsTableIdsItem
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem
import com.renvirel.resdiaryplus.models.renteVex.TablePlanViewsItem
import com.renvirel.resdiaryplus.models.renteVex.TablesItem

abstract class RenteVexDaoBase {
    abstract fun existsSegment(restaurantId: Long, id: Long): Boolean
    abstract fun insertTablePlanView(tablePlanViewsItem: TablePlanViewsItem)
    abstract fun insertService(servicesItem: ServicesItem)
    abstract fun insertSectionTableIds(sectionTableIds: SectionsTableIdsItem)
    abstract fun insertCoordinates(coordinates: Coordinates)
    abstract fun insertTable(tablesItem: TablesItem)
    abstract fun insertEntity(entitiesItem: EntitiesItem)
    abstract fun insertArea(areasItem: AreasItem)
    abstract fun insertSegment(renteVex: RenteVex)
    abstract fun insertSection(sectionsItem: SectionsItem)
    abstract fun deleteArea(areasItem: AreasItem)
    abstract fun deleteEntitiesByIds(entitiesIds: List<Int>)
    abstract fun deleteSectionTableIds(sectionId: Long)
    abstract fun getSegment(restaurantId: Long, segmentId: Long): RenteVex?
    abstract fun getAreas(segmentId: Long): List<AreasItem>
    abstract fun getTablePlanViews(segmentId: Long): List<TablePlanViewsItem>
    abstract fun getServices(segmentId: Long): List<ServicesItem>
    abstract fun getSections(segmentId: Int): List<SectionsItem>
    abstract fun getCoordinates(entityId: Long): Coordinates?
    abstract fun getEntities(tablePlanViewId: Long): List<EntitiesItem>
    abstract fun getTables(areaId: Long): List<TablesItem>
    abstract fun getTableIds(sectionId: Long): List<Int>
    abstract fun getAllSegments(): List<RenteVex>

    /** Every stored segment with its areas, tables, services, plan views, entities and sections. */
    fun getAndSetupAllSegments(): List<RenteVex> = getAllSegments().onEach { setupSegment(it) }

    /** One segment read back whole; an empty RenteVex when no row matches both ids. */
    fun getAndSetupSegment(restaurantId: Long, segmentId: Long): RenteVex =
        getSegment(restaurantId, segmentId)?.also { setupSegment(it) } ?: RenteVex()

    /**
     * Fills the given segment in place with one query per parent. A segment with 2 areas, 1 plan
     * view holding 3 entities and 2 sections takes 4 child-list queries, 2 table queries, 1 entity
     * query, 3 coordinate queries and 2 table-id queries.
     */
    private fun setupSegment(renteVex: RenteVex) {
        val id = renteVex.id.toLong()
        renteVex.areas = getAreas(id).onEach { it.tables = getTables(it.id.toLong()) }
        renteVex.services = getServices(id)
        // If the coordinates query finds no row, the entity keeps whatever coordinates it already
        // had.
        renteVex.tablePlanViews = getTablePlanViews(id).onEach { view ->
            view.entities = getEntities(view.id.toLong()).onEach { entity ->
                getCoordinates(entity.id.toLong())?.let { entity.coordinates = it }
            }
        }
        renteVex.sections = getSections(renteVex.id).onEach { it.tableIds = getTableIds(it.id.toLong()) }
    }

    /**
     * Only the stored areas and each section's table-id links are deleted before inserting.
     * Services, plan views, entities, coordinates, tables and sections are inserted with no prior
     * delete, so the insert methods themselves decide what happens to existing rows with the same
     * keys.
     */
    fun saveSegment(renteVex: RenteVex) {
        getAreas(renteVex.id.toLong()).forEach { deleteArea(it) }
        for (item in renteVex.areas) {
            item.segmentId = renteVex.id.toLong()
            for (table in item.tables) {
                // Each table is linked to its area and takes the restaurant id from the segment;
                // the area itself is inserted after its tables.
                table.areaId = item.id.toLong()
                table.restaurantId = renteVex.restaurantId
                insertTable(table)
            }
            insertArea(item)
        }
        for (item in renteVex.services) {
            item.segmentId = renteVex.id.toLong()
            insertService(item)
        }
        for (item in renteVex.tablePlanViews) {
            for (entity in TablePlanViewsItem(item).entities) {
                entity.tablePlanViewId = item.id.toLong()
                // Coordinates carry the entity id, which is the key getCoordinates reads them back
                // by, and they are inserted before the entity.
                entity.coordinates.entityId = entity.id.toLong()
                insertCoordinates(entity.coordinates)
                insertEntity(entity)
            }
            item.segmentId = renteVex.id.toLong()
            insertTablePlanView(item)
        }
        for (item in renteVex.sections) {
            deleteSectionTableIds(item.id.toLong())
            // For section 7 with tableIds [3, 5], its old links are deleted first, then one row is
            // inserted for table 3 and one for table 5.
            for (tableId in item.tableIds) insertSectionTableIds(SectionsTableIdsItem(0, item.id.toLong(), tableId))
            insertSection(item)
        }
        // The segment row goes in last, after all of its children.
        insertSegment(renteVex)
    }
}
