/*
 * Email text watcher that checks the address when one is required, toggles the post action and
 * shows the email disclaimer only while the field is empty.
 */
package app.featurerequest.comment;

import util.SimpleTextWatcher;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

class EmailWatcher extends SimpleTextWatcher {
    final AddCommentFragment fragment;

    EmailWatcher(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.presenter == null)
            return;
        final AppCompatEditText commentUnderline = fragment.commentEditText;
        // Text equal to the presenter's saved email skips validation and leaves the submit state
        // unchanged. Validation also runs only when an email is required.
        if (fragment.presenter.isEmailRequired() && !s.toString().equals(fragment.presenter.getSavedEmail())) {
            // validateEmail also shows or clears the field error. A valid email enables posting
            // only if the comment has non-blank text, while an invalid one always disables it.
            if (fragment.validateEmail()) {
                if (commentUnderline != null &&
                        commentUnderline.getText() != null &&
                        !commentUnderline.getText().toString().trim().isEmpty()) {
                    fragment.setSubmitEnabled(true);
                }
            } else {
                fragment.setSubmitEnabled(false);
            }
        }


        if (fragment.emailDisclaimer == null)
            return;

        // The disclaimer is hidden while any email text is present and shown again once the field
        // is cleared.
        if (!TextUtils.isEmpty(s.toString())) {
            fragment.emailDisclaimer.setVisibility(View.GONE);
        } else {
            fragment.emailDisclaimer.setVisibility(View.VISIBLE);
        }
    }
}
