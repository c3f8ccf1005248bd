/*
 * Stores a segment (RenteVex) and its child rows in Room tables and rebuilds it again. The
 * children are areas with tables, services, table plan views with entities and coordinates, and
 * sections with table-id links, each in its own table and joined by segmentId, areaId,
 * tablePlanViewId, entityId or sectionId. insertRenteVex flattens the object graph, writing each
 * parent's id into its children before inserting them. The getAndSetup methods reverse this: they
 * read the parent rows, then fill each child list with one query per parent. Every @Insert uses
 * REPLACE, so a row whose primary key already exists is overwritten instead of failing.
 */
package com.renvirel.resdiaryplus.repository.renteVex.dbo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvirel.resdiaryplus.models.renteVex.AreasItem
import com.renvirel.resdiaryplus.models.renteVex.Coordinates
import com.renvirel.resdiaryplus.models.renteVex.EntitiesItem
import com.renvirel.resdiaryplus.models.renteVex.RenteVex
import com.renvirel.resdiaryplus.models.renteVex.SectionsItem
import com.renvirel.resdiaryplus.models.renteVex.SectionsTableIdsItem
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem
import com.renvirel.resdiaryplus.models.renteVex.TablePlanViewsItem
import com.renvirel.resdiaryplus.models.renteVex.TablesItem

