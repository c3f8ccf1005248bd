/*
 * Runnable that, with a survey and context present, calls R(true) on the pager in right-to-left
 * layouts, and in left-to-right layouts calls T(true) only when the current question has an image
 * URL; it mirrors PagerScrollRunnable with the two calls swapped.
 */
package survey.ui;

import uiutils.AccessibilityUtils2;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;

class PagerScrollBackRunnable implements Runnable {
    final BaseSurveyFragment2 fragment;
    final InstabugViewPager pager;

    PagerScrollBackRunnable(BaseSurveyFragment2 fragment, InstabugViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (fragment.survey == null || fragment.getContext() == null)
            return;
        if (AccessibilityUtils2.isRtl(fragment.getContext())) {
            pager.R(true);
        } else {
            String imageUrl = fragment.survey
                    .getQuestions()
                    .get(fragment.currentPage)
                    .getImageUrl();
            if (imageUrl == null || TextUtils.isEmpty(imageUrl))
                return;
            pager.T(true);
        }
    }
}
