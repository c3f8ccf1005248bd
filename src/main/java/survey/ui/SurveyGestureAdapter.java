/*
 * Swipe listener that forwards dismiss swipes to onSwipeDismiss and back swipes to onSwipeRestore
 * on the fragment; start, move and end are ignored. TouchSurveyFragment.onTouch builds it into its
 * gesture detector.
 */
package survey.ui;

import gesture.SwipeListener;

class SurveyGestureAdapter implements SwipeListener {
    final TouchSurveyFragment surveyFragment;

    SurveyGestureAdapter(TouchSurveyFragment surveyFragment) {
        this.surveyFragment = surveyFragment;
    }

    @Override
    public void onSwipeStart() {
    }

    @Override
    public void onSwipeMove() {
    }

    @Override
    public void onSwipeEnd() {
    }

    @Override
    public void onSwipeDismiss() {
        surveyFragment.onSwipeDismiss();
    }

    @Override
    public void onSwipeBack() {
        surveyFragment.onSwipeRestore();
    }
}
