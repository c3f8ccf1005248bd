/*
 * Wires LoginLoadingFragment into Dagger's class-keyed injector-factory map through a subcomponent
 * whose factory is bound here.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.login.loading.LoginLoadingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideLoginLoadingFragment.LoginLoadingFragmentSubcomponent.class)
public abstract class InjectorsModule_ProvideLoginLoadingFragment {
    private InjectorsModule_ProvideLoginLoadingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginLoadingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginLoadingFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface LoginLoadingFragmentSubcomponent extends AndroidInjector<LoginLoadingFragment> {

        /**
         * Bound by the method above, and Dagger supplies its implementation.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LoginLoadingFragment> {
        }
    }
}
