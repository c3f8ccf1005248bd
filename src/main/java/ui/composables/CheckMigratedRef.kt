/*
 * One-string callback passing an access id to the view model's migration check, through invoke or
 * checkMigrated.
 */
package ui.composables

import app.main.MainViewModel

private class `CheckMigratedRef`(private val receiver: MainViewModel): (String) -> Unit {
  override fun invoke(p1: String) {
    checkMigrated(p1)
  }

  public fun checkMigrated(accessId: String): Unit {
    receiver.checkIfUserHasMigratedToAccessId(accessId)
  }
}
