/*
 * Receives taps on media in message rows: videos, links and files.
 */
package app.chatui;

public interface MediaActionListener {

    void onVideoClicked(String videoPath);

    void onLinkClicked(String link);

    void onFileClicked(String url);
}
