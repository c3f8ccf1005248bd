/*
 * Posted with a delay by OnboardingPresenter; when run, it dismisses the presenter's view unless
 * that view is null.
 */
package onboarding;

import android.annotation.SuppressLint;

class DismissRunnable implements Runnable {

    final OnboardingPresenter presenter;

    DismissRunnable(OnboardingPresenter presenter) {

        this.presenter = presenter;
    }

    @SuppressLint("NULL_DEREFERENCE")
    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.dismiss();
        }
    }
}
