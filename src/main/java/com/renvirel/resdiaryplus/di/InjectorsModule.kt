/*
 * Registers which activities and fragments can receive member injection through dagger.android.
 * For each abstract method, Dagger generates an unscoped subcomponent of AppComponent and adds its
 * factory to the injector map from AndroidInjectionModule, keyed by the returned class. When one
 * of these classes asks to be injected, its subcomponent fills the @Inject members from
 * AppComponent's bindings, and @AppScope objects are shared with the parent. A class missing from
 * this list fails at runtime when it requests injection, because no injector factory is bound for
 * it.
 */
package com.renvirel.resdiaryplus.di

import com.renvirel.resdiaryplus.ui.MainActivity
import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessContainerFragment
import com.renvirel.resdiaryplus.ui.login.LoginFragment
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment
import com.renvirel.resdiaryplus.ui.main.MainFragment
import com.renvirel.resdiaryplus.ui.main.bookingProcess.DurationDialogFragment
import com.renvirel.resdiaryplus.ui.main.bookingProcess.EditBookingFragment
import com.renvirel.resdiaryplus.ui.main.bookingProcess.RenvirelAlertDialogFragment
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanFragment
import com.renvirel.resdiaryplus.ui.settings.SettingsActivity
import com.renvirel.resdiaryplus.ui.walkInBookingProcess.WalkInFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InjectorsModule {
    @ContributesAndroidInjector
    abstract fun providesMainFragment(): MainFragment

    @ContributesAndroidInjector
    abstract fun provideRenvirelAlertDialogFragment(): RenvirelAlertDialogFragment

    @ContributesAndroidInjector
    abstract fun providesFullBookingProcessContainerFragment(): FullBookingProcessContainerFragment

    @ContributesAndroidInjector
    abstract fun providesDurationDialogFragment(): DurationDialogFragment

    @ContributesAndroidInjector
    abstract fun provideEditBookingFragment(): EditBookingFragment

    @ContributesAndroidInjector
    abstract fun provideWalkInFragment(): WalkInFragment

    @ContributesAndroidInjector
    abstract fun provideLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun provideLoginLoadingFragment(): LoginLoadingFragment

    @ContributesAndroidInjector
    abstract fun providesTablePlanFragment(): TablePlanFragment

    /**
     * Activities go through the same injector map as the fragments above.
     */
    @ContributesAndroidInjector
    abstract fun provideNewMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun provideNewSettingActivity(): SettingsActivity
}
