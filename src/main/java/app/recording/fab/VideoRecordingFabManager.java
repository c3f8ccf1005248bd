/*
 * Owns the screen-recording overlay drawn over the current activity. show builds a full-screen
 * FrameLayout in the decor view holding the floating button, a control button, a stop button and a
 * hint bubble. hide and reset take the overlay down. All geometry lives in shared fields that the
 * button, its animator and the helper runnables read and write directly: bounds, screen size and
 * the button's layout params. A click on the floating button starts recording through the callback
 * and toggles the action buttons, which are attached only while the button rests at an edge. A
 * configuration change rebuilds the views for the new size.
 */
package app.recording.fab;

import app.util.AccessibilityUtils;
import app.util.ActivityWatcher;
import app.util.ScreenRecordingSupport;
import app.util.StringResolver;

import app.lifecycle2.ActivityTracker;
import app.locale.CustomText;
import app.locale.LocaleProvider;
import app.placement.Position;
import app.settings.SettingsProvider;
import app.widget.HintBubbleView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.instabug.library.R;
import com.instabug.library.internal.video.b_2;
import com.instabug.library.internal.view.floatingactionbutton.f_2;
import com.instabug.library.internal.view.floatingactionbutton.h_2;
import com.instabug.library.internal.view.floatingactionbutton.k_2;
import com.instabug.library.util.TimeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class VideoRecordingFabManager implements View.OnClickListener, app.core.RecordingListener {

    /**
     * Holds the event bus and recorder subscriptions; onDetach clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    app.core.Ticker ticker = null;
    RecordingFloatingButton floatingButton;
    f_2 controlButton;
    k_2 stopButton;
    int buttonSize;
    private int actionsSpacing, miniButtonSize;
    /**
     * Snap targets for the button's top-left corner, set in initViews. rightBound and bottomBound
     * leave buttonSize plus actionsSpacing before the screen edge.
     */
    int leftBound, rightBound, topBound, bottomBound;
    /**
     * xPosition and yPosition are the button's current top and left margins. screenWidth and
     * screenHeight are the usable size. realScreenWidth is the full display width from the real
     * metrics.
     */
    int xPosition = 0, yPosition = 0, screenWidth = 0, screenHeight = 0, realScreenWidth = 0, orientation = 0;
    /**
     * isAttached is true while the control and stop buttons are in the container. showControls
     * chooses which of the two controlButton setup calls initViews makes.
     */
    boolean isRecording = false, isAttached = false, showControls = true;
    float density;
    private FrameLayout container;
    /**
     * Shared with RecordingFloatingButton, whose setLayoutParams override replaces it. It is null
     * until initViews creates it, and again after a configuration change.
     */
    FrameLayout.LayoutParams layoutParams;
    long recordingStartTime;
    /**
     * Runs updateTask; startTimer and the stop listener post and cancel it here.
     */
    final Handler handler = new Handler();
    /**
     * Tracks whether the hint bubble is in the container, so showHint and hideHint add and remove
     * it only once each.
     */
    private boolean hintShown;
    boolean keyboardVisible = false;
    HintBubbleView hintBubble;
    /**
     * Weak, so the overlay does not keep the activity reachable. releaseActivity clears it.
     */
    WeakReference activityRef;
    private ActivityWatcher activityListener;
    final Runnable updateTask = new UpdateTaskRunnable(this);
    final RecordingCallback callback;

    public VideoRecordingFabManager(RecordingCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the top of the window's visible frame, used as topBound so the button stays below
     * the status bar.
     */
    private static int getStatusBarHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Detaches only the control and stop buttons; the floating button and the container stay in
     * place.
     */
    final void removeViews() {
        if (container != null && controlButton != null) {
            container.removeView(controlButton);
        }
        if (container != null && stopButton != null) {
            container.removeView(stopButton);
        }
        isAttached = false;
    }

    /**
     * Attaches the control and stop buttons next to the floating button. This happens only when
     * the button's left margin is within 20 px of a side bound and its top is within 20 px of the
     * top target or bottomBound. With no layout params, both checks pass and the buttons are
     * attached.
     */
    final void addViews() {
        Activity activity =
                activityRef != null
                        ? (Activity) activityRef.get()
                        : null;
        int[] buttonLocation = new int[] { 0, 0 };
        if (floatingButton != null) {
            floatingButton.getLocationOnScreen(buttonLocation);
        }
        // With the keyboard up and the button not at topBound, the top target becomes the slot
        // above the keyboard.
        int targetY =
            keyboardVisible && activity != null && buttonLocation[1] != topBound
            ? getMaxYPosition(activity)
            : topBound;
        // The action buttons are only shown while the floating button rests at an edge.
        boolean farFromSide = layoutParams != null && 
            Math.abs(layoutParams.leftMargin - leftBound) > 20 && 
            Math.abs(layoutParams.leftMargin - rightBound) > 20;
        if (!farFromSide) {
            boolean farFromTop = layoutParams != null &&
                Math.abs(layoutParams.topMargin - targetY) > 20 &&
                Math.abs(layoutParams.topMargin - bottomBound) > 20;
            if (!farFromTop) {
                updateLayout();
                // Each button is first removed from any current parent, because adding a view that
                // already has a parent throws.
                if (controlButton != null && controlButton.getParent() != null) {
                    ((ViewGroup) controlButton.getParent()).removeView(controlButton);
                }
                if (container != null && controlButton != null) {
                    container.addView(controlButton);
                    container.setNextFocusForwardId(R.id.instabug_video_mute_button);
                }
                if (stopButton != null && stopButton.getParent() != null) {
                    ((ViewGroup) stopButton.getParent()).removeView(stopButton);
                }
                if (container != null && stopButton != null) {
                    container.addView(stopButton);
                }
                isAttached = true;
            }
        }
    }

    /**
     * Treats the keyboard as open when the input method manager reports a view accepting text. A
     * missing manager counts as closed.
     */
    final boolean isKeyboardOpen(Activity activity) {
        boolean accepting = false;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
        if (imm != null && imm.isAcceptingText()) {
            accepting = true;
        }
        return accepting;
    }

    /**
     * Returns whole seconds since startTimer set recordingStartTime; TimeUtils does the
     * conversion.
     */
    final int getElapsedSeconds() {
        long elapsed = System.currentTimeMillis() - recordingStartTime;
        return TimeUtils.millisToSeconds(elapsed);
    }

    /**
     * Keeps a weak reference to the activity and a watcher that feeds keyboard changes to
     * KeyboardVisibilityListener.
     */
    private void bindActivity(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.activityListener = new ActivityWatcher(activity, new KeyboardVisibilityListener(this));
    }

    /**
     * Moves a button that is not at topBound back to bottomBound, reading screenHeight from the
     * activity first. Example: height 2000, buttonSize 168 and spacing 24 give a bottomBound of
     * 1808. It is called when the keyboard closes and on detach.
     */
    final void updateButtonPosition() {
        int[] loc = new int[] { 0, 0 };
        if (floatingButton != null) {
            floatingButton.getLocationOnScreen(loc);
        }
        boolean atTop = loc[1] == topBound;
        if (!atTop && floatingButton != null) {
            if (activityRef != null && activityRef.get() != null) {
                screenHeight = ((Activity) activityRef.get()).getResources().getDisplayMetrics().heightPixels;
            }
            bottomBound = screenHeight - (buttonSize + actionsSpacing);
            floatingButton.setPosition(loc[0], bottomBound);
            if (hintShown) {
                hideHint();
            }
        }
    }

    /**
     * Keeps the button's x and moves it above the keyboard, unless it sits at topBound. It does
     * nothing without an activity or a button.
     */
    final void repositionFloatingButton() {
        Activity activity =
                activityRef != null
                        ? (Activity) activityRef.get()
                        : null;
        if (activity == null || floatingButton == null) {
            return;
        }
        int targetY = getMaxYPosition(activity);
        int[] loc = new int[] { 0, 0 };
        floatingButton.getLocationOnScreen(loc);
        boolean atTop = loc[1] == topBound;
        floatingButton.setPosition(loc[0], atTop ? topBound : targetY);
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    private void detachContainer() {
        releaseActivity();
        if (container != null) {
            container.setOnClickListener(null);
            if (container.getParent() != null) {
                boolean isViewGroup = container.getParent() instanceof ViewGroup;
                if (isViewGroup) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
            }
        }
    }

    final void hideHint() {
        if (hintShown) {
            hintShown = false;
            if (container != null && hintBubble != null) {
                container.removeView(hintBubble);
            }
        }
    }

    // Stacks the stop and mute buttons above the floating button, or below it when there is too little room above.
    final void updateLayout() {
        // When layoutParams is null, the control button gets zero margins and the stop button's
        // params are left as they are.
        FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(miniButtonSize, miniButtonSize);
        if (layoutParams != null) {
            // Centres the smaller buttons in the floating button's column. Example: sizes of 168
            // and 120 give a 24 px inset.
            int offset = (buttonSize - miniButtonSize) / 2;
            btnParams.leftMargin = layoutParams.leftMargin + offset;
            btnParams.rightMargin = layoutParams.rightMargin + offset;
        }
        FrameLayout.LayoutParams stopParams = null;
        if (stopButton != null && layoutParams != null) {
            stopParams = new FrameLayout.LayoutParams(stopButton.getWidth(), stopButton.getHeight());
            int offset = (buttonSize - miniButtonSize) / 2;
            stopParams.leftMargin = layoutParams.leftMargin + offset;
            stopParams.rightMargin = layoutParams.rightMargin + offset;
        }
        // This is the room needed to stack both buttons above. Example: spacing 24 and mini size
        // 120 give 336, so a top margin of 300 stacks the buttons below instead.
        int totalSpacing = 2 * (2 * actionsSpacing + miniButtonSize);
        if (layoutParams != null) {
            int result = layoutParams.topMargin;
            if (result > totalSpacing) {
                // Above: the stop button goes one slot up and the control button two slots up.
                // Example: a top of 1000 with a 144 px slot puts them at 856 and 712.
                int offsetUp = actionsSpacing + miniButtonSize;
                int newTop = result - offsetUp;
                if (stopParams != null) {
                    stopParams.topMargin = newTop;
                }
                btnParams.topMargin = newTop - offsetUp;
            } else {
                // Below: the stop button starts after the floating button plus spacing, and the
                // control button one slot lower. Example: a top of 300 with buttonSize 168 gives
                // 492 and 636.
                int offsetDown = buttonSize + actionsSpacing;
                int newTop = result + offsetDown;
                if (stopParams != null) {
                    stopParams.topMargin = newTop;
                }
                int offsetDown2 = actionsSpacing + miniButtonSize;
                btnParams.topMargin = newTop + offsetDown2;
            }
        }
        if (controlButton != null) {
            controlButton.setLayoutParams(btnParams);
        }
        if (stopButton != null && stopParams != null) {
            stopButton.setLayoutParams(stopParams);
        }
    }

    /**
     * Mirrors isRecording onto the floating button's displayed state.
     */
    private void updateRecordingState() {
        h_2 state = isRecording ? h_2.RECORDING : h_2.STOPPED;
        if (floatingButton != null) {
            floatingButton.setRecordingState(state);
        }
    }

    /**
     * Adds the hint once, and only when the button is not at leftBound. HintBubbleLayoutUpdater
     * sets the bubble's final margins 100 ms later, once the bubble has a size.
     */
    final void showHint() {
        if (layoutParams != null && !hintShown && layoutParams.leftMargin != leftBound) {
            hintShown = true;
            FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            if (hintBubble != null) {
                hintBubble.setLayoutParams(hintParams);
                hintBubble.postDelayed(new HintBubbleLayoutUpdater(this, hintParams), 100);
            }
            if (container != null && hintBubble != null) {
                container.addView(hintBubble);
            }
        }
    }

    /**
     * Creates the ticker on first use and reuses it on later attaches.
     */
    private void startTicker() {
        if (ticker == null) {
            ticker = app.timer.TimerFactory.create(this);
        }
        ticker.start();
    }

    /**
     * The subscription is kept in disposables so that onDetach can clear it.
     */
    private void subscribeToEvents() {
        disposables.add(app.core.EventBus.getInstance().subscribe(new BookingItem2(this)));
    }

    /**
     * Example: 360 dp at density 3 gives 1080 px.
     */
    private static float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * Flips the action buttons; addViews can still leave them off when the button is away from an
     * edge.
     */
    private void toggleOverlay() {
        if (isAttached) {
            removeViews();
        } else {
            addViews();
        }
    }

    /**
     * Returns the highest top margin that keeps the button and spacing inside the visible frame,
     * which shrinks when the keyboard is up. Example: a 1200 px frame, spacing 24 and buttonSize
     * 168 give 1008.
     */
    final int getMaxYPosition(Activity activity) {
        View decor = activity.getWindow().getDecorView().getRootView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        return (frame.height() - actionsSpacing) - buttonSize;
    }

    /**
     * With activityRef cleared, the keyboard-dependent placement in addViews and snapToNearestEdge
     * falls back to topBound and the screen halves.
     */
    private void releaseActivity() {
        activityRef = null;
        if (activityListener != null) {
            activityListener.release();
        }
    }

    /**
     * Returns an empty string when there is no button.
     */
    private String getDurationDescription(long elapsedSeconds) {
        if (floatingButton == null) {
            return "";
        }
        return floatingButton.getContext().getResources().getString(R.string.ibg_screen_recording_duration_for_accessibility, Long.valueOf(elapsedSeconds));
    }

    /**
     * Announces the elapsed recording time through AccessibilityUtils, and is skipped when there
     * is no button.
     */
    final void announceDuration() {
        if (floatingButton == null) {
            return;
        }
        AccessibilityUtils.announce(getDurationDescription(getElapsedSeconds()));
    }

    /**
     * Builds the overlay for the given usable size. It reads metrics and dimensions, derives the
     * snap bounds, creates the hint, control, stop and floating views, places the button and adds
     * the container to the decor view. Children of any earlier container are removed first.
     */
    private void initViews(Activity activity, int width, int height) {
        if (container != null) {
            container.removeAllViews();
        }
        container = new FrameLayout(activity);
        orientation = activity.getResources().getConfiguration().orientation;
        int statusBarHeight = getStatusBarHeight(activity);
        density = activity.getResources().getDisplayMetrics().density;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The real metrics are the full display size; setPosition compares realScreenWidth with
        // screenWidth for the landscape margin.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        realScreenWidth = displayMetrics.widthPixels;
        buttonSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_normal);
        miniButtonSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_mini);
        actionsSpacing = (int) activity.getResources().getDimension(R.dimen.instabug_fab_actions_spacing);
        leftBound = 0;
        // Example: width 1080, buttonSize 168 and spacing 24 give a rightBound of 888.
        rightBound = width - (buttonSize + actionsSpacing);
        topBound = statusBarHeight;
        bottomBound = height - (buttonSize + actionsSpacing);
        hintBubble = new HintBubbleView(activity);
        String hintText = StringResolver.resolve(
            LocaleProvider.getLocale(),
            CustomText.StringKey.VIDEO_RECORDING_FAB_BUBBLE_HINT,
            R.string.instabug_str_video_recording_hint
        );
        hintBubble.setText(hintText);
        controlButton = new f_2(activity);
        boolean supported = ScreenRecordingSupport.isSupported();
        int visibility = controlButton.getVisibility();
        boolean isVisible = visibility == View.VISIBLE;
        // Hides the control button when ScreenRecordingSupport reports no support.
        if (!supported && isVisible) {
            controlButton.setVisibility(View.GONE);
        }
        if (showControls) {
            controlButton.K();
        } else {
            controlButton.L();
        }
        controlButton.setOnClickListener(new ControlButtonClickListener(this));
        stopButton = new k_2(activity);
        disposables.add(
            b_2.g().h().E(new RecordingSubscriber(this))
        );
        if (stopButton != null) {
            stopButton.setOnClickListener(new StopRecordingClickListener(this, activity));
        }
        floatingButton = new RecordingFloatingButton(this, activity);
        // Existing params, which survive hide and reset, put the button back at its last spot and
        // snap it. After a configuration change they are null, and the configured corner is used.
        if (layoutParams != null) {
            float centerX = (float) (xPosition * width) / width;
            float centerY = (float) (yPosition * height) / height;
            xPosition = Math.round(centerX);
            yPosition = Math.round(centerY);
            layoutParams.leftMargin = xPosition;
            layoutParams.rightMargin = width - xPosition;
            layoutParams.topMargin = yPosition;
            layoutParams.bottomMargin = height - yPosition;
            floatingButton.setLayoutParams(layoutParams);
            floatingButton.snapToNearestEdge();
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.LEFT);
            layoutParams = params;
            floatingButton.setLayoutParams(params);
            Position position = SettingsProvider.getInstance().getRecordingSettings().getButtonPosition();
            // Any position not listed below falls back to rightBound and bottomBound.
            switch (position) {
                default:
                    floatingButton.setPosition(rightBound, bottomBound);
                    break;
                case TOP_RIGHT:
                    floatingButton.setPosition(rightBound, topBound);
                    break;
                case TOP_LEFT:
                    floatingButton.setPosition(leftBound, topBound);
                    break;
                case BOTTOM_LEFT:
                    floatingButton.setPosition(leftBound, bottomBound);
                    break;
            }
        }
        if (floatingButton != null) {
            floatingButton.setOnClickListener(this);
            if (container != null) {
                container.addView(floatingButton);
            }
        }
        updateRecordingState();
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added to the decor view last, so the overlay is drawn above the activity's content.
        decorView.addView(container, containerParams);
        Handler checkHandler = new Handler(Looper.getMainLooper());
        // Runs 100 ms later on the main thread, after the new views are in place.
        checkHandler.postDelayed(new KeyboardCheckRunnable(this, activity), 100);
        bindActivity(activity);
    }

    // True when the drag moves noticeably along both axes.
    final boolean isFastDrag(float dx, float dy) {
        // Same-sign deltas must multiply to more than 1, and opposite signs to less than -1.
        // Example: (2, 1) and (2, -1) qualify, while (0.5, 1) does not.
        if (dx != 0.0f && dy != 0.0f && dx * dy > 1.0f) {
            return true;
        }
        return dx * dy < -1.0f;
    }

    /**
     * Starts the ticker and the event subscription; onDetach undoes both.
     */
    public void onAttach() {
        startTicker();
        subscribeToEvents();
    }

    /**
     * Parks the button at the bottom bound if needed, stops the ticker, drops the subscriptions
     * and clears all view state.
     */
    public void onDetach() {
        updateButtonPosition();
        if (ticker != null) {
            ticker.stop();
        }
        disposables.clear();
        reset();
    }

    @Override
    public void show() {
        // Does nothing when no activity is tracked. Otherwise the activity's display metrics
        // become the usable size passed to initViews.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            initViews(activity, screenWidth, screenHeight);
        }
    }

    @Override
    public void hide() {
        // Detaches the whole container but keeps the view fields and layoutParams, so a later show
        // restores the button's position.
        detachContainer();
        hideHint();
    }

    /**
     * Restarts the elapsed clock and the update task; removing the task first leaves a single
     * pending post.
     */
    public void startTimer() {
        recordingStartTime = System.currentTimeMillis();
        handler.removeCallbacks(updateTask);
        handler.postDelayed(updateTask, 0);
    }

    /**
     * Returns to the not-recording state and drops every view reference. layoutParams is kept, so
     * the next show reuses the last position.
     */
    public void reset() {
        isRecording = false;
        showControls = true;
        isAttached = false;
        handler.removeCallbacks(updateTask);
        detachContainer();
        floatingButton = null;
        container = null;
        controlButton = null;
        stopButton = null;
        hintBubble = null;
    }

    @Override
    public void onClick(View view) {
        toggleOverlay();
        if (!isRecording) {
            if (floatingButton != null) {
                floatingButton.K("00:00", true);
            }
            isRecording = true;
            if (callback != null) {
                callback.start();
            }
            if (floatingButton != null) {
                floatingButton.setRecordingState(h_2.RECORDING);
            }
        }
        hideHint();
    }

    /**
     * Rebuilds the overlay for the new size. layoutParams is cleared so the button goes to its
     * configured corner. Width and height are converted from the new dp sizes; for example, 640 dp
     * at density 3 gives 1920 px.
     */
    void onConfigurationChanged(Configuration newConfig) {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            hide();
            layoutParams = null;
            float screenWidthDp = newConfig.screenWidthDp;
            Context context = activity.getApplicationContext();
            float scaledWidth = dpToPx(context, screenWidthDp);
            screenWidth = (int) scaledWidth;
            float screenHeightDp = newConfig.screenHeightDp;
            Context context2 = activity.getApplicationContext();
            float scaledHeight = dpToPx(context2, screenHeightDp);
            screenHeight = (int) scaledHeight;
            initViews(activity, screenWidth, screenHeight);
        }
    }

    /**
     * Implemented by the owner: start is called when a click begins recording, and
     * onRecordingStopped is called with the elapsed seconds when the stop button ends it.
     */
    public interface RecordingCallback {

        void onRecordingStopped(int elapsedSeconds);

        void start();
    }
}
