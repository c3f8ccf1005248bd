/*
 * After each title edit, shows or clears the required-field error and sets the submit state from
 * the title and, when an email is required, the email.
 */
package featurerequest.form;

import android.text.Editable;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.featuresrequest.R;

import settings.FeatureRequestSettings;
import util.SimpleTextWatcher;

class TitleWatcher extends SimpleTextWatcher {
    final NewFeatureFragment owner;
    final TextInputEditText titleInput;
    final TextInputEditText emailInput;

    TitleWatcher( final NewFeatureFragment fragment, final TextInputEditText title, final TextInputEditText email ) {
        super();
        this.owner = fragment;
        this.titleInput = title;
        this.emailInput = email;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        super.afterTextChanged(editable);
        if(this.titleInput != null) {
            // Whitespace-only titles count as blank, so "   " shows the error and disables submit;
            // a null text from getText falls into the else branch.
            if(this.titleInput.getText() != null && this.titleInput.getText().toString().trim().isEmpty()) {
                this.owner.setFieldError(true, this.owner.titleLayout, this.owner.titleUnderline, this.owner.E(R.string.feature_requests_new_err_msg_required));
                this.owner.setSubmitEnabled(false);
            }
            else {
                this.owner.setFieldError(false, this.owner.titleLayout, this.owner.titleUnderline, this.owner.E(R.string.feature_requests_new_err_msg_required));
                if(FeatureRequestSettings.getInstance().isEmailRequired()) {
                    // With a required email, submitting also needs a valid address
                    if(this.emailInput != null) {
                        // Uses the same pattern as getValidEmail but tests it directly, so typing
                        // a title neither marks the email field nor moves focus to it. Without an
                        // email input the submit state is left unchanged.
                        boolean enabled = this.emailInput.getText() != null && !this.emailInput.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(this.emailInput.getText().toString()).matches();
                        this.owner.setSubmitEnabled(enabled);
                    }
                }
                else {
                    this.owner.setSubmitEnabled(true);
                }
            }
        }
        this.owner.titleInput = this.titleInput;
    }
}
