/*
 * Runnable that, with a survey, context and pager present, calls T(true) in right-to-left layouts
 * only when the current question has an image URL, and calls R(true) unconditionally in
 * left-to-right layouts.
 */
package survey.ui;

import uiutils.AccessibilityUtils2;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;

class PagerScrollRunnable implements Runnable {
    final BaseSurveyFragment2 fragment;
    final InstabugViewPager pager;

    PagerScrollRunnable(BaseSurveyFragment2 fragment, InstabugViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (fragment.survey == null || fragment.getContext() == null || pager == null)
            return;
        if (AccessibilityUtils2.isRtl(fragment.getContext())) {
            // currentPage, kept by PagerPageListener, must be a valid index into the question
            // list.
            String imageUrl = fragment.survey
                    .getQuestions()
                    .get(fragment.currentPage)
                    .getImageUrl();
            if (imageUrl == null || TextUtils.isEmpty(imageUrl))
                return;
            pager.T(true);

        } else {
            pager.R(true);
        }
    }
}
