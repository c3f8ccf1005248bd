// Stand-in for the data-binding runtime (not served here): no part of the app. See stubs/databinding/README.md.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }

    /** Calls listener, then tells the binding the checked state changed (two-way binding). */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) listener.onCheckedChanged(buttonView, isChecked);
                attrChange.onChange();
            });
        }
    }
}
