/*
 * Presents the feedback report type, building its comment hint and title from text the view
 * supplies, and shows itself only when bug settings allow it.
 */
package app.feedback;

import feature.FeatureState;
import report.BaseReportingPresenter;
import report.ReportingView;
import settings.BugSettings;
import strings.BookingItem2;
import util.StringResolver;

import java.lang.ref.Reference;

public class FeedbackPresenter extends BaseReportingPresenter {
    FeedbackPresenter(ReportingView view) {
        super(view);
    }

    @Override
    protected String getType() {
        return "feedback";
    }

    @Override
    public String getCommentHint() {
        // The view is held weakly, so a null reference or a collected view leaves the empty string
        // as the value handed to the resolver.
        ReportingView view;
        Reference weakReference = viewReference;
        String str = "";
        if (!(weakReference == null || (view = (ReportingView) weakReference.get()) == null)) {
            str = view.getHint();
        }
        return StringResolver.resolve(BookingItem2.StringKey.COMMENT_FIELD_HINT_FOR_FEEDBACK, str);
    }

    @Override
    public boolean isVisible() {
        // Both conditions must hold: an empty item list hides the report even when the feature
        // state is not DISABLED.
        return !BugSettings.getInstance().getItems().isEmpty()
                && BugSettings.getInstance().getFeatureState() != FeatureState.DISABLED;
    }

    @Override
    public String getReportTitle() {
        // This uses the same weak-reference fallback as getCommentHint, with the view's header in
        // place of its hint.
        ReportingView view;
        Reference weakReference = viewReference;
        String str = "";
        if (!(weakReference == null || (view = (ReportingView) weakReference.get()) == null)) {
            str = view.getHeader();
        }
        return StringResolver.resolve(BookingItem2.StringKey.REPORT_FEEDBACK, str);
    }
}
