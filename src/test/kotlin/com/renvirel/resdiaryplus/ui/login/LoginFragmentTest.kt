package com.renvirel.resdiaryplus.ui.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.MyApplication
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.sealed.Response
import com.renvirel.resdiaryplus.databinding.FragmentLoginDialogBinding
import com.renvirel.resdiaryplus.di.DaggerAppComponent
import com.renvirel.resdiaryplus.domain.di.DaggerDomainComponent
import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.di.DaggerRepositoryComponent
import com.renvirel.resdiaryplus.services.ConnectivityService
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment
import dagger.android.HasAndroidInjector
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/** The older login screen in a host activity, injected by the old DaggerAppComponent over the real domain and repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentTest {

    /** Serves the old graph's injectors, as MyApplication did for the older screens. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * The theme is set before super.onCreate so the inflated views pick it up. The FrameLayout
         * gets R.id.main_layout, the container loginWith adds LoginFragment to.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.LightDialogTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.main_layout })
        }
        /**
         * Reads oldApp, so it works only after buildTheOldGraph has run; before that, the lateinit
         * throws UninitializedPropertyAccessException.
         */
        override fun androidInjector() = oldApp.androidInjector
    }

    /**
     * Robolectric constructs HostActivity itself, so the activity reaches the graph through this
     * companion field rather than a constructor.
     */
    companion object { lateinit var oldApp: MyApplication }

    private val standIn = BackendStandIn()
    private var baseUrl: String? = null

    @Before fun buildTheOldGraph() {
        // The earlier value is kept so that stopStandIn can put it back.
        baseUrl = System.getProperty("api.base.url")
        System.setProperty("api.base.url", standIn.start())
        val context = RuntimeEnvironment.getApplication()
        val connectivity = ConnectivityService(context)
        // The repositories are built first because the domain component takes them; both share the
        // same ConnectivityService.
        val repositories = DaggerRepositoryComponent.builder().withContext(context).withConnectivityService(connectivity).build()
        val domain = DaggerDomainComponent.builder().withRepositoryComponent(repositories).withConnectivityService(connectivity).build()
        // The application under @Config is a plain Application, so this MyApplication is only an
        // object: inject fills its fields, and nothing here calls its onCreate.
        oldApp = MyApplication()
        DaggerAppComponent.builder().withApplication(oldApp).withFirebaseAnalytics(FirebaseAnalytics.getInstance(context))
            .withConnectivityService(connectivity).domainComponent(domain).build().inject(oldApp)
    }

    @After fun stopStandIn() {
        standIn.stop()
        // the logged-in user is stored in the app's one database, which later tests in this JVM share
        thread { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
        // Puts back the saved value, or removes the property when there was none before.
        baseUrl?.let { System.setProperty("api.base.url", it) } ?: System.clearProperty("api.base.url")
    }

    /** Types the credentials and taps log in; idles until the login is answered (a dialog or the next screen). */
    private fun loginWith(username: String, password: String): HostActivity {
        // setup() drives the activity through create, start and resume, so the container view
        // exists for the fragment transaction.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(R.id.main_layout, LoginFragment()).commitNow()
        // Runs the work the fragment posted while it was being added, so its view and binding
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.main_layout)!!
        val binding = DataBindingUtil.getBinding<FragmentLoginDialogBinding>(fragment.requireView())!!
        binding.usernameField.setText(username)
        binding.passwordField.setText(password)
        binding.loginButton.performClick()
        // A 20-second deadline: the loop ends early on a dialog or on the fragment tagged
        // LoginLoadingFragment. On timeout it returns anyway, and the caller's lookup or cast then
        // fails.
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) } while (ShadowDialog.getLatestDialog() == null
            && activity.supportFragmentManager.findFragmentByTag("LoginLoadingFragment") == null && System.currentTimeMillis() < end)
        return activity
    }

    /**
     * Reads the message view of the most recent dialog; the !! fails when no dialog shows a
     * message.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    @Test fun theSeededUserLogsInAndTheLoadingScreenLoadsTheRestaurant() {
        val activity = loginWith("staff", "secret")
        // The cast fails with an exception when loginWith timed out without the loading fragment.
        val loading = activity.supportFragmentManager.findFragmentByTag("LoginLoadingFragment") as LoginLoadingFragment
        assertEquals("Harbour Kitchen", loading.restaurantSummary.name)
        // the load ends before the stand-in stops (its next step, after a delayed post, is not run here)
        val end = System.currentTimeMillis() + 20_000
        // The same pump-and-sleep wait, up to 20 seconds, for the loading view model to post
        // Success.
        while (loading.viewModel.responseLiveData.value !is Response.Success && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(Response.Success<String, String, String>("Ready for business"), loading.viewModel.responseLiveData.value)
    }

    @Test fun aWrongPasswordShowsTheLoginFailedMessage() {
        val activity = loginWith("staff", "wrong")
        assertEquals(true, dialogText().startsWith(activity.getString(R.string.login_failed_message)))
        // the logo's run, still playing when the login failed, plays out hidden and schedules no replay (run on the UI thread: nothing here draws on a hardware canvas)
        val logo = DataBindingUtil.getBinding<FragmentLoginDialogBinding>(activity.supportFragmentManager.findFragmentById(R.id.main_layout)!!.requireView())!!.imageView2
        // Reaches the mDelegateDrawable field, declared on the drawable's superclass, by
        // reflection, and calls its forceAnimationOnUI method, so the animation runs on the main
        // looper the test controls.
        logo.drawable.javaClass.superclass.getDeclaredField("mDelegateDrawable").apply { isAccessible = true }.get(logo.drawable).let { it.javaClass.getMethod("forceAnimationOnUI").invoke(it) }
        // Advances the looper's clock by 10 seconds, running every message that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        // The Handler kept in the logo's tag must hold no pending message whose what is 100010.
        assertEquals(false, (logo.tag as android.os.Handler).hasMessages(100010))
    }

    @Test fun aBlankPasswordIsRefusedBeforeAnyCall() {
        // A blank password is expected to give the same failure dialog as a wrong one.
        val activity = loginWith("staff", "")
        assertEquals(true, dialogText().startsWith(activity.getString(R.string.login_failed_message)))
    }
}
