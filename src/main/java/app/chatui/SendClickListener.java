/*
 * On a tap, passes the message item's local file path to the adapter listener's onFileClicked. It
 * does nothing when the listener or the local path is null.
 */
package app.chatui;

import android.view.View;

import app.chat.model.MessageListItem;

class SendClickListener implements View.OnClickListener {
    final MessagesAdapter parentPresenter;
    final MessageListItem item;

    SendClickListener(MessagesAdapter parentPresenter, MessageListItem item) {
        this.parentPresenter = parentPresenter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (parentPresenter.listener != null && item.getLocalPath() != null) {
            parentPresenter.listener.onFileClicked(item.getLocalPath());
        }
    }
}
