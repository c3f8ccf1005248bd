package survey.mcq;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * An interface for survey question user reply action listeners, such as on item clicks, etc.
 */
public interface SurveyAnswerListener {

    /**
     * Called when an answer is selected/clicked.
     *
     * @param view   View that was pressed by user.
     * @param answer The selected answer entry.
     */
    void onAnswerSelected(@NonNull View view, String answer);
}
