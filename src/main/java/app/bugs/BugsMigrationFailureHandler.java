/*
 * Drops every stored bug when migrating bugs to the encrypted database fails, then logs the error
 * and reports it as a message exception.
 */
package app.bugs;

import app.logging.SdkLogger;

import app.report.ReportDatabase;

import app.errors.MessageException;

import app.reportdb.ReportDatabaseProvider;

import app.reporting.Logger;

public class BugsMigrationFailureHandler implements FailureHandler {

    private final Exception error;
    private ReportDatabase database;

    public BugsMigrationFailureHandler(final Exception error) {
        this.error = error;
        this.database = ReportDatabaseProvider.get();
    }

    @Override
    public void handleFailure() {
        // Records are deleted before any logging call runs.
        this.database.deleteAll();

        SdkLogger.error("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", error);

        Logger.report(new MessageException(error.getMessage()), "Failed to migrate bugs to encrypted DB, dropping them.");
    }
}
