/*
 * Shows one onboarding page made of an image, a title and a subtitle passed in through fragment
 * arguments. The factory methods pack these values into a Bundle, onCreate copies them into
 * fields, and initViews later pushes the fields into the layout's views. In a right-to-left locale
 * the root layout is rotated 180 degrees, and the live-padding flag gives the root its own
 * padding. Each view lookup and the context are null-checked, and any exception while styling the
 * image is swallowed.
 */
package onboarding;

import util.RtlUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.library.R;

import base.InstabugFragment;
import core.SessionRegistry;

public class OnboardingFragment extends InstabugFragment {

    private int imageResId;

    private String title;

    private String subtitle;
    private boolean livePadding = false;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public static OnboardingFragment newInstance(int imageResId, String title, String subtitle) {
        // The keys "img", "title" and "subtitle" must match the ones read back in onCreate, or the
        // page shows defaults.
        Bundle args = new Bundle();
        args.putInt("img", imageResId);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        OnboardingFragment fragment = new OnboardingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    
    public static OnboardingFragment newInstanceWithLivePadding(int imageResId, String title, String subtitle, boolean livePadding) {
        OnboardingFragment fragment = newInstance(imageResId, title, subtitle);
        // newInstance always sets arguments, so this check only guards a null Bundle; the
        // "setLivePadding" key is read back in onCreate.
        if (fragment.getArguments() != null)
            fragment.getArguments().putBoolean("setLivePadding", livePadding);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ib_core_lyt_onboarding_pager_fragment;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE") @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        TextView title = (TextView) findViewById(R.id.ib_core_tv_title);
        TextView subtitle = (TextView) findViewById(R.id.ib_core_tv_subtitle);
        ImageView image = (ImageView) findViewById(R.id.ib_core_img_onboarding);
        // The lookup is cast to RelativeLayout but only View methods are used on it, so rotation
        // and padding apply to the whole page root.
        View rootLayout = (RelativeLayout) findViewById(R.id.ib_core_lyt_onboarding_pager_fragment);
        Context context = getContext();
        if (rootLayout != null && context != null) {
            // A 180-degree rotation flips the whole page when the session locale reads right to
            // left.
            if (RtlUtils.isRtl(SessionRegistry.getLocale(context))) {
                rootLayout.setRotation(180);
            }
            // Set only by newInstanceWithLivePadding; pages from plain newInstance keep the
            // layout's own padding.
            if (livePadding) {
                rootLayout.setPadding(com.instabug.library.view.d_2.a(context, 16), com.instabug.library.view.d_2.a(context, 24), com.instabug.library.view.d_2.a(context, 16), com.instabug.library.view.d_2.a(context, 16));
            }
        }
        if (title != null) {
            title.setText(this.title);
        }
        if (subtitle != null) {
            subtitle.setText(this.subtitle);
        }
        if (image != null) {
            try {
                image.setImageResource(imageResId);
                image.setBackgroundColor(settings.SettingsManager.getInstance().getPrimaryColor());
                // Any exception from these image styling steps is caught below, so a failure
                // leaves the image partly styled but still lets the page show.
                final int padding = -com.instabug.library.view.d_2.a(context,1);
                image.setPadding(padding, padding, padding, padding);
            } catch (Exception e) {
                // silent exception
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults; with arguments, absent keys give 0 for
        // the image, null text and false for live padding, per Bundle's getters.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.subtitle = getArguments().getString("subtitle");
            this.imageResId = getArguments().getInt("img");
            this.livePadding = getArguments().getBoolean("setLivePadding");
        }
    }
}
