/*
 * Lets Dagger inject MainFragment by mapping its class to the factory of a subcomponent declared
 * here.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent
        .class)
public abstract class InjectorsModule_ProvidesMainFragment {
    /**
     * Blocks instantiation, because this module's binding is abstract and needs no instance.
     */
    private InjectorsModule_ProvidesMainFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InjectorsModule_ProvidesMainFragment.MainFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        /**
         * Dagger implements this, and create takes the MainFragment being injected and binds it
         * inside the subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MainFragment> {
        }
    }
}
