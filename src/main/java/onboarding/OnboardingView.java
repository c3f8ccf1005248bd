package onboarding;

import base.BaseView;

import java.util.List;

/**
 * Operations the presenter calls to set pages, show, hide, dismiss and fetch strings.
 */
public interface OnboardingView extends BaseView {
    String getString(int resId);

    void hide();

    void show();

    void setPages(List fragments);

    void dismiss();
}
