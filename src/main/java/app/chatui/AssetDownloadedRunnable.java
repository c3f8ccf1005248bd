/*
 * Runs on the UI thread once a video asset has downloaded. It hides the loading view and shows the
 * play button. It then loads a thumbnail from the downloaded file and makes the video container
 * open that file when tapped.
 */
package app.chatui;

import android.view.View;

import app.assets.model.AssetEntity;
import app.util.ThumbnailLoader;

class AssetDownloadedRunnable implements Runnable {
    final AssetDownloadCallback outer;
    final AssetEntity asset;

    AssetDownloadedRunnable(AssetDownloadCallback outer, AssetEntity asset) {
        this.outer = outer;
        this.asset = asset;
    }

    @Override
    public void run() {
        if (outer.holder.holder.videoLoadingView != null) {
            outer.holder.holder.videoLoadingView.setVisibility(View.GONE);
        }
        if (outer.holder.holder.videoPlayButton != null) {
            outer.holder.holder.videoPlayButton.setVisibility(View.VISIBLE);
        }
        // The thumbnail arrives later through NestedBitmapCallback, which sets it only when both
        // the bitmap and the thumbnail view are non-null.
        ThumbnailLoader.loadVideoThumbnail(asset.getFile().getPath(), new NestedBitmapCallback(this));

        if (outer.holder.holder.videoContainer != null) {
            outer.holder.holder.videoContainer.setOnClickListener(new OpenAssetClickListener(this));
        }
    }
}
