/*
 * Builds a survey page on top of BaseSurveyFragment2 by adding a back-arrow close button and a
 * themed step progress bar. setupViews looks up and styles both views once the base setup has run,
 * and every later method null-checks them, so the page still works if either view is missing from
 * the layout. After that the base class drives the page: it calls animateProgress as the step
 * changes, onQuestionChanged to decide whether the arrow shows, and the hooks that show or hide
 * the button and the bar.
 */
package survey.ui;

import icons.IconDrawable;
import utils.AccessibilityUtils2;
import theme.ColorTheme;
import models.Survey;
import instabug.surveys.ViewAnimations;
import settings.SessionRegistry;

import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.instabug.survey.R;

public class SurveyPageFragment extends BaseSurveyFragment2 {

    private ImageView closeButton;
    private ProgressBar progressBar;

    private void styleProgressBar() {
        progressBar = (ProgressBar) findViewById(R.id.survey_step_progressbar);
        if (progressBar == null)
            return;

        // The progress drawable is assumed to be a LayerDrawable. Its background layer is swapped
        // to match the light or dark theme, and layer index 1 is tinted with the primary color
        // using SRC_IN, which keeps that layer's shape but replaces its color.
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        if (SessionRegistry.getTheme() == ColorTheme.InstabugColorThemeLight) {
            layerDrawable.setDrawableByLayerId(android.R.id.background,
                    H1().getDrawable(R.drawable.ibg_survey_progressbar_background_light));
        } else {
            layerDrawable.setDrawableByLayerId(android.R.id.background,
                    H1().getDrawable(R.drawable.ibg_survey_progressbar_background_dark));
        }
        Drawable drawable = layerDrawable.getDrawable(1);
        drawable.setColorFilter(SessionRegistry.getPrimaryColor(), PorterDuff.Mode.SRC_IN);

        progressBar.setProgressDrawable(layerDrawable);
    }

    public static SurveyPageFragment newInstance(Survey survey, boolean hasPreviousPage) {
        Bundle arguments = createArguments(survey, hasPreviousPage);
        SurveyPageFragment fragment = new SurveyPageFragment();
        fragment.z3(arguments);
        return fragment;
    }

    private void updateCloseButtonVisibility(int visibility) {
        if (closeButton == null)
            return;

        // The button animates in only when it is not already visible, so repeated calls don't
        // replay the animation; any value other than VISIBLE animates it out.
        if (visibility == View.VISIBLE) {
            if (closeButton.getVisibility() != View.VISIBLE)
                ViewAnimations.animateIn(closeButton);
        } else
            ViewAnimations.animateOut(closeButton);
    }

    private void setupCloseButton() {
        closeButton = (ImageView) findViewById(R.id.instabug_ic_survey_close);
        if (closeButton == null)
            return;

        // Without a context, no icon, click listener or description is set, and the view stays as
        // laid out.
        if (c1_3() != null) {
            int color = ContextCompat.getColor(c1_3(), android.R.color.white);
            IconDrawable iconDrawable = new IconDrawable(c1_3(), color, IconDrawable.IconSize.THIN);
            closeButton.setImageDrawable(iconDrawable.getCurrent());
            closeButton.setOnClickListener(this);
            // The button starts hidden; onQuestionChanged reveals it once the user moves past the
            // first question.
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setContentDescription(N1(R.string.feature_request_go_back));
            if (AccessibilityUtils2.isEnabled(c1_3())) {
                iconDrawable.setMirrored(true);
            }
            iconDrawable.setIconType(IconDrawable.IconType.ARROW);
        }
    }

    @Override
    protected void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        // Both helpers store the views they find in fields, and the null checks in the other
        // methods depend on those fields.
        setupCloseButton();
        styleProgressBar();
    }


    @Override
    void animateProgress(int newIndex, int totalQuestions) {
        if (progressBar == null) {
            return;
        }

        // Progress is scaled by 100 per question so the animation has many steps between
        // questions. For example, with 4 questions and newIndex 1, the max is 400 and the bar
        // animates from its current value to 200, half full.
        progressBar.setMax(totalQuestions * 100);
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress",
                progressBar.getProgress(), (newIndex + 1) * 100);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onQuestionChanged(int previousIndex, Survey survey) {
        super.onQuestionChanged(previousIndex, survey);
        if (closeButton == null)
            return;

        // For surveys that are not navigable, any question after the first shows the arrow at once
        // without animation. On the first question, control falls through to the animated hide at
        // the end.
        if (!survey.isNavigable()) {
            if (!isFirstQuestion()) {
                isLastQuestion();
                closeButton.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            if (!survey.isNavigable())
                return;

            // For navigable surveys, the first question hides the arrow at once and middle
            // questions animate it in. The last question falls through to the animated hide.
            if (!isLastQuestion()) {
                if (isFirstQuestion())
                    closeButton.setVisibility(View.INVISIBLE);
                else
                    updateCloseButtonVisibility(View.VISIBLE);
                return;
            }
        }
        updateCloseButtonVisibility(View.INVISIBLE);
    }

    @Override
    protected int getThemeColor() {
        return SessionRegistry.getPrimaryColor();
    }

    @Override
    protected void setProgressVisibility(int visibility) {
        if (progressBar == null)
            return;

        progressBar.setVisibility(visibility);
    }

    @Override
    protected void hideCloseButton() {
        updateCloseButtonVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean hasProgressBar() {
        // Always true, so the base class treats this page as having a progress bar.
        return true;
    }
}
