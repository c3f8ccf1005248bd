/*
 * Runnable that finishes the survey host when run, leaving the survey session untouched.
 */
package instabug.surveys;

class SurveyFinisher implements Runnable {

    final SurveyHost activity;

    SurveyFinisher(SurveyHost surveyHost) {
        this.activity = surveyHost;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
