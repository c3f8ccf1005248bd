/*
 * Dagger scope for ServicesComponent: scoped bindings get one instance per component.
 */
package com.renvirel.resdiaryplus.services.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServicesScope
