/*
 * Sets a loaded video thumbnail on a message row, doing nothing when the bitmap is null or the
 * holder has no thumbnail view.
 */
package app.chatui;

import android.graphics.Bitmap;

import app.util.BitmapCallback;

class ThumbnailBitmapCallback implements BitmapCallback {
    final MessageViewHolder holder;

    ThumbnailBitmapCallback(MessagesAdapter parentPresenter, MessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            if (holder.videoThumbnail != null) {
                holder.videoThumbnail.setImageBitmap(bitmap);
            }
        }
    }
}
