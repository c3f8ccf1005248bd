/*
 * Consumes session events and sets the controller's sessionStarted flag when the received state
 * equals START. Other states leave the flag unchanged, and this class never clears it.
 */
package app.recording.fab;

import com.instabug.library.model.session.b_2;

class SessionStartConsumer implements app.functions.SessionConsumer {

    SessionStartConsumer(RecordingController controller) {
        this.controller = controller;
    }
    final RecordingController controller;

    public void onSessionStateChanged(b_2 state) {
        if (state.equals(b_2.START)) {
            controller.sessionStarted = true;
        }
    }

    @Override
    public void accept(Object sessionState) {
        onSessionStateChanged((b_2) sessionState);
    }
}
