/*
 * Restyles the name field's underline on focus changes: thicker and in the theme's primary colour
 * while focused, thinner and in the themed underline colour otherwise.
 */
package featurerequest.form;

import android.annotation.SuppressLint;
import android.view.View;

import com.instabug.featuresrequest.R;

import theme.ThemeSettings;
import util.AttrResolver;

class NameFocusListener implements View.OnFocusChangeListener {
    final NewFeatureFragment owner;

    NameFocusListener( final NewFeatureFragment fragment ) {
        super();
        this.owner = fragment;
    }

    @SuppressLint("STARVATION")
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if(this.owner.getContext() == null) {
            return;
        }
        if(this.owner.nameUnderline != null) {
            View underline = this.owner.nameUnderline;
            // The 2 or 1 is passed through d_2.a together with the context, and the colour lookup
            // needs the context too, which is why a missing context aborts the update.
            underline.getLayoutParams().height = com.instabug.library.view.d_2.a(this.owner.getContext(), hasFocus ? 2.0F : 1.0F);
            int color = hasFocus ? ThemeSettings.getInstance().getPrimaryColor() : AttrResolver.getColor(this.owner.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
            underline.setBackgroundColor(color);
            // Changing the height inside the layout params does not re-measure the view by itself;
            // requestLayout applies it.
            underline.requestLayout();
            this.owner.nameUnderline = underline;
        }
    }
}
