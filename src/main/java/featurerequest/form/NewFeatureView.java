/*
 * Lists what the presenter needs from the form: reading and validating fields, filling stored name
 * and email, toggling progress and closing the screen.
 */
package featurerequest.form;

import base.BaseView;

interface NewFeatureView extends BaseView {

    String getValidEmail();

    void showError(int resId);

    String getTitle();

    String getDescription();

    String getEmailText();

    void hideProgress();

    void showProgress();

    void finishActivity();

    void setEmail(String email);

    void setEmailRequired(boolean required);

    void setName(String name);

    String getName();

}
