/*
 * Key listener that reports the back key as handled and leaves every other key to the view's
 * default handling.
 */
package survey.ui;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    // Consumes the back key.
    BackKeyListener(BaseSurveyFragment2 fragment) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The key action is not checked, so both press and release of back are consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
