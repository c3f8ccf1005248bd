/*
 * Animates the floating button toward a target point on the main thread. animateTo records the
 * target and start time and posts this runnable. Each run moves the button part of the way there
 * and posts itself again until 400 ms have passed. cancel drops any pending frame so a new touch
 * can take over the button.
 */
package app.recording.fab;

import android.os.Handler;
import android.os.Looper;

class FloatingButtonAnimator implements Runnable {

    FloatingButtonAnimator(RecordingFloatingButton button) {
        this.button = button;
        this.handler = new Handler(Looper.getMainLooper());
    }
    final RecordingFloatingButton button;
    private final Handler handler;
    private float targetX;
    private float targetY;
    private long animStartTime;

    final void cancel() {
        handler.removeCallbacks(this);
    }

    final void animateTo(float x, float y) {
        targetX = x;
        targetY = y;
        animStartTime = System.currentTimeMillis();
        handler.post(this);
    }

    @Override
    public void run() {
        // Stops the loop once the button has no parent, so frames are not posted for a removed
        // view.
        if (button.getParent() == null) {
            return;
        }
        // Each frame covers the elapsed share of the remaining distance over 400 ms.
        float elapsed = System.currentTimeMillis() - animStartTime;
        float duration = 400.0f;
        // Example: at 100 ms progress is 0.25, so a button 200 px from its target moves 50 px in
        // this frame. At progress 1 it lands on the target, apart from the int truncation.
        float progress = Math.min(1.0f, elapsed / duration);
        float dx = (targetX - button.controller.xPosition) * progress;
        float dy = (targetY - button.controller.yPosition) * progress;
        button.setPosition((int) (button.controller.xPosition + dx), (int) (button.controller.yPosition + dy));
        if (progress < 1.0f) {
            handler.post(this);
        }
    }
}
