/*
 * Holds a set of RegistryObserver instances that callers add and remove.
 */
package app.observers;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ObserverRegistry {
    /**
     * LinkedHashSet keeps insertion order and ignores an observer that is already present, so a
     * second add has no effect and one remove drops it.
     */
    private final Set observers;

    static {
        new RegistryMarker(null);
    }

    public ObserverRegistry(ScheduledExecutorService notificationExecutor) {
        Intrinsics.checkNotNullParameter(notificationExecutor, "notificationExecutor");
        this.observers = new LinkedHashSet<>();
    }

    public final void addObserver(RegistryObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.add(observer);
    }

    public final void removeObserver(RegistryObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observers.remove(observer);
    }
}
