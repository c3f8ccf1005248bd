package ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The tab labels of the payments and extras section, in the order of its pages. */
object PaymentsExtraSectionSingletons {
    val outstandingTabContent: @Composable ColumnScope.() -> Unit = { Text("Outstanding") }
    val extrasTabContent: @Composable ColumnScope.() -> Unit = { Text("Extras") }
    val paymentsTabContent: @Composable ColumnScope.() -> Unit = { Text("Payments") }
}
