/*
 * Runnable that calls T(true) on the pager fixed at construction, without reading the fragment's
 * current pager.
 */
package survey.ui;

import com.instabug.library.ui.custom.InstabugViewPager;

class PagerShowRunnable implements Runnable {
    final InstabugViewPager pager;

    PagerShowRunnable(BaseSurveyFragment2 fragment, InstabugViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.T(true);
    }
}
