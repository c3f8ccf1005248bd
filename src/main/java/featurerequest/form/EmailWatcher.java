/*
 * Reacts to each edit of the email field: when an email is required it re-validates and toggles
 * submit, and it shows the bottom hint only while the field is empty.
 */
package featurerequest.form;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import settings.FeatureRequestSettings;
import util.SimpleTextWatcher;

class EmailWatcher extends SimpleTextWatcher {
    final NewFeatureFragment owner;
    final TextInputEditText titleInput;
    final TextInputEditText emailInput;

    EmailWatcher( final NewFeatureFragment fragment, final TextInputEditText title, final TextInputEditText email ) {
        super();
        this.owner = fragment;
        this.titleInput = title;
        this.emailInput = email;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // B0 holds the presenter only after the fragment's setup finishes, so edits before that
        // are ignored.
        if(this.owner.B0 == null) {
            return;
        }
        // Text equal to the stored user email leaves submit as it is. Otherwise getValidEmail
        // decides, and on failure it also marks the field and takes focus; a valid address enables
        // submit only with a non-blank title.
        if(FeatureRequestSettings.getInstance().isEmailRequired() && !editable.toString().equals(((NewFeaturePresenter)this.owner.B0).getUserId())) {
            if(this.owner.getValidEmail() != null) {
                if(this.titleInput != null && this.titleInput.getText() != null && !this.titleInput.getText().toString().trim().isEmpty()) {
                    this.owner.setSubmitEnabled(true);
                }
            }
            else {
                this.owner.setSubmitEnabled(false);
            }
        }
        if(this.owner.bottomHint != null) {
            int visibility = TextUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.GONE;
            owner.bottomHint.setVisibility(visibility);
        }
        this.owner.emailInput = this.emailInput;
    }
}
