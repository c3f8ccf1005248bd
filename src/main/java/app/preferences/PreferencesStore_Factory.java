/*
 * Dagger factory that makes a PreferencesStore from the Context its provider supplies, with
 * newInstance() as the one constructor call.
 */
package app.preferences;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesStore_Factory implements Factory<PreferencesStore> {
  private final Provider<Context> contextProvider;

  public PreferencesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesStore get() {
    // The Context is read on every call, so each get() returns a new store object.
    return newInstance(contextProvider.get());
  }

  public static PreferencesStore_Factory create(Provider<Context> contextProvider) {
    return new PreferencesStore_Factory(contextProvider);
  }

  public static PreferencesStore newInstance(Context context) {
    return new PreferencesStore(context);
  }
}
