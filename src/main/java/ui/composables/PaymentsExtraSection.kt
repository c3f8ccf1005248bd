/*
 * Builds a Compose screen for a booking's payments and extras: a top bar that closes it, a bottom
 * bar that sums up the booking and holds a Completed button, and a three-page pager under a tab
 * row. Swiping reaches the tab highlight through a LaunchedEffect keyed on the pager's current
 * page, and PagerPageContent builds each page from the lists, models and callbacks passed in. On
 * first composition the screen calls onEnter and then onLoad, and it sets up Stripe when a
 * publishable key exists. When the screen leaves composition it empties the manual deposit and
 * chargeable lists it was given. The screen reads its content from caller-owned snapshot state, so
 * changes there recompose the affected parts.
 */
package ui.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsAndExtrasCardModel
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsBookingExtras
import com.renvirel.resdiaryplus.models.paymentsAndExtras.PaymentsExtraModel
import com.renvirel.resdiaryplus.models.restaurantSetup.PaymentSettings
import com.stripe.android.PaymentConfiguration
import app.booking.model.BookingPaymentModel
import app.booking.model.BookingExtrasPaymentModel
import app.booking.model.CardPaymentModel
import app.booking.model.PaymentSettings2
import app.booking.model.PaymentLineItem
import app.model.booking.ChargeablePayment
import app.model.booking.ManualDeposit
import app.date.toDdMmYyyy
import app.model.status.ResIdsPrimary
import app.model.status.ResIdsSecondary
import app.model.status.ResIdsTertiary

