/*
 * Toggles audio for one message row. A tap starts the clip at the given url when the item's state
 * is NONE and stops the adapter's player otherwise. Each tap keeps the item's stored state and the
 * button icon in step.
 */
package app.chatui;

import android.view.View;

import app.chat.model.AudioState;
import app.chat.model.MessageListItem;

import com.instabug.chat.R;

class AudioPlayPauseClickListener implements View.OnClickListener {
    final MessagesAdapter parentPresenter;
    final MessageListItem item;
    final String url;
    final MessageViewHolder holder;

    AudioPlayPauseClickListener(MessagesAdapter parentPresenter, MessageListItem item, String url, MessageViewHolder holder) {
        this.parentPresenter = parentPresenter;
        this.item = item;
        this.url = url;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Any state other than NONE counts as playing, so the next tap stops the player, and
        // stop() is called without naming this item's url.
        if (item.getAudioState() == AudioState.NONE) {
            parentPresenter.audioPlayer.play(url);
            item.setAudioState(AudioState.PLAYING);
            if (holder.audioPlayButton != null) {
                holder.audioPlayButton.setImageResource(R.drawable.ibg_core_ic_pause);
            }
        } else {
            parentPresenter.audioPlayer.stop();
            item.setAudioState(AudioState.NONE);
            if (holder.audioPlayButton != null) {
                holder.audioPlayButton.setImageResource(R.drawable.ibg_core_ic_play);
            }
        }
    }
}
