// Stand-in for the data-binding runtime (not served here): no part of the app. See stubs/databinding/README.md.
package androidx.databinding;

/** The per-app component that supplies instance binding adapters; the app's layouts need none. */
public interface DataBindingComponent {
}
