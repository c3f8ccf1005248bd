/*
 * Concrete welcome-survey screen used as a partial dialog. It builds on the base view setup in two
 * ways: it sends touches on the survey container to SurveyTouchHelper, passing itself as the
 * gesture listener, and it wires a close button. The close button and the listener's onDismiss
 * both hand the survey back to the hosting SurveyActivity. The tint comes from the session theme
 * color.
 */
package app.survey.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import gestures.SurveyGestureListener;
import gestures.SurveyTouchHelper;

import theming.SessionRegistry;

public class SurveyDialogFragment extends WelcomeSurveyFragment implements View.OnTouchListener, SurveyGestureListener {

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The base runs first so its views, listeners and texts exist before this class adds its
        // own.
        super.initViews(view, savedInstanceState);
        ImageView closeImageView = findViewById(R.id.survey_partial_close_btn);
        LinearLayout container = findViewById(R.id.instabug_dialog_survey_container);

        // Either view may be absent from the layout, so each listener is attached only if its view
        // was found.
        if (container != null) container.setOnTouchListener(this);

        if (closeImageView != null) {
            closeImageView.setOnClickListener(this);
        }
    }

    @Override
    protected int getTintColor() {
        return SessionRegistry.getThemeColor();
    }

    @Override
    public void onGestureCancelled() {
        //Do nothing
    }

    @Override
    public void onDismiss() {
        Activity activity = getActivity();
        // The host is cast to SurveyActivity, so this fragment must run inside that activity or
        // the cast fails. Without a survey, nothing is passed on.
        if (activity != null && survey != null) {
            ((SurveyActivity) activity).H(survey);
        }
    }

    @Override
    public void onClick(View view) {
        // The base handles the take-survey button and this class adds the close button, so each id
        // is matched once.
        super.onClick(view);
        if (view.getId() == R.id.survey_partial_close_btn) {
            closeSurvey();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        SurveyTouchHelper.handleTouch(view, motionEvent, true, true, this);
        // Returns true for every event, so the container consumes all its touches and views
        // beneath it receive none.
        return true;
    }

    public void closeSurvey() {
        onDismiss();
    }
}
