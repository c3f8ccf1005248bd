/*
 * Forwards openSearch and goBack to the view taken from BasePresenter's viewReference at
 * construction, doing nothing when that view is null.
 */
package app.featurerequest.ui;

import mvp.BasePresenter;

public class FeaturesRequestPresenter extends BasePresenter {

    private final FeaturesRequestView view;

    public FeaturesRequestPresenter(FeaturesRequestView view) {
        super(view);

        this.view = viewReference.get();

    }

    public void openSearch() {
        if (view != null) {
            view.openSearch();
        }
    }

    public void goBack() {
        if (view != null) {
            view.goBack();
        }
    }
}
