/*
 * Implements the crash-reporting toggle on top of a boolean preference built from the availability
 * config. Reads and writes both go through that one preference, keyed by the delegated property
 * metadata. A fixed in-memory flag is combined into the enabled result.
 */
package app.crashreport;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.config.CrashReportingConfig;
import app.delegates.PreferenceDelegates;
import app.preferences.PreferenceProperty;

public final class CrashReportingPreference implements CrashReportingToggle {
    // Property metadata handed to the preference delegate on every read and write
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(CrashReportingPreference.class, "isCrashReportingAvailable", "isCrashReportingAvailable()Z", 0))};

    private final PreferenceProperty availabilityPreference = PreferenceDelegates.INSTANCE.booleanPreference(CrashReportingConfig.INSTANCE.getAvailabilityConfig());

    private boolean enabledFlag = true;

    public boolean isCrashReportingAvailable() {
        return (Boolean) availabilityPreference.getValue(this, delegatedProperties[0]);
    }

    @Override
    public boolean isCrashReportingEnabled() {
        // The non-short-circuit & reads the preference on every call; the result is true only when
        // the flag and the stored value are both true.
        return getEnabledFlag() & isCrashReportingAvailable();
    }

    public boolean getEnabledFlag() {
        return enabledFlag;
    }

    @Override
    public void setCrashReportingEnabled(boolean enabled) {
        // Stores into the availability preference, so isCrashReportingAvailable returns this value
        // afterwards.
        availabilityPreference.setValue(this, delegatedProperties[0], enabled);
    }
}
