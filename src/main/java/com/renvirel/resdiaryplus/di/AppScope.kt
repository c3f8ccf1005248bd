/*
 * Scope annotation used by AppComponent; @AppScope bindings yield one instance per component.
 */
package com.renvirel.resdiaryplus.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
