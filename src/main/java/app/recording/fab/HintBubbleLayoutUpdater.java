/*
 * Places the hint bubble just left of the floating button and vertically beside it. showHint posts
 * this 100 ms after adding the bubble, because the bubble's width and height are only known once
 * it has been laid out.
 */
package app.recording.fab;

import android.widget.FrameLayout;

class HintBubbleLayoutUpdater implements Runnable {

    HintBubbleLayoutUpdater(VideoRecordingFabManager controller, FrameLayout.LayoutParams params) {
        this.controller = controller;
        this.params = params;
    }
    final VideoRecordingFabManager controller;
    final FrameLayout.LayoutParams params;

    @Override
    public void run() {
        if (controller.hintBubble == null || controller.layoutParams == null) {
            return;
        }
        // The bubble's right edge meets the button's left margin. Example: a button at 900 and a
        // 300 px bubble give a leftMargin of 600.
        params.leftMargin = controller.layoutParams.leftMargin - controller.hintBubble.getWidth();
        params.rightMargin = controller.screenWidth - controller.layoutParams.leftMargin;
        params.topMargin =
            controller.layoutParams.topMargin +
            ((controller.layoutParams.height + controller.buttonSize) / 2 - controller.hintBubble.getHeight()) /
            2;
        controller.hintBubble.setLayoutParams(params);
    }
}
