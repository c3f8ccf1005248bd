/*
 * Shows a multiple-choice survey question as a grid of options and reports the picked answer back
 * to the survey flow. The question travels through the fragment arguments: newInstance stores it,
 * onCreate reads it back, and onViewCreated hands it to setQuestion, which builds the adapter.
 * When the user taps an option, the adapter calls onAnswerSelected, which stores the answer on the
 * question and notifies the survey callback.
 */
package survey.mcq;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.survey.R;

import models.SurveyQuestion;
import survey.ui.SurveyQuestionListener;
import survey.ui.TouchSurveyFragment;

public abstract class McqSurveyFragment extends TouchSurveyFragment implements SurveyAnswerListener {

    protected McqAdapter adapter;
    protected GridView gridView;

    /**
     * Always returns a DefaultMcqSurveyFragment; the "question" key must match the one onCreate
     * reads.
     */
    public static McqSurveyFragment newInstance(boolean shouldChangeContainerHeight, SurveyQuestion surveyQuestion, SurveyQuestionListener instabugSurveyQuestionListener) {
        McqSurveyFragment mcqSurveyFragment;
        Bundle args = new Bundle();
        args.putSerializable("question", surveyQuestion);
        args.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        mcqSurveyFragment = new DefaultMcqSurveyFragment();
        mcqSurveyFragment.setArguments(args);
        mcqSurveyFragment.setSurveyCallback(instabugSurveyQuestionListener);
        return mcqSurveyFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setFocusableInTouchMode(true);

        if (question != null) {
            setQuestion(question);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        gridView = view.findViewById(R.id.instabug_survey_mcq_grid_view);
        limitQuestionLines();
    }

    @Override
    public String getSurveyTag() {
        // A null result means no option is chosen, and the user is told so with a toast.
        if (adapter != null && adapter.getSelectedAnswer() != null)
            return adapter.getSelectedAnswer();

        if (getContext() != null)
            Toast.makeText(getContext(), getString(R.string.instabug_str_error_survey_without_answer), Toast.LENGTH_SHORT).show();

        return null;
    }

    public void setQuestion(SurveyQuestion surveyQuestion) {
        // Does nothing until the activity and the question view exist, so calling it before view
        // setup leaves the adapter unset.
        if (surveyQuestion != null && getActivity() != null && questionTextView != null) {
            if (surveyQuestion.getText() != null)
                questionTextView.setText(surveyQuestion.getText());

            adapter = new DefaultMcqAdapter(getActivity(), surveyQuestion, this);

            if (gridView != null)
                gridView.setAdapter(adapter);

            // The adapter constructor already preselects an exact match; this call also matches
            // while ignoring case, so a stored answer "yes" selects the option "Yes".
            adapter.selectAnswer(surveyQuestion.getAnswer());

        }
    }

    @Override
    public void onAnswerSelected(@NonNull View selectedView, String answer) {
        if (question == null) {
            return;
        }
        question.setAnswer(answer);
        if (surveyCallback != null)
            surveyCallback.onQuestionDismissed(question);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the parsed question and the adapter fields across
        // configuration changes instead of rebuilding them.
        setRetainInstance(true);
        if (getArguments() != null)
            question = (SurveyQuestion) getArguments().getSerializable("question");

    }

}
