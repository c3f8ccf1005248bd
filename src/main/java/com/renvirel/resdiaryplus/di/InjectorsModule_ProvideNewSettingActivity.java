/*
 * Contributes SettingsActivity's injector factory to Dagger's class-keyed map, which creates a
 * subcomponent for each injected activity instance.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideNewSettingActivity.SettingsActivitySubcomponent.class)
public abstract class InjectorsModule_ProvideNewSettingActivity {

    /**
     * Private and empty, because nothing constructs this module when all its bindings are
     * abstract.
     */
    private InjectorsModule_ProvideNewSettingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsActivitySubcomponent.Factory builder);

    /**
     * The subcomponent lists no modules of its own, so it draws its bindings from the parent
     * component.
     */
    @Subcomponent
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
