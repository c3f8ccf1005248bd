/*
 * Loads the bitmap at a path for an adapter row by handing it to BitmapUtils.t as an image asset.
 * The result returns through BitmapLoadCallback, and SetBitmapRunnable reads isImage when it shows
 * it.
 */
package app.chatui;

import android.widget.ImageView;

import app.assets.model.AssetEntity;

import com.instabug.library.util.BitmapUtils;

class LoadBitmapRunnable implements Runnable {
    final MessagesAdapter presenter;
    final String path;
    final ImageView view;
    final boolean isImage;

    LoadBitmapRunnable(MessagesAdapter presenter, String path, ImageView view, boolean isImage) {
        this.presenter = presenter;
        this.path = path;
        this.view = view;
        this.isImage = isImage;
    }

    @Override
    public void run() {
        BitmapUtils.t(presenter.context, path,
                AssetEntity.AssetType.IMAGE, new BitmapLoadCallback(this));

    }
}
