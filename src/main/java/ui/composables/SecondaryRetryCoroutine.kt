package ui.composables

import kotlinx.coroutines.CoroutineScope

/**
 * Same body as TableLayoutCoroutine, without the follow-up view switch that ErrorRetryAction adds.
 */
internal class SecondaryRetryCoroutine(
    private val state: X.o0_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.d()
    }
}
