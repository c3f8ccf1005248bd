/*
 * Forwards the close button's a() callback to NewFeatureFragment.onCloseRequested, which asks for
 * confirmation only when the form has input.
 */
package featurerequest.form;

import com.instabug.featuresrequest.ui.custom.y_2;

class CloseClickListener implements y_2 {
    final NewFeatureFragment owner;

    CloseClickListener( final NewFeatureFragment fragment ) {
        super();
        this.owner = fragment;
    }

    @Override
    public void a() {
        this.owner.onCloseRequested();
    }
}
