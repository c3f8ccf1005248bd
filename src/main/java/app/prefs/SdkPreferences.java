/*
 * Preference entry with a key and a default value, stored in the "instabug" SharedPreferences file
 * opened from the current context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.LocaleProvider;

import app.storage.TimerFactory;

import app.preference.BasePreference;

public final class SdkPreferences extends BasePreference {
    final Object defaultValue;

    SdkPreferences(final String key, final Object defaultValue) {
        super(key, defaultValue);

        this.defaultValue = defaultValue;
    }

    @Override
    public SharedPreferences getPreferences(){
        Context context = LocaleProvider.getContext();
        // No context means no preferences can be opened, so callers receive null.
        if (context == null) {
            return null;
        } else {
            return TimerFactory.getSharedPreferences(context, "instabug");
        }
    }
}
