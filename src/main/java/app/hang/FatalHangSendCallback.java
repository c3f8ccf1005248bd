/*
 * Handles the outcome of sending a fatal hang. On success it stores the returned id, sets the hang
 * to state 2, saves it in the uploader's cache and notifies the uploader. On failure it routes
 * request errors to the uploader, logs any other error, then clears the shared holder.
 */
package app.hang;

import crashsettings.CrashSettings;
import hangmodel.FatalHang;
import kotlin.jvm.internal.Ref;
import network.NetworkRequest;
import networkerrors.RequestException;
import util.LogUtils;

public final class FatalHangSendCallback implements NetworkRequest.Callbacks {
    final FatalHang store;
    final FatalHangsUploader uploader;
    final Ref.ObjectRef fatalHang;

    FatalHangSendCallback(FatalHang hang, FatalHangsUploader fatalHangsUploader, Ref.ObjectRef objectRef) {
        this.store = hang;
        this.uploader = fatalHangsUploader;
        this.fatalHang = objectRef;
    }

    @Override
    public void onFailed(Object obj) {
        handleError((Throwable) obj);
    }

    @Override
    public void onSucceeded(Object obj) {
        // The success payload must be a String, and any other type throws ClassCastException.
        handleSuccess((String) obj);
    }

    public void handleSuccess(String s) {
        CrashSettings settings = CrashSettings.getInstance();
        settings.setTimestamp(0L);
        FatalHang hang = store;
        hang.setId(s);
        hang = store;
        hang.setState(2);
        FatalHangsUploader.getFatalHangsCache(uploader).update(store);
        FatalHangsUploader.onHangSent(uploader, store);
    }

    public void handleError(Throwable t) {
        if (t instanceof RequestException) {
            FatalHangsUploader.handleRequestException(uploader, store, (RequestException) t);
        } else {
            LogUtils.logError("IBG-CR", "Failed to send fatal hang", t);
        }
        // This runs after either branch, so every failure leaves the shared ObjectRef empty for
        // anyone else holding it.
        fatalHang.element = null;
    }
}
