/*
 * Shows a fixed-size modal dialog where the user enters a card through a Stripe CardInputWidget,
 * hosted in an AndroidView, and a name through a text field, then chooses Store, Cancel or Skip.
 * Both inputs write into the shared cardPaymentModel and call its setAllCardInformationFilled
 * after each change. The Store button reads allInformationFilled from that same model to pick its
 * colour and to decide whether a click does anything. The widget instance is captured in
 * remembered state when the view is created, so the Store handler can pass that same widget to the
 * caller. Closing the dialog is left to the caller through the callbacks.
 */
package ui.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsAndExtrasCardModel
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings
import com.stripe.android.view.CardInputWidget
import app.booking.model.CardPaymentModel
import app.booking.model.PaymentSettings2

/**
 * Renders the card entry dialog. showCardDetails decides whether the Skip button appears, and
 * onCancel, onCardChanged and onSkip are the only ways out. onCardChanged receives the widget
 * itself rather than extracted card data, so the caller reads the card from the widget.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentExtrasStoreCardComposable(
    paymentSettings: PaymentSettings2 = PaymentSettings(),
    showCardDetails: MutableState<Boolean> = mutableStateOf(false),
    cardPaymentModel: CardPaymentModel = PaymentsAndExtrasCardModel(),
    onCancel: () -> Unit = {},
    onCardChanged: (CardInputWidget) -> Unit = {},
    onSkip: () -> Unit = {}
) {
    // Holds the card widget once the AndroidView has created it.
    val cardBuilder = remember { mutableStateOf<CardInputWidget?>(null) }

    // onDismissRequest does nothing, so a back press or a tap outside leaves the dialog open; it
    // goes away only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(decorFitsSystemWindows = false)
    ) {
        // The fixed box gives the Scaffold its size, 320 dp wide and 300 dp tall, which the top
        // bar, the bottom bar and the form share.
        Box(modifier = Modifier.height(300.dp).width(320.dp)) {
            // The Scaffold's content padding is applied to the form Column below, so the fields
            // are not drawn under the title or the button bar.
            Scaffold(
                topBar = {
                    Text("Add card")
                },
                bottomBar = {
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .background(colorResource(R.color.card_background))
                    ) {
                        // Skip is composed only while showCardDetails is true, and because this
                        // reads the state's value, toggling it recomposes the bar.
                        if (showCardDetails.value)
                            Button(
                                onClick = onSkip,
                                modifier = Modifier.padding(4.dp).align(Alignment.CenterStart),
                                shape = RoundedCornerShape(2.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                border = BorderStroke(1.dp, Color.Black)
                            ) {
                                Text("Skip")
                            }

                        // Cancel and Store sit together at the right end of the bar, while Skip,
                        // when shown, sits at the left edge of the same box.
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            Button(
                                onClick = onCancel,
                                modifier = Modifier.padding(4.dp),
                                shape = RoundedCornerShape(2.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                border = BorderStroke(1.dp, Color.Black)
                            ) {
                                Text("Cancel")
                            }

                            // Store stays clickable even when the form is incomplete. A click is
                            // ignored unless the widget already exists and allInformationFilled is
                            // true. Its colour switches between the enabled and disabled resources
                            // based on the same flag.
                            Button(
                                onClick = {
                                    cardBuilder.value?.takeIf { cardPaymentModel.allInformationFilled.value }?.let {
                                        // onCancel closes the dialog first, and then onCardChanged
                                        // receives the live widget instance.
                                        onCancel()
                                        onCardChanged(it)
                                    }
                                },
                                modifier = Modifier.padding(4.dp),
                                shape = RoundedCornerShape(2.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(
                                        if (cardPaymentModel.allInformationFilled.value) R.color.store_button_enabled
                                        else R.color.store_button_disabled
                                    )
                                )
                            ) {
                                Text("Store")
                            }
                        }
                    }
                },
                containerColor = colorResource(R.color.dialog_background)
            ) { padding ->
                Column(
                    modifier = Modifier.padding(padding)
                ) {
                    Text(
                        "CARD NUMBER",
                        modifier = Modifier.padding(start = 8.dp, top = 10.dp, bottom = 8.dp),
                        color = Color.White
                    )

                    // The factory runs when the view is first created, not on every recomposition.
                    // So the widget's setup and its validity callback are applied once per widget
                    // instance, and cardBuilder is set at that moment.
                    AndroidView(
                        factory = { context ->
                            CardInputWidget(context).apply {
                                // View padding is in raw pixels, not dp, so this left inset of 10
                                // changes its physical size with screen density.
                                setPadding(10, 0, 0, 0)
                                setBackgroundColor(resources.getColor(R.color.card_background, null))
                                // The three postal and ZIP settings turn that entry off, so the
                                // widget's validity comes only from its remaining card fields.
                                postalCodeRequired = false
                                usZipCodeRequired = false
                                postalCodeEnabled = false
                                // The widget reports validity as the user edits. isValid is copied
                                // into cardInformationFilled and the model's combined flag is
                                // refreshed; invalidFields is not read. For example, completing
                                // the last missing card field sends isValid true, which can change
                                // the Store colour once the model's combined flag changes.
                                setCardValidCallback { isValid, invalidFields ->
                                    cardPaymentModel.cardInformationFilled.value = isValid
                                    cardPaymentModel.setAllCardInformationFilled()
                                }
                                // Publishing the instance here is what lets the Store handler
                                // reach the live widget. Until the factory has run, cardBuilder is
                                // null and Store ignores clicks.
                                cardBuilder.value = this
                            }
                        },
                        modifier = Modifier.padding(start = 8.dp, end = 8.dp).shadow(5.dp)
                    )

                    Text(
                        "NAME ON CARD",
                        modifier = Modifier.padding(start = 8.dp, top = 10.dp),
                        color = Color.White
                    )

                    // The name field is driven entirely by the model. Each edit writes nameOnCard
                    // and then makes the same refresh call the card callback makes, so either
                    // input can change whether Store acts.
                    BasicTextField(
                        value = cardPaymentModel.nameOnCard.value,
                        onValueChange = {
                            cardPaymentModel.nameOnCard.value = it
                            cardPaymentModel.setAllCardInformationFilled()
                        },
                        modifier = Modifier.fillMaxWidth().padding(8.dp),
                        textStyle = TextStyle(color = Color.White),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.DecorationBox(
                                value = cardPaymentModel.nameOnCard.value,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = false,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = remember { MutableInteractionSource() },
                                shape = RoundedCornerShape(2.dp),
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = colorResource(R.color.text_field_background),
                                    unfocusedContainerColor = colorResource(R.color.text_field_background)
                                ),
                                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                                    start = 8.dp,
                                    top = 8.dp,
                                    end = 8.dp,
                                    bottom = 8.dp
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
