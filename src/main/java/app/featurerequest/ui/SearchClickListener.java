/*
 * Toolbar add action: when the fragment has a presenter, calls its openSearch, which calls back
 * into the fragment's openSearch to open a NewFeatureFragment.
 */
package app.featurerequest.ui;

import com.instabug.featuresrequest.ui.custom.ActionClickListener;

class SearchClickListener implements ActionClickListener {

    final FeaturesRequestFragment fragment;
    SearchClickListener(FeaturesRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        if (fragment.presenter != null) {
            ((FeaturesRequestPresenter) fragment.presenter).openSearch();
        }
    }
}
