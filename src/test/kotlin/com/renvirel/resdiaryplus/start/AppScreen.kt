package com.renvirel.resdiaryplus.start

import android.content.ComponentName
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import com.google.firebase.FirebaseApp
import com.renvirel.resdiaryplus.ui.MainActivity
import java.io.File
import java.net.URI
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.backend.BackendStandIn
import standin.identity.IdentityProviderStandIn

/** The app started as the launcher starts it, against the backend stand-in, read through its Compose semantics. */
class AppScreen private constructor(val activity: MainActivity, val backend: BackendStandIn) {
    companion object {
        fun launch(): AppScreen {
            val backend = BackendStandIn()
            backend.start(URI(System.getProperty("api.base.url", "http://127.0.0.1:8089/api/")).port)
            IdentityProviderStandIn.install()
            if (java.security.Security.getProvider(KeyStoreStandIn.name) == null) java.security.Security.addProvider(KeyStoreStandIn)
            // As the library's init provider does at process start; the sessions service of Firebase can't be bound here.
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
            FirebaseApp.initializeApp(app)
            // Frames wait for the looper clock (ten a second): the screens' endless animations then run only as far as a test idles.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
            return AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get(), backend).also { it.idle() }
        }
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    fun texts(): List<String> = nodes().flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Lets the main looper and the app's background work run until [done] holds (half a second of app time at least, twenty at most). */
    fun idle(done: () -> Boolean = { true }) {
        repeat(200) { step ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (step >= 4 && done()) return
            Thread.sleep(50)
        }
    }

    private fun SemanticsNode.named(tagOrText: String) = config.getOrNull(SemanticsProperties.TestTag) == tagOrText ||
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == tagOrText } == true

    fun shows(tagOrText: String) = nodes().any { it.named(tagOrText) }

    private fun node(tagOrText: String, last: Boolean = false) = nodes().let { if (last) it.reversed() else it }.firstOrNull { it.named(tagOrText) }
        ?: throw AssertionError("'$tagOrText' is not on the screen: ${texts()}")

    fun type(tag: String, text: String) {
        node(tag).config[SemanticsActions.SetText].action!!(AnnotatedString(text)); idle()
    }

    fun click(tagOrText: String, last: Boolean = false) {
        val n = node(tagOrText, last)
        generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!(); idle()
    }

    /** The tablet login: the user name, Continue, then the password and Login. */
    fun logIn(user: String, password: String) {
        type("UsernameField", user)
        click("Continue", last = true) // the panel's button beside the field (the form above it only marks the check)
        idle { texts().contains("Login") }
        type("PasswordField", password)
        click("Login")
    }

    private fun login() = ViewModelProvider(activity, activity.viewModelFactory)[LoginViewModel::class.java].states.loginState

    /** The phone login: its form holds only Continue, so the name and password go in through the login state's setters. */
    fun logInOnPhone(user: String, password: String) {
        val state = login().value
        state.setUserName(user); state.checkIfUserHasMigratedToAccessId(); idle { !login().value.showContinueButton }
        login().value.setPassword(password); login().value.setLoginProcess(true); login().value.startLoginProcess(); idle()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
