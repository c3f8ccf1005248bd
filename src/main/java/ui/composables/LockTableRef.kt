/*
 * No-argument callback; each invoke calls lockTable on the held MainViewModel.
 */
package ui.composables

import app.main.MainViewModel

class LockTableRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        lockTable2()
    }

    fun lockTable2() {
        receiver.lockTable()
    }


}
