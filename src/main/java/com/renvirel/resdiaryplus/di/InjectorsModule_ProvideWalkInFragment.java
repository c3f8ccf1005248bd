/*
 * Binds the WalkInFragment subcomponent factory into Dagger's map of injector factories, so the
 * fragment can be injected by its class.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.walkInBookingProcess.WalkInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent
        .class)
public abstract class InjectorsModule_ProvideWalkInFragment {
    private InjectorsModule_ProvideWalkInFragment() {
    }

    /**
     * Returning the wildcard AndroidInjector.Factory<?> puts this entry in the same map type as
     * the other InjectorsModule bindings, whatever class they key.
     */
    @Binds
    @IntoMap
    @ClassKey(WalkInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InjectorsModule_ProvideWalkInFragment.WalkInFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface WalkInFragmentSubcomponent extends AndroidInjector<WalkInFragment> {

        /**
         * create(WalkInFragment) binds the instance into the subcomponent before injection.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WalkInFragment> {
        }
    }
}
