package ui.composables

import app.main.MainViewModel
import kotlin.jvm.functions.Function0

class LockTableRef(private val receiver: MainViewModel) : Function0<Unit> {
    /**
     * Wraps MainViewModel.lockTable as a no-argument callback.
     */
    override fun invoke() {
        lockTable2()
    }

    fun lockTable2() {
        receiver.lockTable()
    }


}
