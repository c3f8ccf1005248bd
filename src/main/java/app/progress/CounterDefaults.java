/*
 * Adds amount to the state's volume, so volume 5 and amount 3 give 8; no clamping is applied.
 */
package app.progress;

import kotlin.jvm.internal.Intrinsics;

public abstract class CounterDefaults {
    public static void advance(ProgressState progressState, int amount) {
        Intrinsics.checkNotNullParameter(progressState, "this");
        progressState.setVolume(progressState.getVolume() + amount);
    }
}
