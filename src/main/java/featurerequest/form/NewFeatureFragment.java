/*
 * Builds and drives the new-feature form: four text fields with focus-styled underlines, a close
 * action and a submit action. c4 finds the views, tints them, creates NewFeaturePresenter and
 * binds listeners, then starts with submit disabled, and stores the presenter in B0 only at the
 * end; the watchers and SubmitClickListener read it from there. TitleWatcher and EmailWatcher
 * switch submit on and off as the user types, while the presenter calls back into getTitle and
 * getValidEmail, which both mark a failing field red and move focus to it. Closing asks for
 * confirmation through closeDialog only when a field has text.
 */
package featurerequest.form;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.A_2;
import com.instabug.featuresrequest.ui.custom.g_2;
import com.instabug.featuresrequest.ui.custom.r_2;
import com.instabug.featuresrequest.ui.custom.z_2;

import config.CustomStrings;
import styling.InputLayoutTint;
import theme.ThemeSettings;
import util.AccessibilityUtils2;
import util.AttrResolver;
import util.KeyboardUtils;
import util.StringResolver;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class NewFeatureFragment extends g_2 implements NewFeatureView, com.instabug.library.view.a_2.a_3 {
    private TextView submitButton;
    private RelativeLayout rootLayout;
    /**
     * Package-private, like titleInput and titleUnderline, because TitleWatcher reads and writes
     * them directly.
     */
    TextInputLayout titleLayout;
    private TextInputLayout descriptionLayout;
    private TextInputLayout nameLayout;
    private TextInputLayout emailLayout;
    TextInputEditText titleInput;
    private TextInputEditText descriptionInput;
    private TextInputEditText nameInput;
    /**
     * Package-private so EmailWatcher can write the field back after each edit.
     */
    TextInputEditText emailInput;
    View titleUnderline;
    private View descriptionUnderline;
    /**
     * Read and restyled in place by NameFocusListener.
     */
    View nameUnderline;
    private View emailUnderline;
    /**
     * Created once in c4 and reused when the view is rebuilt; showCloseDialog and Z skip their
     * work while it is null.
     */
    private com.instabug.library.view.a_2 closeDialog;
    /**
     * Made visible by EmailWatcher only while the email field is empty.
     */
    TextView bottomHint;

    @Override
    protected int X3() {
        return R.layout.ib_fr_new_feature_fragment;
    }

    @Override
    protected String Y3() {
        return E(R.string.feature_requests_new_appbar_title);
    }

    /**
     * The close action hands its clicks to CloseClickListener, so leaving through it goes via
     * onCloseRequested.
     */
    @Override
    protected com.instabug.featuresrequest.ui.custom.A_2 Z3() {
        com.instabug.featuresrequest.ui.custom.A_2 closeButton = new com.instabug.featuresrequest.ui.custom.A_2(R.drawable.ibg_core_ic_close, R.string.close, new CloseClickListener(this), z_2.ICON);
        return closeButton;
    }

    /**
     * Adds the submit action, shown as text, whose clicks reach the presenter through
     * SubmitClickListener; c4 passes the same string resource to g4 to get submitButton.
     */
    @Override
    protected void A() {
        this.E0.add(new com.instabug.featuresrequest.ui.custom.A_2(R.drawable.ibg_fr_shape_add_feat_button, R.string.feature_requests_new_positive_button, new SubmitClickListener(this), z_2.TEXT));
    }

    /**
     * Runs setup in a fixed order: views first, then listeners, then the presenter's email rule,
     * with the presenter stored in B0 last, so watchers fired before that return early.
     */
    @Override
    protected void c4(View view, Bundle savedInstanceState) {
        // A dialog left from an earlier call is reused; only a new one is given the close message
        // and passed this fragment, the a_2.a_3 implementer whose Z backs out of the screen.
        com.instabug.library.view.a_2 dialog = this.closeDialog;
        if(dialog == null) {
            dialog = new com.instabug.library.view.a_2();
            dialog.Z(this.E(R.string.feature_request_close_dialog_message));
            dialog.a0(this);
        }
        this.closeDialog = dialog;
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout_new_feature);
        this.titleLayout = (TextInputLayout) view.findViewById(R.id.input_layout_title);
        if(this.titleLayout != null) {
            // The asterisk marks the title as mandatory; the email hint starts starred too and
            // setEmailRequired rewrites it once the presenter applies the setting.
            this.titleLayout.setHint(this.E(R.string.feature_requests_new_title) + "*");
        }
        this.descriptionLayout = (TextInputLayout) view.findViewById(R.id.input_layout_description);
        this.nameLayout = (TextInputLayout) view.findViewById(R.id.name_text_input_layout);
        this.emailLayout = (TextInputLayout) view.findViewById(R.id.email_text_input_layout);
        if(this.emailLayout != null) {
            this.emailLayout.setHint(this.E(R.string.ib_email_label) + "*");
        }
        this.titleInput = (TextInputEditText) view.findViewById(R.id.input_title);
        this.descriptionInput = (TextInputEditText) view.findViewById(R.id.input_description);
        this.nameInput = (TextInputEditText) view.findViewById(R.id.input_name);
        this.emailInput = (TextInputEditText) view.findViewById(R.id.input_email);
        this.titleUnderline = view.findViewById(R.id.title_underline);
        this.descriptionUnderline = view.findViewById(R.id.description_underline);
        this.nameUnderline = view.findViewById(R.id.name_underline);
        this.emailUnderline = view.findViewById(R.id.email_underline);
        bottomHint = (TextView)view.findViewById(R.id.txtBottomHint);
        // Every input layout starts in the primary colour; setFieldError and the underline
        // handlers later switch between this and the error colour.
        InputLayoutTint.apply(this.titleLayout, ThemeSettings.getInstance().getPrimaryColor());

        InputLayoutTint.apply(this.descriptionLayout, ThemeSettings.getInstance().getPrimaryColor());
        InputLayoutTint.apply(this.nameLayout, ThemeSettings.getInstance().getPrimaryColor());
        InputLayoutTint.apply(this.emailLayout, ThemeSettings.getInstance().getPrimaryColor());
        // Constructing the presenter already starts its background load of the stored email and
        // name.
        final NewFeaturePresenter presenter = new NewFeaturePresenter(this);
        this.bindListeners();
        // The toast appears on a fresh start only, not when the fragment is restored from saved
        // state.
        if(savedInstanceState == null) {
            this.showSuccessToastLater();
        }
        this.submitButton = (TextView) g4(R.string.feature_requests_new_positive_button);
        // Submit stays disabled until a watcher sees a non-blank title and, when an email is
        // required, a valid address.
        this.setSubmitEnabled(false);
        presenter.applyEmailRequirement();
        this.B0 = presenter;
    }

    @Override
    public void setEmailRequired(boolean required) {
        if (emailLayout == null) return;
        if (required) {
            emailLayout.setHint(E(R.string.ib_email_label) + "*");
        } else {
            emailLayout.setHint(E(R.string.ib_email_label));
        }
    }

    /**
     * Title and email each get a text watcher holding both inputs, because the submit state
     * depends on both fields; description and name only restyle on focus.
     */
    private void bindListeners() {
        final TextInputEditText inputTitle = this.titleInput;
        final TextInputEditText inputEmail = this.emailInput;
        if(inputTitle != null) {
            inputTitle.setOnFocusChangeListener((final View view, final boolean hasFocus) -> NewFeatureFragment.this.updateTitleUnderline(view, hasFocus));
            inputTitle.addTextChangedListener(new TitleWatcher(this, inputTitle, inputEmail));
        }
        if(this.descriptionInput != null) {
            this.descriptionInput.setOnFocusChangeListener((final View view, final boolean hasFocus) -> NewFeatureFragment.this.updateDescriptionUnderline(view, hasFocus));
        }
        if(this.nameInput != null) {
            this.nameInput.setOnFocusChangeListener(new NameFocusListener(this));
        }
        if(inputEmail != null) {
            inputEmail.setOnFocusChangeListener((final View view, final boolean hasFocus) -> NewFeatureFragment.this.updateEmailUnderline(view, hasFocus));
            inputEmail.addTextChangedListener(new EmailWatcher(this, inputTitle, inputEmail));
        }
    }

    /**
     * Focus makes the underline 2 instead of 1 and colours it with the error colour while
     * titleLayout.N() is true, or the primary colour otherwise; losing focus restores the primary
     * tint and the neutral underline colour.
     */
    private void updateTitleUnderline(final View view, final boolean hasFocus) {
        if(this.getContext() == null) {
            return;
        }
        if(this.titleUnderline != null && this.titleLayout != null) {
            View underlineView = this.titleUnderline;
            if(hasFocus) {
                underlineView.getLayoutParams().height = com.instabug.library.view.d_2.a(this.getContext(), 2.0F);
                int color = this.titleLayout.N() ? ContextCompat.getColor(this.getContext(), R.color.ib_fr_add_comment_error) : ThemeSettings.getInstance().getPrimaryColor();
                InputLayoutTint.apply(this.titleLayout, color);
                underlineView.setBackgroundColor(color);
            }
            else {
                InputLayoutTint.apply(this.titleLayout, ThemeSettings.getInstance().getPrimaryColor());
                underlineView.setBackgroundColor(AttrResolver.getColor(this.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                underlineView.getLayoutParams().height = com.instabug.library.view.d_2.a(this.getContext(), 1.0F);
            }
            underlineView.requestLayout();
            this.titleUnderline = underlineView;
        }
    }

    /**
     * Same rules as the title handler, except that a missing descriptionLayout means the error
     * colour is never chosen.
     */
    private void updateDescriptionUnderline(final View view, final boolean hasFocus) {
        if(this.getContext() == null) {
            return;
        }
        if(this.descriptionUnderline != null) {
            View underlineView = this.descriptionUnderline;
            if(hasFocus) {
                underlineView.getLayoutParams().height = com.instabug.library.view.d_2.a(this.getContext(), 2.0F);
                int color = this.descriptionLayout != null && this.descriptionLayout.N() ? ContextCompat.getColor(this.getContext(), R.color.ib_fr_add_comment_error) : ThemeSettings.getInstance().getPrimaryColor();
                InputLayoutTint.apply(this.descriptionLayout, color);
                underlineView.setBackgroundColor(color);
            }
            else {
                InputLayoutTint.apply(this.descriptionLayout, ThemeSettings.getInstance().getPrimaryColor());
                underlineView.setBackgroundColor(AttrResolver.getColor(this.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                underlineView.getLayoutParams().height = com.instabug.library.view.d_2.a(this.getContext(), 1.0F);
            }
            underlineView.requestLayout();
            this.descriptionUnderline = underlineView;
        }
    }

    /**
     * Like the title handler, but on focus it also turns the layout's error state on or off to
     * match emailLayout.N() before picking the colour.
     */
    private void updateEmailUnderline(final View view, final boolean hasFocus) {
        if(this.getContext() == null) {
            return;
        }
        if(this.emailUnderline != null) {
            View underlineView = this.emailUnderline;
            if(hasFocus) {
                underlineView.getLayoutParams().height = com.instabug.library.view.d_2.a(this.getContext(), 2.0F);
                int color;
                if(this.emailLayout != null && this.emailLayout.N()) {
                    if(this.emailLayout != null) {
                        this.emailLayout.setErrorEnabled(true);
                    }
                    color = ContextCompat.getColor(this.getContext(), R.color.ib_fr_add_comment_error);
                }
                else {
                    if(this.emailLayout != null) {
                        this.emailLayout.setErrorEnabled(false);
                    }
                    color = ThemeSettings.getInstance().getPrimaryColor();
                }
                InputLayoutTint.apply(this.emailLayout, color);
                underlineView.setBackgroundColor(color);
            }
            else {
                InputLayoutTint.apply(this.emailLayout, ThemeSettings.getInstance().getPrimaryColor());
                underlineView.setBackgroundColor(AttrResolver.getColor(this.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                underlineView.getLayoutParams().height = com.instabug.library.view.d_2.a(this.getContext(), 1.0F);
            }
            underlineView.requestLayout();
            this.emailUnderline = underlineView;
        }
    }

    /**
     * Returns the typed text only when it is non-blank and fully matches Patterns.EMAIL_ADDRESS,
     * clearing any error first; otherwise it marks the field with the valid-email message, moves
     * focus there and returns null. With any of the three email views missing it returns null and
     * touches nothing.
     */
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public String getValidEmail() {
        String res = null;
        if(this.emailInput != null && this.emailLayout != null && this.emailUnderline != null) {
            if(this.emailInput.getText() != null && !this.emailInput.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(this.emailInput.getText().toString()).matches()) {
                this.emailInput.setError(null);
                this.setFieldError(false, this.emailLayout, this.emailUnderline, null);
                return this.emailInput.getText().toString();
            }
            this.setFieldError(true, this.emailLayout, this.emailUnderline, this.E(R.string.feature_request_str_add_comment_valid_email));
            this.emailInput.requestFocus();
        }
        return res;
    }

    /**
     * Any text in any field brings up the confirmation dialog; an empty form calls onBackPressed
     * on what c1_3() returns, when that is non-null.
     */
    public void onCloseRequested() {
        if(this.hasAnyInput()) {
            this.showCloseDialog();
        }
        else if(this.c1_3() != null) {
            this.c1_3().onBackPressed();
        }
    }

    /**
     * Reports false unless all four inputs exist. Text is not trimmed, so a name of only spaces
     * still counts and triggers the dialog.
     */
    private boolean hasAnyInput() {
        boolean res = this.titleInput != null && this.descriptionInput != null && this.nameInput != null && this.emailInput != null && (this.titleInput.getText() != null && !this.titleInput.getText().toString().isEmpty() || (this.descriptionInput.getText() != null && !this.descriptionInput.getText().toString().isEmpty()) || (this.nameInput.getText() != null && !this.nameInput.getText().toString().isEmpty()) || this.emailInput.getText() != null && !this.emailInput.getText().toString().isEmpty());
        return res;
    }

    /**
     * Shown under the tag "alert", and only while closeDialog, c1_3() and u1() are all non-null.
     */
    public void showCloseDialog() {
        if(this.closeDialog != null && this.c1_3() != null && this.u1() != null) {
            this.closeDialog.show(this.c1_3().getFragmentManager(), "alert");
        }
    }

    /**
     * Handed to D0.post rather than run directly; nothing happens when D0 is null.
     */
    private void showSuccessToastLater() {
        if(this.D0 == null) {
            return;
        }
        this.D0.post(this::showSuccessToast);
    }

    /**
     * Takes the add-feature toast text from StringResolver with the built-in message as default,
     * and falls back to that message again if the result is null.
     */
    private void showSuccessToast() {
        if(this.getContext() == null) {
            return;
        }
        String msg = StringResolver.getOrDefault(CustomStrings.StringKey.FEATURES_REQUEST_ADD_FEATURE_TOAST, this.E(R.string.feature_requests_new_toast_message));
        r_2 temp_toast = r_2.g(this.rootLayout, msg == null ? this.E(R.string.feature_requests_new_toast_message) : msg, 0);
        temp_toast.w(-1);
        // Right-to-left layouts get the close icon through f, others through l, both passing 24.
        if(AccessibilityUtils2.isRtl(this.getContext())) {
            temp_toast.f(R.drawable.ibg_core_ic_close, 24f);
        }
        else {
            temp_toast.l(R.drawable.ibg_core_ic_close, 24f);
        }
        // 3000 goes to A; the background takes the toast colour resource and the text gets -1,
        // which as an ARGB int is opaque white.
        temp_toast.A(3000);
        View snackView = temp_toast.t();
        snackView.setBackgroundColor(this.H1().getColor(R.color.ib_fr_new_feature_toast_bg));
        TextView txt_msg = (TextView) snackView.findViewById(R.id.snackbar_text);
        // B() is called only when the snackbar_text view exists.
        if(txt_msg != null) {
            txt_msg.setTextColor(-1);
            temp_toast.B();
        }
    }

    @Override
    public void onClick(final View view) {
    }

    /**
     * Does nothing without a context or with a null layout or underline. Showing paints layout and
     * underline in the error colour with errorMsg; clearing restores the primary tint, removes the
     * message and colours the underline primary only while its edit text has focus, before error
     * mode is switched off.
     */
    final void setFieldError(boolean showError, final TextInputLayout layout, final View underline, final String errorMsg) {
        if(this.getContext() == null) {
            return;
        }
        if(layout == null || underline == null) {
            return;
        }
        if(showError) {
            layout.setErrorEnabled(true);
            layout.setError(errorMsg);
            InputLayoutTint.apply(layout, ContextCompat.getColor(this.getContext(), R.color.ib_fr_add_comment_error));
            underline.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.ib_fr_add_comment_error));
        }
        else {
            InputLayoutTint.apply(layout, ThemeSettings.getInstance().getPrimaryColor());
            layout.setError(null);
            int color = layout.getEditText() != null && layout.getEditText().isFocused() ? ThemeSettings.getInstance().getPrimaryColor() : AttrResolver.getColor(this.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
            underline.setBackgroundColor(color);
            layout.setErrorEnabled(false);
        }
    }

    /**
     * After the superclass call, hides the keyboard for c1_3() when that is non-null.
     */
    @Override
    public void N2() {
        super.N2();
        if(this.c1_3() != null) {
            KeyboardUtils.hide(this.c1_3());
        }
    }

    @Override
    public void showError(int string_res) {
    }

    /**
     * Requires the object from c1_3() to be a FeaturesRequestActivity, or the cast throws
     * ClassCastException; hideProgress and finishActivity share this rule.
     */
    @Override
    public void showProgress() {
        if(this.c1_3() != null) {
            ((FeaturesRequestActivity)this.c1_3()).c();
        }
    }

    @Override
    public void hideProgress() {
        if(this.c1_3() != null) {
            ((FeaturesRequestActivity)this.c1_3()).a();
        }
    }

    @Override
    public String getDescription() {
        String res = "";
        if(this.descriptionInput != null) {
            res = this.descriptionInput.getText() == null ? "" : this.descriptionInput.getText().toString();
        }
        return res;
    }

    @Override
    public void finishActivity() {
        if(this.c1_3() != null) {
            ((FeaturesRequestActivity)this.c1_3()).g();
        }
    }

    @Override
    public void setEmail(final String email) {
        if(this.emailInput != null) {
            this.emailInput.setText(email);
        }
    }

    @Override
    public void setName(final String name) {
        if(this.nameInput != null) {
            this.nameInput.setText(name);
        }
    }

    /**
     * Like getDescription, both getters give an empty string for a missing view or text and never
     * trim, so the presenter's length check counts spaces.
     */
    @Override
    public String getName() {
        return this.nameInput == null || this.nameInput.getText() == null ? "" : this.nameInput.getText().toString();
    }

    @Override
    public String getEmailText() {
        return this.emailInput == null || this.emailInput.getText() == null ? "" : this.emailInput.getText().toString();
    }

    /**
     * Returns the untrimmed title, or null when it is blank after trimming, in which case it also
     * marks the required error and focuses the title. With titleInput or titleUnderline missing it
     * returns null without marking anything, which the presenter treats as an invalid title.
     */
    @Override
    public String getTitle() {
        String res = null;
        if(this.titleInput != null && this.titleUnderline != null) {
            if(this.titleInput.getText() == null || this.titleInput.getText().toString().trim().isEmpty()) {
                setFieldError(true, titleLayout, titleUnderline, E(R.string.feature_requests_new_err_msg_required));
                titleInput.requestFocus();
            }
            else {
                res = this.titleInput.getText().toString();
                this.setFieldError(false, this.titleLayout, this.titleUnderline, null);
            }
        }
        return res;
    }

    /**
     * Backs out through c1_3().onBackPressed() first and dismisses the dialog after; both steps
     * are skipped if the dialog or c1_3() is null.
     */
    @Override
    public void Z() {
        if(this.closeDialog == null || this.c1_3() == null) {
            return;
        }
        this.c1_3().onBackPressed();
        this.closeDialog.dismiss();
    }

    /**
     * Enables the button with white text or disables it with darker_gray text. The Boolean is
     * unboxed, so null throws NullPointerException; nothing happens before c4 has set
     * submitButton.
     */
    final void setSubmitEnabled(Boolean value) {
        if(this.submitButton != null) {
            if(value) {
                submitButton.setEnabled(true);
                submitButton.setTextColor(H1().getColor(android.R.color.white));
            }
            else {
                submitButton.setEnabled(false);
                submitButton.setTextColor(H1().getColor(android.R.color.darker_gray));
            }
        }
    }
}
