/*
 * Handles clicks on the stop button and does nothing unless a recording is running. Otherwise it
 * notifies RecordingDialogs, reports the elapsed seconds to the callback, clears the recording
 * flag and cancels the pending update task.
 */
package app.recording.fab;

import app.util.RecordingDialogs;

import android.app.Activity;
import android.view.View;

class StopRecordingClickListener implements View.OnClickListener {

    StopRecordingClickListener(VideoRecordingFabManager controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }
    final VideoRecordingFabManager controller;
    final Activity activity;

    @Override
    public void onClick(View v) {
        if (!controller.isRecording) {
            return;
        }
        RecordingDialogs.onRecordingStopped(activity);
        if (controller.callback != null) {
            // The elapsed time is read before the flag and the update task are reset.
            controller.callback.onRecordingStopped(controller.getElapsedSeconds());
        }
        controller.isRecording = false;
        controller.handler.removeCallbacks(controller.updateTask);
    }
}
