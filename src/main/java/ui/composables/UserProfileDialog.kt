/*
 * Shows a modal profile card: a round initials badge beside a column with the name, email, a
 * divider and the last-login line. Name and email are read through `MutableState.value`, so
 * changing them while the dialog is shown recomposes those texts. The dialog never hides itself;
 * the caller decides when to stop showing it.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.date.toIsoDate
import app.model.status.ResIdsPrimary
import java.util.Date

/**
 * The opt-in is needed because the Material3 API used here is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Show(
    name: MutableState<String> = mutableStateOf("name"),
    email: MutableState<String> = mutableStateOf("email@email.com"),
    initials: String = "AB",
    lastLogin: Date = Date(),
    onDismiss: () -> Unit = {}
) {
    // A back press or a tap outside only calls `onDismiss`; the dialog stays on screen until the
    // caller stops composing `Show`.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The two paddings add up, so content sits 20.dp from the top, right and bottom and 50.dp
        // from the left.
        Row(
            modifier = Modifier
                .background(Color.White)
                .width(500.dp)
                .padding(20.dp)
                .padding(start = 30.dp)
        ) {
            // Round badge showing the user's initials
            Box(
                modifier = Modifier
                    .height(104.dp)
                    .width(104.dp)
                    .background(colorResource(ResIdsPrimary.initialsBackground), CircleShape)
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = initials,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 40.sp,
                    textAlign = TextAlign.Center
                )
            }

            // The 104.dp height matches the badge, so `SpaceEvenly` spreads the four children
            // across the badge's height.
            Column(
                modifier = Modifier
                    .height(104.dp)
                    .background(Color.White)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    text = name.value,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    text = email.value,
                    fontSize = 18.sp
                )

                HorizontalDivider(
                    thickness = 1.dp,
                    color = colorResource(ResIdsPrimary.divider)
                )

                Text(
                    text = "Last logged in ${lastLogin.toIsoDate()}",
                    color = colorResource(ResIdsPrimary.lastLoginText),
                    fontSize = 16.sp
                )
            }
        }
    }
}
