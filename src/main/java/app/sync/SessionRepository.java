/*
 * Contract for tracking ignored keys and building session snapshots.
 */
package app.sync;

import session.SessionSnapshot;
import java.util.List;

public interface SessionRepository {

    void addIgnoredKeys(Iterable iterable);

    SessionSnapshot buildSnapshot(List list);
}
