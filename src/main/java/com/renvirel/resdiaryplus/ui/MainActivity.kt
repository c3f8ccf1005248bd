/*
 * Sets up the main screen. Dagger injection fills the fields first, then three view models are
 * obtained from the injected factory. A coroutine forwards exceptions from a shared flow to
 * Crashlytics, and the Compose content is set last. Injection has to run before any view model is
 * requested, because the factory is a lateinit field that stays unset until then.
 */
package com.renvirel.resdiaryplus.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import event.BookingEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import compose.MainActivityContent
import dagger.android.AndroidInjection
import app.di2.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import di.presenter.LoginLoadingViewModel
import app.login.LoginViewModel
import app.main.MainViewModel
import net.openid.appauth.AuthorizationService

class MainActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resultLiveData: MutableSharedFlow<BookingEvent>

    @Inject
    lateinit var retrofitLiveData: MutableSharedFlow<Exception?>

    @Inject
    lateinit var authService: AuthorizationService

    private lateinit var mainViewModel: MainViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var loginLoadingViewModel: LoginLoadingViewModel

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the ViewModelProvider calls below, because reading viewModelFactory
        // earlier throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)

        // Providers scoped to this activity return the same view model instances after a
        // configuration change.
        mainViewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        loginLoadingViewModel = ViewModelProvider(this, viewModelFactory).get(LoginLoadingViewModel::class.java)


        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            // record emitted exceptions to crashlytics
            retrofitLiveData.collectLatest {
                // Null emissions are skipped.
                if (it != null) {
                    Firebase.crashlytics.recordException(it)
                }
            }
        }

        setContent(content = MainActivityContent.content)
    }



}