@Dao
abstract class RenteVexDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sectionsItem: SectionsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(tablePlanViewsItem: TablePlanViewsItem)

    @Delete
    abstract fun delete(entitiesItem: EntitiesItem)

    @Delete
    abstract fun delete(tablePlanViewsItem: TablePlanViewsItem)

    @Query("DELETE FROM TablePlanViewsItem WHERE segmentId =:segmentId")
    abstract fun deleteTablePlanViewsWithSegmentId(segmentId: Long)

    @Delete
    abstract fun delete(areasItem: AreasItem)

    @Query("DELETE FROM EntitiesItem")
    abstract fun deleteallTableEntities()

    /**
     * Room expands the list into the IN clause; an empty list matches no rows and deletes nothing.
     */
    @Query("DELETE FROM EntitiesItem WHERE id in(:entityIds)")
    abstract fun deleteEntities(entityIds: List<Int>)

    @Query("SELECT * FROM AreasItem WHERE segmentId=:segmentId")
    abstract fun getAreasBySegmentId(segmentId: Long): List<AreasItem>

    @Query("SELECT * FROM TablesItem WHERE areaId=:areaId")
    abstract fun getTablesByAreaId(areaId: Long): List<TablesItem>

    /**
     * Coordinates are keyed by entityId, which insertRenteVex copies from the owning entity before
     * insert.
     */
    @Query("SELECT * FROM Coordinates WHERE entityId=:entityId")
    abstract fun getCoordinateByEntityId(entityId: Long): Coordinates

    @Query("SELECT * FROM RenteVex WHERE id=:retaurantSegmentId")
    abstract fun getRetaurantSegmentById(retaurantSegmentId: Long): RenteVex

    @Query("SELECT * FROM ServicesItem WHERE segmentId=:segmentId")
    abstract fun getServicesBySegmentId(segmentId: Long): List<ServicesItem>

    @Query("SELECT * FROM TablePlanViewsItem WHERE segmentId=:segmentId")
    abstract fun getTablePlanviewsBySegmentId(segmentId: Long): List<TablePlanViewsItem>

    @Query("SELECT * FROM EntitiesItem WHERE tablePlanViewId=:tablePlanViewId")
    abstract fun getEntitiesByTablePlanViewsId(tablePlanViewId: Long): List<EntitiesItem>

    @Query("SELECT * FROM Coordinates")
    abstract fun getAllCoorindates(): List<Coordinates>

    @Query("SELECT * FROM SectionsItem WHERE segmentId=:segmentId")
    abstract fun getSectionsBySegmentId(segmentId: Int): List<SectionsItem>

    /**
     * Returns only the tableId column, which getAndSetup methods assign straight to a section's
     * tableIds.
     */
    @Query("SELECT tableId FROM SectionsTableIdsItem WHERE sectionId=:sectionId")
    abstract fun getTableIdsBySectionId(sectionId: Long): List<Int>

    @Query("DELETE FROM SectionsTableIdsItem WHERE sectionId=:sectionId")
    abstract fun deleteTableIdsBySectionId(sectionId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(coordinates: Coordinates)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entitiesItem: EntitiesItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sectionsTableIdsItem: SectionsTableIdsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(serviceItem: ServicesItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(tablesItem: TablesItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(areasItem: AreasItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(renteVex: RenteVex)

    @Query("SELECT * FROM RenteVex")
    abstract fun getAll(): List<RenteVex>


    /**
     * Nullable because both restaurantId and id must match;
     * getAndSetupRestaurantSegmentsByRestaurantId turns a null result into an empty RenteVex.
     */
    @Query("SELECT * FROM RenteVex WHERE restaurantId=:restaurantId AND id=:segmentId")
    abstract fun getRestaurantSegmentsByRestaurantId(restaurantId: Long, segmentId: Long): RenteVex?

    @Query("SELECT * FROM RenteVex WHERE restaurantId=:restaurantId")
    abstract fun getRenteVexByRestaurantId(restaurantId: Long): List<RenteVex>


    /**
     * Writes a whole segment: each child gets its parent's id set in memory, then is inserted, and
     * the segment row itself is written last. For example, a segment with id 7 and an area 3
     * holding two tables inserts both tables with areaId 3 and the area with segmentId 7. Services
     * and plan views are not cleared first, so rows no longer present in the object stay in the
     * tables unless REPLACE overwrites them by key.
     */
    fun insertRenteVex(renteVex: RenteVex) {
        //first remove existing areas
        var oldAreas=getAreasBySegmentId(renteVex.id.toLong());
        // Removes each stored area one by one by primary key, so areas dropped from the new data
        // do not survive the rewrite.
        for(item in oldAreas){
            delete(item)
        }



        for (item in renteVex.areas) {
            item.segmentId = renteVex.id
            for (table in item.tables) {
                table.areaId = item.id
                // Tables also carry the restaurant id, copied from the segment, not only their
                // area id.
                table.restaurantId=renteVex.restaurantId
                insert(table)
            }
            insert(item)
        }
        for (item in renteVex.services) {
            item.segmentId = renteVex.id
            insert(item)
        }

        for (item in renteVex.tablePlanViews) {
            // Entities are read from this TablePlanViewsItem built from the item, while the ids
            // and the final insert use the item itself.
            val tempTablePlanViewItem=TablePlanViewsItem(item)
            for (entity in tempTablePlanViewItem.entities) {
                entity.tablePlanViewId = item.id
                // The coordinates row takes the entity's id as its link, which
                // getCoordinateByEntityId later queries by.
                entity.coordinates.entityId = entity.id
                insert(entity.coordinates)
                insert(entity);
            }
            item.segmentId = renteVex.id;
            insert(item);
        }

        for (item in renteVex.sections) {
            // Section-to-table links are cleared before reinserting, so each save leaves exactly
            // the current tableIds instead of adding duplicates to the old ones.
            deleteTableIdsBySectionId(item.id)
            for (tableId in item.tableIds) {
                insert(SectionsTableIdsItem(0, item.id, tableId))
            }
            insert(item)
        }
        insert(renteVex)
    }

    /**
     * Loads every stored segment and rebuilds its children in the same shape insertRenteVex wrote
     * them. This costs one query per area, plan view, entity and section on top of the top-level
     * ones. For example, 2 segments with 3 areas each add 6 table queries.
     */
    fun getAndSetupAllRestaurants(): List<RenteVex> {
        val all = getAll();
        all.forEach { restaurants ->
            restaurants.areas = getAreasBySegmentId(restaurants.id.toLong())
            restaurants.areas.forEach { areaItem ->
                areaItem.tables = getTablesByAreaId(areaItem.id)
            }
            restaurants.services = getServicesBySegmentId(restaurants.id.toLong())
            restaurants.tablePlanViews = getTablePlanviewsBySegmentId(restaurants.id.toLong())
            restaurants.tablePlanViews.forEach { tablePlanviews ->
                tablePlanviews.entities = getEntitiesByTablePlanViewsId(tablePlanviews.id)
                tablePlanviews.entities.forEach { entiiesItem ->
                    entiiesItem.coordinates = getCoordinateByEntityId(entiiesItem.id)
                }
            }
            // getSectionsBySegmentId takes an Int, so the id is passed without the Long conversion
            // used by the other lookups.
            restaurants.sections=getSectionsBySegmentId(restaurants.id)
            restaurants.sections.forEach { sectionsItem ->
                sectionsItem.tableIds=getTableIdsBySectionId(sectionsItem.id)
            }
        }
        return all;
    }


    fun getAndSetupRestaurantSegmentsByRestaurantId(restaurantId: Long, segmentId: Long): RenteVex {
        // When no row matches both ids, an empty RenteVex() is returned instead of null,
        // and no child queries run.
        val renteVex = getRestaurantSegmentsByRestaurantId(restaurantId, segmentId) ?: return RenteVex();
        // Rebuilds the children exactly as getAndSetupAllRestaurants does, but for the single
        // matched segment.
        renteVex.areas = getAreasBySegmentId(renteVex.id.toLong())
        renteVex.areas.forEach { areaItem ->
            areaItem.tables = getTablesByAreaId(areaItem.id)
        }
        renteVex.services = getServicesBySegmentId(renteVex.id.toLong())
        renteVex.tablePlanViews = getTablePlanviewsBySegmentId(renteVex.id.toLong())
        renteVex.tablePlanViews.forEach { tablePlanviews ->
            tablePlanviews.entities = getEntitiesByTablePlanViewsId(tablePlanviews.id)
            tablePlanviews.entities.forEach { entiiesItem ->
                entiiesItem.coordinates = getCoordinateByEntityId(entiiesItem.id)
            }
        }
        renteVex.sections=getSectionsBySegmentId(renteVex.id)
        renteVex.sections.forEach { sectionsItem ->
            sectionsItem.tableIds=getTableIdsBySectionId(sectionsItem.id)
        }
        return renteVex
    }

    /**
     * SQLite EXISTS yields 0 or 1, which Room maps to false or true; no row data is loaded.
     */
    @Query("Select Exists (Select 1 FROM RenteVex WHERE restaurantId=:restaurantId AND id=:segmentId)")
    abstract fun checkSegmentExists(restaurantId: Long, segmentId: Long): Boolean

    fun checkSegmentLocallyStored(restaurantId: Long, segmentId: Long): Boolean {
        return checkSegmentExists(restaurantId, segmentId);

    }

}
