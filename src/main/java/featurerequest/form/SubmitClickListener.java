/*
 * Sends submit clicks to the presenter's submitIfValid, ignoring clicks until the fragment has
 * stored its presenter in B0.
 */
package featurerequest.form;

import com.instabug.featuresrequest.ui.custom.y_2;

class SubmitClickListener implements y_2 {
    final NewFeatureFragment owner;

    SubmitClickListener( final NewFeatureFragment fragment ) {
        super();
        this.owner = fragment;
    }

    @Override
    public void a() {
        if(this.owner.B0 != null) {
            ((NewFeaturePresenter)this.owner.B0).submitIfValid();
        }
    }
}
