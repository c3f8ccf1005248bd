/*
 * Presenter that forwards theme requests to its view. It does nothing when the view reference is
 * absent or yields null.
 */
package app.survey.ui;

import mvp.BasePresenter;

class WelcomeSurveyPresenter extends BasePresenter<WelcomeSurveyView> {

    public WelcomeSurveyPresenter(WelcomeSurveyView welcomeSurveyView) {
        super(welcomeSurveyView);
    }

    public void applyTheme() {
        WelcomeSurveyView view = viewReference != null ? viewReference.get() : null;
        if (view != null)
            view.applyTheme();
    }

}
