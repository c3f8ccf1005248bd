package survey.ui;

import models.Survey;
import base.BaseView;

/**
 * View driven by the survey presenter.
 */
public interface SurveyView extends BaseView {

    /**
     * Called from the presenter's loadSurvey with the survey it was given.
     */
    void showSurvey(Survey s);

    /**
     * on survey finished
     */
    void onSurveyFinished();
}
