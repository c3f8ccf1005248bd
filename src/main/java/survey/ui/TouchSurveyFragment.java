/*
 * Survey page base that adds touch and click handling on top of BaseSurveyFragment. initViews
 * shows the partial close button and attaches this fragment as click and touch listener; onClick
 * then dismisses or re-shows the survey. onTouch hides the keyboard, feeds SurveyTouchHelper, and
 * feeds a lazily built gesture detector whose swipes come back through SurveyGestureAdapter to
 * onSwipeDismiss and onSwipeRestore. K2 resumes the touch helper that u2 resets.
 */
package survey.ui;

import gesture.GestureListenerAdapter;
import gesture.SurveyTouchHelper;
import uiutils.AccessibilityUtils;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.survey.SurveyMcqFragment;
import app.survey.ui2.RateUsFragment;
import window.WindowUtils;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import model.Survey;
import instabug.surveys.FragmentPosition;
import rating.RatingSurveyFragment;
import textinput.TextInputSurveyFragment;
import image.ImageSurveyFragment;

public abstract class TouchSurveyFragment extends BaseSurveyFragment implements View.OnTouchListener {
    /**
     * Created on the first touch that has a context and reused afterwards.
     */
    private GestureDetector gestureDetector;

    protected ImageView partialCloseButton;

    @Override
    public void K2() {
        super.K2();

        if (survey == null || getActivity() == null || !(getActivity() instanceof SurveyActivity)) {
            return;
        }

        // Only image pages pick a position here: PRIMARY for primary surveys, otherwise PARTIAL
        // with false.
        if (this instanceof ImageSurveyFragment) {
            if (survey.isPrimary()) {
                ((SurveyActivity) getActivity()).C2(FragmentPosition.PRIMARY, true);
            } else {
                ((SurveyActivity) getActivity()).C2(FragmentPosition.PARTIAL, false);
            }
        }


        SurveyTouchHelper.resume();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        partialCloseButton = (ImageView) findViewById(R.id.survey_partial_close_btn);
        // Screen readers reach the close button after the root view; the button is only shown and
        // clickable when the survey enables partial mode.
        if (partialCloseButton != null && survey != null) {
            setPartialTraversalAfter(partialCloseButton.getRootView().getId());
            if (survey.isPartialEnabled()) {
                partialCloseButton.setVisibility(View.VISIBLE);
                partialCloseButton.setOnClickListener(this);
            } else {
                partialCloseButton.setVisibility(View.GONE);
            }
        }
        if (dialogContainer != null) {
            // Touch handling, and with it swipes, is attached only in partial mode, while clicks
            // on the container always reach onClick.
            if (survey != null && survey.isPartialEnabled()) {
                dialogContainer.setOnTouchListener(this);
            }
            dialogContainer.setOnClickListener(this);
        }
    }

    @Override
    public boolean supportsPartialDisplay() {
        // Pages outside these four types return false, which makes the base initViews rotate them
        // in right-to-left layouts.
        return this instanceof ImageSurveyFragment || this instanceof SurveyMcqFragment ||
                this instanceof TextInputSurveyFragment ||
                this instanceof RatingSurveyFragment;
    }

    protected void setPartialTraversalAfter(int id){
        if(AccessibilityUtils.isEnabled() && partialCloseButton != null){
            partialCloseButton.setAccessibilityTraversalAfter(id);
        }
    }

    protected void dismissSurvey(Survey survey) {
        if (getActivity() == null) {
            return;
        }

        // Store-rating surveys on a rate-us page are passed to l, all others to M2; callers must
        // pass a non-null survey, as onClick does.
        if (survey.isStoreRating() && this instanceof RateUsFragment) {
            ((SurveyActivity) getActivity()).l(survey);
        } else {
            ((SurveyActivity) getActivity()).M2(survey);
        }
    }


    @Override
    public void onClick(View v) {
        if (survey == null) {
            return;
        }
        int viewId = v.getId();
        // The close button dismisses; the container re-shows the survey, and so does the question
        // text unless D2 reports SECONDARY.
        if (viewId == R.id.survey_partial_close_btn) {
            dismissSurvey(survey);
        } else if (viewId == R.id.instabug_survey_dialog_container
                || (viewId == R.id.instabug_text_view_question && getActivity() != null && ((SurveyActivity) getActivity()).D2() != FragmentPosition.SECONDARY)) {
            showSurvey(survey, false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (getActivity() == null) {
            return false;
        }
        WindowUtils.hideKeyboard(getActivity());
        SurveyTouchHelper.handleTouch(v, event, supportsPartialDisplay(), false, this);
        if (gestureDetector == null && getContext() != null) {
            gestureDetector = new GestureDetector(getContext(), new GestureListenerAdapter(new SurveyGestureAdapter(this)));
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Every touch is consumed once the fragment is attached; a detached fragment returns false
        // and does nothing.
        return true;
    }
}
