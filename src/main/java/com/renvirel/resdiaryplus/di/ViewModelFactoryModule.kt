/*
 * Maps ViewModel classes to providers so that ViewModelFactory can build them by class.
 */
package com.renvirel.resdiaryplus.di

import app.di2.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvirel.resdiaryplus.ui.login.LoginViewModel
import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingViewModel
import com.renvirel.resdiaryplus.ui.main.MainViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelFactoryModule {
    /**
     * Consumers asking for ViewModelProvider.Factory receive ViewModelFactory.
     */
    @AppScope
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKeyJava(LoginViewModel::class)
    abstract fun provideLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKeyJava(LoginLoadingViewModel::class)
    abstract fun provideLoginLoadingViewModel(loginLoadingViewModel: LoginLoadingViewModel): ViewModel

    @AppScope
    @Binds
    @IntoMap
    @ViewModelKeyJava(MainViewModel::class)
    abstract fun provideMainViewModel(mainViewModel: MainViewModel): ViewModel
}
