/*
 * Shows the thank-you screen at the end of a survey and asks the user to rate. newInstance stores
 * the survey's first question in the arguments, and onCreate reads it back. initViews binds the
 * title, question text and thanks image, colours them through overridable hooks, then schedules
 * staggered entrance animations for after the first layout. bindQuestionText fills the texts from
 * the survey, falling back to the question text or a built-in title.
 */
package app.survey.ui2;

import util.AccessibilityUtils;
import util.DrawableUtils;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.instabug.survey.R;
import model.Survey;
import model.SurveyQuestion;
import java.io.Serializable;
import settings.SessionRegistry;
import survey.ui.SurveyQuestionListener;
import survey.ui.TouchSurveyFragment;

public abstract class BaseRateUsFragment extends TouchSurveyFragment {
    private TextView titleView;
    private ImageView thanksImage;

    /**
     * The survey must hold at least one question, and only the first is passed on, under the
     * "question" key that onCreate reads. The listener is set on the fragment itself, not carried
     * in the bundle.
     */
    public static RateUsFragment newInstance(Survey survey, SurveyQuestionListener listener) {
        RateUsFragment rateUsFragment = new RateUsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", (Serializable) survey.getQuestions().get(0));
        rateUsFragment.setArguments(bundle);
        rateUsFragment.setSurveyCallback(listener);
        return rateUsFragment;
    }

    /**
     * Each view may be missing from the layout, so each is checked and skipped on its own. The
     * start offsets set in animateIn decide the real timing.
     */
    private void startEntranceAnimations(Animation animation, Animation animation2, Animation animation3) {
        ImageView imageView = thanksImage;
        if (imageView != null) {
            imageView.startAnimation(animation);
        }
        TextView textView = titleView;
        if (textView != null) {
            textView.startAnimation(animation2);
        }
        TextView textView2 = questionTextView;
        if (textView2 != null) {
            textView2.startAnimation(animation3);
        }
    }

    private void animateIn() {
        if (getContext() == null) {
            return;
        }
        // Two separate fly-in objects are loaded because the start offset belongs to the Animation
        // object, and one shared instance would give the title and the question the same delay.
        // The image starts at once, the title after 300 ms and the question after 400 ms.
        final Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
        final Animation loadAnimation2 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        final Animation loadAnimation3 = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
        loadAnimation2.setStartOffset(300L);
        loadAnimation3.setStartOffset(400L);
        // The listener is attached to the title alone, so without a title view none of the three
        // animations runs.
        final TextView textView = titleView;
        if (textView != null) {
            // The animations start after layout, once the views have their size. The listener
            // removes itself after the first pass, so later layouts do not start them again.
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BaseRateUsFragment.this.startEntranceAnimations(loadAnimation, loadAnimation2, loadAnimation3);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        View findViewById;
        super.onViewCreated(view, bundle);
        // When accessibility is on, focus moves to the thanks container once the view exists. A
        // missing container is ignored.
        if (AccessibilityUtils.isAccessibilityEnabled() && (findViewById = findViewById(R.id.thanks_container_layout)) != null) {
            findViewById.requestFocus();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        super.initViews(view, bundle);
        titleView = (TextView) view.findViewById(R.id.txt_rate_us_title);
        questionTextView = (TextView) view.findViewById(R.id.txt_rate_us_question);
        ImageView imageView = (ImageView) view.findViewById(R.id.instabug_img_thanks);
        thanksImage = imageView;
        // The image is tinted and given its background only if the layout has it. The background
        // also needs a context and is left unset without one.
        if (imageView != null) {
            imageView.setColorFilter(thanksTintColor());
            if (getContext() != null) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (drawable != null) {
                    thanksImage.setBackgroundDrawable(wrapThanksBackground(drawable));
                }
            }
        }
        TextView textView = titleView;
        if (textView != null) {
            textView.setTextColor(titleTextColor());
        }
        // Called last so that the views the animations read are already bound.
        animateIn();
    }

    @Override
    public String getSurveyTag() {
        // Returns null while no question is set, for example before onCreate has read the
        // arguments.
        if (question == null) {
            return null;
        }
        return question.getId();
    }

    /**
     * These three hooks have defaults. Both colours come from the session's primary colour, and
     * subclasses may override any of them.
     */
    protected Drawable wrapThanksBackground(Drawable drawable) {
        return DrawableUtils.tint(drawable);
    }

    protected int thanksTintColor() {
        return SessionRegistry.getPrimaryColor();
    }

    protected int titleTextColor() {
        return SessionRegistry.getPrimaryColor();
    }

    public void bindQuestionText() {
        // If the survey, the question view or the question is missing, the method returns without
        // touching either view, so the title also stays as laid out.
        if (survey == null || questionTextView == null || question == null) {
            return;
        }
        TextView textView = titleView;
        if (textView != null) {
            // A null survey title falls back to the built-in thanks title string.
            if (survey.getTitle() != null) {
                titleView.setText(survey.getTitle());
            } else {
                textView.setText(R.string.instabug_custom_survey_thanks_title);
            }
        }
        // The survey's own text takes priority over the question text. When both are null, the
        // question view keeps its current text.
        if (survey.getText() != null) {
            questionTextView.setText(survey.getText());
        } else if (question.getText() == null) {
            return;
        } else {
            questionTextView.setText(question.getText());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps fields such as the question and the survey callback across
        // configuration changes.
        setRetainInstance(true);
        if (getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("question");
        }
    }
}
