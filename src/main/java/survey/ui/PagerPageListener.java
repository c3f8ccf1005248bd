/*
 * Page-change listener that reacts only to T: it stores the new position in the fragment, reports
 * it to a SurveyCallbacks activity, then updates question, progress, line limit, page indicator
 * and change notification in that order; scroll and V0 events are ignored.
 */
package survey.ui;

import androidx.viewpager.widget.ViewPager;

import instabug.surveys.SurveyCallbacks;
import model.Survey;

class PagerPageListener implements ViewPager.OnPageChangeListener {
    final BaseSurveyFragment2 fragment;
    final Survey survey;

    PagerPageListener(BaseSurveyFragment2 fragment, Survey survey) {
        this.fragment = fragment;
        this.survey = survey;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void T(int position) {
        // Written first because PagerScrollRunnable and PagerScrollBackRunnable read currentPage
        // to pick the question.
        fragment.currentPage = position;
        if (fragment.getActivity() != null && fragment.getActivity() instanceof SurveyCallbacks) {
            ((SurveyCallbacks) fragment.getActivity()).onProgressChanged(position);
        }

        fragment.onQuestionChanged(position, survey);


        fragment.updateProgress(position);

        fragment.limitQuestionLines();
        fragment.updatePageIndicator(position);
        fragment.notifyPageChanged(position);


    }

    @Override
    public void V0(int state) {

    }
}
