/*
 * Rate-us screen that adds a close button and touch handling to the base fragment. The close
 * button is shown and clickable only while accessibility is enabled. For a survey that cannot be
 * cancelled, the dialog container routes touches to onTouch, which passes them to the base swipe
 * handling only when gestures are enabled and the survey is swipeable.
 */
package app.survey.ui2;

import util.AccessibilityUtils;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.instabug.survey.ui.SurveyActivity;
import model.Survey;
import instabug.surveys.SurveyHost;
import gesture.GestureSupport;

public class RateUsFragment extends BaseRateUsFragment {
    private void bindCloseButton(ImageView imageView) {
        int i3;
        // 8 and 0 are View.GONE and View.VISIBLE. Without accessibility the button is hidden and
        // its click handler is cleared.
        if (!AccessibilityUtils.isAccessibilityEnabled()) {
            imageView.setOnClickListener(null);
            i3 = 8;
        } else {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RateUsFragment.this.onCloseClicked(view);
                }
            });
            i3 = 0;
        }
        imageView.setVisibility(i3);
    }

    private void onCloseClicked(View view) {
        SurveyHost surveyHost = (SurveyActivity) getActivity();
        if (surveyHost != null) {
            surveyHost.closeSurvey(true);
        }
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        ImageView imageView = partialCloseButton;
        // Without a close button, the container touch setup below is skipped too.
        if (imageView == null) {
            return;
        }
        bindCloseButton(imageView);
        View view2 = dialogContainer;
        if (view2 != null) {
            Survey currentSurvey = survey;
            if (currentSurvey != null && !currentSurvey.isCancelable()) {
                view2.setOnTouchListener(this);
                view2.setOnClickListener(null);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch, so with no survey, or with swiping off, the gesture
        // does nothing.
        if (survey == null) {
            return true;
        }
        if (GestureSupport.isEnabled() && survey.isSwipeable()) {
            return super.onTouch(view, motionEvent);
        }
        return true;
    }
}
