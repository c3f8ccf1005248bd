/*
 * Routes swipes to fragments by scanning the host's fragment manager list in order and using the
 * first fragment of the wanted type. Down goes to a BaseSurveyFragment, while right and up go to a
 * PagedSurveyFragment. Left and single tap do nothing. Up also sets the presenter's fragment
 * position to PRIMARY before the fragment handles the swipe.
 */
package instabug.surveys;

import androidx.fragment.app.Fragment;

import survey.ui.BaseSurveyFragment;
import fragments.PagedSurveyFragment;

import java.util.Iterator;

/**
 * Forwards swipe gestures to the survey fragment that handles them.
 */
class PagerListener implements gestures.SwipeListener {

    final SurveyHost activity;

    PagerListener(SurveyHost surveyHost) {
        this.activity = surveyHost;
    }

    @Override
    public void onSwipeDown() {
        Fragment fragment;
        // Leaves fragment null when no BaseSurveyFragment is attached, which the null check below
        // relies on.
        Iterator<Fragment> it = activity.getSupportFragmentManager().getFragments().iterator();
        while (true) {
            if (!it.hasNext()) {
                fragment = null;
                break;
            } else {
                fragment = it.next();
                if (fragment instanceof BaseSurveyFragment) {
                    break;
                }
            }
        }
        BaseSurveyFragment baseSurveyFragment = (BaseSurveyFragment) fragment;
        if (baseSurveyFragment != null) {
            // A swipe down is dropped for fragments that don't support partial display.
            if (baseSurveyFragment.supportsPartialDisplay()) {
                baseSurveyFragment.handleSwipeDown();
            }
        }
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSingleTap() {
    }

    @Override
    public void onSwipeRight() {
        Iterator<Fragment> it = activity.getSupportFragmentManager().getFragments().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Fragment fragment = it.next();
            // Only the first PagedSurveyFragment in the list gets the swipe; the break stops
            // there.
            if (fragment instanceof PagedSurveyFragment) {
                ((PagedSurveyFragment) fragment).handleSwipeRight();
                break;
            }
        }
    }

    @Override
    public void onSwipeUp() {
        Fragment fragment;
        Iterator<Fragment> it = activity.getSupportFragmentManager().getFragments().iterator();
        while (true) {
            if (!it.hasNext()) {
                fragment = null;
                break;
            } else {
                fragment = it.next();
                if (fragment instanceof PagedSurveyFragment) {
                    break;
                }
            }
        }
        PagedSurveyFragment pagedSurveyFragment = (PagedSurveyFragment) fragment;
        if (pagedSurveyFragment != null) {
            // The presenter is set to PRIMARY, with true, before the fragment is told; with no
            // presenter, only the fragment handles the swipe.
            if (activity.presenter != null) {
                SurveyPresenter presenter = (SurveyPresenter) activity.presenter;
                presenter.setFragmentPosition(FragmentPosition.PRIMARY, true);
            }
            pagedSurveyFragment.handleSwipeUp();
        }
    }
}
