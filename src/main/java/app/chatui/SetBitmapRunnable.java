/*
 * Puts a loaded bitmap into the row's image view on the UI thread.
 */
package app.chatui;

import android.graphics.Bitmap;

class SetBitmapRunnable implements Runnable {
    final BitmapLoadCallback callback;
    final Bitmap bitmap;

    SetBitmapRunnable(BitmapLoadCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        callback.holder.view.setImageBitmap(bitmap);
        // Only image loads can scroll. While shouldScrollToBottom is set, the list jumps to row
        // getCount() - 1, and the flag is then cleared so later loads leave the position alone.
        if (callback.holder.isImage && callback.holder.presenter.shouldScrollToBottom) {
            callback.holder.presenter.listView.setSelection(callback.holder.presenter.getCount() - 1);
            callback.holder.presenter.shouldScrollToBottom = false;
        }
    }
}
