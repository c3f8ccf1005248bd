/*
 * Hides the progress dialog and closes the screen through the presenter's view; it does nothing
 * when that view is null.
 */
package app.featurerequest.comment;

class DismissAndCloseTask implements Runnable {
    final AddCommentPresenter presenter;

    DismissAndCloseTask(AddCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.hideProgressDialog();
            presenter.view.closeScreen();
        }
    }
}
