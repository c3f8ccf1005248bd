/*
 * Keeps an AppDatabase in a private property and has no members.
 */
package app.restaurant.setup

import com.renvirel.resdiaryplus.repository.db.AppDatabase

class SetupDatabaseHolder(private val database: AppDatabase) {
}
