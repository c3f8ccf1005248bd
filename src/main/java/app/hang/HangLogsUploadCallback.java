/*
 * Handles the response to uploading a fatal hang's logs. Success sets the hang to state 3, saves
 * it in the uploader's cache and notifies the uploader, while failure is only logged.
 */
package app.hang;

import com.instabug.library.networkv2.RequestResponse;

import hangmodel.FatalHang;
import network.NetworkRequest;
import util.LogUtils;

public final class HangLogsUploadCallback implements NetworkRequest.Callbacks {
    final FatalHang store;
    final FatalHangsUploader uploader;

    HangLogsUploadCallback(FatalHang fatalHang, FatalHangsUploader fatalHangsUploader) {
        this.store = fatalHang;
        this.uploader = fatalHangsUploader;
    }

    @Override
    public void onFailed(Object obj) {
        handleError((Throwable) obj);
    }

    @Override
    public void onSucceeded(Object obj) {
        handleResponse((RequestResponse) obj);
    }

    public void handleResponse(RequestResponse args) {
        // The response is never inspected, so any success moves the hang to state 3.
        int i = 3;
        FatalHang hang = store;
        hang.setState(i);
        FatalHangsUploader.getFatalHangsCache(uploader).update(store);
        FatalHangsUploader.onLogsSent(uploader, store);
    }

    public void handleError(Throwable t) {
        // On failure the hang's state and its cache entry stay unchanged.
        LogUtils.logError("IBG-CR", "Failed to send Fatal hang logs request", t);
    }
}
