/*
 * Serves as the floating button's gesture listener and reports a fling only for a downward swipe.
 * Its return value makes RecordingFloatingButton skip its own drag handling.
 */
package app.recording.fab;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeDownGestureListener extends GestureDetector.SimpleOnGestureListener {

    // A downward fling with little horizontal movement.
    @Override
    public boolean onFling(MotionEvent down, MotionEvent move, float velocityX, float velocityY) {
        float horizontalDiff = Math.abs(move.getX() - down.getX());
        float verticalDiff = move.getY() - down.getY();
        // Example: 40 px sideways and 120 px down qualifies, while 120 px up does not, because
        // verticalDiff is signed.
        return horizontalDiff < 90.0f && verticalDiff > 90.0f;
    }
}
