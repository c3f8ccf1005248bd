package com.renvirel.resdiaryplus.start

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.main.MainViewModel
import com.google.firebase.FirebaseApp
import com.renvirel.resdiaryplus.ui.MainActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration
import java.time.LocalDate
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPackageManager
import standin.backend.BackendStandIn
import standin.identity.IdentityProviderStandIn

/** The app started as the launcher starts it, against the backend stand-in, read through its Compose semantics. */
class AppScreen private constructor(private val controller: ActivityController<MainActivity>, val backend: BackendStandIn) {
    val activity: MainActivity get() = controller.get()
    val viewModel get() = activity.viewModelStore.let { st -> st.keys().mapNotNull { st[it] as? MainViewModel }.single() }

    companion object {
        private val base = System.getProperty("api.base.url", "http://127.0.0.1:8089/api/")

        private const val BROWSER = "org.example.browser"

        /**
         * The device's web browser, another app: an activity that views every http and https address, as AppAuth's
         * BrowserSelector asks of a browser. AppAuth picks the browser when the application builds its
         * AuthorizationService, so a class that signs in at the provider loads the application lazily
         * (@LazyApplication) and the browser is installed before it starts; the package manager's state is shared.
         */
        private fun installBrowser() {
            val activity = ActivityInfo().apply { packageName = BROWSER; name = "$BROWSER.Browser"; applicationInfo = ApplicationInfo().apply { packageName = BROWSER } }
            val packages = ShadowPackageManager()
            packages.installPackage(PackageInfo().apply {
                packageName = BROWSER; applicationInfo = activity.applicationInfo; signatures = arrayOf(Signature("0b"))
            })
            packages.addOrUpdateActivity(activity)
            packages.addIntentFilterForActivity(ComponentName(BROWSER, activity.name), IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
            })
        }

