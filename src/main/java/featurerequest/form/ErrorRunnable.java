/*
 * Calls hideProgress and then showError with the add-comment error string on the presenter's view,
 * doing nothing when that view is null.
 */
package featurerequest.form;

import com.instabug.featuresrequest.R;

class ErrorRunnable implements Runnable {
    final SubmitCallback owner;

    ErrorRunnable( final SubmitCallback callback ) {
        super();
        this.owner = callback;
    }

    @Override
    public void run() {
        if(this.owner.presenter.view == null) {
            return;
        }
        this.owner.presenter.view.hideProgress();
        this.owner.presenter.view.showError(R.string.feature_request_str_add_comment_error);
    }
}
