/*
 * Calls through which the presenter drives the add-comment screen: progress dialog, error message,
 * closing, and reading or filling the name and email fields.
 */
package app.featurerequest.comment;

import base.BaseView;

public interface AddCommentView extends BaseView {

    void showProgressDialog();

    void hideProgressDialog();

    void goBack();

    void submitComment();

    void showError();

    void setEmail(String email);

    void setEmailRequired(boolean emailRequired);

    String getName();

    void setName(String name);

    void closeScreen();

    String getEmail();

}
