package app.di2

import com.renvirel.resdiaryplus.ui.MainActivity
import dagger.android.AndroidInjector

// The activity component of AppComponent2: injects MainActivity; its builder is the injector factory
// that the application's DispatchingAndroidInjector finds for MainActivity.
interface ActivityComponent : AndroidInjector<MainActivity> {
    interface Builder : AndroidInjector.Factory<MainActivity> {
        fun activity(activity: MainActivity): ActivityComponent

        override fun create(instance: MainActivity): AndroidInjector<MainActivity> = activity(instance)
    }
}
