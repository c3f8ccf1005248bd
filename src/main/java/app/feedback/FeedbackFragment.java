/*
 * A feedback reporting screen that supplies a FeedbackPresenter bound to itself, two
 * content-description string ids, and hint and header text that the presenter reads back through
 * its view reference.
 */
package app.feedback;

import android.os.Bundle;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;

import report.ReportingPresenter;

public class FeedbackFragment extends x_2 {
    public static final String TAG = "M6.a";

    @Override
    protected ReportingPresenter e4() {
        return new FeedbackPresenter(this);
    }

    /**
     * The fragment's argument bundle carries the given message under the "bug_message" key.
     */
    public static FeedbackFragment newInstance(String str) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bug_message", str);
        fragment.z3(bundle);
        return fragment;
    }

    @Override
    protected int j4() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    protected int l4() {
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public String getHint() {
        return E(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public String getHeader() {
        return E(R.string.instabug_str_feedback_header);
    }
}
