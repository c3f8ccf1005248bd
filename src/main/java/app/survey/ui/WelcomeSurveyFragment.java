/*
 * Welcome screen shown before a survey. p2 reads the survey from the fragment arguments and
 * creates the presenter. initViews finds the views, styles the take-survey button and sets
 * localized texts. onViewCreated asks the presenter to theme the screen, and the presenter calls
 * back into applyTheme here. Tapping the button hands the survey to SurveyNavigator. Subclasses
 * supply only the button tint.
 */
package app.survey.ui;

import accessibility.AccessibilityUtils;

import uiutils.StringResolver;
import uiutils.ViewColorUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.instabug.survey.R;

import customtext.CustomTextPlaceholder.StringKey;

import surveymodel.Survey;

import instabug.surveys.SurveyNavigator;

import mvp.InstabugFragment;

import theming.SessionRegistry;

public abstract class WelcomeSurveyFragment extends InstabugFragment<WelcomeSurveyPresenter> implements WelcomeSurveyView, View.OnClickListener {

    private Button takeSurveyButton;
    protected TextView titleView;
    private TextView subtitleView;
    protected Survey survey;

    /**
     * Always creates a SurveyDialogFragment and stores the survey as a Serializable under the key
     * "survey", which p2 reads back.
     */
    public static WelcomeSurveyFragment newInstance(Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        WelcomeSurveyFragment surveyFragment = new SurveyDialogFragment();
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    private void setupTexts() {
        // Each text is resolved from a StringKey together with a bundled string resource. A view
        // missing from the layout is skipped.
        if (titleView != null) {
            titleView.setText(StringResolver.resolve(
                    StringKey.SURVEYS_WELCOME_SCREEN_TITLE,
                    E(R.string.instabug_survey_welcome_feedback)));
        }

        if (subtitleView != null) {
            subtitleView.setText(StringResolver.resolve(
                    StringKey.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                    E(R.string.instabug_survey_welcome_feedback_msg)));
        }

        if (takeSurveyButton != null) {
            takeSurveyButton.setText(StringResolver.resolve(StringKey.SURVEYS_WELCOME_SCREEN_BUTTON,E(R.string.instabug_survey_welcome_button)));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }

    @Override
    public void K2() {
        super.K2();
        // After the base K2 runs, accessibility focus moves to the title if it was found.
        if (titleView != null) {
            AccessibilityUtils.requestFocus(titleView);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is read once into a local, so the null check and the call see the same
        // object.
        WelcomeSurveyPresenter p = presenter;
        if (p != null) {
            p.applyTheme();
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        takeSurveyButton = findViewById(R.id.ib_welcome_survey_take_survey);
        titleView = findViewById(R.id.ib_welcome_survey_title);
        subtitleView = findViewById(R.id.ib_welcome_survey_text);
        // With no context, the listener, button colors and texts are all skipped, though the view
        // fields are already assigned.
        if (getContext() == null)
            return;
        if (takeSurveyButton != null) {
            takeSurveyButton.setOnClickListener(this);
            // The button text is fixed to white, while its background takes the subclass color
            // from getTintColor.
            takeSurveyButton.setTextColor(ContextCompat.getColor(t3(), android.R.color.white));
            ViewColorUtils.tint(takeSurveyButton, getTintColor());
        }
        setupTexts();
    }

    protected abstract int getTintColor();

    @Override
    public void p2(Bundle savedInstanceState) {
        super.p2(savedInstanceState);
        // A fragment created without arguments keeps survey null, and takeSurvey then returns
        // without showing anything.
        if (getArguments() != null)
            survey = (Survey) getArguments().getSerializable("survey");
        presenter = new WelcomeSurveyPresenter(this);
    }

    @Override
    public void applyTheme() {
        // Theming needs both the host activity and the root view; if either is missing, it is
        // skipped silently.
        if (getActivity() == null || rootView == null) return;
        SessionRegistry.setupFooter(rootView);
        SessionRegistry.setFooterColors(rootView, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
    }

    public void takeSurvey() {
        if (getActivity() == null)
            return;
        Survey survey = this.survey;
        if (survey == null) return;
        // Bails out early if the activity has no fragment manager, before any transaction starts.
        if (getActivity().getSupportFragmentManager() == null) return;
        Fragment f = getActivity().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        // The fragment currently in the container goes through a transaction with both animations
        // set to 0 before SurveyNavigator shows the survey.
        if (f != null) {
            getActivity().getSupportFragmentManager().o().setCustomAnimations(0, 0).r(f).j();
        }
        SurveyNavigator.showSurvey(getActivity().getSupportFragmentManager(), survey);
    }

    @Override
    public void onClick(View view) {
        // Only the take-survey button is handled here; SurveyDialogFragment adds the close button.
        if (view.getId() == R.id.ib_welcome_survey_take_survey) {
            takeSurvey();
        }
    }
}
