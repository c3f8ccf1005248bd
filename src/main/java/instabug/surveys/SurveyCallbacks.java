/*
 * Callbacks reporting survey progress and the question being changed or shown.
 */
package instabug.surveys;

import model.Survey;

public interface SurveyCallbacks {
    void onProgressChanged(int progress);

    void onQuestionChanged(Survey survey);

    void onQuestionShown(Survey survey);
}
