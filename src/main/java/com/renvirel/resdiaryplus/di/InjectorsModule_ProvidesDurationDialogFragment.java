/*
 * Registers DurationDialogFragment with Dagger's class-keyed injector-factory map through a
 * subcomponent declared inside this module.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.main.bookingProcess.DurationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvidesDurationDialogFragment
        .DurationDialogFragmentSubcomponent.class)
public abstract class InjectorsModule_ProvidesDurationDialogFragment {
    private InjectorsModule_ProvidesDurationDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DurationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InjectorsModule_ProvidesDurationDialogFragment.DurationDialogFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface DurationDialogFragmentSubcomponent extends AndroidInjector<DurationDialogFragment> {

        /**
         * The body is empty because the create method comes from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DurationDialogFragment> {
        }
    }
}
