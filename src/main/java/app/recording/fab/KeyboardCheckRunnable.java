/*
 * Runs once, just after the overlay is built. If an input method is accepting text, it marks the
 * keyboard as visible and snaps the button to an edge. While no recording is running, it also
 * shows the hint bubble.
 */
package app.recording.fab;

import android.app.Activity;

class KeyboardCheckRunnable implements Runnable {

    KeyboardCheckRunnable(VideoRecordingFabManager controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }
    final VideoRecordingFabManager controller;
    final Activity activity;

    @Override
    public void run() {
        if (controller.isKeyboardOpen(activity)) {
            controller.keyboardVisible = true;
            RecordingFloatingButton button = controller.floatingButton;
            if (button != null) {
                button.snapToNearestEdge();
            }
        }
        if (!controller.isRecording) {
            controller.showHint();
        }
    }
}
