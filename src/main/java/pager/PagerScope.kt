package pager

import androidx.compose.foundation.layout.BoxScope

/** Scope of the pager content. */
interface PagerScope : BoxScope
