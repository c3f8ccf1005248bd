package com.renvirel.resdiaryplus.ui.login

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di2.ViewModelFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvirel.resdiaryplus.DispatcherProvider
import com.renvirel.resdiaryplus.R
import com.renvirel.resdiaryplus.contracts.model.IUser
import com.renvirel.resdiaryplus.contracts.repository.IUserRepository
import com.renvirel.resdiaryplus.contracts.sealed.RepositoryResult
import com.renvirel.resdiaryplus.databinding.FragmentLoginDialogBinding
import com.renvirel.resdiaryplus.domain.usecases.authentication.AuthenticationUseCaseImpl
import com.renvirel.resdiaryplus.repository.SharedPreferencesRepo
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The older login screen in a host activity: typed credentials reach the user repository through the view model and use case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentTest {

    /** The token call answers as the backend does for a locked account; the credentials it got are kept. */
    class LockedUserRepository : IUserRepository<RepositoryResult<IUser, String, String>, RepositoryResult<Boolean, String, String>> {
        var credentials: Pair<String, String>? = null
        override var result = MutableLiveData<RepositoryResult<IUser, String, String>>()
        override fun insertOrUpdateIntoDatabase(user: IUser) {}
        override suspend fun getUsersAsync(): List<IUser> = emptyList()
        override suspend fun getUserAsync(userName: String): IUser? = null
        override suspend fun getUserDataRemote(): RepositoryResult<IUser, String, String> = RepositoryResult.Fail("unused")
        override suspend fun getAndStoreApiTokenFromUserCredentials(username: String, password: String): RepositoryResult<Boolean, String, String> {
            credentials = username to password
            return RepositoryResult.Fail("LOCKED")
        }
    }

    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        val repository = LockedUserRepository()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.LightDialogTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.main_layout })
        }
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            val useCase = AuthenticationUseCaseImpl(repository, SharedPreferencesRepo(this))
            val viewModel = LoginViewModel(useCase, DispatcherProvider(IO = Dispatchers.Unconfined), FirebaseAnalytics.getInstance(this))
            (fragment as LoginFragment).viewModelFactory =
                ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(LoginViewModel::class.java to Provider { viewModel }))
            fragment.retrofitLiveData = MutableLiveData()
        }
    }

    private fun loginWith(username: String, password: String): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = LoginFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.main_layout, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<FragmentLoginDialogBinding>(fragment.requireView())!!
        binding.usernameField.setText(username)
        binding.passwordField.setText(password)
        binding.loginButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test fun typedCredentialsReachTheRepositoryAndALockedAccountIsShown() {
        val activity = loginWith("staff", "secret")
        assertEquals("staff" to "secret", activity.repository.credentials)
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertEquals(true, message.startsWith(activity.getString(R.string.login_locked_out_message)))
    }

    @Test fun aBlankPasswordIsRefusedBeforeAnyCall() {
        val activity = loginWith("staff", "")
        assertEquals(null, activity.repository.credentials)
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertEquals(true, message.startsWith(activity.getString(R.string.login_failed_message)))
    }
}
