/*
 * Toolbar close action that asks the fragment's presenter to go back; onAction and onClick both
 * take this path.
 */
package app.featurerequest.ui;

import com.instabug.featuresrequest.ui.custom.ActionClickListener;

class BackClickListener implements ActionClickListener {

    final FeaturesRequestFragment fragment;
    BackClickListener(FeaturesRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        onClick();
    }

    public void onClick() {
        // presenter is assigned in p2, so a click before then does nothing.
        if (fragment.presenter != null) {
            ((FeaturesRequestPresenter) fragment.presenter).goBack();
        }
    }
}
