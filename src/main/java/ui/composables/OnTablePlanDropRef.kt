/*
 * No-argument callback; every invoke calls onTablePlanDrop on the MainViewModel it was built with.
 */
package ui.composables

import app.main.MainViewModel

class OnTablePlanDropRef(private val receiver: MainViewModel) : Function0<Unit> {
    override fun invoke() {
        onTablePlanDrop2()
    }

    fun onTablePlanDrop2() {
        receiver.onTablePlanDrop()
    }


}
