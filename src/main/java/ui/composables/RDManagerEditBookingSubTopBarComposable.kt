/*
 * Draws the top bar for editing a booking: an icon button followed by the title "Edit booking" in
 * a full-width row, on the navigation bar colour. The icon comes from a shared lambda in
 * ManagerEditBookingSubTopBarSingletons. A click only calls onBackClick, which does nothing by
 * default, so the caller decides what closing means.
 */
package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.model.status.ColorRes

/**
 * The opt-in is needed because Material3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RDManagerEditBookingSubTopBarComposable(onBackClick: () -> Unit = {}) {
    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                IconButton(
                    onClick = { onBackClick.invoke() },
                    content = ManagerEditBookingSubTopBarSingletons.subTopBarCloseIconLambda,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                )
                Text(
                    "Edit booking",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 22.sp
                    ),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(ColorRes.navBarBackgroundColor)
        )
    )
}
