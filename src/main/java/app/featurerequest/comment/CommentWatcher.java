/*
 * Text watcher on the comment field that restyles the field and the post button after every edit.
 * It marks a blank comment as an error and disables posting. Otherwise it clears the error and
 * enables posting only when the email rule also holds, reading the fragment's shared fields.
 */
package app.featurerequest.comment;

import util.SimpleTextWatcher;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;

class CommentWatcher extends SimpleTextWatcher {
    final AddCommentFragment fragment;
    final TextInputEditText editText;

    CommentWatcher(AddCommentFragment fragment, TextInputEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        View underline = fragment.commentUnderline;
        TextInputEditText emailEditText = fragment.emailEditText;
        TextInputLayout commentLayout = fragment.commentLayout;
        if (underline != null) {
            // Trimmed before the check, so a comment of only spaces, such as "   ", counts as
            // empty here.
            if (editText.getText() != null && editText.getText().toString().trim().isEmpty()) {
                fragment.setFieldError(true, commentLayout, underline, fragment.getString(R.string.feature_request_str_add_comment_comment_empty));
                fragment.setSubmitEnabled(false);
            } else {
                fragment.setFieldError(false, commentLayout, underline, fragment.getString(R.string.feature_request_str_add_comment_comment_empty));
                boolean validEmail;
                // When the presenter requires an email, posting is enabled only for a non-blank
                // email matching Patterns.EMAIL_ADDRESS. Otherwise any non-blank comment enables
                // it.
                if (emailEditText != null && fragment.presenter.isEmailRequired()) {
                    Editable emailEditable = emailEditText.getText();
                    validEmail = emailEditable != null && !emailEditable.toString().trim().isEmpty() &&
                            Patterns.EMAIL_ADDRESS.matcher(emailEditable.toString()).matches();
                } else
                    validEmail = true;
                fragment.setSubmitEnabled(validEmail);

            }
        }
        fragment.emailEditText = emailEditText;
        fragment.commentLayout = commentLayout;
    }
}
