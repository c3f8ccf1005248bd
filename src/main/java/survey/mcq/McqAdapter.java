package survey.mcq;

import utils.AccessibilityUtils;
import utils.ViewUtils;
import utils.ThemeUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.instabug.survey.R;

import models.SurveyQuestion;
import core.SessionRegistry;
import theme.ColorTheme;

/**
 * Contains the adapter for questions with options
 */
public abstract class McqAdapter extends BaseAdapter {

    protected Context context;
    private final LayoutInflater inflater;
    private SurveyQuestion question;
    /**
     * -1 means no option is selected. Otherwise this is an index into the question's options.
     */
    private int selectedPosition = -1;
    private SurveyAnswerListener listener;

    public McqAdapter(Activity context, SurveyQuestion question, SurveyAnswerListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.question = question;
        findSelectedPosition(question);
        this.listener = listener;
    }

    private View.OnClickListener createClickListener(String answerText, int index) {
        return view -> onItemClicked(index, answerText, view);
    }

    private void findSelectedPosition(SurveyQuestion output) {
        if (output.getOptions() == null) return;

        // Matching here is exact and case-sensitive, while selectAnswer ignores case. If options
        // repeat, the first match wins. A null answer selects nothing.
        for (int i = 0; i < output.getOptions().size(); i++) {
            if (output.getAnswer() != null && output.getAnswer().equals(output.getOptions().get(i))) {
                this.selectedPosition = i;
                break;
            }
        }
    }

