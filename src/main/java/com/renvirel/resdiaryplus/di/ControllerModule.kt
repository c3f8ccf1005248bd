/*
 * Binds controller interfaces to their implementations for AppComponent.
 */
package com.renvirel.resdiaryplus.di

import com.renvirel.resdiaryplus.contracts.controllers.ITablePlanViewController
import com.renvirel.resdiaryplus.ui.main.tableplan.TablePlanViewController

import dagger.Binds
import dagger.Module

//Yuo can add multiple singleton controllers in here
@Module
abstract class ControllerModule {
    @AppScope
    @Binds abstract fun provideTablePlanViewController(tablePlanViewController: TablePlanViewController): ITablePlanViewController
}
