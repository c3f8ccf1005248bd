/*
 * Shows a fixed-size modal dialog for charging an extra amount to a card held against a booking.
 * PaymentExtraChargeCardDialog builds a Scaffold with a top bar from a shared singleton lambda,
 * ButtonRow as the bottom bar and CardDetails as the body. CardDetails reads card and booking
 * values through their .value holders and lays them out in two columns. Only the charge amount can
 * be edited, and each edit is written straight back into bookingPaymentModel.chargeCardAmount.
 * Cancel and confirm do nothing here beyond calling the caller's callbacks.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.booking.model.BookingPaymentModel
import app.booking.model.CardPaymentModel
import app.date.toShortDateTime
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsTertiary
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsAndExtrasCardModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel

/**
 * The defaults build fresh PaymentsExtraModel and PaymentsAndExtrasCardModel instances and no-op
 * callbacks. A caller that needs the typed amount must pass its own bookingPaymentModel and read
 * chargeCardAmount from it when onConfirm fires.
 */
@Composable
fun PaymentExtraChargeCardDialog(
    bookingPaymentModel: BookingPaymentModel = PaymentsExtraModel(),
    cardPaymentModel: CardPaymentModel = PaymentsAndExtrasCardModel(),
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {

    // onDismissRequest is empty, so back presses and taps outside do not close the dialog. It
    // stays up until the caller stops composing it, typically from onCancel or onConfirm. Turning
    // off usePlatformDefaultWidth lets the 550 dp box below be wider than the platform's default
    // dialog width.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The Scaffold fills this fixed 400 by 550 dp area, so the body gets whatever height is
        // left after the top and bottom bars.
        Box(
            modifier = Modifier
                .height(400.dp)
                .width(550.dp)
        ) {
            // Scaffold measures both bars and passes their sizes as padding. CardDetails applies
            // that padding so its rows are not drawn under either bar.
            Scaffold(
                topBar = PaymentExtraChargeCardDialogSingletons.chargeCardIconLambda,
                bottomBar = {
                    ButtonRow(onCancel, onConfirm)
                },
                containerColor = colorResource(ResIdsPrimary.dialogBackground),
                content = { padding ->
                    CardDetails(padding, bookingPaymentModel, cardPaymentModel)
                }
            )
        }
    }
}

/**
 * Puts the two buttons at the right end of a full-width strip. Neither button checks the amount
 * before calling its callback.
 */
@Composable
private fun ButtonRow(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(ResIdsPrimary.bottomBarBackground))
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // A transparent container with a one dp black border makes this button look outlined,
            // setting it apart from the filled confirm button.
            Button(
                onClick = onCancel,
                modifier = Modifier.padding(4.dp),
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(1.dp, Color.Black),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                content = PaymentExtraChargeCardDialogSingletons.cancelButtonLambda
            )
            // onConfirm gets no arguments. The caller reads the entered amount from the model it
            // passed in and does any parsing or checking there.
            Button(
                onClick = onConfirm,
                modifier = Modifier.padding(4.dp),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(ResIdsPrimary.confirmButtonBackground)),
                content = PaymentExtraChargeCardDialogSingletons.confirmButtonLambda
            )
        }
    }
}

/**
 * Both columns use weight 0.5f, so they split the row width equally whatever the text lengths.
 * Labels come from string resources in the labelText color, and values are drawn in white.
 */
@Composable
private fun CardDetails(padding: PaddingValues, bookingPaymentModel: BookingPaymentModel, cardPaymentModel: CardPaymentModel) {
    Row(
        modifier = Modifier.padding(padding)
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.5f)
        ) {
            Text(
                text = stringResource(ResIdsTertiary.cardNumberLabel),
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            Text(
                text = cardPaymentModel.cardNumber.value,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = Color.White
            )
            Text(
                text = stringResource(ResIdsTertiary.nameOnCardLabel),
                modifier = Modifier.padding(start = 10.dp, top = 20.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            Text(
                text = cardPaymentModel.nameOnCard.value,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = Color.White
            )
            Text(
                text = stringResource(ResIdsTertiary.visitDateLabel),
                modifier = Modifier.padding(start = 10.dp, top = 20.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            // The stored visit value is turned into display text by the toShortDateTime extension,
            // not shown raw.
            Text(
                text = bookingPaymentModel.bookingVisitDateTime.value.toShortDateTime(),
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = Color.White
            )
            Text(
                text = stringResource(ResIdsTertiary.chargeAmountLabel),
                modifier = Modifier.padding(start = 10.dp, top = 20.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            // The field is controlled: it shows chargeCardAmount and writes every change back to
            // it, so the model holds the only copy of the text. KeyboardType.Decimal only asks for
            // a numeric keyboard and filters nothing. A pasted "12,50 GBP", for example, reaches
            // the model unchanged. fillMaxWidth(0.5f) makes the field half the width of its
            // column.
            BasicTextField(
                value = bookingPaymentModel.chargeCardAmount.value,
                onValueChange = {
                    bookingPaymentModel.chargeCardAmount.value = it
                },
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(8.dp),
                textStyle = TextStyle(color = Color.White),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                cursorBrush = SolidColor(Color.White),
                decorationBox = {
                    ChargeAmountField(bookingPaymentModel, it)
                }
            )
        }
        // This column's labels line up with the left column's rows through the same top paddings:
        // 10 dp for the first label and 20 dp for the later ones.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.5f)
        ) {
            Text(
                text = stringResource(ResIdsTertiary.expiresLabel),
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            Text(
                text = cardPaymentModel.expires.value,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = Color.White
            )
            Text(
                text = stringResource(ResIdsTertiary.cardTypeLabel),
                modifier = Modifier.padding(start = 10.dp, top = 20.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            Text(
                text = cardPaymentModel.cardType.value,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = Color.White
            )
            Text(
                text = stringResource(ResIdsTertiary.bookingReferenceLabel),
                modifier = Modifier.padding(start = 10.dp, top = 20.dp),
                color = colorResource(ResIdsPrimary.labelText)
            )
            Text(
                text = bookingPaymentModel.bookingReference.value,
                modifier = Modifier.padding(start = 10.dp, top = 10.dp),
                color = Color.White
            )
        }
    }
}

/**
 * Wraps the bare inner text field in Material text-field styling. The same value goes to
 * DecorationBox so it can tell whether the field is empty. The focused and unfocused container
 * colors are the same, so the background does not change when the field takes focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ChargeAmountField(
    bookingPaymentModel: BookingPaymentModel,
    innerTextField: @Composable () -> Unit
) {
    // This interaction source is remembered so it survives recomposition. It is not shared with
    // the BasicTextField, so the decoration sees only its own interactions and not the field's
    // focus.
    val interactionSource = remember { MutableInteractionSource() }
    TextFieldDefaults.DecorationBox(
        value = bookingPaymentModel.chargeCardAmount.value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(2.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = colorResource(ResIdsPrimary.amountFieldBackground),
            unfocusedContainerColor = colorResource(ResIdsPrimary.amountFieldBackground)
        ),
        contentPadding = PaddingValues(8.dp)
    )
}
