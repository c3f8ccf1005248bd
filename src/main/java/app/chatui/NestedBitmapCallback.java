/*
 * Puts a downloaded video's thumbnail into the row's view holder, reached through
 * AssetDownloadedRunnable and VideoDownloadRunnable. A null bitmap or a missing thumbnail view
 * leaves the row unchanged.
 */
package app.chatui;

import android.graphics.Bitmap;

import app.util.BitmapCallback;

class NestedBitmapCallback implements BitmapCallback {
    final AssetDownloadedRunnable outer;

    NestedBitmapCallback(AssetDownloadedRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            if (outer.outer.holder.holder.videoThumbnail != null) {
                outer.outer.holder.holder.videoThumbnail.setImageBitmap(bitmap);
            }
        }
    }
}
