/*
 * Dagger scope under which each marked binding has one instance per ModelComponent object.
 */
package com.renvirel.resdiaryplus.models.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ModelScope
