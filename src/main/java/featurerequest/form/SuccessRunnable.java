/*
 * Calls hideProgress and then finishActivity on the presenter's view, or does nothing when that
 * view is null.
 */
package featurerequest.form;

class SuccessRunnable implements Runnable {
    final SubmitCallback owner;

    SuccessRunnable( final SubmitCallback callback ) {
        super();
        this.owner = callback;
    }

    @Override
    public void run() {
        if(this.owner.presenter.view == null) {
            return;
        }
        this.owner.presenter.view.hideProgress();
        this.owner.presenter.view.finishActivity();
    }
}
