/*
 * Adds EditBookingFragment to Dagger's class-keyed map of injector factories, backed by a
 * subcomponent declared here.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.main.bookingProcess.EditBookingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideEditBookingFragment.EditBookingFragmentSubcomponent
        .class)
public abstract class InjectorsModule_ProvideEditBookingFragment {

    private InjectorsModule_ProvideEditBookingFragment() {}

    /**
     * The key is the fragment class, so an injection request for an EditBookingFragment instance
     * resolves to this subcomponent's factory.
     */
    @Binds
    @ClassKey(EditBookingFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditBookingFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EditBookingFragmentSubcomponent extends AndroidInjector<EditBookingFragment> {
        /**
         * Inherits create(instance) from AndroidInjector.Factory and adds no methods.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditBookingFragment> {
        }
    }
}
