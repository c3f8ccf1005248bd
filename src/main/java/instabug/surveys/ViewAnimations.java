/*
 * Slide-and-fade helpers for an ImageView: each plays a 30-pixel horizontal translation over 300
 * ms and a 200 ms fade together in one set that shares an interpolator.
 */
package instabug.surveys;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public abstract class ViewAnimations {
    public static void animateIn(ImageView imageView) {
        AnimationSet animationSet = new AnimationSet(true);
        // Slides in from 30 px left of the view's current translationX over 300 ms, while the fade
        // completes after 200 ms.
        Animation translateAnimation = new TranslateAnimation(-30.0f, imageView.getTranslationX(), 0.0f, 0.0f);
        translateAnimation.setDuration(300L);
        translateAnimation.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
        // 0 is View.VISIBLE, so the view is shown as it animates in.
        imageView.setVisibility(0);
    }

    public static void animateOut(ImageView imageView) {
        AnimationSet animationSet = new AnimationSet(true);
        // Mirrors animateIn: slides from the current translationX to 30 px left while fading to
        // transparent.
        Animation translateAnimation = new TranslateAnimation(imageView.getTranslationX(), -30.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(300L);
        translateAnimation.setFillAfter(false);
        animationSet.addAnimation(translateAnimation);
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200L);
        alphaAnimation.setFillAfter(true);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
        // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
        imageView.setVisibility(4);
    }
}
