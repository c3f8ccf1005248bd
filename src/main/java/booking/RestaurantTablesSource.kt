/*
 * Abstract source of a restaurant's tables, looked up by covers and restaurant id.
 */
package booking

import com.renvirel.resdiaryplus.models.renteVex.TablesItem

abstract class RestaurantTablesSource {

    abstract fun listTables(covers:Int, restaurantId:Long):List<TablesItem>
}
