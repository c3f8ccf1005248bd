/*
 * Runnable that shows a fragment on the survey host; if showing it throws an Exception, it pops
 * the back stack, finishes the host and logs the message.
 */
package instabug.surveys;

import androidx.fragment.app.Fragment;

class FragmentStateSaver implements Runnable {

    final SurveyHost activity;

    final Fragment fragment;

    FragmentStateSaver(SurveyHost surveyHost, Fragment fragment) {
        this.activity = surveyHost;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            activity.showFragment(fragment);
        } catch (Exception e) {
            activity.getSupportFragmentManager().popBackStack();
            activity.finish();
            logging.SdkLogger.error("IBG-Surveys", "Fragment couldn't save it's state due to: " + e.getMessage());
        }
    }
}
