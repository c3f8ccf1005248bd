/*
 * Checks the customer details form's phone rules and its Save button. Two tests render the
 * composable under Robolectric, find each field by the label text that comes before it in the
 * flattened semantics tree, and set text through semantics actions. After each edit they idle the
 * main looper and read whether Save is enabled. The third test calls the mobile and landline
 * listeners directly and reads the shared validity map under the either-phone key.
 */
package ui.composables

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompactCustomerDetailsTest {
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    /**
     * Joins a node's Text values; a node without Text gives an empty string, so it never matches a
     * non-empty label.
     */
    private fun text(n: SemanticsNode) = n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString()

    @Test fun withEitherPhoneRequiredAnEmptyMobileBlocksSavingUntilTheLandlineIsFilled() {
        var saved = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompactReservationCustomerDetailComposable(settings2 = CustomerInterfaceSettings(_isEitherPhoneRequired = true), onSave = { saved++ })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = { all(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
        // Drops every node before the first one whose text equals the label, then takes the next
        // node that accepts text. This relies on a label coming before its field in pre-order. An
        // unknown label gives index -1, and drop(-1) throws.
        val fieldAfter = { label: String -> nodes().let { l -> l.drop(l.indexOfFirst { text(it) == label }).first { it.config.contains(SemanticsActions.SetText) } } }
        val type = { label: String, value: String ->
            fieldAfter(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Save counts as enabled when the clickable enclosing the "Save" text lacks the Disabled
        // property.
        val saveEnabled = { !nodes().first { n -> n.config.contains(SemanticsActions.OnClick) && all(n).any { text(it) == "Save" } }.config.contains(SemanticsProperties.Disabled) }

        assertTrue(saveEnabled())
        // Types and then clears, so the mobile field's listener runs on a change that ends with
        // the field empty.
        type("Mobile", "0"); type("Mobile", "")
        assertFalse(saveEnabled())
        type("Landline", "0123 456")
        // With the landline filled, emptying the mobile again must leave Save enabled, because the
        // landline satisfies the rule.
        type("Mobile", "0"); type("Mobile", "")
        assertTrue(saveEnabled())
        // Clicks through the semantics action, so saved counts exactly the onSave calls.
        nodes().first { n -> n.config.contains(SemanticsActions.OnClick) && all(n).any { text(it) == "Save" } }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, saved)
    }

    @Test fun withEitherPhoneOptionalBothPhonesLeftEmptyStayValid() {
        val validity = androidx.compose.runtime.mutableStateMapOf<String, Boolean>()
        val mobile = androidx.compose.runtime.mutableStateOf("0")
        val landline = androidx.compose.runtime.mutableStateOf("")
        val state = com.renvirel.resdiaryplus.models.stateModels.bookingProcess.CustomerDetailsStateModel()
        // Each listener takes the shared state, the validity map, the settings, its own field's
        // value and the other phone's value; here both end empty under default settings.
        MobileFieldListener(state, validity, CustomerInterfaceSettings(), mobile, landline)("")
        // Read before the landline listener runs, so the result of each listener is checked on its
        // own.
        val afterMobile = validity[app.model.status.MealStatus.eitherPhoneKey]
        LandlineFieldListener(state, validity, CustomerInterfaceSettings(), landline, mobile)("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, afterMobile)
        assertEquals(true, validity[app.model.status.MealStatus.eitherPhoneKey])
    }

    @Test fun aClearedSurnameBlocksSavingAndALandlineAloneSatisfiesEitherPhone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompactReservationCustomerDetailComposable(settings2 = CustomerInterfaceSettings(_isEitherPhoneRequired = true))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = { all(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }
        val type = { label: String, value: String ->
            nodes().let { l -> l.drop(l.indexOfFirst { text(it) == label }).first { it.config.contains(SemanticsActions.SetText) } }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val saveEnabled = { !nodes().first { n -> n.config.contains(SemanticsActions.OnClick) && all(n).any { text(it) == "Save" } }.config.contains(SemanticsProperties.Disabled) }

        // A surname typed and then cleared must disable Save on its own.
        type("Surname", "Zed"); type("Surname", "")
        assertFalse(saveEnabled())
        type("Surname", "Zed")
        // The mobile is left empty, so only the landline typed next can make Save enabled.
        type("Mobile", "0"); type("Mobile", "")
        type("Landline", "0123 456")
        assertTrue(saveEnabled())
    }
}
