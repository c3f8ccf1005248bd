/*
 * View contract: the base view plus a callback that applies the theme.
 */
package app.survey.ui;

import mvp.BaseView;

public interface WelcomeSurveyView extends BaseView {
    void applyTheme();
}
