/*
 * Base fragment for one survey page hosted by SurveyActivity. p2 copies the activity's survey into
 * the survey field before the superclass step, and initViews, showSurvey and the swipe callbacks
 * read that field. initViews binds the shadow, question text and dialog container, and sets
 * accessibility and right-to-left rotation. showSurvey calls C2 on the activity with positions
 * chosen from the survey and question types, then adds a new SurveyPageFragment only while the
 * activity is resumed.
 */
package survey.ui;

import uiutils.AccessibilityUtils;
import uiutils.AccessibilityUtils2;
import uiutils.DisplayUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import model.Survey;
import model.SurveyQuestion;
import instabug.surveys.FragmentPosition;
import instabug.surveys.SurveyCallbacks;
import gesture.SurveyGestureListener;
import gesture.SurveyTouchHelper;
import app.survey.ui2.BaseRateUsFragment;
import app.survey.ui2.RateUsFragment;
import base.InstabugFragment;

public abstract class BaseSurveyFragment extends InstabugFragment implements View.OnClickListener, SurveyGestureListener {

    /**
     * Set from SurveyActivity.K2 in p2; the methods here skip their work while it is null.
     */
    public Survey survey;
    protected SurveyQuestionListener surveyCallback;
    protected SurveyQuestion question;
    protected TextView questionTextView;

    protected View shadowView;
    protected RelativeLayout dialogContainer;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // A detached fragment binds no views, so the view fields stay null.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).J2(false);
        }

        if (getContext() == null) {
            return;
        }
        shadowView = findViewById(R.id.survey_shadow);


        questionTextView = view.findViewById(R.id.instabug_text_view_question);

        dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);

        // With accessibility on, the container itself is left out of the accessibility tree and,
        // from API 28 on, is not screen-reader focusable; setScreenReaderFocusable only exists
        // from that level, hence the version check.
        if (AccessibilityUtils.isEnabled() && dialogContainer != null) {
            int currentApiVersion = Build.VERSION.SDK_INT;
            dialogContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            if (currentApiVersion >= Build.VERSION_CODES.P) {
                dialogContainer.setScreenReaderFocusable(false);
            }
        }


        // Pages that do not support partial display are turned 180 degrees when the context uses a
        // right-to-left layout.
        if (getContext() != null && !supportsPartialDisplay() && AccessibilityUtils2.isRtl(getContext())) {
            view.setRotation(180);
        }
        if (this instanceof BaseRateUsFragment) {
            return;
        }
        updateQuestionDescription(questionTextView);

    }

    public void focusViewForAccessibility(View view) {
        if (view != null) {
            Bundle args = new Bundle();
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, args);
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }

    protected void updateQuestionDescription(TextView view) {
        if (!AccessibilityUtils.isEnabled()) {
            return;
        }
        // Only surveys with two or more questions get a position; for example, the second of three
        // questions yields index 1 + 1 = 2 and total 3, formatted together with the question text.
        if (survey != null && survey.getQuestions().size() > 1 && question != null && view != null) {
            int totalCount = survey.getQuestions().size();
            int currentIndex = survey.getQuestions().indexOf(question) + 1;
            view.setContentDescription(getString(R.string.ibg_surveys_question_order_content_description, currentIndex, totalCount, question.getQuestionText()));
        }

    }

    public void showSurvey(Survey survey, boolean cancellable) {
        if (getActivity() == null || !(getActivity() instanceof SurveyActivity)) {
            return;
        }

        // A null or empty survey skips the position calls, but the resumed check and the
        // transaction below still run.
        if (survey != null && survey.getQuestions() != null
                && (survey.getQuestions().size() > 0)) {

            // Example: with survey type not 2 and question types [2, 0], the second branch runs;
            // the loop stops at the type-0 question, so C2 is called with PRIMARY and then
            // SECONDARY. Types [2, 2] get PRIMARY only.
            if (survey.getType() == 2 ||
                    survey.getQuestions().get(0).getType() == 3) {
                ((SurveyActivity) getActivity()).C2(FragmentPosition.PRIMARY, true);

            } else if (survey.getQuestions().get(0).getType() == 2) {
                ((SurveyActivity) getActivity()).C2(FragmentPosition.PRIMARY, true);

                boolean ratingQuestion = true;
                for (SurveyQuestion question : survey.getQuestions()) {
                    if (question.getType() != 2) {
                        ratingQuestion = false;
                        break;
                    }
                }
                if (!ratingQuestion) {
                    ((SurveyActivity) getActivity()).C2(FragmentPosition.SECONDARY, true);
                }
            } else
                ((SurveyActivity) getActivity()).C2(FragmentPosition.SECONDARY, true);
        }

        // The page fragment is only added while the activity is resumed; in any other state the
        // method ends after the position calls.
        if (getActivity() == null || getActivity().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(0, 0)
                .s(R.id.instabug_fragment_container, SurveyPageFragment.newInstance(survey, cancellable))
                .j();
    }

    public void setSurveyCallback(SurveyQuestionListener callback) {
        this.surveyCallback = callback;
    }

    public abstract String getSurveyTag();

    public abstract boolean supportsPartialDisplay();

    @Override
    public void onSwipeRestore() {
        if (survey == null) {
            return;
        }

        showSurvey(survey, false);

    }

    @Override
    public void onSwipeDismiss() {
        if (survey == null) {
            return;
        }

        // A store-rating survey on a rate-us page reports onQuestionChanged; every other case
        // reports onQuestionShown, each only when the activity implements SurveyCallbacks.
        if (survey.isStoreRating() && this instanceof RateUsFragment) {
            if (getActivity() instanceof SurveyCallbacks) {
                ((SurveyCallbacks) getActivity()).onQuestionChanged(survey);
            }
        } else if (getActivity() instanceof SurveyCallbacks) {
            ((SurveyCallbacks) getActivity()).onQuestionShown(survey);

        }

    }

    protected void limitQuestionLines() {
        if (getActivity() == null) {
            return;
        }
        // Only tablets cap the question at three lines.
        if (questionTextView == null || !DisplayUtils.isTablet(getActivity())) {
            return;
        }
        questionTextView.setMaxLines(3);
    }

    @Override
    public void p2(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        // The survey is copied before super.p2 so it is already set when the superclass step runs.
        if (getActivity() instanceof SurveyActivity) {
            survey = ((SurveyActivity) getActivity()).K2();
        }
        super.p2(savedInstanceState);
    }

    @Override
    public void u2() {
        // Clears the shared touch helper state before the superclass step; TouchSurveyFragment.K2
        // calls resume on the same helper.
        SurveyTouchHelper.reset();
        super.u2();
    }
}
