/*
 * Receives a bitmap loaded for a LoadBitmapRunnable and posts it to the UI thread, where
 * SetBitmapRunnable shows it.
 */
package app.chatui;

import android.graphics.Bitmap;

import app.threading.Threads;

import com.instabug.library.util.BitmapUtils;

class BitmapLoadCallback implements BitmapUtils.OnBitmapReady {
    final LoadBitmapRunnable holder;

    BitmapLoadCallback(LoadBitmapRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Threads.runOnUiThread(new SetBitmapRunnable(this, bitmap));
    }

    /**
     * When a load fails nothing happens, so the view keeps whatever image it already had.
     */
    @Override
    public void onBitmapFailedToLoad() {
        // no-op
    }
}
