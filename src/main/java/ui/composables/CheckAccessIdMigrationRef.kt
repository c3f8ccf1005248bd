/*
 * Wraps the view model's access-id migration check as a one-argument function: invoke passes its
 * string straight through as the username.
 */
package ui.composables

import app.main.MainViewModel

class CheckAccessIdMigrationRef(
    private val viewModel: MainViewModel
) : Function1<String, Unit> {
    fun checkAccessIdMigration(username: String) {
        return viewModel.checkIfUserHasMigratedToAccessId(username)
    }

    override fun invoke(p1: String) {
        checkAccessIdMigration(p1)
    }
}
