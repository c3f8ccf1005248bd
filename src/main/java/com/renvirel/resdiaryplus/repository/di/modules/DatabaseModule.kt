/*
 * Supplies one AppDatabase per RepositoryScope component, built from the injected Context through
 * AppDatabase.getDatabase.
 */
package com.renvirel.resdiaryplus.repository.di.modules

import android.content.Context

import com.renvirel.resdiaryplus.repository.db.AppDatabase
import com.renvirel.resdiaryplus.repository.di.RepositoryScope

import dagger.Module
import dagger.Provides

@Module
class DatabaseModule {

    @Provides
    @RepositoryScope
    fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.getDatabase(context)
}
