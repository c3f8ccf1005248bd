package ui.composables

import A2.j_2

/**
 * Reads the value again on every call instead of once at construction.
 */
internal class LazyListIndexProvider(
    private val pagerState: j_2,
) : () -> Int {
    override fun invoke(): Int = pagerState.v()
}
