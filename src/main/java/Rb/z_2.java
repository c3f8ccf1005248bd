package Rb;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class z_2 extends h_2 {

    /**
     * Supported values, kept in insertion order and read-only.
     */
    public static final Set<Nb.p_2> c;
    static {
        // Make list with our values and nothing more
        final Set<Nb.p_2> tmpStates = new LinkedHashSet<>();
        // Iteration order of c follows these adds, since the set keeps insertion order. A value
        // added twice is dropped silently.
        tmpStates.add(Nb.p_2.E);
        tmpStates.add(Nb.p_2.F);
        tmpStates.add(Nb.p_2.G);
        tmpStates.add(Nb.p_2.L);
        tmpStates.add(Nb.p_2.M);
        tmpStates.add(Nb.p_2.N);

        // Satisfy immutable invariant
        c = Collections.unmodifiableSet(tmpStates);
    }


    protected z_2() {
        // Construct base
        super(c);
    }

}
