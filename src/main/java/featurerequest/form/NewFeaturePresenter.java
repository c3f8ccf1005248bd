/*
 * Keeps the form's logic outside the fragment: the constructor reads the stored email and name on
 * a background thread and posts them to the main thread for the view, submitIfValid checks title
 * and email through the view, and submitFeature saves what was typed to SessionRegistry, builds a
 * FeatureRequest and sends it with a SubmitCallback.
 */
package featurerequest.form;

import base.BasePresenter;
import config.LocaleProvider;
import identity.UserIdentity;
import model.FeatureRequest;
import network.FeatureRequestService;
import settings.FeatureRequestSettings;
import threading.ThreadRunner;
import user.SessionRegistry;

public class NewFeaturePresenter extends BasePresenter {
    /**
     * Volatile because loadUserData writes it on a background thread while EmailWatcher reads it
     * through getUserId.
     */
    private volatile String cachedUserId = null;
    /**
     * Read once at construction and never refreshed; each use in this class checks it for null.
     */
    final NewFeatureView view = (NewFeatureView) viewReference.get();

    public NewFeaturePresenter(NewFeatureView view) {
        super(view);
        ThreadRunner.runOnBackground(this::loadUserData);
    }

    private void populateView(String email, String name) {
        if(this.view != null) {
            this.view.setEmail(email);
            this.view.setName(name);
        }
    }

    private void submitFeature() {
        if(this.view != null) {
            // The typed email and name are stored before the request is built, and progress is
            // shown before sending.
            SessionRegistry.setEmail(this.view.getEmailText());
            SessionRegistry.setName(this.view.getName());
            this.view.showProgress();
            FeatureRequest feature = new FeatureRequest(UserIdentity.getUsername(), UserIdentity.getEmail(), SessionRegistry.getUuid());
            feature.setTitle(this.view.getTitle() != null ? this.view.getTitle() : "");
            feature.setDescription(this.view.getDescription());
            // Nothing is sent while LocaleProvider returns no locale.
            if(LocaleProvider.getLocale() == null) {
                return;
            }
            FeatureRequestService.getInstance().submit(feature, new SubmitCallback(this, feature));
        }
    }

    private void loadUserData() {
        cachedUserId = SessionRegistry.getEmail();
        final String userEmail = cachedUserId;
        final String userName = getUserName();
        ThreadRunner.runOnMainThread(() -> populateView(userEmail, userName));
    }

    /**
     * Example: with email optional a blank field submits, but "x" has length 1 and so must pass
     * getValidEmail, which rejects it.
     */
    public void submitIfValid() {
        if(this.view != null && this.view.getTitle() != null) {
            // A blank email that is not required skips the email check
            if((!FeatureRequestSettings.getInstance().isEmailRequired() && this.view.getEmailText().length() <= 0) || this.view.getValidEmail() != null) {
                this.submitFeature();
            }
        }
    }

    public void applyEmailRequirement() {
        if(this.view != null) {
            this.view.setEmailRequired(FeatureRequestSettings.getInstance().isEmailRequired());
        }
    }

    /**
     * Falls back to SessionRegistry until the background load has filled the cache.
     */
    public String getUserId() {
        return cachedUserId != null ? cachedUserId : SessionRegistry.getEmail();
    }

    public String getUserName() {
        return SessionRegistry.getName();
    }
}
