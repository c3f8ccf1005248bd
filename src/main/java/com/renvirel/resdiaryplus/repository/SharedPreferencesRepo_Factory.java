/*
 * Supplies SharedPreferencesRepo instances through Dagger's Factory interface. get takes a Context
 * from the held provider on each call and constructs a new repository with it. newInstance builds
 * one directly from a Context that is already at hand.
 */
package com.renvirel.resdiaryplus.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesRepo_Factory implements Factory<SharedPreferencesRepo> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesRepo get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesRepo_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesRepo_Factory(contextProvider);
  }

  public static SharedPreferencesRepo newInstance(Context context) {
    return new SharedPreferencesRepo(context);
  }
}
