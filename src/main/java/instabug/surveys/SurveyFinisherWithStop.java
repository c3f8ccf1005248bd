/*
 * Runnable that finishes the survey host and then stops the survey session, in that order.
 */
package instabug.surveys;

class SurveyFinisherWithStop implements Runnable {

    final SurveyHost activity;

    SurveyFinisherWithStop(SurveyHost surveyHost) {
        this.activity = surveyHost;
    }

    @Override
    public void run() {
        activity.finish();
        session.SurveySession.stop();
    }
}
