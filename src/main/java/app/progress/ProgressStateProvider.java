/*
 * Singleton no-argument Kotlin function that returns the ProgressState from ServiceLocator on each
 * invocation rather than holding its own copy.
 */
package app.progress;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.prefs.ServiceLocator;

final class ProgressStateProvider extends Lambda implements Function0 {
    public static final ProgressStateProvider INSTANCE = new ProgressStateProvider();

    ProgressStateProvider() {
        super(0);
    }

    @Override
    public final ProgressState invoke() {
        return ServiceLocator.getProgressState();
    }
}
