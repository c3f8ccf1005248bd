/*
 * Callbacks a presenter uses to drive the chat screen: refreshing the message list, clearing
 * input, scrolling, previewing attachments, opening pickers, and toggling the loading and empty
 * states.
 */
package app.chatui;

import android.net.Uri;

import app.base.BaseView;

import java.util.List;

public interface ChatViewContract extends BaseView {
    void updateMessages(List data);

    void clearInput();

    void scrollToBottom();

    void previewAttachment(Uri uri, String type);

    void showLoading();

    void hideLoading();

    void showAttachmentOptions();

    void openImagePicker();

    void openCamera();

    void showEmptyState();

    void hideEmptyState();
}
