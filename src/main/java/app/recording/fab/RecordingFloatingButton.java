/*
 * Provides a draggable floating button whose position is kept in the manager's xPosition,
 * yPosition and layoutParams fields, not in the view. onTouchEvent offers each event to a gesture
 * detector first. A recognised downward fling, or a release, snaps the button to the nearest edge.
 * A short press also fires the manager's click handler. Move events turn raw pointer deltas into
 * onDrag. setPosition writes the coordinates into the shared layout params, and the overridden
 * setLayoutParams keeps the manager's reference pointing at the params this view holds.
 */
package app.recording.fab;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.instabug.library.R;
import com.instabug.library.internal.view.floatingactionbutton.i_2;

public class RecordingFloatingButton extends i_2 {

    public RecordingFloatingButton(VideoRecordingFabManager controller, Activity activity) {
        super(activity);
        this.isDragging = false;
        this.controller = controller;
        this.gestureDetector = new GestureDetector(activity, new SwipeDownGestureListener());
        this.animator = new FloatingButtonAnimator(this);
        setId(R.id.instabug_floating_button);
    }
    final VideoRecordingFabManager controller;
    private GestureDetector gestureDetector;
    private FloatingButtonAnimator animator;
    private boolean isDragging;
    private long touchDownTime;
    private float lastRawX;
    private float lastRawY;

    /**
     * Chooses the target corner from the current position and animates there. Example: with
     * screenWidth 1080, an x of 600 goes to rightBound and an x of 400 goes to leftBound.
     */
    final void snapToNearestEdge() {
        int targetX = controller.xPosition >= controller.screenWidth / 2 ? controller.rightBound : controller.leftBound;
        int targetY;
        if (controller.keyboardVisible &&
            controller.activityRef != null &&
            controller.activityRef.get() != null) {
            // With the keyboard up, the lower target is the highest slot above the keyboard.
            // Example: screenHeight 2000 and a max y of 1100 give a threshold of 450, so y 300
            // goes to topBound and y 600 goes to 1100.
            targetY = controller.getMaxYPosition((Activity) controller.activityRef.get());
            if (controller.yPosition < (controller.screenHeight - targetY) / 2) {
                targetY = controller.topBound;
            }
        } else {
            targetY = controller.yPosition >= controller.screenHeight / 2 ? controller.bottomBound : controller.topBound;
        }
        if (animator != null) {
            animator.animateTo(targetX, targetY);
        }
    }

    /**
     * Applies one drag delta. A move that would leave the top at 50 px or less is ignored. Any
     * accepted move hides the hint, and a fast diagonal move also removes the attached action
     * buttons.
     */
    void onDrag(float dx, float dy) {
        if (controller.yPosition + dy > 50.0f) {
            setPosition((int) (controller.xPosition + dx), (int) (controller.yPosition + dy));
            controller.updateLayout();
            if (controller.isAttached && controller.isFastDrag(dx, dy)) {
                controller.removeViews();
            }
            controller.hideHint();
        }
        // Outside an active drag, the button snaps to an edge when its right margin is within 50
        // px of zero and its top is within 250 px of the screen's vertical middle.
        if (!isDragging && controller.layoutParams != null) {
            int rightMargin = controller.layoutParams.rightMargin;
            int absRight = Math.abs(rightMargin);
            int targetY = controller.layoutParams.topMargin;
            int midpoint = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            if (absRight < 50) {
                int absTopDiff = Math.abs(targetY - midpoint);
                if (absTopDiff < 250) {
                    snapToNearestEdge();
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first. When it consumes one, as on a downward fling, the
        // raw handling below is skipped and the button only snaps.
        boolean handled = gestureDetector != null ? gestureDetector.onTouchEvent(event) : false;
        if (!handled) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            int action = event.getAction();
            // Stops any running animation, so the drag starts from where the finger pressed.
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownTime = System.currentTimeMillis();
                if (animator != null) {
                    animator.cancel();
                }
                isDragging = true;
            } else if (action == MotionEvent.ACTION_UP) {
                long duration = System.currentTimeMillis() - touchDownTime;
                // A release within 200 ms of the press counts as a tap and fires the click
                // listener, and the button still snaps afterwards.
                if (duration < 200) {
                    performClick();
                }
                isDragging = false;
                snapToNearestEdge();
            } else if (action == MotionEvent.ACTION_MOVE && isDragging) {
                float dx = rawX - lastRawX;
                float dy = rawY - lastRawY;
                onDrag(dx, dy);
            }
            // The raw coordinates are stored for every event, including down, so the first move's
            // delta is measured from the press point.
            lastRawX = rawX;
            lastRawY = rawY;
        } else {
            snapToNearestEdge();
        }
        // The event is always reported as consumed, so the rest of the gesture keeps arriving at
        // this view.
        return true;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Keeps the manager's layoutParams pointing at the params this view uses, which
        // updateLayout, addViews and the hint positioning read.
        controller.layoutParams = (FrameLayout.LayoutParams) params;
        super.setLayoutParams(params);
    }

    /**
     * Stores the position in the manager and mirrors it into all four margins. Example: x 900 on a
     * 1080 px width gives a rightMargin of 180.
     */
    void setPosition(int x, int y) {
        controller.xPosition = x;
        controller.yPosition = y;
        if (controller.layoutParams != null) {
            controller.layoutParams.leftMargin = controller.xPosition;
            controller.layoutParams.rightMargin = controller.screenWidth - controller.xPosition;
            // In landscape, leave room for a navigation bar beside the usable width.
            if (controller.orientation == 2 && controller.realScreenWidth > controller.screenWidth) {
                // Example: density 3 adds 144 px to the right margin.
                float extra = 48.0f * controller.density;
                controller.layoutParams.rightMargin = (int) (controller.layoutParams.rightMargin + extra);
            }
            controller.layoutParams.topMargin = controller.yPosition;
            controller.layoutParams.bottomMargin = controller.screenHeight - controller.yPosition;
            setLayoutParams(controller.layoutParams);
        }
    }
}
