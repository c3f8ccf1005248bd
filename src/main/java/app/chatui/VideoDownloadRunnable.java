/*
 * Starts downloading the video behind a message row. It builds a video asset entity from the
 * item's remote url and asks AssetsManager to fetch it, and AssetDownloadCallback reports back.
 */
package app.chatui;

import app.assets.AssetsManager;
import app.assets.model.AssetEntity;
import app.chat.model.MessageListItem;

class VideoDownloadRunnable implements Runnable {
    final MessagesAdapter presenter;
    final MessageListItem item;
    final MessageViewHolder holder;

    VideoDownloadRunnable(MessagesAdapter presenter, MessageListItem item, MessageViewHolder holder) {
        this.presenter = presenter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void run() {
        String media = item.getRemoteUrl();
        // An item without a remote url has nothing to fetch, so no download starts and no callback
        // ever runs.
        if (media != null) {
            AssetEntity assetEntity =
                    AssetsManager.createAssetEntity(presenter.context, media, AssetEntity.AssetType.VIDEO);
            AssetsManager.downloadAsset(assetEntity, new AssetDownloadCallback(this));
        }
    }
}
