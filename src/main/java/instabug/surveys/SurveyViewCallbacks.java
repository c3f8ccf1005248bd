/*
 * View-side callbacks for item, loading, scroll and visibility changes, extending the base view
 * contract.
 */
package instabug.surveys;

public interface SurveyViewCallbacks extends ui.BaseView {
    void onItemChanged(int item);

    void onLoadingChanged(boolean loading);

    void onScrollChanged(int scroll);

    void onVisibilityChanged(boolean visible);
}
