package survey.mcq;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the view for item in the survey mutli-choice questions.
 */
public class McqItemViewHolder {
    /**
     * Any of these is null when the item layout lacks that view, so callers check each one.
     */
    LinearLayout container;
    TextView text;
    ImageView icon;

    protected McqItemViewHolder() {
    }
}
