/*
 * Declares category lookup, per-report acceptance checks and change notification for reports.
 */
package app.common;

import java.util.List;

import model.Report;

public interface ReportCallbacks {
    List listFor(String category);
    void notifyChanged();
    boolean accepts(Report report);
}
