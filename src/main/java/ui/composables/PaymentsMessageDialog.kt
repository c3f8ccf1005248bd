/*
 * Shows an alert dialog with a bold title, a body text and an OK button, reading both texts from
 * caller-owned state so that changing them redraws the dialog. Dismissing it, by the button or
 * from outside, only calls onDismiss. The caller hides the dialog by dropping it from composition,
 * which in turn empties both states.
 */
package ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Message dialog for payments, used to display error messages
 * @param title text state for title
 * @param body text state for body
 * @param onDismiss, on request dismiss the dialog
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentsMessageDialog(
    title: MutableState<String> = mutableStateOf("title"),
    body: MutableState<String> = mutableStateOf("body"),
    onDismiss: () -> Unit = {}
) {
    // Clears the texts once the dialog leaves the composition
    DisposableEffect(Unit) {
        // Runs only when the dialog leaves composition, not on recomposition, because the effect
        // key Unit never changes; the caller must set fresh texts before showing the dialog again.
        onDispose {
            title.value = ""
            body.value = ""
        }
    }
    // Tapping outside, pressing back and the OK button all end in the same onDismiss callback.
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        }
    ) {
        Column(
            modifier = Modifier.background(Color.White)
                .padding(16.dp)
        ) {
            Text(
                text = title.value,
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = body.value,
                fontSize = 16.sp,
            )
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = {
                    onDismiss()
                },
                modifier = Modifier.align(Alignment.Start)
            ) {
                // Uses the platform's localised OK string rather than an app resource.
                Text(
                    text = stringResource(id = android.R.string.ok),
                    fontSize = 18.sp,
                )
            }

        }
    }
}
