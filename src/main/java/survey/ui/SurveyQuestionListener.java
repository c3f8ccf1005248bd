/*
 * Four callbacks for question events (shown, answered, selected and dismissed), each receiving the
 * SurveyQuestion concerned.
 */
package survey.ui;

import models.SurveyQuestion;

/**
 * Callbacks for events on survey questions.
 */
public interface SurveyQuestionListener {

    void onQuestionShown(SurveyQuestion question);

    void onQuestionAnswered(SurveyQuestion question);

    void onQuestionSelected(SurveyQuestion question);

    void onQuestionDismissed(SurveyQuestion question);
}
