/*
 * Makes MainActivity injectable through a subcomponent whose factory is entered in Dagger's
 * injector-factory map under the MainActivity class.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ProvideNewMainActivity.MainActivitySubcomponent.class)
public abstract class InjectorsModule_ProvideNewMainActivity {

    private InjectorsModule_ProvideNewMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
