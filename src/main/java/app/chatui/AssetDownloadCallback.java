/*
 * Receives the outcome of a video asset download started by VideoDownloadRunnable, logging the
 * message of any failure and handing a downloaded asset on for display.
 */
package app.chatui;

import app.assets.AssetsManager;
import app.assets.model.AssetEntity;
import app.threading.Threads;
import app.util.AppLogger;

class AssetDownloadCallback implements AssetsManager.DownloadCallback {
    final VideoDownloadRunnable holder;

    AssetDownloadCallback(VideoDownloadRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(Throwable e) {
        AppLogger.error("IBG-BR", "Asset Entity downloading got error: " + e.getMessage());
    }

    @Override
    public void onSuccess(AssetEntity asset) {
        AppLogger.debug("IBG-BR", "Asset Entity download succeeded: ");
        // The view updates in AssetDownloadedRunnable are posted to the UI thread rather than run
        // on the thread that delivered this callback.
        Threads.runOnUiThread(new AssetDownloadedRunnable(this, asset));
    }
}
