/*
 * Dagger scope annotation; RUNTIME retention keeps it visible through reflection.
 */
package com.renvirel.resdiaryplus.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
