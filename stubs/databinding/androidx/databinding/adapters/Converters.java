// Stand-in for the data-binding runtime (not served here): no part of the app. See stubs/databinding/README.md.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
