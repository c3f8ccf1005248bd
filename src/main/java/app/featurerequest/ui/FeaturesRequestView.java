/*
 * Calls the presenter makes back into FeaturesRequestFragment: openSearch and goBack.
 */
package app.featurerequest.ui;

import mvp.BaseView;

interface FeaturesRequestView extends BaseView {

    void openSearch();

    void goBack();
}
