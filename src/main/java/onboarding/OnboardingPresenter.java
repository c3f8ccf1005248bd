/*
 * Builds onboarding page fragments for a release mode and hands them to an OnboardingView. setMode
 * is the entry point: it hides the view, maps null to BETA, then either builds the single live
 * page, shows the view and schedules a DismissRunnable after five seconds, or builds the three
 * beta pages. Each page's image and text depend on one reporting method picked from those enabled
 * in reporting settings, and on whether the session color theme is light. Every use of the view
 * checks it for null, leaving titles and contents null when it is absent.
 */
package onboarding;

import util.StringResolver;

import android.annotation.SuppressLint;
import android.os.Handler;

import com.instabug.library.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import base.BasePresenter;
import core.SessionRegistry;
import model.ColorTheme;
import model.CustomStrings.StringKey;

@SuppressLint({"SF_SWITCH_NO_DEFAULT", "SF_SWITCH_NO_DEFAULT"})
public class OnboardingPresenter extends BasePresenter {

    // Snapshot of viewReference taken in the constructor; it stays null if that reference was
    // empty and never changes afterwards.
    final OnboardingView view;

    public OnboardingPresenter(OnboardingView view) {
        super(view);
        this.view = (OnboardingView) viewReference.get();
    }

    
    private OnboardingFragment createStayUpdatedPage() {
        String title = null;
        String content = null;
        if (view != null) {
            title = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_FINISH_STEP_TITLE, view.getString(R.string.ib_str_beta_welcome_finishing_step_title));
            content = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_FINISH_STEP_CONTENT, view.getString(R.string.ib_str_beta_welcome_finishing_step_content));
        }
        // The light theme picks the light drawable; any other theme picks the dark variant.
        return OnboardingFragment.newInstance(SessionRegistry.getColorTheme() == ColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_stay_updated : R.drawable.ibg_core_ic_onboarding_stay_updated_dark, title, content);
    }

    
    private List createLiveWelcomePages() {
        List fragments = new ArrayList<>();
        fragments.add(createLiveWelcomePage());
        return fragments;
    }

    
    private OnboardingFragment createLiveWelcomePage() {

        // Features are read here and again for the switch, so each pick reflects the settings at
        // that moment; a method outside the four listed cases leaves content null.
        int imgResId = getImageResource(pickPrimaryFeature(getEnabledFeatures()));
        String title = null;
        String content = null;
        if (view != null) {

            title = StringResolver.resolve(StringKey.LIVE_WELCOME_MESSAGE_TITLE, view.getString(R.string.ib_str_live_welcome_message_title));
            switch (pickPrimaryFeature(getEnabledFeatures())) {
                case FLOATING_BUTTON:
                    content = StringResolver.resolve(StringKey.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_floating));
                    break;
                case SCREENSHOT:
                    content = StringResolver.resolve(StringKey.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_screenshot));
                    break;
                case TWO_FINGER_SWIPE_LEFT:
                    content = StringResolver.resolve(StringKey.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_swipe));
                    break;
                case SHAKE:
                    content = StringResolver.resolve(StringKey.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_shake));
                    break;
            }
        }

        // Only the live page sets the padding flag, so only it gets OnboardingFragment's extra
        // root padding.
        return OnboardingFragment.newInstanceWithLivePadding(imgResId, title, content, true);
    }

    
    private OnboardingFragment createWelcomePage() {
        String title = null;
        String content = null;
        if (view != null) {
            title = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_WELCOME_STEP_TITLE, view.getString(R.string.ib_str_beta_welcome_step_title));
            content = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_WELCOME_STEP_CONTENT, view.getString(R.string.ib_str_beta_welcome_step_content));
        }
        return OnboardingFragment.newInstance(SessionRegistry.getColorTheme() == ColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_welcome : R.drawable.ibg_core_ic_onboarding_welcome_dark, title, content);
    }

    
    private void showView() {
        if (view != null) {
            view.show();
        }
    }

    
    private void hideView() {
        if (view != null) {
            view.hide();
        }
    }

    
    private int getImageResource(reporting.ReportingMethod feature) {
        switch (feature) {
            case FLOATING_BUTTON:
                return (SessionRegistry.getColorTheme() != ColorTheme.InstabugColorThemeLight) ? R.drawable.ibg_core_ic_onboarding_floating_btn_dark : R.drawable.ibg_core_ic_onboarding_floating_btn;
            case SCREENSHOT:
                return (SessionRegistry.getColorTheme() != ColorTheme.InstabugColorThemeLight) ? R.drawable.ibg_core_ic_onboarding_screenshot_dark : R.drawable.ibg_core_ic_onboarding_screenshot;
            case TWO_FINGER_SWIPE_LEFT:
                return (SessionRegistry.getColorTheme() != ColorTheme.InstabugColorThemeLight) ? R.drawable.ibg_core_ic_onboarding_swipe_dark : R.drawable.ibg_core_ic_onboarding_swipe;
            // This branch covers SHAKE and any method not named above, so every input yields a
            // drawable.
            default:
                return (SessionRegistry.getColorTheme() != ColorTheme.InstabugColorThemeLight) ? R.drawable.ibg_core_ic_onboarding_shake_dark : R.drawable.ibg_core_ic_onboarding_shake;
        }
    }

    
    private List createBetaPages() {
        // The order of adds is the page order the pager shows: welcome, how to report, then stay
        // updated.
        List fragments = new ArrayList<>();
        fragments.add(createWelcomePage());
        fragments.add(createHowToReportPage());
        fragments.add(createStayUpdatedPage());
        return fragments;
    }

    
    private OnboardingFragment createHowToReportPage() {
        // The image and the text below are chosen from the same picked method, so they describe
        // the same gesture as long as the settings don't change in between.
        int imgResId = getImageResource(pickPrimaryFeature(getEnabledFeatures()));

        String title = null;
        String content = null;
        if (view != null) {
            title = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_TITLE, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_title));
            switch (pickPrimaryFeature(getEnabledFeatures())) {
                case FLOATING_BUTTON:
                    content = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_floating));
                    break;
                case SCREENSHOT:
                    content = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_screenshot));
                    break;
                case TWO_FINGER_SWIPE_LEFT:
                    content = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_swipe));
                    break;
                case SHAKE:
                    content = StringResolver.resolve(StringKey.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(R.string.ib_str_beta_welcome_how_to_report_step_content_shake));
                    break;
            }
        }
        return OnboardingFragment.newInstance(imgResId, title, content);
    }

    
    // With several methods enabled, prefers shake, then screenshot, then swipe, then the floating button.
    reporting.ReportingMethod pickPrimaryFeature(List features) {
        // Example: [FLOATING_BUTTON, SCREENSHOT] skips this case and returns SCREENSHOT; an empty
        // list matches no contains check and falls through to FLOATING_BUTTON.
        if (features.size() == 1) {
            return (reporting.ReportingMethod) features.get(0);
        } else if (features.contains(reporting.ReportingMethod.SHAKE)) {
            return reporting.ReportingMethod.SHAKE;
        } else if (features.contains(reporting.ReportingMethod.SCREENSHOT)) {
            return reporting.ReportingMethod.SCREENSHOT;
        } else if (features.contains(reporting.ReportingMethod.TWO_FINGER_SWIPE_LEFT)) {
            return reporting.ReportingMethod.TWO_FINGER_SWIPE_LEFT;
        } else {
            return reporting.ReportingMethod.FLOATING_BUTTON;
        }
    }

    
    @SuppressLint("NULL_DEREFERENCE")
    List getEnabledFeatures() {
        // Null features give an empty list, which pickPrimaryFeature turns into FLOATING_BUTTON;
        // otherwise Arrays.asList wraps the array in a fixed-size list backed by it.
        if (reporting.SettingsProvider.getInstance().getFeatures() != null) {
            return Arrays.asList(reporting.SettingsProvider.getInstance().getFeatures());
        }
        return new ArrayList<>();
    }


    
    public void showLivePages() {
        List pages = createLiveWelcomePages();
        if (view != null) {
            view.setPages(pages);
            // new Handler() binds to the calling thread's Looper, so this needs a thread with one;
            // it is scheduled only when the view exists.
            new Handler().postDelayed(
                    new DismissRunnable(this)
                    , 5000);
        }
    }

    
    public void showBetaPages() {
        List pages = createBetaPages();
        if (view != null) {
            view.setPages(pages);
        }
    }

    
    public void setMode(ReleaseMode releaseMode) {
        // Hiding first keeps the view hidden while pages are replaced; only the LIVE branch calls
        // showView afterwards.
        hideView();

        // A null mode is treated as BETA, and DISABLED also falls through to the beta pages.
        if (releaseMode == null) {
            releaseMode = ReleaseMode.BETA;
        }
        switch (releaseMode) {
            case LIVE:
                showLivePages();
                showView();
                break;
            case BETA:
            case DISABLED:
            default:
                showBetaPages();
                break;
        }
    }

}
