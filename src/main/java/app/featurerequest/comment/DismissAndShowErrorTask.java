/*
 * Hides the progress dialog and shows the error message through the presenter's view; it does
 * nothing when that view is null.
 */
package app.featurerequest.comment;

class DismissAndShowErrorTask implements Runnable {
    final AddCommentPresenter presenter;

    DismissAndShowErrorTask(AddCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.hideProgressDialog();
            presenter.view.showError();
        }
    }
}
