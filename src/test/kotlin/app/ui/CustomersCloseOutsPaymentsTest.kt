package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.main.MainViewModel
import com.renvirel.resdiaryplus.start.AppScreen
import com.stripe.android.view.CardInputWidget
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Customers, close-outs and payments, each from MainActivity after a seeded user's log-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomersCloseOutsPaymentsTest {
    private lateinit var s: AppScreen
    private lateinit var vm: MainViewModel
    private val restaurant = "Tablet/v1/Restaurant/7/101"

    private fun start(user: String = "staff") {
        s = AppScreen.launch()
        s.logIn(user, "secret")
        s.idle { !s.shows("LoginDialogComposable") && s.texts().none { it.startsWith("Loading") } }
        vm = s.viewModel
        s.idle { booking(301) != null && shows("Alice Archer") }
    }

    @After
    fun end() = s.stop()

    private fun booking(id: Int) = vm.restaurantConfig.bookings.values.flatMap { it.values }.flatten().firstOrNull { it.id == id }

    // The screen: every window (dialogs too), read through Compose semantics.
    private fun <T> views(v: View, type: Class<T>): List<T> = listOfNotNull(type.takeIf { it.isInstance(v) }?.cast(v)) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
    private fun texts() = s.nodes().map { it.text() }.filter { it.isNotEmpty() }
    private fun shows(text: String) = texts().any { it == text }

    private fun clickNode(n: SemanticsNode) {
        generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        s.idle()
    }

    private fun click(text: String) = clickNode(s.nodes().firstOrNull { it.text() == text } ?: throw AssertionError("'$text' is not on the screen: ${texts()}"))

    /** The first clickable after the text [after], in the order the screen lays its nodes out. */
    private fun clickAfter(after: String) = s.nodes().let { ns -> clickNode(ns.drop(ns.indexOfFirst { it.text() == after } + 1).first { SemanticsActions.OnClick in it.config }) }

    private fun fields() = s.nodes().filter { SemanticsActions.SetText in it.config }
    private fun type(field: SemanticsNode, text: String) {
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text)); s.idle()
    }

    private fun outstanding(bookingId: Int) = s.api("GET", "$restaurant/Booking/$bookingId/PaymentInformation").jsonObject
        .let { p -> (p["Deposits"] as JsonArray).sumOf { it.jsonObject["TotalAmount"]!!.jsonPrimitive.content.toDouble() } }

    /** Opens the summary of booking 301 (Alice Archer's, 12:30) from the booking list. */
    private fun openSummary() {
        click("Alice Archer")
        s.idle { shows("Summary action") }
    }

    /** Booking 301 with a deposit due: its summary, then its payments section through the summary's payments row. */
    private fun openPayments() {
        s.api("PUT", "$restaurant/Booking/301/PaymentInformation/WithoutCharge", """{"ManualDeposits":[{"Amount":20.0,"Description":"Seed"}]}""")
        openSummary()
        click("Summary action")
        s.idle { shows("Outstanding Deposits") }
    }

    @Test
    fun editedPhoneIsSaved() {
        start()
        openSummary()
        click("Customer details")
        val mobile = { fields().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains("7700900001") == true } }
        s.idle { mobile() != null }
        type(mobile() ?: throw AssertionError("no mobile field: ${texts()} ${fields().map { it.config.getOrNull(SemanticsProperties.EditableText) }}"), "07700900123")
        click("Save")
        s.idle { s.api("GET", "$restaurant/Customer/201").jsonObject["MobileNumber"]?.jsonPrimitive?.content == "07700900123" }
        assertEquals("07700900123", s.api("GET", "$restaurant/Customer/201").jsonObject["MobileNumber"]!!.jsonPrimitive.content)
        s.idle { !shows("Edit customer details") }
        assertTrue(texts().toString(), !shows("Edit customer details")) // the card closes on the saved answer
    }

    @Test
    fun editedCompanyAndMarketingOptInAreSaved() {
        start()
        openSummary()
        click("Customer details")
        s.idle { shows("Marketing opt in") }
        type(fields()[5], "Archer Ltd") // first name, last name, mobile, other phone, email, company
        clickAfter("Marketing opt in")
        clickAfter("Title") // the title box, then Mrs in its menu
        click("Mrs")
        click("Save")
        val saved = { s.api("GET", "$restaurant/Customer/201").jsonObject }
        s.idle { saved()["Company"]?.jsonPrimitive?.content == "Archer Ltd" }
        assertEquals("Archer Ltd", saved()["Company"]?.jsonPrimitive?.content)
        assertEquals("Mrs", saved()["Title"]?.jsonPrimitive?.content)
        assertEquals("true", saved()["ReceiveRestaurantEmailMarketing"]?.jsonPrimitive?.content)
    }

    @Test
    fun chosenCountryCodeIsSaved() {
        start()
        openSummary()
        click("Customer details")
        s.idle { shows("+44") }
        click("+44") // the mobile's code button
        s.idle { shows("Select a Country Code") }
        s.draw() // the list's rows are laid out on a draw
        s.idle()
        click("+353\nIreland")
        s.idle { shows("+353") }
        assertTrue(texts().toString(), !shows("Select a Country Code"))
        click("Save")
        s.idle { s.api("GET", "$restaurant/Customer/201").jsonObject["MobilePhoneCode"]?.jsonPrimitive?.content == "353" }
        assertEquals("353", s.api("GET", "$restaurant/Customer/201").jsonObject["MobilePhoneCode"]!!.jsonPrimitive.content)
    }

    /** Garden Room's walk-in has no customer: its summary's customer area opens the edit card on the customer search, whose new-customer row gives the form; the save creates the customer. */
    @Test
    fun newCustomerIsCreatedFromTheEditCard() {
        start()
        s.click("Dropdown menu") // the drawer's restaurant list
        s.click("Garden Room")
        s.idle { shows("Walk In") }
        s.click("Walk In")
        s.idle { shows("Summary action") }
        s.clickAt(400f, 200f) // the summary's customer area, blank for a walk-in
        s.idle { shows("Edit customer details") }
        type(fields().first(), "Dora Dunn") // the card's customer search
        s.idle { s.draw(); shows("Top row") }
        click("Top row") // the search's new-customer row
        s.idle { shows("First name") }
        // the form's fields: first name, last name, mobile, other phone, email, company (Garden Room asks for a first name and an email)
        fields().let { f -> type(f[0], "Dora"); type(f[1], "Dunn"); type(f[4], "dora@example.com") }
        click("Save")
        val found = { (s.api("GET", "Tablet/v1/Restaurant/7/102/MagicSearch?searchText=Dunn&date=${LocalDate.now()}").jsonObject["Categories"] as JsonArray)
            .filter { it.jsonObject["ResultType"]!!.jsonPrimitive.content == "Customer" }.flatMap { it.jsonObject["Items"] as JsonArray }.map { it.jsonObject["Display"]!!.jsonPrimitive.content } }
        s.idle { found().isNotEmpty() }
        assertEquals(1, found().size)
        assertTrue(found().toString(), found().single().contains("Dora"))
    }

    /** The toolbar's buttons (icons), left to right: the close-out toggle stands before the walk-in and booking buttons; in the close-out mode the confirm before the close. */
    private fun toolbar() = s.nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom < 64 * s.activity.resources.displayMetrics.density + 1 }
        .sortedBy { it.boundsInRoot.left }

    private fun closeOuts() = (s.api("GET", "$restaurant/BraroTia/${LocalDate.now()}/V2") as JsonArray).map { it.jsonObject }

    @Test
    fun closeOutIsCreatedThenDeletedInTheCloseOutMode() {
        start("manager")
        clickNode(toolbar().dropLast(2).last())
        s.idle { shows("Close out Mode") }
        click("Area & Services")
        s.idle { s.draw(); shows("Terrace") } // the grid's rows are laid out on a draw
        // The areas & services grid: the Terrace row's boxes, one a service (All Services, Lunch, Dinner); then the toolbar's confirm.
        val terraceDuringLunch = { s.nodes().let { ns -> ns.drop(ns.indexOfLast { it.text() == "Terrace" } + 1).filter { SemanticsProperties.ToggleableState in it.config }[1] } }
        clickNode(terraceDuringLunch())
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isNotEmpty() && vm.uiState.closeOutList.isNotEmpty() }
        assertEquals(listOf(22 to 31), closeOuts().map { it["AreaId"]!!.jsonPrimitive.content.toInt() to it["ServiceId"]!!.jsonPrimitive.content.toInt() })
        clickNode(terraceDuringLunch())
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isEmpty() && vm.uiState.closeOutList.isEmpty() }
        assertEquals(0, closeOuts().size)
        assertTrue(vm.uiState.closeOutList.isEmpty())
        // The All Areas row's Lunch box closes Lunch in every area: a close-out with no area, deleted again once unticked.
        val allAreasDuringLunch = { s.nodes().let { ns -> ns.drop(ns.indexOfLast { it.text() == "All Areas" } + 1).filter { SemanticsProperties.ToggleableState in it.config }[1] } }
        clickNode(allAreasDuringLunch())
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isNotEmpty() && vm.uiState.closeOutList.isNotEmpty() }
        assertEquals(listOf(null to 31), closeOuts().map { it["AreaId"]!!.jsonPrimitive.contentOrNull?.toInt() to it["ServiceId"]!!.jsonPrimitive.content.toInt() })
        clickNode(allAreasDuringLunch())
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isEmpty() && vm.uiState.closeOutList.isEmpty() }
        assertEquals(0, closeOuts().size)
    }

    /** The seeded close-out of table 6 tomorrow: the close-out mode opens on the grid with the table's area (Terrace) collapsed by a tap on its header, drawn with no semantics. */
    @Test
    fun closeOutModeOpensWithATableCloseOutInACollapsedArea() {
        start("manager")
        val day = { offset: Int -> java.text.SimpleDateFormat("EEE, d MMM", java.util.Locale.getDefault()).format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, offset) }.time) }
        s.clickBeside(day(0), 1)
        s.idle { shows(day(1)) }
        clickNode(toolbar().dropLast(2).last()) // the close-out mode loads the day's close-outs
        s.idle { shows("Close out Mode") && vm.uiState.closeOutList.isNotEmpty() }
        clickNode(toolbar().last()) // the close-out mode's close
        s.idle { !shows("Close out Mode") }
        s.draw(); s.idle()
        s.touch(250f, 290f) // the Terrace header
        clickNode(toolbar().dropLast(2).last())
        s.idle { shows("Close out Mode") }
        assertTrue(texts().toString(), shows("Close out Mode"))
    }

    /** The close-out mode's table plan: a tapped table is closed from the panel's start to its chosen end and sent with the toolbar's confirm; the list's delete then removes it. */
    @Test
    fun tableCloseOutIsCreatedFromThePlanThenDeletedFromTheList() {
        start("manager")
        s.click("Table Plan")
        clickNode(toolbar().dropLast(2).last())
        s.idle { shows("Close out Mode") }
        s.draw(); s.idle() // lays the plan out
        s.touch(499f, 287f) // table 2, drawn with no semantics
        s.idle { shows("Close table 2") }
        s.draw(); s.idle() // the panel's time lists are laid out on a draw
        s.nodes().let { ns -> clickNode(ns.drop(ns.indexOfFirst { it.text() == "End" }).first { it.text() == "12:30" }) }
        // the panel's done tick: the button after its time lists
        s.nodes().let { ns -> clickNode(ns.drop(ns.indexOfFirst { it.text() == "End" }).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }) }
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isNotEmpty() && vm.uiState.closeOutList.isNotEmpty() }
        assertEquals(listOf(Triple(12, "12:00", "12:30")), closeOuts().map { c -> Triple(c["TableId"]!!.jsonPrimitive.content.toInt(),
            c["StartDateTime"]!!.jsonPrimitive.content.substring(11, 16), c["EndDateTime"]!!.jsonPrimitive.content.substring(11, 16)) })
        click("Close out List")
        s.idle { s.draw(); s.shows("delete") }
        s.click("delete", last = true) // the row's delete (the first is the probe that measures its width)
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isEmpty() && vm.uiState.closeOutList.isEmpty() }
        assertEquals(0, closeOuts().size)
    }

    /** The close-out mode's grid: a tap on table 1's row in the table column closes the table for the whole service, sent with the toolbar's confirm. */
    @Test
    fun tableCloseOutIsCreatedFromTheGridTableColumn() {
        start("manager")
        clickNode(toolbar().dropLast(2).last())
        s.idle { shows("Close out Mode") }
        s.draw(); s.idle() // lays the grid out
        s.touch(40f, 232f) // table 1's row in the table column, drawn with no semantics
        clickNode(toolbar().dropLast(1).last())
        s.idle { closeOuts().isNotEmpty() }
        assertEquals(listOf("Table" to 11), closeOuts().map { it["CloseOutType"]!!.jsonPrimitive.content to it["TableId"]!!.jsonPrimitive.content.toInt() })
    }

    @Test
    fun addedDepositRaisesTheOutstandingAmount() {
        start()
        openPayments()
        assertEquals(20.0, outstanding(301), 0.001)
        clickAfter("Outstanding Deposits") // the tab's add button
        s.idle { fields().size >= 2 }
        val (amount, description) = fields().takeLast(2)
        type(amount, "15")
        type(description, "Wine")
        click("Submit")
        s.idle { outstanding(301) == 35.0 }
        assertEquals(35.0, outstanding(301), 0.001)
        assertTrue(texts().toString(), shows("Wine") && shows("15.0"))
    }

    @Test
    fun bookingExtraIsAdded() {
        start()
        openPayments()
        click("Extras")
        s.idle { shows("Booking Extras") }
        click("Add")
        s.idle { s.draw(); shows("Bottle of prosecco") }
        // The row's quantity: the first field after its name.
        type(s.nodes().let { ns -> ns.drop(ns.indexOfFirst { it.text() == "Bottle of prosecco" }).first { SemanticsActions.SetText in it.config } }, "2")
        click("Confirm")
        val extras = { s.api("GET", "$restaurant/Booking/301/PaymentInformation").jsonObject["BookingExtras"] as JsonArray }
        s.idle { extras().isNotEmpty() }
        assertEquals(listOf("Bottle of prosecco" to 56.0), extras().map { it.jsonObject["Name"]!!.jsonPrimitive.content to it.jsonObject["TotalPrice"]!!.jsonPrimitive.content.toDouble() })
        assertTrue(texts().toString(), shows("Bottle of prosecco\n28.0") && shows("56.0")) // the extras tab's line
    }

    @Test
    fun storedCardIsCharged() {
        start()
        s.api("PUT", "$restaurant/Booking/301/PaymentInformation/WithoutCharge", """{"AddCardStripeTokenId":"tok_4242"}""") // a card held for the booking
        openPayments()
        click("Payments")
        s.idle { shows("Charge card") }
        click("Charge card")
        s.idle { shows("Confirm") }
        type(fields().last(), "12.5")
        click("Confirm")
        val charged = { (s.api("GET", "$restaurant/Booking/301/PaymentInformation").jsonObject["Payments"] as JsonArray).map { it.jsonObject["PaymentMethod"]!!.jsonPrimitive.content to it.jsonObject["Amount"]!!.jsonPrimitive.content.toDouble() } }
        s.idle { charged().isNotEmpty() }
        assertEquals(listOf("Card" to 12.5), charged())
    }

    /** From the start, [number] and a name typed into the store-card dialog of booking 301's payments, then Store tapped. */
    private fun storeCard(number: String) {
        start()
        openPayments()
        click("Payments")
        s.idle { shows("Store card for no show") }
        click("Store card for no show")
        s.idle { s.windows().any { views(it, CardInputWidget::class.java).isNotEmpty() } }
        val card = s.windows().flatMap { views(it, CardInputWidget::class.java) }.single()
        card.cardNumberEditText.setText(number)
        card.expiryDateEditText.setText("12/40")
        card.cvcEditText.setText("123")
        s.idle()
        type(fields().last(), "Alice Archer") // the name on the card: Store acts once the card and the name are filled
        click("Store")
    }

    /** A card Stripe takes is stored for the booking: the stand-in holds it and the payments offer to charge it. */
    @Test
    fun acceptedCardIsStored() {
        storeCard("4242424242424242")
        val stored = { s.api("GET", "$restaurant/Booking/301/PaymentInformation").jsonObject["CreditCard"].toString() != "null" }
        s.idle { stored() && shows("Charge card") }
        assertTrue(stored())
        assertTrue(texts().toString(), shows("Charge card") && !shows("Card error"))
    }

    /** Garden Room sends guests to its payment landing page: with the payments' switch turned off, the completion takes the payment here (no link sent). */
    @Test
    fun guestKeptFromTheLandingPageGetsNoLink() {
        start()
        val garden = "Tablet/v1/Restaurant/7/102"
        s.api("PUT", "$garden/Booking/304/PaymentInformation/WithoutCharge", """{"ManualDeposits":[{"Amount":20.0,"Description":"Seed"}]}""")
        s.click("Dropdown menu") // the drawer's restaurant list
        s.click("Garden Room")
        s.idle { shows("Walk In") }
        s.click("Walk In")
        s.idle { shows("Summary action") }
        click("Summary action")
        s.idle { shows("Outstanding Deposits") }
        click("Payments")
        val toggle = { s.nodes().last { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } } // the payments tab's (the summary behind has one too)
        s.idle { s.nodes().any { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch } }
        assertEquals(ToggleableState.On, toggle().config[SemanticsProperties.ToggleableState]) // the guest goes to the landing page unless turned off
        clickNode(toggle())
        click("Completed")
        s.idle { texts().any { it.endsWith("completed") } }
        assertTrue(texts().toString(), texts().any { it.endsWith("completed") })
        assertEquals("null", s.api("GET", "$garden/Booking/304/PaymentInformation").jsonObject["LandingPageExpiryTimeUtc"].toString())
    }

    /** Store waits for a complete card: an unfinished number keeps the dialog open for it. */
    @Test
    fun unfinishedCardKeepsTheStoreCardDialog() {
        storeCard("4242 4242")
        assertTrue(texts().toString(), s.windows().any { views(it, CardInputWidget::class.java).isNotEmpty() } && shows("Store"))
    }

    @Test
    fun declinedCardShowsTheCardErrorDialog() {
        storeCard("4000000000000002")
        s.idle { shows("Card error") }
        assertTrue(texts().toString(), shows("Card error"))
    }

    @Test
    fun skippedCardLeavesTheBookingToComplete() {
        start("manager") // admin: the store-card dialog offers Skip
        openPayments()
        val dialog = { s.windows().any { views(it, CardInputWidget::class.java).isNotEmpty() } }
        s.idle { dialog() && shows("Skip") }
        click("Skip")
        s.idle { !dialog() }
        assertTrue(texts().toString(), shows("Alice") && !shows("Skip")) // the booking's payments stay open without the dialog
        click("Completed")
        s.idle { texts().any { it.startsWith("Booking for 2 on") } }
        assertTrue(texts().toString(), texts().any { it.startsWith("Booking for 2 on") && it.endsWith("completed") })
        assertEquals("null", s.api("GET", "$restaurant/Booking/301/PaymentInformation").jsonObject["CreditCard"].toString()) // no card stored
    }
}
