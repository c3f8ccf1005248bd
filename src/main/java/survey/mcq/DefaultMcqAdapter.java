/*
 * Supplies the colors and icons that the McqAdapter base class asks for when it styles each answer
 * option. The selected accent comes from the session's primary color, and the other colors come
 * from theme attributes.
 */
package survey.mcq;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.instabug.survey.R;

import models.SurveyQuestion;
import core.SessionRegistry;
import utils.ThemeUtils;

public class DefaultMcqAdapter extends McqAdapter {

    public DefaultMcqAdapter(Activity context, SurveyQuestion question, SurveyAnswerListener listener) {
        super(context, question, listener);
    }


    /**
     * It returns color from primary color
     */
    @Override
    protected int getSelectedBackground(@NonNull McqItemViewHolder viewHolder) {
        // McqAdapter lowers this color's alpha to 25 in the light theme and to 50 otherwise before
        // using it as the background.
        return SessionRegistry.getPrimaryColor();
    }


    /**
     * It returns color from a theme attribute
     */
    @Override
    protected int getSelectedTextColor(@NonNull McqItemViewHolder viewHolder) {

        return ThemeUtils.getThemeColor(context, R.attr.instabug_survey_mcq_text_color_selected);
    }

    /**
     * It returns color from a theme attribute
     */
    @Override
    protected int getUnselectedBackground(@NonNull McqItemViewHolder viewHolder) {

        return ThemeUtils.getThemeColor(context, R.attr.instabug_survey_mcq_unselected_bg);
    }

    @Override
    protected void applySelectedIcon(@NonNull McqItemViewHolder viewHolder) {
        // The icon is null when the item layout has no selector image, so both icon methods do
        // nothing in that case.
        if (viewHolder.icon != null) {
            viewHolder.icon.setColorFilter(SessionRegistry.getPrimaryColor());
            viewHolder.icon.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
        }
    }

    @Override
    protected void applyUnselectedIcon(@NonNull McqItemViewHolder viewHolder) {
        if (viewHolder.icon != null) {
            // Unselected icons take a theme tint instead of the primary color, so only the chosen
            // option shows the accent.
            viewHolder.icon.setColorFilter(ThemeUtils.getThemeColor(context, R.attr.instabug_survey_mcq_radio_icon_color));
            viewHolder.icon.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
        }
    }
}
