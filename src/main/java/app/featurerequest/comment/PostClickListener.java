/*
 * Post action handler that forwards the tap to the fragment's presenter through onPostClicked.
 */
package app.featurerequest.comment;

import com.instabug.featuresrequest.ui.custom.ActionClickListener;

class PostClickListener implements ActionClickListener {
    final AddCommentFragment fragment;

    PostClickListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.presenter.onPostClicked();
    }
}
