/*
 * On a tap, passes the message action's url to the adapter listener's onVideoClicked.
 */
package app.chatui;

import android.view.View;

import app.chat.model.MessageAction;

class ShareClickListener implements View.OnClickListener {
    final MessagesAdapter parentPresenter;
    final MessageAction item;

    ShareClickListener(MessagesAdapter parentPresenter, MessageAction item) {
        this.parentPresenter = parentPresenter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        parentPresenter.listener.onVideoClicked(item.getUrl());
    }
}
