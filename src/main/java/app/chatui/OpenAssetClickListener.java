/*
 * When the video container is tapped, passes the downloaded file's path to the adapter listener's
 * onFileClicked.
 */
package app.chatui;

import android.view.View;

class OpenAssetClickListener implements View.OnClickListener {
    final AssetDownloadedRunnable outer;

    OpenAssetClickListener(AssetDownloadedRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.outer.holder.presenter.listener.onFileClicked(outer.asset.getFile().getPath());
    }
}
