/*
 * Declares a Dagger map key whose value is a ViewModel subclass, so method bindings can be
 * collected into a map keyed by ViewModel class.
 */
package com.renvirel.resdiaryplus.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ViewModelKeyJava {
    Class<? extends ViewModel> value();
}
