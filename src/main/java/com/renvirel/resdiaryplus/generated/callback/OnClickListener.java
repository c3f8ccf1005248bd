/*
 * Turns an Android click into a call on a shared Listener. It passes the source id fixed at
 * construction together with the clicked view, so one listener can route clicks from many views by
 * id.
 */
package com.renvirel.resdiaryplus.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }



    public interface Listener {


        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);

    }
}
