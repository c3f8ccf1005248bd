package app.ui.modifiers

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Marks the root of a screen: the test tags below it are exposed as resource ids. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.screenRoot(): Modifier = semantics { testTagsAsResourceId = true }
