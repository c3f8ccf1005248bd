/*
 * Forwards each visibility change to the VisibilityController singleton. The owner passed to the
 * constructor is not stored.
 */
package app.lifecycle2;

import app.util.VisibilityCallback;
import app.ui.VisibilityController;

class VisibilityCallbackImpl implements VisibilityCallback {
    VisibilityCallbackImpl(StartupState owner){

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        VisibilityController.getInstance().setVisible(visible);
    }
}
