/*
 * Operations the chat screen's presenter offers its view. It loads and prepares messages, builds
 * text and attachment messages and sends them, and attaches screenshots, images and videos. It
 * also handles activity results and intents and marks the chat as read.
 */
package app.chatui;

import android.content.Intent;
import android.net.Uri;

import app.base.BasePresenter;
import app.chat.model.Attachment;
import app.chat.model.Chat;
import app.chat.model.Message;

import java.util.List;

interface ChatPresenterContract extends BasePresenter {
    void openMedia(String mediaPath);
    void loadMessages();
    List prepareMessages(List chats);
    void handleActivityResult(int requestCode, int resultCode, Intent data);
    void handleIntent(Intent data);
    Message createAttachmentMessage(String body, Attachment attachment);
    Attachment createAttachment(Uri uri, String actionId);

    void sendMessage(Message chat);
    Chat getChat();
    Message createTextMessage(String body, String actionId);
    void addAttachment(Attachment localAttachment);
    void attachScreenshot();
    void markAsRead();
    void attachImage();
    void attachVideo();
}
