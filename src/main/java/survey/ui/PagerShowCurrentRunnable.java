/*
 * Runnable that calls T(true) on the fragment's pager, read at the moment it runs, and does
 * nothing while that pager is null.
 */
package survey.ui;

class PagerShowCurrentRunnable implements Runnable {
    final BaseSurveyFragment2 fragment;

    PagerShowCurrentRunnable(BaseSurveyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.pager != null) {
            fragment.pager.T(true);
        }
    }
}
