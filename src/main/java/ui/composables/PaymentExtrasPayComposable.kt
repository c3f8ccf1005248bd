/*
 * Shows a booking payment dialog: a fixed 650 by 400 dp box with a top bar, a Cancel/Pay bottom
 * bar, and a body split into a payment-type table on the left and a card entry form on the right.
 * Typed amounts, the cardholder name and the card validity flag are written straight into
 * observable state on the model and on each payment-type item, so callers read the results from
 * those objects rather than from a return value. The Stripe CardInputWidget is built once inside
 * an AndroidView and kept in local state, so both buttons can hand it to the caller's callbacks.
 * The height of the left table header is measured after layout and reused to size the dividers and
 * the right-hand header.
 */
package ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.booking.model.BookingPaymentModel
import app.booking.model.PaymentTypeItem
import app.model.status.ColorRes
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel
import com.stripe.android.view.CardInputWidget

/**
 * Returns nothing. Its only outputs are writes into model and into each PaymentTypeItem, plus
 * calls to the two callbacks. The default model is a PaymentsExtraModel, so that type must be a
 * BookingPaymentModel. The default list is empty, and then the table shows only its header row.
 * Because the list is a SnapshotStateList, items the caller adds or removes recompose the table.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentExtrasPayComposable(
    model: BookingPaymentModel = PaymentsExtraModel(),
    paymentTypes: SnapshotStateList<PaymentTypeItem> = mutableStateListOf(),
    onCardChanged: (CardInputWidget) -> Unit = {},
    onCardFilled: (CardInputWidget?) -> Unit = {}){


    // Null until the AndroidView factory below runs, then holds that one widget instance. remember
    // keeps it across recompositions. Because it is Compose state, setting it triggers a
    // recomposition, so the button lambdas capture the non-null value.
    var cardWidget by remember { mutableStateOf<CardInputWidget?>(null) }
    // Measured height of the "Payment Type" header, reused to size the other header cells and dividers
    var headerHeight by remember { mutableIntStateOf(0) }


        // onDismissRequest does nothing, so back presses and outside taps leave the dialog open.
        // It goes away only when the caller stops composing this function. usePlatformDefaultWidth
        // = false lets the 650 dp width below take effect instead of the platform dialog width.
        Dialog(
        onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

            // Fixed-size box. The two body columns each take weight 0.5f, so each gets half of it,
            // roughly 325 dp wide.
            Box(
                modifier = Modifier.height(400.dp).width(650.dp)
            ) {
                // Scaffold passes the space taken by the top and bottom bars as padding, and the
                // body Row applies it so the table and form sit between the bars.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    // Both texts are aligned inside one full-width Box rather than
                                    // placed in a Row, so the title stays centred on the bar
                                    // whatever the length of the amount.
                                    Text(
                                        "Add a card",
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.White,
                                        fontSize = 14.sp
                                    )
                                    // Reads model.outstandingAmount.value during composition and
                                    // converts it by string concatenation, so a change to that
                                    // state updates the bar.
                                    Text(
                                        "Outstanding: " + model.outstandingAmount.value,
                                        modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterEnd),
                                        color = Color.White,
                                        fontSize = 14.sp
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = colorResource(ColorRes.cardBackground)
                            )
                        )
                    },
                    bottomBar = {
                        Box(
                            modifier = Modifier.fillMaxWidth().background(colorResource(ColorRes.cardBackground))
                        ) {
                            // Aligned CenterEnd, so the buttons sit at the right end of the bar,
                            // with Cancel first and Pay second.
                            Row(
                                modifier = Modifier.align(Alignment.CenterEnd)
                            )
                            {
                                // Cancel passes the widget to onCardFilled even while it is still
                                // null, which happens before the AndroidView factory has run, so
                                // onCardFilled must accept null.
                                Button(
                                    onClick = {
                                        onCardFilled(cardWidget)
                                    },
                                    modifier = Modifier.padding(4.dp),
                                    shape = RoundedCornerShape(2.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                    border = BorderStroke(1.dp, Color.Black)

                                ) {
                                    Text("Cancel")
                                }
                                // Pay calls onCardChanged only once a widget exists, so a tap
                                // before the factory runs does nothing. It does not check
                                // model.isPaymentTypesCardInfoFilled, so any validity check is up
                                // to the callback.
                                Button(onClick = {
                                    cardWidget?.let { onCardChanged(it) }
                                },
                                    modifier = Modifier.padding(4.dp),
                                    shape = RoundedCornerShape(2.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = colorResource(ColorRes.payButtonBackground)
                                    )
                                ) {
                                    Text("Pay")
                                }
                            }
                        }
                    },
                    containerColor = colorResource(ColorRes.dialogBackground)
                ) { padding ->
                    Row(
                        modifier = Modifier.padding(padding)
                    ) {
                        // Left half: a header row whose height is measured, then a scrolling list
                        // of payment types below it.
                        Column(modifier = Modifier.fillMaxHeight().weight(0.5f)) {
                            Row {
                                // onGloballyPositioned comes before padding in the chain, so the
                                // reported pixel height includes the 10 dp padding above and below
                                // the text. On the first frame headerHeight is still 0. Every
                                // divider and the right header sized from it therefore start at
                                // zero height and grow once the first layout pass writes the value
                                // and triggers a recomposition.
                                Text(
                                    "Payment Type",
                                    modifier = Modifier.weight(1f)
                                        .onGloballyPositioned { headerHeight = it.size.height }
                                        .padding(10.dp),
                                    color = Color.White
                                )
                                // The measured pixel height in headerHeight goes through pxToDp
                                // before Modifier.height, so this divider matches the header row's
                                // height.
                                VerticalDivider(
                                    Modifier.height(pxToDp(headerHeight)),
                                    thickness = 1.dp,
                                    color = Color.Black
                                )
                                // Weights 1 and 0.8 split the width left after the dividers
                                // between the name and amount cells. With 180 dp left, the name
                                // cell gets 100 dp and the amount cell 80 dp. The list rows use
                                // the same weights, so their cells line up with these headers.
                                Text(
                                    "Amount",
                                    modifier = Modifier.padding(10.dp).weight(0.8f),
                                    color = Color.White
                                )
                                VerticalDivider(
                                    Modifier.height(pxToDp(headerHeight)),
                                    thickness = 1.dp,
                                    color = Color.Black
                                )
                            }

                            // Takes the height left under the header and scrolls when the rows do
                            // not fit.
                            LazyColumn {
                                // No key is given, so rows are tracked by position. The index also
                                // picks the background: rows 0, 2 and 4 use rowBackground, while
                                // rows 1, 3 and 5 use rowAlternateBackground.
                                itemsIndexed(paymentTypes) { index, paymentTypeItem ->
                                    val rowColor = if (index % 2 == 0) ColorRes.rowBackground else ColorRes.rowAlternateBackground
                                    // Each row is fixed at 50 dp. The name and the 30 dp amount
                                    // field are centred vertically in it, and the dividers use
                                    // fillMaxHeight to span the whole 50 dp.
                                    Row(
                                        modifier = Modifier.height(50.dp).fillMaxWidth()
                                            .background(colorResource(rowColor))
                                    ) {
                                        // Reads the item's paymentTypeName state, so a renamed
                                        // item updates its row without the list itself changing.
                                        Text(
                                            paymentTypeItem.paymentTypeName.value,
                                            modifier = Modifier.padding(start = 10.dp).weight(1f)
                                                .align(Alignment.CenterVertically),
                                            color = Color.White
                                        )
                                        // Separates the name cell from the amount cell, lining up
                                        // with the first header divider because both cells use the
                                        // same weights.
                                        VerticalDivider(Modifier.fillMaxHeight(), thickness = 1.dp, color = Color.Black)
                                        // Each edit writes the text straight into the item's
                                        // paymentTypeValue state, which is also the field's only
                                        // source of value, so the caller sees per-type amounts in
                                        // the list it passed in. KeyboardType.Decimal only chooses
                                        // the soft keyboard layout. It does not filter typed
                                        // characters, so the value can hold any text.
                                        BasicTextField(
                                            value = paymentTypeItem.paymentTypeValue.value,
                                            onValueChange = { paymentTypeItem.paymentTypeValue.value = it },
                                            modifier = Modifier.height(30.dp).padding(start = 10.dp, end = 10.dp)
                                                .weight(0.8f).align(Alignment.CenterVertically),
                                            textStyle = TextStyle(color = Color.White),
                                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                            cursorBrush = SolidColor(Color.White),
                                            decorationBox = { innerTextField ->
                                                TextFieldDefaults.DecorationBox(
                                                    value = paymentTypeItem.paymentTypeValue.value,
                                                    innerTextField = innerTextField,
                                                    enabled = true,
                                                    singleLine = true,
                                                    visualTransformation = VisualTransformation.None,
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    shape = RoundedCornerShape(2.dp),
                                                    contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                                        8.dp, 8.dp, 8.dp, 8.dp
                                                    ),
                                                    colors = TextFieldDefaults.colors(
                                                        focusedContainerColor = colorResource(ColorRes.inputBackground),
                                                        unfocusedContainerColor = colorResource(ColorRes.inputBackground)
                                                    )
                                                )
                                            }
                                        )
                                        // Closes the amount cell on its right edge, matching the
                                        // second divider in the header row.
                                        VerticalDivider(Modifier.fillMaxHeight(), thickness = 1.dp, color = Color.Black)

                                    }

                                }

                            }
                        }
                        // Right half: the card payment form, on a rowBackground fill that spans
                        // the full height.
                        Column(
                            modifier = Modifier.background(colorResource(ColorRes.rowBackground)).fillMaxHeight()
                                .weight(0.5f)
                        ) {
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // Its height comes from headerHeight, so once the left header has
                                // been measured, this header lines up with it across the dialog.
                                Text(
                                    "PROCESS CARD PAYMENT",
                                    modifier = Modifier.background(colorResource(ColorRes.dialogBackground))
                                        .fillMaxWidth().height(pxToDp(headerHeight)).padding(10.dp),
                                    color = Color.White
                                )
                                VerticalDivider(
                                    Modifier.height(pxToDp(headerHeight)),
                                    thickness = 1.dp,
                                    color = Color.Black
                                )
                            }
                            // Stacks the card widget, name field and amount field from top to
                            // bottom, each with its own label above it.
                            Column(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
                                Text(
                                    "Card number",
                                    modifier = Modifier.padding(8.dp),
                                    color = Color.White
                                )
                                // The factory lambda runs when the view is first created. No
                                // update lambda is given, so later recompositions never
                                // reconfigure the widget.
                                AndroidView(
                                    { context ->

                                        CardInputWidget(context).apply {

                                            // View.setPadding takes pixels, so this is 10 px
                                            // rather than 10 dp, and its size on screen varies
                                            // with display density.
                                            setPadding(10, 0, 0, 0)
                                            // ColorRes.cardBackground is used as a resource id
                                            // here, as with colorResource elsewhere. Passing a
                                            // null theme resolves the colour from the resources
                                            // alone.
                                            setBackgroundColor(
                                                resources.getColor(
                                                    ColorRes.cardBackground,
                                                    null
                                                )
                                            )
                                            // With these three settings off, the widget neither
                                            // shows nor requires a postal code or US ZIP code.
                                            postalCodeRequired = false
                                            usZipCodeRequired = false
                                            postalCodeEnabled = false

                                            // The widget calls this when card validity changes.
                                            // Only the boolean is stored, on
                                            // model.isPaymentTypesCardInfoFilled, where the caller
                                            // can read it. The second argument is ignored.
                                            setCardValidCallback { isValid, _ ->

                                                model.isPaymentTypesCardInfoFilled.value = isValid

                                            }

                                            // Writing the remembered state from inside the factory
                                            // gives both buttons this widget. Because the factory
                                            // runs only once, cardWidget keeps pointing at this
                                            // same instance.
                                            cardWidget = this

                                        }
                                    },
                                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp).shadow(5.dp)
                                )

                                // Labels are placed as separate Text items above each field rather
                                // than as labels inside the decoration box, which is why the
                                // padding uses contentPaddingWithoutLabel.
                                Text(
                                    "NAME ON CARD",
                                    modifier = Modifier.padding(start = 8.dp, top = 10.dp),
                                    color = Color.White
                                )
                                // The field reads and writes model.paymentTypesCardNameField, so
                                // the model always holds the latest text. DecorationBox receives
                                // the same value, so its empty-state handling stays in step with
                                // the field. The focused and unfocused container colours are
                                // equal, so the background does not change on focus.
                                BasicTextField(
                                    value = model.paymentTypesCardNameField.value,
                                    onValueChange = { model.paymentTypesCardNameField.value = it },
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                    textStyle = TextStyle(color = Color.White),
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                                    cursorBrush = SolidColor(Color.White),
                                    decorationBox = { innerTextField ->
                                        TextFieldDefaults.DecorationBox(
                                            value = model.paymentTypesCardNameField.value,
                                            innerTextField = innerTextField,
                                            enabled = true,
                                            singleLine = true,
                                            visualTransformation = VisualTransformation.None,
                                            interactionSource = remember { MutableInteractionSource() },
                                            shape = RoundedCornerShape(2.dp),
                                            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                                8.dp, 8.dp, 8.dp, 8.dp
                                            ),
                                            colors = TextFieldDefaults.colors(
                                                focusedContainerColor = colorResource(ColorRes.inputBackground),
                                                unfocusedContainerColor = colorResource(ColorRes.inputBackground)
                                            )
                                        )
                                    }
                                )
                                // Label for the card payment amount, which is kept separate from
                                // the per-type amounts in the table on the left.
                                Text(
                                    "AMOUNT",
                                    modifier = Modifier.padding(start = 8.dp, top = 10.dp),
                                    color = Color.White
                                )
                                // fillMaxWidth(0.4f) makes this field 40 percent of the column
                                // width, about 130 dp of the roughly 325 dp half. As in the table,
                                // the decimal keyboard does not restrict input, so whoever reads
                                // paymentTypesAmountField must parse the text.
                                BasicTextField(
                                    value = model.paymentTypesAmountField.value,
                                    onValueChange = { model.paymentTypesAmountField.value = it },
                                    modifier = Modifier.fillMaxWidth(0.4f).padding(8.dp),
                                    textStyle = TextStyle(color = Color.White),
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                    cursorBrush = SolidColor(Color.White),
                                    decorationBox = { innerTextField ->
                                        TextFieldDefaults.DecorationBox(
                                            value = model.paymentTypesAmountField.value,
                                            innerTextField = innerTextField,
                                            enabled = true,
                                            singleLine = true,
                                            visualTransformation = VisualTransformation.None,
                                            interactionSource = remember { MutableInteractionSource() },
                                            shape = RoundedCornerShape(2.dp),
                                            contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                                8.dp, 8.dp, 8.dp, 8.dp
                                            ),
                                            colors = TextFieldDefaults.colors(
                                                focusedContainerColor = colorResource(ColorRes.inputBackground),
                                                unfocusedContainerColor = colorResource(ColorRes.inputBackground)
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }

    }

}
