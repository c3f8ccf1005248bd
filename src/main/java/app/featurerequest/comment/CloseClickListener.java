/*
 * Close action handler that forwards the tap to the fragment's presenter; it relies on onCreate
 * having already set that presenter.
 */
package app.featurerequest.comment;

import com.instabug.featuresrequest.ui.custom.ActionClickListener;

class CloseClickListener implements ActionClickListener {
    final AddCommentFragment fragment;

    CloseClickListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.presenter.onCloseClicked();
    }
}