        /** The app against the stand-in loaded from [seed] (the committed seed when null). */
        fun launch(seed: File? = null): AppScreen {
            installBrowser()
            val backend = seed?.let(::BackendStandIn) ?: BackendStandIn()
            backend.start(URI(base).port)
            IdentityProviderStandIn.install()
            if (java.security.Security.getProvider(KeyStoreStandIn.name) == null) java.security.Security.addProvider(KeyStoreStandIn)
            // As the library's init provider does at process start; the sessions service of Firebase can't be bound here.
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
            FirebaseApp.initializeApp(app)
            // Frames wait for the looper clock (ten a second): the screens' endless animations then run only as far as a test idles.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
            // Compose keeps the main thread's first Choreographer for the whole JVM, while each test gets a new one.
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            for (holder in listOf(ui, ui.frameClock)) holder.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(holder, Choreographer.getInstance())
            // A dispatch posted after the last app's final idle is dropped with the looper's queue at the test's end: its flags would keep the dispatcher waiting for it.
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) ui.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
            return AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup(), backend).also { it.idle { it.texts().isNotEmpty() } } // the first screen, shown once the app's start work is done
        }
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** The activity's window, then the dialogs and popups (menus) showing over it, each a window of its own. */
    fun nodes(): List<SemanticsNode> = (listOf(activity.window.decorView) + windows().filter { w ->
        w !== activity.window.decorView && w.isShown && generateSequence(w.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } })
        .mapNotNull { composeRoot(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>() }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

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
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == tagOrText } == true ||
        config.getOrNull(SemanticsProperties.ContentDescription)?.contains(tagOrText) == true

    fun shows(tagOrText: String) = nodes().any { it.named(tagOrText) }

    private fun node(tagOrText: String, last: Boolean = false) = nodes().let { if (last) it.reversed() else it }.firstOrNull { it.named(tagOrText) }
        ?: throw AssertionError("'$tagOrText' is not on the screen: ${texts()}")

    /** Types into the field named [tagOrText] (its tag, or a text inside it such as its placeholder). */
    fun type(tagOrText: String, text: String, last: Boolean = false) {
        generateSequence(node(tagOrText, last)) { it.parent }.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text)); idle()
    }

    /** Types into the first text field after the node named [tagOrText] (a label over a field with neither tag nor placeholder). */
    fun typeAfter(tagOrText: String, text: String) {
        val all = nodes()
        all.drop(all.indexOf(node(tagOrText)) + 1).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text)); idle()
    }

    private fun press(tagOrText: String, last: Boolean = false) {
        val n = node(tagOrText, last)
        generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    fun click(tagOrText: String, last: Boolean = false) { press(tagOrText, last); idle() }

    /**
     * Clicks [tagOrText] with the booking API out of reach (its stand-in stopped, as when the network drops) until [back]
     * holds: the app runs meanwhile in steps of ten milliseconds of its clock, checked between them, so the stand-in (its
     * seed loaded afresh) is back before the app's next frame, which the caller runs.
     */
    fun clickOffline(tagOrText: String, last: Boolean = false, back: () -> Boolean) {
        backend.stop()
        press(tagOrText, last)
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(20)
            if (back()) { backend.start(URI(base).port); return }
        }
        throw AssertionError("still offline: ${texts()}")
    }

    /**
     * A finger's tap on the centre of the node named [tagOrText], in the window that shows it: fails when the node is
     * 0 px or off its window; a node covered by another gets no tap, which the next wait shows.
     */
    fun tap(tagOrText: String, last: Boolean = false) {
        val roots = (listOf(activity.window.decorView) + windows().filter { it !== activity.window.decorView && it.isShown })
            .mapNotNull { w -> composeRoot(w)?.let { w to nodes(it.semanticsOwner.unmergedRootSemanticsNode) } }
        val (window, n) = (if (last) roots.reversed() else roots).firstNotNullOfOrNull { (w, all) ->
            (if (last) all.reversed() else all).firstOrNull { it.named(tagOrText) }?.let { w to it } }
            ?: throw AssertionError("'$tagOrText' is not on the screen: ${texts()}")
        val b = n.boundsInWindow
        if (b.width < 1 || b.height < 1 || b.left < 0 || b.top < 0 || b.right > window.width || b.bottom > window.height)
            throw AssertionError("'$tagOrText' is 0 px or off the screen: $b in ${window.width}x${window.height}")
        touch(b.center.x, b.center.y, window)
    }

    /** The device's back key, to the window on top (a dialog's, or the activity's). */
    fun back() {
        val top = windows().lastOrNull { it.isShown } ?: activity.window.decorView
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
            top.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** Whether the node named [tagOrText] shows with a size, inside the window. */
    fun seen(tagOrText: String) = node(tagOrText).boundsInWindow.let { b ->
        b.width >= 1 && b.height >= 1 && b.left >= 0 && b.top >= 0 && b.right <= activity.window.decorView.width && b.bottom <= activity.window.decorView.height }

    /** Clicks the [offset]-th clickable after (negative: before) the node named [tagOrText], in the screen's order: for icon buttons with neither text nor description. */
    fun clickBeside(tagOrText: String, offset: Int) {
        val all = nodes()
        val at = all.indexOfFirst { it.named(tagOrText) }.also { if (it < 0) node(tagOrText) }
        val clickables = if (offset < 0) all.subList(0, at).reversed() else all.drop(at + 1)
        clickables.filter { SemanticsActions.OnClick in it.config }[Math.abs(offset) - 1].config[SemanticsActions.OnClick].action!!(); idle()
    }

    private fun signInStarted() = shadowOf(activity).peekNextStartedActivityForResult() != null

    /** The tablet login: the user name, Continue, then the password and Login; a user who moved to an Access ID signs in at the provider instead. */
    fun logIn(user: String, password: String) {
        idle { shows("UsernameField") }
        type("UsernameField", user)
        click("Continue", last = true) // the panel's button beside the field (the form above it only marks the check)
        idle { texts().contains("Login") || signInStarted() }
        if (signInStarted()) return signInAtProvider(user)
        type("PasswordField", password)
        click("Login")
    }

    /**
     * The browser at the provider's sign-in page that the app opened (through AppAuth's AuthorizationManagementActivity, which
     * the app starts for its result): [user] signs in there and the provider redirects to the app, or, when null, the user
     * backs out to the app. The management activity's result goes back to the app.
     */
    fun signInAtProvider(user: String?) {
        idle { signInStarted() }
        val started = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no sign-in was started: ${texts()}")
        val authorization = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        val page = shadowOf(authorization.get()).nextStartedActivity
        authorization.pause()
        if (user != null) authorization.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, IdentityProviderStandIn.signIn(page.data!!, user)))
        if (!authorization.get().isFinishing) authorization.resume()
        shadowOf(activity).receiveResult(started.intent, shadowOf(authorization.get()).resultCode, shadowOf(authorization.get()).resultIntent)
        authorization.pause().stop().destroy()
        idle()
    }

    /** Ends the app and lets Compose apply what is pending: a test that leaves a frame or a snapshot notice behind stalls the next start in this JVM. */
    fun stop() {
        backend.stop()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Draws the window once: Compose lays out what waits for a draw (a pager's pages), which the frames here don't do. */
    fun draw() = activity.window.decorView.draw(android.graphics.Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))

    /** Clicks the smallest clickable element under a point of the activity's window (icon buttons carry no text). */
    fun clickAt(x: Float, y: Float) {
        nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(androidx.compose.ui.geometry.Offset(x, y)) }
            .minBy { it.boundsInWindow.width * it.boundsInWindow.height }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** A tap at pixel ([x], [y]) of [window] (the activity's unless given): for what is drawn on a canvas, with no semantics. */
    fun touch(x: Float, y: Float, window: android.view.View = activity.window.decorView) {
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50L * action, action, x, y, 0))
        idle()
    }

    /** The window drawn into a bitmap of its size. */
    fun bitmap(): Bitmap = activity.window.decorView.let { root ->
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) } }

    /** A call to the stand-in's web API as another device makes it, signed in as the seeded user staff; the answer's JSON. */
    fun api(method: String, path: String, body: String? = null): JsonElement {
        fun call(method: String, path: String, token: String?, body: String?) = (URI(base + path).toURL().openConnection() as HttpURLConnection).run {
            requestMethod = method; setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            body?.let { doOutput = true; outputStream.use { o -> o.write(it.toByteArray()) } }
            inputStream.use { Json.parseToJsonElement(it.readBytes().decodeToString().ifEmpty { "null" }) }
        }
        return call(method, path, call("POST", "Jwt/v2/Authenticate", null, """{"Username":"staff","Password":"secret"}""").jsonObject["Token"]!!.jsonPrimitive.content, body)
    }

    /** Today's bookings of [restaurant] as the stand-in holds them, asked as the app asks. */
    fun bookingsToday(restaurant: Int = 101) = api("GET", "Tablet/v1/Restaurant/7/$restaurant/BookingsV2/${LocalDate.now()}").jsonObject
        .let { a -> (a["Bookings"]!!.jsonArray + a["UnallocatedBookings"]!!.jsonArray).map { it.jsonObject } }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
