/*
 * Runnable for one page index: when the adapter and survey exist and the index is in range, a
 * VideoSurveyFragment at that index plays its video while accessibility is off; in every other
 * case the keyboard is hidden if the fragment has an activity.
 */
package survey.ui;

import uiutils.AccessibilityUtils;
import video.VideoSurveyFragment;
import window.WindowUtils;

class VideoAutoPlayRunnable implements Runnable {
    final BaseSurveyFragment2 fragment;
    final int index;

    VideoAutoPlayRunnable(BaseSurveyFragment2 fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        // Example: with three pages, index 3 fails the getCount check and the runnable does
        // nothing.
        if (!(fragment.pagerAdapter == null ||
                fragment.survey == null ||
                fragment.pagerAdapter.getCount() <= index)) {

            // Read once so both checks below see the same setting; with accessibility on, no video
            // starts here.
            boolean a11yEnabled = AccessibilityUtils.isEnabled();
            BaseSurveyFragment fr = fragment.pagerAdapter.getFragment(index);
            if (fr instanceof VideoSurveyFragment && !a11yEnabled) {
                ((VideoSurveyFragment) fr).playVideo();
                return;
            }
            if (fragment.survey.isPrimary() && fragment.survey.getQuestions().size() > index &&
                    fragment.survey.getQuestions().get(index).getType() == 0 && fragment.shouldAutoPlay &&
                    !a11yEnabled && fr instanceof VideoSurveyFragment
            ) {
                ((VideoSurveyFragment) fragment.pagerAdapter.getFragment(index)).playVideo();
                fragment.shouldAutoPlay = false;
            } else if (fragment.getActivity() != null) {
                WindowUtils.hideKeyboard(fragment.getActivity());
            }
        }
    }
}
