package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.main.bookingProcess.RenvirelAlertDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideRenvirelAlertDialogFragment
        .RenvirelAlertDialogFragmentSubcomponent.class)
public abstract class InjectorsModule_ProvideRenvirelAlertDialogFragment {
    private InjectorsModule_ProvideRenvirelAlertDialogFragment() {
    }

    /**
     * The key must be the exact concrete class, because injection looks up the runtime class of
     * the dialog. A subclass of RenvirelAlertDialogFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(RenvirelAlertDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InjectorsModule_ProvideRenvirelAlertDialogFragment.RenvirelAlertDialogFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface RenvirelAlertDialogFragmentSubcomponent extends AndroidInjector<RenvirelAlertDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RenvirelAlertDialogFragment> {
        }
    }
}
