package onboarding;

/**
 * Chooses the onboarding pages; OnboardingPresenter.setMode treats null and DISABLED like BETA.
 */
public enum ReleaseMode {
    LIVE,
    BETA,
    DISABLED
}
