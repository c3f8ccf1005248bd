/*
 * Exposes outstanding manual deposits as an observable snapshot list with a reset entry point.
 */
package app.booking.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.Observable
import app.model.booking.ManualDeposit

interface OutstandingPayments2 : Observable {
    val listOfOutstandingPayments: SnapshotStateList<ManualDeposit>
    fun reset()
}
