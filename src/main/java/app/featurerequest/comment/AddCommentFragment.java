/*
 * Builds the screen for adding a comment to one feature request, with comment, name and email
 * fields, live validation and a post action. onCreate creates the AddCommentPresenter and reads
 * the feature id that newInstance put in the arguments. initViews then looks up and tints the
 * views, attaches focus listeners and text watchers, starts the presenter and disables the post
 * action. CommentWatcher and EmailWatcher share this fragment's package-private fields and call
 * setFieldError and setSubmitEnabled to keep error styling and the post button in step with the
 * text. submitComment validates and passes a CommentRequest to presenter.sendComment; the
 * presenter's tasks call back hideProgressDialog, closeScreen or showError.
 */
package app.featurerequest.comment;

import util.RecordingDialogs;
import util.ThemeUtils;

import models.CommentRequest;

import helpers.ColorHelper;

import theme.ThemeManager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.ActionItem;
import com.instabug.featuresrequest.ui.custom.BaseFragment;
import com.instabug.featuresrequest.ui.custom.BaseRequest;
import com.instabug.library.view.DimensionUtils;
import com.instabug.library.view.InstabugProgressDialog;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class AddCommentFragment extends BaseFragment implements AddCommentView {

    /**
     * Created in onCreate, so it exists before initViews runs. It is package-private because the
     * click listeners and watchers in this package call it directly.
     */
    AddCommentPresenter presenter;
    /**
     * CommentWatcher and EmailWatcher read, and sometimes write back, package-private view fields
     * such as this one. They stay null until initViews finds them.
     */
    TextInputEditText commentEditText;
    private TextInputEditText nameEditText;
    TextInputEditText emailEditText;
    TextInputLayout commentLayout;
    private TextInputLayout nameLayout;
    private TextInputLayout emailLayout;
    private View nameUnderline;
    private InstabugProgressDialog progressDialog;
    View commentUnderline;
    /**
     * Read from the "featureId" argument in onCreate; stays 0 when the fragment was created
     * without arguments.
     */
    private long featureId;
    TextView emailDisclaimer;
    private TextView submitButton;
    private View emailUnderline;

    /**
     * Storing the id in the arguments bundle rather than only in a field lets Android restore it
     * when it recreates the fragment. The "featureId" key must match the one onCreate reads.
     */
    public static AddCommentFragment newInstance(long featureId) {
        AddCommentFragment fragment = new AddCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", featureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ib_fr_add_comment_fragment;
    }

    @Override
    protected void addActions() {
        // The post action is a text item. Its string id doubles as the key initViews passes to
        // findActionTextView to get the submit button, so both places must use the same resource.
        actions.add(new ActionItem(-1, R.string.feature_request_str_post_comment, new PostClickListener(this), BaseRequest.TEXT));
    }

    @Override
    protected ActionItem getCloseAction() {
        return new ActionItem(
                R.drawable.ibg_core_ic_close,
                R.string.close,
                new CloseClickListener(this),
                BaseRequest.ICON);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        //initViews
        this.commentLayout = view.findViewById(R.id.feature_request_comment_text_input_layout);
        this.nameLayout = view.findViewById(R.id.feature_request_name_text_input_layout);
        this.emailLayout = view.findViewById(R.id.feature_request_email_text_input_layout);
        this.commentEditText = view.findViewById(R.id.feature_request_comment_edittext_layout);
        // The trailing asterisk marks the comment as required, like the email hint that
        // setEmailRequired sets.
        if (commentLayout != null)
            commentLayout.setHint(getString(R.string.add_feature) + "*");
        this.nameEditText = view.findViewById(R.id.feature_request_name_edittext_layout);
        this.emailEditText = view.findViewById(R.id.feature_request_email_edittext_layout);
        this.commentUnderline = view.findViewById(R.id.feature_requests_comment_text_underline);
        this.nameUnderline = view.findViewById(R.id.feature_requests_name_text_underline);
        this.emailUnderline = view.findViewById(R.id.feature_requests_email_text_underline);
        this.emailDisclaimer = view.findViewById(R.id.feature_request_email_disclaimer);

        // Every layout starts in the theme's primary colour. Error states later swap in the error
        // colour, and setFieldError swaps it back.
        ColorHelper.setColor(commentLayout, ThemeManager.getInstance().getPrimaryColor());
        ColorHelper.setColor(nameLayout, ThemeManager.getInstance().getPrimaryColor());
        ColorHelper.setColor(emailLayout, ThemeManager.getInstance().getPrimaryColor());

        // Must run after the lookups above, since it returns early when an edit text is missing.
        attachListeners();

        //initPresenters

        presenter.start();
        // The presenter was created in onCreate, which the fragment lifecycle runs before the view
        // is built.
        presenter.loadComments();
        // Looked up only after the actions exist. Starting disabled means a comment must be typed,
        // and a valid email given when required, before the watchers enable posting.
        submitButton = findActionTextView(R.string.feature_request_str_post_comment);
        setSubmitEnabled(false);
    }

    /**
     * Does nothing when the submit view was not found. Enabled shows white text and disabled shows
     * dark gray. The argument is unboxed, so it must not be null.
     */
    final void setSubmitEnabled(Boolean enabled) {
        if (submitButton == null)
            return;
        if (enabled) {
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(android.R.color.white));
        } else {
            submitButton.setEnabled(false);
            submitButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
        }
    }

    /**
     * Gaining focus thickens the comment underline to 2dp and colours it with the error colour
     * when N() on the layout returns true, otherwise with the primary colour. Losing focus
     * restores the primary tint, the themed underline colour and a 1dp height.
     */
    private void updateCommentFocus(View v, boolean hasFocus) {
        View underline = commentUnderline;
        TextInputLayout commentEditText = commentLayout;
        if (getContext() == null || underline == null) {
            return;
        }

        if (hasFocus) {
            underline.getLayoutParams().height = DimensionUtils.dpToPx(getContext(), 2.0f);
            int color;
            if (commentEditText != null && commentEditText.N()) {
                ColorHelper.setColor(commentEditText, ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                color = ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error);
            } else {
                ColorHelper.setColor(commentEditText, ThemeManager.getInstance().getPrimaryColor());
                color = ThemeManager.getInstance().getPrimaryColor();
            }
            underline.setBackgroundColor(color);
        } else {
            ColorHelper.setColor(commentEditText, ThemeManager.getInstance().getPrimaryColor());
            underline.setBackgroundColor(ThemeUtils.resolveAttrColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            underline.getLayoutParams().height = DimensionUtils.dpToPx(getContext(), 1.0f);
        }

        // Changing the LayoutParams height in place does not relayout the view by itself, so the
        // new thickness only appears after this request.
        underline.requestLayout();
        commentUnderline = underline;
        commentLayout = commentEditText;
    }

    /**
     * Same 2dp/1dp underline switch as the comment field, but the name field has no error branch,
     * so focus always uses the primary colour.
     */
    private void updateNameFocus(View v, boolean hasFocus) {
        View underline = nameUnderline;
        if (getContext() == null || underline == null) {
            return;
        }

        if (hasFocus) {
            underline.getLayoutParams().height = DimensionUtils.dpToPx(getContext(), 2.0f);
            underline.setBackgroundColor(ThemeManager.getInstance().getPrimaryColor());
        } else {
            underline.setBackgroundColor(ThemeUtils.resolveAttrColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            underline.getLayoutParams().height = DimensionUtils.dpToPx(getContext(), 1.0f);
        }
        underline.requestLayout();
        nameUnderline = underline;
    }

    /**
     * Skipped unless the underline and both the email and name layouts exist. On focus the colour
     * follows N() on the email layout, as for the comment field. On blur it returns to the primary
     * tint and the 1dp themed underline.
     */
    private void updateEmailFocus(View v, boolean hasFocus) {
        View underline = emailUnderline;

        if (getContext() == null || underline == null
                || emailLayout == null || nameLayout == null) {
            return;
        }
        if (hasFocus) {
            underline.getLayoutParams().height = DimensionUtils.dpToPx(getContext(), 2.0f);
            int color;
            if (emailLayout.N()) {
                nameLayout.setErrorEnabled(true);
                ColorHelper.setColor(emailLayout, ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                color = ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error);
            } else {
                nameLayout.setErrorEnabled(false);
                ColorHelper.setColor(emailLayout, ThemeManager.getInstance().getPrimaryColor());
                color = ThemeManager.getInstance().getPrimaryColor();
            }
            underline.setBackgroundColor(color);
        } else {
            ColorHelper.setColor(emailLayout, ThemeManager.getInstance().getPrimaryColor());
            underline.setBackgroundColor(ThemeUtils.resolveAttrColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            underline.getLayoutParams().height = DimensionUtils.dpToPx(getContext(), 1.0f);
        }
        underline.requestLayout();
        emailUnderline = underline;
    }

    /**
     * Each early return stops all later wiring. Without a name field no email listeners are added,
     * and the comment text watcher, added last, is attached only when all three edit texts exist.
     */
    private void attachListeners() {
        final TextInputEditText editText = commentEditText;
        if (editText == null) {
            return;
        }

        editText.setOnFocusChangeListener(this::updateCommentFocus);
        View nameUnderline = nameEditText;
        if (nameUnderline == null)
            return;
        nameUnderline.setOnFocusChangeListener(this::updateNameFocus);
        final TextInputEditText emailUnderline = emailEditText;
        if (emailUnderline == null)
            return;
        emailUnderline.setOnFocusChangeListener(this::updateEmailFocus);
        emailUnderline.addTextChangedListener(new EmailWatcher(this));
        editText.addTextChangedListener(new CommentWatcher(this, editText));
    }

    /**
     * Returns false without touching the UI when the context or views are missing. Only an
     * untrimmed empty string fails here, so a comment of three spaces passes this check, while
     * CommentWatcher, which trims, flags it and disables posting.
     */
    private boolean validateComment() {
        View commentLayout = this.commentUnderline;

        if (getContext() == null || commentEditText == null || commentLayout == null)
            return false;

        // A null Editable skips the error branch and counts as valid.
        if (commentEditText.getText() != null && TextUtils.isEmpty(commentEditText.getText().toString())) {
            setFieldError(true, this.commentLayout, commentLayout, getString(R.string.feature_request_str_add_comment_comment_empty));
            if (this.commentLayout != null)
                this.commentLayout.requestFocus();
            commentLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
            return false;
        } else {
            setFieldError(false, this.commentLayout, commentLayout, null);
            this.commentUnderline = commentLayout;
            return true;
        }
    }


    final boolean validateEmail() {
        if (emailLayout == null || emailUnderline == null || emailEditText == null)
            return false;
        if (emailEditText.getText() != null) {
            if (TextUtils.isEmpty(emailEditText.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches()) {
                setFieldError(true, emailLayout, emailUnderline, getString(R.string.feature_request_str_add_comment_valid_email));
                emailEditText.requestFocus();
            } else {
                setFieldError(false, emailLayout, emailUnderline, null);
                return true;
            }
        }
        return false;
    }

    /**
     * With error set, this enables the layout's error, shows the message and paints the layout and
     * underline in the error colour. Clearing resets the tint and message, then colours the
     * underline primary if the layout's edit text has focus, or with the themed underline colour
     * otherwise, and finally disables the error. Nothing happens without a context or a layout.
     */
    final void setFieldError(boolean error, @Nullable TextInputLayout inputLayout, @NonNull View underline, @Nullable String errorMessage) {
        if (getContext() == null)
            return;

        if (inputLayout != null) {
            if (error) {
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(errorMessage);
                ColorHelper.setColor(inputLayout, ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                underline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
            } else {
                ColorHelper.setColor(inputLayout, ThemeManager.getInstance().getPrimaryColor());
                inputLayout.setError(null);
                boolean editTextFocused = inputLayout.getEditText() != null && inputLayout.getEditText().isFocused();
                @ColorInt int color = editTextFocused ? ThemeManager.getInstance().getPrimaryColor() : ThemeUtils.resolveAttrColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
                underline.setBackgroundColor(color);
                inputLayout.setErrorEnabled(false);
            }
        }
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void showProgressDialog() {
        // Built once and reused. Without an activity nothing is shown, and a dialog already on
        // screen is left as it is rather than shown again.
        if (progressDialog == null) {
            if (getActivity() == null) {
                return;
            }
            progressDialog = new InstabugProgressDialog.Builder()
                    .setColor(ThemeManager.getInstance().getPrimaryColor())
                    .setMessage(getString(R.string.feature_request_str_adding_your_comment))
                    .build(getActivity());

        } else if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();

    }

    @Override
    public void hideProgressDialog() {
        InstabugProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void goBack() {
        if (getActivity() == null)
            return;
        getActivity().onBackPressed();
    }

    /**
     * Dismisses and drops the dialog, so the next showProgressDialog builds a fresh one for the
     * current activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
        if (getActivity() != null)
            RecordingDialogs.reset(getActivity());
    }

    @Override
    public void submitComment() {

        if (!validateComment())
            return;
        if (presenter.isEmailRequired() && !validateEmail())
            return;

        if (commentEditText != null && nameEditText != null && emailEditText != null &&
                commentEditText.getText() != null && nameEditText.getText() != null &&
                emailEditText.getText() != null) {
            presenter.sendComment(new CommentRequest(featureId, commentEditText.getText().toString(), nameEditText.getText().toString(), emailEditText.getText().toString()));

        }
    }


    @Override
    public void showError() {
        if (getActivity() == null)
            return;
        Toast.makeText(getActivity(), R.string.feature_request_str_add_comment_error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.feature_request_comments);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fragment lifecycle runs this before initViews, which relies on the presenter set
        // here.
        super.onCreate(savedInstanceState);
        presenter = new AddCommentPresenter(this);
        if (getArguments() != null) {
            featureId = getArguments().getLong("featureId");
        }
    }

    @Override
    public void setName(String name) {
        if (nameEditText != null)
            nameEditText.setText(name);
    }

    @Override
    public void setEmailRequired(boolean required) {
        if (emailLayout == null)
            return;
        // The asterisk marks the email as required, like the comment hint.
        emailLayout.setHint(required ? getString(R.string.ib_email_label) + "*" : getString(R.string.ib_email_label));

    }

    @Override
    public String getName() {
        // Yields an empty string, never null, when the field or its text is missing; getEmail
        // behaves the same way.
        if (nameEditText != null && nameEditText.getText() != null)
            return nameEditText.getText().toString();
        return "";
    }

    @Override
    public void closeScreen() {
        if (getActivity() == null)
            return;
        // Only inside FeaturesRequestActivity is the activity told that a comment was added and
        // the back press issued. Any other host leaves the screen open, unlike goBack, which
        // presses back whenever an activity is attached.
        if (getActivity() instanceof FeaturesRequestActivity) {
            ((FeaturesRequestActivity) getActivity()).onCommentAdded();
            getActivity().onBackPressed();
        }
    }

    @Override
    public String getEmail() {
        if (emailEditText != null && emailEditText.getText() != null)
            return emailEditText.getText().toString();
        return "";
    }

    @Override
    public void setEmail(String email) {
        if (emailEditText != null)
            emailEditText.setText(email);
    }

}
