/*
 * Contributes TablePlanFragment to Dagger's class-keyed injector-factory map through a
 * subcomponent whose factory is bound below.
 */
package com.renvirel.resdiaryplus.di;

import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here installs it under the component that includes this module.
 */
@dagger.Module(subcomponents = InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent
        .class)
public abstract class InjectorsModule_ProvidesTablePlanFragment {
    private InjectorsModule_ProvidesTablePlanFragment() {
    }

    /**
     * Without this binding TablePlanFragment has no map entry, and a request to inject it fails at
     * runtime rather than at build.
     */
    @Binds
    @IntoMap
    @ClassKey(TablePlanFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InjectorsModule_ProvidesTablePlanFragment.TablePlanFragmentSubcomponent.Factory builder);


    @Subcomponent
    public interface TablePlanFragmentSubcomponent extends AndroidInjector<TablePlanFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TablePlanFragment> {
        }
    }
}
