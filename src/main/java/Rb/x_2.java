package Rb;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class x_2 extends g_2 {

    public static final Set<Nb.d_2> e = l_2.a;

    /**
     * Supported values, kept in insertion order and read-only.
     */
    public static final Set<Nb.i_2> d;
    static {
        // Make list with our values and nothing more
        final Set<Nb.i_2> tmpOptions = new LinkedHashSet<>();
        // Iteration order of d follows these adds, since the set keeps insertion order. A value
        // added twice is dropped silently.
        tmpOptions.add(Nb.i_2.B);
        tmpOptions.add(Nb.i_2.C);
        tmpOptions.add(Nb.i_2.D);
        tmpOptions.add(Nb.i_2.E);
        tmpOptions.add(Nb.i_2.F);

        // Satisfy immutable invariant
        d = Collections.unmodifiableSet(tmpOptions);
    }


    protected x_2() {
        // Construct base
        super(d, e);
    }

}
