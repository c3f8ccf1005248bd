/*
 * Shows a full-screen editor for one text value, with a title that depends on the selected booking
 * summary option and a dismiss and confirm button below it. The caller shares two pieces of state:
 * noteText, which the text field rewrites on each keystroke, and section, whose targetState picks
 * the title and is set to NONE by either button to end editing. onConfirm takes no arguments, so
 * the text to save is whatever noteText holds when it is clicked. Dismiss leaves noteText as
 * typed, and nothing here restores an earlier value.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvirel.resdiaryplus.resources.BookingSummarySelectedOption
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import androidx.compose.animation.core.MutableTransitionState

/**
 * Each parameter's default creates its own remembered state, so a call with no arguments still
 * works, but its edits and button clicks reach no caller.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun EditBookingNotesComposable(
    section: MutableTransitionState<BookingSummarySelectedOption> = remember { MutableTransitionState(BookingSummarySelectedOption.NONE) },
    noteText: MutableState<String> = remember { mutableStateOf("") },
    onConfirm: () -> Unit = {}
) {
    // Request focus when the composable is first shown
    val focusRequester = FocusRequester()
    // The Unit key runs the effect once when this call enters composition, not on each
    // recomposition. It launches after the composition is applied, so the text field's
    // focusRequester modifier is already attached when focus is requested.
    LaunchedEffect(Unit) {
        // requestFocus fails if the requester is attached to no node, so the text field below must
        // keep its focusRequester modifier.
        focusRequester.requestFocus()
    }

    // Zero contentWindowInsets stop the Scaffold from adding system bar insets, so innerPadding
    // carries only the top bar's height.
    Scaffold(
        containerColor = colorResource(ResIdsPrimary.contentBackground),
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
        topBar = {
            val titleRes = when (section.targetState) {
                // This when is used as a value over the enum with no else branch, so it must list
                // every option. A new BookingSummarySelectedOption value will not compile here
                // until it is given a title.
                BookingSummarySelectedOption.BOOKING_NOTES -> ResIdsTertiary.bookingNotesTitle
                BookingSummarySelectedOption.CUSTOMER_NOTES -> ResIdsTertiary.customerNotesTitle
                BookingSummarySelectedOption.ROOM_NUMBER -> ResIdsTertiary.roomNumberTitle
                // NONE falls back to the booking notes title, so the header still has text while
                // targetState is NONE, such as after a button click.
                BookingSummarySelectedOption.NONE -> ResIdsTertiary.bookingNotesTitle
            }
            Box(
                Modifier.fillMaxWidth().background(colorResource(ResIdsPrimary.headerBackground))
            ) {
                // The 20dp top and bottom padding make the bar as tall as the text plus 40dp, and
                // that height becomes the top of innerPadding.
                Text(
                    stringResource(titleRes),
                    Modifier.padding(start = 17.dp, top = 20.dp, bottom = 20.dp).align(Alignment.CenterStart),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding).windowInsetsPadding(WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // height(180.dp) comes before padding(20.dp), so the padding is taken from inside the
            // 180dp. The visible field is 140dp tall and as wide as the screen minus 40dp, for
            // example 320dp on a 360dp screen. The focused and unfocused container colors are the
            // same, so focus does not change the background.
            BasicTextField(
                value = noteText.value,
                onValueChange = { noteText.value = it },
                modifier = Modifier
                    .focusRequester(focusRequester) // Attach the FocusRequester
                    .fillMaxWidth()
                    .height(180.dp)
                    .padding(20.dp),
                textStyle = TextStyle(color = Color.White),
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = noteText.value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = false,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        shape = RoundedCornerShape(2.dp),
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = colorResource(ResIdsPrimary.textFieldBackground),
                            unfocusedContainerColor = colorResource(ResIdsPrimary.textFieldBackground)
                        ),
                        contentPadding = PaddingValues(start = 5.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    )
                }
            )

            // Row holding the dismiss and confirm buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            ) {
                // Dismiss makes only the section.targetState = BookingSummarySelectedOption.NONE call and never invokes
                // onConfirm.
                Button(
                    onClick = { section.targetState = BookingSummarySelectedOption.NONE },
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    shape = RoundedCornerShape(5.dp),
                    border = BorderStroke(1.dp, colorResource(ResIdsPrimary.buttonBorder)),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(ResIdsPrimary.contentBackground)),
                    content = EditBookingNotesSingletons.dismissButtonContent
                )

                // Both buttons have weight 1, so they split equally what is left after the row's
                // 40dp side padding and this 20dp gap. In a 360dp wide row, each button is (360 −
                // 40 − 20) / 2 = 150dp.
                Spacer(Modifier.width(20.dp))

                // onConfirm is invoked before section.targetState = BookingSummarySelectedOption.NONE, the same call the
                // dismiss button makes alone.
                Button(
                    onClick = {
                        onConfirm()
                        section.targetState = BookingSummarySelectedOption.NONE
                    },
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    shape = RoundedCornerShape(5.dp),
                    border = null,
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(ResIdsPrimary.headerBackground)),
                    content = EditBookingNotesSingletons.updateButtonContent
                )
            }
        }
    }
}
