/*
 * Adapts a Kotlin no-argument function to a shared Listener. invoke forwards the source id stored
 * at construction, so one listener can serve many callbacks and tell them apart by id.
 */
package com.renvirel.resdiaryplus.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
    final Listener mListener;

    final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }



    public interface Listener {


        Unit _internalCallbackInvoke(int sourceId);

    }
}
