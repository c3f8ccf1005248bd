/*
 * Receives keyboard changes from ActivityWatcher. When the keyboard appears, the button is lifted
 * above it. When it hides, a button that is not at the top returns to the bottom bound. Action
 * buttons that are attached are then re-added at the new place.
 */
package app.recording.fab;

import app.util.VisibilityCallback;

class KeyboardVisibilityListener implements VisibilityCallback {

    KeyboardVisibilityListener(VideoRecordingFabManager controller) {
        this.controller = controller;
    }
    final VideoRecordingFabManager controller;

    @Override
    public void onVisibilityChanged(boolean visible) {
        controller.keyboardVisible = visible;
        if (visible) {
            controller.repositionFloatingButton();
        } else {
            controller.updateButtonPosition();
        }
        if (controller.isAttached) {
            controller.addViews();
        }
    }
}
