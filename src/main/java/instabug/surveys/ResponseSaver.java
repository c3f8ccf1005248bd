/*
 * Runnable that saves the survey it was built with to SurveyStore on whichever thread runs it.
 */
package instabug.surveys;

import model.Survey;

class ResponseSaver implements Runnable {

    final Survey response;

    ResponseSaver(SurveyPresenter presenter, Survey survey) {
        this.response = survey;
    }

    @Override
    public void run() {
        storage.SurveyStore.save(response);
    }
}
