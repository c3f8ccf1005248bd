/*
 * Page-change listener that, when T reports a position, looks up that page in the fragment's
 * fragments list, rebinds its question text if it is a rate-us page, then passes the call to the
 * superclass.
 */
package survey.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.survey.ui2.BaseRateUsFragment;

class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final BaseSurveyFragment2 fragment;

    PagerChangeListener(BaseSurveyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void T(int position) {
        Fragment page = (Fragment) this.fragment
                .fragments.get(position);
        if (page instanceof BaseRateUsFragment) {
            ((BaseRateUsFragment) page).bindQuestionText();
        }
        super.T(position);
    }

}
