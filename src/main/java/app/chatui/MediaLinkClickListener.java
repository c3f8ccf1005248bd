/*
 * Forwards a tap on a message's media link to the adapter's listener, using the item's local path
 * in preference to its remote url.
 */
package app.chatui;

import android.view.View;

import app.chat.model.MessageListItem;

class MediaLinkClickListener implements View.OnClickListener {
    final MessagesAdapter parentPresenter;
    final MessageListItem item;

    MediaLinkClickListener(MessagesAdapter parentPresenter, MessageListItem item) {
        this.parentPresenter = parentPresenter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With no listener, or with neither a local path nor a remote url set, the tap does
        // nothing.
        if (parentPresenter.listener != null) {
            if (item.getLocalPath() != null) {
                parentPresenter.listener.onLinkClicked(item.getLocalPath());
            } else if (item.getRemoteUrl() != null) {
                parentPresenter.listener.onLinkClicked(item.getRemoteUrl());
            }
        }
    }
}
