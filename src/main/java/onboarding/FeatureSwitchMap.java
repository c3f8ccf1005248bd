/*
 * Holds lookup tables that map the ordinal of each reporting.ReportingMethod and ReleaseMode
 * constant to a fixed case number starting at 1; slots never assigned stay 0. Each assignment sits
 * in its own try, so a constant missing at runtime raises NoSuchFieldError, which only leaves that
 * slot at 0 and does not stop class initialization.
 */
package onboarding;

abstract class FeatureSwitchMap {

    static final int[] $SwitchMap$reporting$ReportingMethod = new int[reporting.ReportingMethod.values().length];
    static final int[] $SwitchMap$onboarding$ReleaseMode;

    static {
        try {
            $SwitchMap$reporting$ReportingMethod[reporting.ReportingMethod.FLOATING_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$reporting$ReportingMethod[reporting.ReportingMethod.SCREENSHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$reporting$ReportingMethod[reporting.ReportingMethod.TWO_FINGER_SWIPE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$reporting$ReportingMethod[reporting.ReportingMethod.SHAKE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$onboarding$ReleaseMode = new int[ReleaseMode.values().length];
        try {
            $SwitchMap$onboarding$ReleaseMode[ReleaseMode.BETA.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$onboarding$ReleaseMode[ReleaseMode.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
    }
}
