/*
 * When run, copies the rank state's current int into the label state's rank field and overwrites
 * its previous value.
 */
package ui.composables

import androidx.compose.runtime.MutableIntState
import app.bookings.viewstate.CustomerDetailsState
import kotlinx.coroutines.CoroutineScope

class SetRankEffect(private val label: CustomerDetailsState, private val rank: MutableIntState) {
    suspend fun invoke(scope: CoroutineScope) {
        label.rank = rank.intValue
    }
}
