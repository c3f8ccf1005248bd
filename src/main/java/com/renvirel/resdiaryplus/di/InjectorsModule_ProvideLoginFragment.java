/*
 * Lets Dagger inject LoginFragment by putting its subcomponent factory into the map of injector
 * factories keyed by class.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideLoginFragment.LoginFragmentSubcomponent
        .class)
public abstract class InjectorsModule_ProvideLoginFragment {

    /**
     * Never instantiated, because the module holds only abstract declarations.
     */
    private InjectorsModule_ProvideLoginFragment() {}

    @Binds
    @ClassKey(LoginFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginFragmentSubcomponent.Factory builder);

    /**
     * Each create call yields a new subcomponent bound to that one LoginFragment instance.
     */
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {
        }
    }
}
