/*
 * Fragment that shows a survey's first question as a multiple-choice list. newInstance packs the
 * survey and that question into the arguments, and onCreate restores the survey. setupViews
 * enables navigation and applies a themed fade overlay. A scroll listener rebinds the survey when
 * dragging starts, and choosing an answer stores it on the first question and rebinds.
 */
package app.survey;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import app.core.ColorTheme;
import app.surveymodels.Survey;
import app.surveymodels.SurveyQuestion;
import app.settings.SessionRegistry;
import survey.mcq.BaseMcqFragment;

import java.io.Serializable;

public class SurveyMcqFragment extends BaseMcqFragment {
    private View fadeView;

    /**
     * factory method pattern used to create new instance of mcq question fragment with a question object
     *
     * @param survey the object that represents a survey which includes a question
     * @return the created fragment
     */
    public static SurveyMcqFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        // Precondition: the survey has at least one question, since get(0) is read without a
        // check.
        bundle.putSerializable("question", (Serializable) survey.getQuestions().get(0));

        SurveyMcqFragment surveyMcqFragment = new SurveyMcqFragment();
        surveyMcqFragment.setArguments(bundle);
        return surveyMcqFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // listView may still be null after the base setup, so the scroll listener is attached only
        // when it exists.
        if (listView == null) {
            return;
        }
        listView.setOnScrollListener(new SurveyScrollListener(this));
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        fadeView = findView(R.id.survey_mcq_fade);
        // Enabling navigation needs the hosting SurveyActivity, so with no activity the rest of
        // the view setup is skipped as well.
        if (getActivity() == null) {
            return;
        }
        ((SurveyActivity) getActivity()).setNavigationEnabled(true);

        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setEnabled(true);
            listView.setVerticalScrollBarEnabled(false);
        }


        if (fadeView == null) {
            return;
        }

        // The light theme uses the light fade drawable, and any other theme falls back to the dark
        // one.
        if (SessionRegistry.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_light);
        } else {
            fadeView.setBackgroundResource(R.drawable.ibg_survey_mcq_fade_dark);
        }
        fadeView.setVisibility(View.VISIBLE);


        showGridContainer(R.id.instabug_survey_mcq_grid_container);
    }

    @Override
    public void onAnswerSelected(View selectedView, String answer) {
        // Checks for a missing or empty question list before the answer is written to question 0
        // and the survey is rebound.
        if (survey != null && survey.getQuestions() != null && survey.getQuestions().size() != 0) {
            ((SurveyQuestion) survey.getQuestions().get(0)).setAnswer(answer);
            bindSurvey(survey, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }
}
