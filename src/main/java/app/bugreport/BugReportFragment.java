/*
 * Supplies the bug-report variant of a report screen: the factory stores the message under
 * "bug_message", the overrides return bug-specific string resources, and a BugReportPresenter
 * built around the fragment drives its texts.
 */
package app.bugreport;

import android.os.Bundle;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;

public class BugReportFragment extends x_2 {
    public static final String TAG = "a";

    public static BugReportFragment create(String message) {
        BugReportFragment fragment = new BugReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bug_message", message);
        fragment.z3(bundle);
        return fragment;
    }

    @Override 
    protected int j4() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override 
    public String getHintText() {
        return E(R.string.IBGReportBugHint);
    }

    @Override 
    public String getOptionText() {
        return E(R.string.IBGPromptOptionsReportBug);
    }

    @Override 
    protected int l4() {
        return R.string.ibg_report_send_content_description;
    }

    /**
     * Each call builds a new presenter with this fragment as its view.
     */
    @Override 
    protected reporting.ReportPresenter e4() {
        return new BugReportPresenter(this);
    }
}
