/*
 * Scope annotation that gives DomainComponent's bindings one instance per component.
 */
package com.renvirel.resdiaryplus.domain.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class DomainScope