/**
 * Payments and extras screen: a top bar with a close button, a booking summary bar at the bottom,
 * and three tabs listing deposits, line items and chargeables. Defaults are evaluated on every
 * call, so a caller that omits snackbarHostState or snackbarBackgroundColor gets a fresh, unremembered
 * object on each recomposition. State that must persist has to be passed in.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun renderPaymentsExtraSection(
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    snackbarBackgroundColor: MutableState<Int> = mutableStateOf(-1),
    currencySymbol:String="£",
    currencyCode:String="EUR",
    bookingModel: BookingPaymentModel = PaymentsExtraModel(),
    extrasModel:BookingExtrasPaymentModel = PaymentsBookingExtras(),
    cardModel:CardPaymentModel = PaymentsAndExtrasCardModel(),
    paymentSettings: PaymentSettings2 = PaymentSettings(),
    onAddDeposit: () -> Unit = {},
    onAddBookingExtras: () -> Unit = {},
    onContextReady: (Context) -> Unit = {},
    manualDeposits: SnapshotStateList<ManualDeposit> = mutableStateListOf(),
    lineItems: SnapshotStateList<PaymentLineItem> = mutableStateListOf(),
    chargeables: SnapshotStateList<ChargeablePayment> = mutableStateListOf(),
    onEnter: () -> Unit = {},
    onLoad: () -> Unit = {},
    onManualDepositSelected:(ManualDeposit)->Unit = {},
    onLineItemSelected:(PaymentLineItem)->Unit = {},
    onPaymentRemoved: () -> Unit = {},
    onCompleteClick: () -> Unit = {},
    onCancelClick: () -> Unit = {}
) {
    // The selected tab index (0 to 2), following the pager's page.
    val selectedTab = remember { mutableIntStateOf(0) }
    // The lambda gives a fixed page count of 3, matching the three tabs. Page 0 is the first page
    // and matches selectedTab's starting value, so the tab row and the pager agree before any
    // swipe.
    val pagerState = rememberPagerState(initialPage = 0) { 3 }
    // This scope is tied to this composition and is cancelled when the screen leaves it. It is
    // handed to TabRowContent together with the pager state.
    val coroutineScope = rememberCoroutineScope()
    // The context is read once per composition and is used below only to set up Stripe's
    // PaymentConfiguration.
    val context = LocalContext.current
    val pageOffset by remember { derivedStateOf { pagerState.currentPageOffsetFraction } }
    // The effect restarts each time currentPage changes and copies the new page into selectedTab.
    // For example, a swipe to the third page makes currentPage 2, the effect runs again, and the
    // TabRow then highlights index 2.
    LaunchedEffect(pagerState.currentPage) { selectedTab.intValue = pagerState.currentPage }

    // Keying on Unit runs this block once, when the screen enters composition, and not on later
    // recompositions. As a result, onEnter always runs before onLoad, and both run before Stripe
    // is set up.
    DisposableEffect(Unit) {
        onEnter()
        onLoad()
        // The key is read only at entry. A key that arrives after the screen is composed is not
        // used until the screen leaves composition and enters it again.
        val stripePublishableKey = paymentSettings.stripePublishableKey
        if (stripePublishableKey != null) {
            // Stripe's PaymentConfiguration stores the publishable key for later Stripe calls. A
            // null key skips this call and leaves any earlier configuration as it was.
            PaymentConfiguration.init(context, stripePublishableKey)
        }
        // The cleanup runs when the screen leaves composition and empties the caller's own lists,
        // so a caller that reuses them starts with no manual deposits or chargeables.
        onDispose {
            manualDeposits.clear()
            chargeables.clear()
        }
    }


    // The effect is keyed on the flag's value, so it runs again each time the flag flips. Only a
    // true value is copied into showStoreCardView, and a later false leaves showStoreCardView as
    // it is.
    LaunchedEffect(cardModel.shouldShowStoreCardView.value) {
        if (cardModel.shouldShowStoreCardView.value) {
            cardModel.showStoreCardView.value   = true
        }
    }

    // -1 keeps the default snackbar colour, any other value is a colour resource
    val snackbarColor = if (snackbarBackgroundColor.value == -1) SnackbarDefaults.color
    else colorResource(snackbarBackgroundColor.value)

    // Scaffold passes paddingValues to the body so that the tab row and pager sit between the top
    // and bottom bars and are not drawn under them.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(ResIdsPrimary.topBarBackground))
            ) {
                // The close button calls onCancelClick. Its size is fixed at 44dp by
                // 44dp.
                IconButton(
                    onClick = onCancelClick,
                    modifier = Modifier
                        .height(44.dp)
                        .width(44.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    // The Close vector comes from the Material icon set. It has no content
                    // description, so the IconButton's click is its only action.
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                // The title string comes from a resource. The text is white, 16sp and has 25dp of
                // end padding inside the coloured row.
                Text(
                    text = stringResource(ResIdsTertiary.topBarTitle),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 25.dp),
                    color = Color.White,
                    fontSize = 16.sp
                )
            }
        },
        // Booking details with the Completed button
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.15f)
                    .background(colorResource(ResIdsPrimary.bookingDetailsBackground))
                    .padding(10.dp)
            ) {
                // The Box stacks three children by alignment: this column at the start, the
                // Completed button in the centre and the reference column at the end.
                Column(
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    // Reading the state's value here makes the name recompose whenever the model
                    // changes it.
                    Text(
                        bookingModel.bookingCustomerName.value,
                        color = Color.White
                    )
                    // This outer row places the date group and the covers group side by side, with
                    // 20dp between them.
                    Row {
                        Row {
                            // Color.Unspecified draws the drawable in its own colours with no tint
                            // added.
                            Icon(
                                painter = painterResource(id = ResIdsSecondary.clockIcon),
                                contentDescription = "clock icon",
                                modifier = Modifier.padding(end = 5.dp),
                                tint = Color.Unspecified
                            )
                            // The visit date-time is turned into text by toDdMmYyyy each time this
                            // part recomposes.
                            Text(
                                bookingModel.bookingVisitDateTime.value.toDdMmYyyy(),
                                color = Color.White
                            )
                        }
                        Row(
                            modifier = Modifier.padding(start = 20.dp)
                        ) {
                            // This icon is drawn untinted, like the clock icon, with 5dp of space
                            // before its text.
                            Icon(
                                painter = painterResource(id = ResIdsSecondary.personIcon),
                                contentDescription = "person] icon",
                                modifier = Modifier.padding(end = 5.dp),
                                tint = Color.Unspecified
                            )
                            // The covers value is already text and is shown as it stands.
                            Text(
                                bookingModel.bookingCovers.value,
                                color = Color.White
                            )
                        }
                    }
                }
                // enabled follows completedEnabled, so the button switches to the disabled
                // container colour when that flag is false. The button fills the bottom bar's
                // height and 40% of its width, minus 10dp of padding on each side.
                Button(
                    onClick = onCompleteClick,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight()
                        .fillMaxWidth(0.4f)
                        .padding(10.dp),
                    enabled = bookingModel.completedEnabled.value,
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(ResIdsPrimary.completedButtonBackground),
                        disabledContainerColor = colorResource(ResIdsPrimary.completedButtonDisabledBackground)
                    )
                ) {
                    // The label is a fixed literal, while the other labels on this screen come
                    // from string resources.
                    Text(text = "Completed")
                }
                // The column fills the bar's height, and SpaceEvenly spreads the label and the
                // reference value over that height at the end edge.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd),
                    verticalArrangement = Arrangement.SpaceEvenly
                ) {
                    Text(
                        stringResource(ResIdsTertiary.referenceLabel),
                        color = Color.White
                    )
                    // Aligning to End keeps the reference flush right under its label, even when
                    // the two texts differ in width.
                    Text(
                        bookingModel.bookingReference.value,
                        modifier = Modifier.align(Alignment.End),
                        color = Color.White
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                // The container colour comes from snackbarBackgroundColor as read at this composition, so
                // it follows the same -1 rule as snackbarColor.
                Snackbar(snackbarData = it, containerColor = snackbarColor)
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // selectedTabIndex reads the state that the currentPage effect keeps in step with the
            // pager.
            TabRow(selectedTabIndex = selectedTab.intValue) {
                // TabRowContent receives the tab state, the scope and the pager state. The value
                // it returns is invoked at once inside the TabRow content.
                TabRowContent(selectedTab, coroutineScope, pagerState)()
            }
            // For each page index, the value returned by PagerPageContent is called with the
            // pager's scope (this) and that page, so one builder receives every list and callback
            // and chooses what to show for each of the three pages.
            HorizontalPager(state = pagerState) { page ->
                PagerPageContent(
                    onAddDeposit, manualDeposits, onManualDepositSelected, onAddBookingExtras, extrasModel, lineItems,
                    onLineItemSelected, cardModel, bookingModel, currencyCode, chargeables, onContextReady, onPaymentRemoved
                )(this, page)
            }
        }
    }
}
