/*
 * Accessibility delegate that gives the conversation view a localized description. It includes the
 * fragment's conversation name when that name is set and falls back to a generic description
 * otherwise.
 */
package app.chatui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.accessibility.NodeInfo;

import com.instabug.chat.R;

class ConversationAccessibilityDelegate extends AccessibilityDelegateCompat {
    final ChatFragment fragment;

    ConversationAccessibilityDelegate(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void k(View host, NodeInfo info) {
        super.k(host, info);
        String conversationContentDescription;
        // The fragment's name is read on every call, so a name set after this delegate was created
        // still shows up.
        if (fragment.conversationName != null) {
            conversationContentDescription = fragment.getFormattedString(R.string.ibg_chat_conversation_with_name_content_description, new Object[]{fragment.conversationName});
        } else {
            conversationContentDescription = fragment.getLocalizedString(R.string.ibg_chat_conversation_content_description);
        }
        info.setContentDescription(conversationContentDescription);
    }
}
