/*
 * Gives each answer option a spoken description and a labelled click action for accessibility
 * services, using the adapter to build the text.
 */
package survey.mcq;

import utils.AccessibilityTexts;

import android.content.res.Resources;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.survey.R;

class McqItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    final McqAdapter adapter;
    final int position;
    final boolean multipleChoice;
    McqItemAccessibilityDelegate(McqAdapter adapter, int position, boolean multipleChoice) {
        this.adapter = adapter;
        this.position = position;
        this.multipleChoice = multipleChoice;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        Resources resources = host.getResources();
        // The stored index is zero-based, so index 0 of 4 options is announced as position 1 out
        // of 4. The raw index is still used to look up the option text.
        int position = this.position + 1;
        // The flag, which McqAdapter fills with the option's selected state, picks the choice type
        // wording.
        String type = AccessibilityTexts.getChoiceType(resources, multipleChoice);
        String description = adapter.buildItemDescription(resources, position, type, this.position);

        info.setCheckable(true);
        info.setContentDescription(description);
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK, resources.getString(R.string.ib_action_select)));
    }
}
