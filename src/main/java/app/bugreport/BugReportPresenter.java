/*
 * Presenter for bug reports that looks up localized texts, using the attached view's own strings
 * as defaults, and decides whether the bug feature should be offered. The view is reached through
 * viewReference, so each text method first checks that the reference and its target both still
 * exist before asking it for a default.
 */
package app.bugreport;

import localization.BaseRequest;

import reporting.BaseReportPresenter;
import reporting.ReportView;

import android.annotation.SuppressLint;

import strings.BookingItem2;

import java.lang.ref.Reference;

public class BugReportPresenter extends BaseReportPresenter {
    BugReportPresenter(ReportView view) {
        super(view);
    }

    @Override // BaseReportPresenter
    protected String getReportType() {
        return "bug";
    }

    @Override // BaseReportPresenter
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_RETURN_ANNOTATION")
    public String getCommentFieldHint() {
        ReportView view;
        Reference weakReference = this.viewReference;
        // If the reference or the view is gone, an empty string becomes the fallback handed to
        // getString.
        return BaseRequest.getString(BookingItem2.StringKey.COMMENT_FIELD_HINT_FOR_BUG_REPORT, (weakReference == null || (view = (ReportView) weakReference.get()) == null) ? "" : view.getHintText());
    }

    @Override // BaseReportPresenter
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_RETURN_ANNOTATION")
    public String getReportText() {
        ReportView view;
        Reference weakReference = this.viewReference;
        return BaseRequest.getString(BookingItem2.StringKey.REPORT_BUG, (weakReference == null || (view = (ReportView) weakReference.get()) == null) ? "" : view.getOptionText());
    }

    @Override // BaseReportPresenter
    public boolean isEnabled() {
        // Disabled only when there are no options and the state is DISABLED; empty options with
        // any other state still gives true.
        return (bugsettings.BugSettings.getInstance().getOptions().isEmpty() && bugsettings.BugSettings.getInstance().getState() == feature.FeatureState.DISABLED) ? false : true;
    }
}
