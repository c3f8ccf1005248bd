/*
 * Listener bound to one audio url. When onStop is called, it resets the message item to NONE and
 * restores the play icon, so the row stops showing a pause button.
 */
package app.chatui;

import app.audio.AudioPlayer;
import app.chat.model.AudioState;
import app.chat.model.MessageListItem;

import com.instabug.chat.R;

class AudioPlaybackCallback extends AudioPlayer.OnStopListener {
    final MessageListItem item;
    final MessageViewHolder holder;

    AudioPlaybackCallback(MessagesAdapter parentPresenter, String url, MessageListItem item, MessageViewHolder holder) {
        super(url);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onStop() {
        item.setAudioState(AudioState.NONE);
        if (holder.audioPlayButton != null) {
            holder.audioPlayButton.setImageResource(R.drawable.ibg_core_ic_play);
        }
    }
}
