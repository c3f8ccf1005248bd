package ui.composables

import kotlinx.coroutines.CoroutineScope

internal class TableLayoutCoroutine(
    private val state: X.o0_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is unused; the whole body is the state call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.d()
    }
}
