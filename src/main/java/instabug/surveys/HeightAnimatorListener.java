/*
 * Applies each animated value from a ValueAnimator as the survey host container's layout height,
 * which re-lays out the container on every frame; the animator must produce Integer values.
 */
package instabug.surveys;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final SurveyHost activity;

    HeightAnimatorListener(SurveyHost surveyHost) {
        this.activity = surveyHost;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = activity.container.getLayoutParams();
        layoutParams.height = height;
        activity.container.setLayoutParams(layoutParams);
    }
}
