/*
 * An empty Dagger module used by ServicesComponent, with no bindings.
 */
package com.renvirel.resdiaryplus.services.di

import dagger.Module

@Module
class ServicesModule {


}
