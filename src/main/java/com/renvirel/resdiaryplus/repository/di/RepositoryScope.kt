/*
 * Runtime-retained Dagger scope that ties scoped repository bindings to a single
 * RepositoryComponent instance.
 */
package com.renvirel.resdiaryplus.repository.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RepositoryScope
