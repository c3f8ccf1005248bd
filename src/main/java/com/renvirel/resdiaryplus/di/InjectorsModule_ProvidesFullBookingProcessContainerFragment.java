/*
 * Puts the FullBookingProcessContainerFragment injector factory into Dagger's map keyed by class,
 * backed by a subcomponent declared here.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.fullBookingProcess.FullBookingProcessContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvidesFullBookingProcessContainerFragment
        .FullBookingProcessContainerFragmentSubcomponent.class)
public abstract class InjectorsModule_ProvidesFullBookingProcessContainerFragment {
    private InjectorsModule_ProvidesFullBookingProcessContainerFragment() {
    }

    /**
     * The map entry's value is the factory rather than an injector, so a new subcomponent is built
     * only when a fragment instance is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(FullBookingProcessContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InjectorsModule_ProvidesFullBookingProcessContainerFragment.FullBookingProcessContainerFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface FullBookingProcessContainerFragmentSubcomponent extends AndroidInjector<FullBookingProcessContainerFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FullBookingProcessContainerFragment> {
        }
    }
}