    /**
     * @param selectedPosition The index for the selected answer.
     */
    private void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every item, so the previously selected row loses its selected style.
        notifyDataSetChanged();
    }

    /**
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     */
    private void applySelectedItemStyle(McqItemViewHolder viewHolder) {
        int selectedBackgroundColor;
        // The selected background is the base color with alpha set to 25 of 255 (about 10%) in the
        // light theme, and 50 (about 20%) otherwise.
        if (SessionRegistry.getTheme() == ColorTheme.InstabugColorThemeLight) {
            if (viewHolder.container != null) {
                selectedBackgroundColor = getSelectedBackground(viewHolder);
                ViewUtils.setBackground(viewHolder.container, ColorUtils.setAlphaComponent(selectedBackgroundColor, 25));
            }
        } else {
            if (viewHolder.container != null) {
                selectedBackgroundColor = getSelectedBackground(viewHolder);
                ViewUtils.setBackground(viewHolder.container, ColorUtils.setAlphaComponent(selectedBackgroundColor, 50));
            }
        }

        if (viewHolder.text != null) {
            viewHolder.text.setTextColor(getSelectedTextColor(viewHolder));
        }

        applySelectedIcon(viewHolder);
    }

    /**
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     */
    private void applyUnselectedItemStyle(McqItemViewHolder viewHolder) {
        if (viewHolder.container != null)
            ViewUtils.setBackground(viewHolder.container, getUnselectedBackground(viewHolder));
        if (context != null && viewHolder.text != null)
            viewHolder.text.setTextColor(ThemeUtils.getThemeColor(context, R.attr.instabug_survey_mcq_text_color));

        applyUnselectedIcon(viewHolder);
    }

    /**
     * Sets the background color for a selected answer choice.
     * Note: This method is only called when {@link #selectedPosition} isn't equal to -1.
     *
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     * @return The background color for a selected choice.
     */
    @ColorInt
    protected abstract int getSelectedBackground(McqItemViewHolder viewHolder);

    public String getSelectedAnswer() {
        // Null when nothing is selected. getSurveyTag relies on this to detect a missing answer.
        return selectedPosition == -1 ? null : getItem(selectedPosition);
    }

    @Override
    public String getItem(int position) {
        // There is no bounds check, so position must be below getCount(). When options are null,
        // this returns the four-letter string "null".
        return question.getOptions() == null ? "null" : question.getOptions().get(position);
    }

    @Override
    public int getCount() {
        // Zero when the question or its options are null, so the grid shows no items.
        return question != null && question.getOptions() != null ? question.getOptions().size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        McqItemViewHolder viewHolder;

        // Recycled views reuse the holder kept in their tag. Everything below must therefore reset
        // text, style, listeners and delegate for the new position.
        if (convertView == null) {
            viewHolder = new McqItemViewHolder();
            convertView = inflater.inflate(R.layout.instabug_survey_mcq_item, null);
            viewHolder.container = convertView.findViewById(R.id.mcq_item);
            viewHolder.text = convertView.findViewById(R.id.survey_optional_answer_textview);
            viewHolder.icon = convertView.findViewById(R.id.selector_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (McqItemViewHolder) convertView.getTag();
        }

        if (question.getOptions() != null && viewHolder.text != null)
            viewHolder.text.setText(question.getOptions().get(position));

        boolean itemSelected = (position == selectedPosition);

        // Each branch must set background, text color and icon, because a recycled row may still
        // carry the other state.
        if (itemSelected) {
            applySelectedItemStyle(viewHolder);
        } else {
            applyUnselectedItemStyle(viewHolder);
        }

        // Click listeners are attached only when a listener exists, which is why onItemClicked
        // calls it without a null check. Text and icon get the same listener, so a tap anywhere on
        // the row selects it. They are hidden from accessibility so the row is read only once.
        if (listener != null && question.getOptions() != null) {
            if (viewHolder.container != null) {
                viewHolder.container.setOnClickListener(createClickListener(question.getOptions().get(position), position));
                setAccessibilityDelegate(position, viewHolder.container, itemSelected);
            }

            if (viewHolder.text != null) {
                viewHolder.text.setOnClickListener(createClickListener(question.getOptions().get(position), position));
                ViewCompat.setImportantForAccessibility(viewHolder.text, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            if (viewHolder.icon != null) {
                viewHolder.icon.setOnClickListener(createClickListener(question.getOptions().get(position), position));
                ViewCompat.setImportantForAccessibility(viewHolder.icon, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
        return convertView;
    }

    /**
     * Preselects an answer choice using a string.
     *
     * @param answerText The answer string to preselect.
     */
    public void selectAnswer(String answerText) {

        // Null or empty input leaves the current selection unchanged. The index is set without
        // notifying the grid, so it only shows on the next redraw.
        if (answerText == null || answerText.isEmpty()) {
            return;
        }

        for (int i = 0; i < getCount(); i++) {
            String item = getItem(i);
            if (answerText.equalsIgnoreCase(item)) {
                selectedPosition = i;
                return;
            }
        }
    }

    /**
     * The selection is updated and announced before the listener runs. The announcement is the
     * option text followed by the "selected" string.
     */
    private void onItemClicked(int index, String key, View buttonView) {
        setSelectedPosition(index);
        String text = key + " " + buttonView.getResources().getString(R.string.ib_selected);
        AccessibilityUtils.announceForAccessibility(text);
        listener.onAnswerSelected(buttonView, key);
    }

    /**
     * Applies the appropriate style for a selected item.
     *
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     */
    protected abstract void applySelectedIcon(McqItemViewHolder viewHolder);

    /**
     * Applies the appropriate style for an unselected item.
     *
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     */
    protected abstract void applyUnselectedIcon(McqItemViewHolder viewHolder);

    /**
     * Sets the text color for a selected option.
     * Note: This method is only called when {@link #selectedPosition} isn't equal to -1.
     *
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     * @return The text color for a selected option.
     */
    @ColorInt
    protected abstract int getSelectedTextColor(McqItemViewHolder viewHolder);

    /**
     * Sets the background color for an unselected answer choice.
     *
     * @param viewHolder The {@link McqItemViewHolder} of the choice item.
     * @return The background color for an unselected choice.
     */
    @ColorInt
    protected abstract int getUnselectedBackground(McqItemViewHolder viewHolder);

    /**
     * position is the one-based number spoken to the user, and index is the zero-based option.
     * Formats position, option count, option text and choice type, in that order.
     */
    final String buildItemDescription(@NonNull Resources res, int position, String type, int index) {
        return res.getString(
                R.string.ib_msq_item_description, position, getCount(), getItem(index), type
        );
    }

    private void setAccessibilityDelegate(int position, LinearLayout item, boolean isChecked) {
        ViewCompat.setAccessibilityDelegate(item, new McqItemAccessibilityDelegate(this, position, isChecked));
    }
}
