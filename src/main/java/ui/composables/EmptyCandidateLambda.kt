package ui.composables

import com.renvirel.resdiaryplus.resources.ClearableEditText

/**
 * Ignores the step; the explicit Unit makes the type (ClearableEditText) -> Unit.
 */
val emptyCandidateLambda = { step: ClearableEditText ->
    Unit
}
