/*
 * Shows a modal form for entering a manual deposit with an amount and a reference, and hands the
 * result to the caller through a callback. The amount and reference strings live in remembered
 * state inside AddDepositDialog. Each keystroke updates that state, which recomposes the dialog
 * and re-evaluates whether Submit is enabled. Submit builds a PaymentsManualDepositsModel from the
 * two strings, passes it to addNewManualDeposit and then calls closeDialog, while Cancel and a
 * dismiss request only call closeDialog. The dialog never removes itself, so the caller must stop
 * composing it when closeDialog runs.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.renvirel.resdiaryplus.models.paymentsAndExtras.OutstandingPayments
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsManualDepositsModel
import app.model.booking.ManualDeposit
import app.booking.model.OutstandingPayments2
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import utils.parseAmount

/**
 * All three parameters have defaults, so the dialog can be composed with no arguments; the default
 * callbacks do nothing, so Submit and Cancel would then have no effect outside the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddDepositDialog(
    outStandingPayments: OutstandingPayments2 = OutstandingPayments(),
    addNewManualDeposit: (ManualDeposit) -> Unit = {},
    closeDialog: () -> Unit = {},
) {
    // Both fields are held as raw strings rather than numbers, so partial input such as "12." can
    // be shown while typing. remember keeps them across recompositions, but they start empty again
    // each time the dialog enters composition.
    val amount = remember { mutableStateOf("") }
    val reference = remember { mutableStateOf("") }
    // Shared by the top-bar title and both field labels, so changing it restyles all three.
    val titleStyle = TextStyle(color = Color.White, fontSize = 14.sp)

    // Dialog stays on screen for as long as it is composed. A back press or an outside tap only
    // invokes this lambda, so the typed text is lost only once the caller drops the dialog.
    Dialog(onDismissRequest = {
        closeDialog()
    }) {
        // imePadding lifts this fixed 400 by 300 dp box above the on-screen keyboard, so the
        // fields stay visible while typing.
        Box(
            modifier = Modifier
                .imePadding()
                .height(300.dp)
                .width(400.dp),
        ) {
            // Scaffold places the title bar on top, the button bar at the bottom and the two
            // fields between, passing in padding that the Column below applies. The top bar is
            // given zero window insets so that it reserves no status-bar space inside the dialog.
            Scaffold(
                topBar = {
                    TopAppBar(title = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = "Add Deposit",
                                modifier = Modifier.align(Alignment.CenterVertically),
                                style = titleStyle
                            )
                        }
                    },
                        windowInsets = WindowInsets(0, 0, 0, 0),
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = colorResource(
                                id = ResIdsPrimary.appBarBackground
                            )
                        )
                    )
                }, bottomBar = {
                    BottomAppBar(containerColor = colorResource(id = ResIdsPrimary.appBarBackground)) {
                        // The button row is centred and takes 80 percent of the bar width.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .fillMaxWidth(0.8f)
                            ) {
                                // Each button has weight 0.5, so the two split equally whatever
                                // width remains after the 40 dp spacer. Cancel calls closeDialog
                                // directly and builds no deposit, so anything typed is discarded.
                                Button(
                                    onClick = closeDialog,
                                    modifier = Modifier.weight(0.5f),
                                    shape = RoundedCornerShape(4.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                    border = BorderStroke(1.dp, Color.Black)
                                ) {
                                    Text(text = "Cancel")
                                }
                                Spacer(modifier = Modifier.width(40.dp))
                                // Submit reads the current state strings, converts the amount with
                                // parseAmount and hands the model to addNewManualDeposit before
                                // closeDialog runs, so the caller receives the deposit first. The
                                // button is enabled only when neither string is empty. For
                                // example, amount "25" with reference "" keeps it disabled until a
                                // reference is typed.
                                Button(
                                    onClick = {
                                        addNewManualDeposit(
                                            PaymentsManualDepositsModel(
                                                null,
                                                parseAmount(amount.value),
                                                reference.value,
                                                true
                                            )
                                        )
                                        closeDialog()
                                    },
                                    modifier = Modifier.weight(0.5f),
                                    enabled = amount.value.isNotEmpty() && reference.value.isNotEmpty(),
                                    shape = RoundedCornerShape(2.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = colorResource(id = ResIdsPrimary.submitButtonBackground)
                                    )
                                ) {
                                    Text(text = "Submit")
                                }
                            }
                        }
                    }
                },
                containerColor = colorResource(id = ResIdsPrimary.dialogBackground)
            ) { padding ->
                Column(
                    modifier = Modifier.padding(padding)
                ) {
                    // Both labels come from string resources, while the title and button texts are
                    // literal strings.
                    Text(
                        text = stringResource(id = ResIdsTertiary.amountLabel),
                        modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                        style = titleStyle
                    )
                    // KeyboardType.Decimal only asks for a numeric keypad and does not restrict
                    // pasted or typed characters, so the check in onValueChange is what keeps the
                    // text numeric. The decorationBox is given the same value as the field so that
                    // its container styling tracks the current text.
                    BasicTextField(
                        value = amount.value,
                        onValueChange = { newText ->
                            // Only allow numeric input
                            if (newText.isEmpty() || newText.matches(Regex("^[0-9]*[.,]?[0-9]*\$"))) {
                                // This line is reached only when the text is empty or matches the
                                // pattern: digits, at most one dot or comma, then digits. So
                                // "12.50" and ",5" pass, while "1.2.3" and "12a" fail. A rejected
                                // edit leaves amount unchanged, so the field keeps showing its
                                // previous text.
                                amount.value = newText
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .padding(start = 10.dp, top = 10.dp),
                        textStyle = TextStyle(color = Color.White),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.DecorationBox(
                                value = amount.value,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = false,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = remember { MutableInteractionSource() },
                                shape = RoundedCornerShape(2.dp),
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground),
                                    unfocusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground)
                                ),
                                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                    start = 5.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                            )
                        }
                    )
                    // Reference label, placed with the same 10 dp offsets as the amount label so
                    // the two rows line up.
                    Text(
                        text = stringResource(id = ResIdsTertiary.referenceLabel),
                        modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                        style = titleStyle
                    )
                    // The reference accepts any text without filtering. Its content matters only
                    // through the empty check that enables Submit. Its decoration repeats the
                    // amount field's: the same background when focused and unfocused, and 5 dp of
                    // start padding.
                    BasicTextField(
                        value = reference.value,
                        onValueChange = { newString ->
                            reference.value = newString
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .padding(start = 10.dp, top = 10.dp),
                        textStyle = TextStyle(color = Color.White),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.DecorationBox(
                                value = reference.value,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = false,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = remember { MutableInteractionSource() },
                                shape = RoundedCornerShape(2.dp),
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground),
                                    unfocusedContainerColor = colorResource(id = ResIdsPrimary.textFieldBackground)
                                ),
                                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                    start = 5.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
