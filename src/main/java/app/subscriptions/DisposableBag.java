/*
 * Collects disposables and releases them together.
 */
package app.subscriptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DisposableBag implements Disposable {
    private final Set<Disposable> disposables;

    public DisposableBag() {
        // A set backed by ConcurrentHashMap lets threads add at the same time, and a duplicate add
        // is ignored.
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkNotNullExpressionValue(newSetFromMap, "newSetFromMap(ConcurrentHashMap())");
        this.disposables = newSetFromMap;
    }

    public final void add(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    /**
     * Disposes every member, then empties the set; if one member throws, later members are skipped
     * and the set stays full.
     */
    public final void disposeAll() {
        Iterator it = this.disposables.iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        this.disposables.clear();
    }

    @Override
    public void dispose() {
        disposeAll();
    }
}
