package app.ui.inline

import androidx.compose.runtime.Composable

/**
 * Holds one shared empty composable lambda, reused as no-op inline content.
 */
object InlineContentSingletons {
    val contentLambda: @Composable () -> Unit = {}
}
