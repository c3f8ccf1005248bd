/*
 * Connects a SurveyView to the single survey given at construction. loadSurvey hands that survey
 * to the view to show, and onDismiss tells the view the survey finished; each does nothing when no
 * view is available. The other two methods answer questions about a survey and never touch the
 * view.
 */
package survey.ui;

import android.text.TextUtils;

import models.Survey;
import models.SurveyQuestion;
import base.BasePresenter;
import logging.Logger;

public class SurveyPresenter extends BasePresenter {

    private Survey survey;


    public SurveyPresenter(SurveyView view, Survey s) {
        super(view);
        survey = s;
    }


    public void onDismiss() {
        if (viewReference != null) {
            SurveyView view = (SurveyView) viewReference.get();
            if (view != null) {
                view.onSurveyFinished();
            }
        }
    }

    public void loadSurvey() {
        if (viewReference == null || viewReference.get() == null) {
            return;
        }

        SurveyView view = (SurveyView) viewReference.get();

        if (view != null) {
            view.showSurvey(survey);
        }
    }

    public boolean isRatingSurvey(Survey s) {
        return s.getType() == 2;
    }


    /**
     * For rating surveys the given index is ignored: a positive rating checks question 1,
     * otherwise question 2. An index past the end of the list, an empty title or any exception
     * while reading it returns false.
     */
    public boolean hasQuestionText(Survey survey, int questionIndex) {
        if (isRatingSurvey(survey)) {
            questionIndex = (!survey.isPositiveRating()) ? 2 : 1;
        }
        if (questionIndex < survey.getQuestions().size()) {
            try {
                return !TextUtils.isEmpty(((SurveyQuestion) survey.getQuestions().get(questionIndex)).getTitle());
            } catch (Exception e) {
                Logger.error(e, "Error while getting question from survey questions list");
            }
        }
        return false;
    }

}
