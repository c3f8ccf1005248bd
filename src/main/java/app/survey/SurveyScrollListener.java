package app.survey;

import android.widget.AbsListView;

/**
 * on scroll listener for the mcq question fragment listview
 */
class SurveyScrollListener implements AbsListView.OnScrollListener {
    final SurveyMcqFragment fragment;

    SurveyScrollListener(SurveyMcqFragment surveyMcqFragment) {
        this.fragment = surveyMcqFragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Nothing happens until the fragment has a survey. Only the start of a touch drag triggers
        // a rebind; flings and idle states do not.
        if (fragment.survey != null) {
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                // rebind the survey once the user starts dragging the list
                fragment.bindSurvey(fragment.survey, false);
            }
        }
    }
}
