/*
 * Shows one image attachment. The url travels in the fragment's arguments and saved state under
 * "img_url", and the inflated layout supplies the image view and progress bar. Once the view
 * exists, the image is either fetched in the background or passed to BitmapUtils.r, sized to the
 * screen minus a 24 dp margin.
 */
package app.chatui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.threading.Threads;

import com.instabug.chat.R;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.view.ScaleImageView;

@SuppressLint({"ERADICATE_FIELD_NOT_INITIALIZED", "ERADICATE_FIELD_NOT_NULLABLE"})
public class ImageAttachmentFragment extends Fragment {
    ScaleImageView imageView;
    String imageUrl;
    private ProgressBar progressBar;
    private float scaledWidth;
    private float scaledHeight;

    // A null bitmap shows an error toast instead, and only when c1_3() is non-null; either way, a
    // visible progress bar is hidden.
    final void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            if (c1_3() != null) {
                Toast.makeText(c1_3(), R.string.instabug_str_image_loading_error, Toast.LENGTH_SHORT).show();
            }
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new instance that holds the given image url in its arguments.
     *
     * @param imageUrl
     * @return new Instance
     */
    public static ImageAttachmentFragment newInstance(String imageUrl) {
        ImageAttachmentFragment fragment = new ImageAttachmentFragment();
        Bundle b = new Bundle();
        b.putString("img_url", imageUrl);
        fragment.z3(b);
        return fragment;
    }

    @Override
    public void L2(Bundle outState) {
        super.L2(outState);
        // The url is saved under the same key newInstance uses, so p2 can read it back.
        outState.putString("img_url", imageUrl);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without c1_3() there are no display metrics to size against, so no load is started.
        if (c1_3() == null)
            return;

        DisplayMetrics metrics = new DisplayMetrics();
        c1_3().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The margin is 24 dp. At a density of 480 that is 24 * 480 / 160 = 72 px, so a
        // 1080-pixel-wide screen gives a scaled width of 1008.
        int deductPx = (int) dpToPx(24, c1_3());
        scaledWidth = metrics.widthPixels - deductPx;
        scaledHeight = metrics.heightPixels - deductPx;

        // A valid url, such as an http one, goes to BaseRequest on a background thread; any other
        // string, such as a bare path, goes to BitmapUtils.r.
        if (URLUtil.isValidUrl(imageUrl)) {
            Threads.runInBackground(new BaseRequest(this));
        } else {
            BitmapUtils.r(imageUrl, imageView, scaledWidth, scaledHeight);
        }
    }

    public float dpToPx(float dp,
                        Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi
                / DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public void p2(Bundle savedInstanceState) {
        super.p2(savedInstanceState);
        // The value from k1() wins. Saved state is read only when k1() is null, and with neither
        // source imageUrl stays null.
        if (k1() != null) {
            imageUrl = k1().getString("img_url");
        } else {
            if (savedInstanceState != null)
                imageUrl = savedInstanceState.getString("img_url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.instabug_fragment_image_attachment_viewer,
                container, false);
        progressBar = v.findViewById(R.id.instabug_attachment_progress_bar);
        imageView = v.findViewById(R.id.instabug_img_attachment);
        return v;
    }

    @Override
    public void w2() {
        super.w2();
        imageView = null;
        progressBar = null;
    }
}
