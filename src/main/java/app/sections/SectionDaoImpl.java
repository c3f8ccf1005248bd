/*
 * Implements the memberless SectionDao by only keeping the RoomDatabase it is given;
 * getRequiredConverters reports that no type converters are needed.
 */
package app.sections;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SectionDaoImpl extends SectionDao {
    private final RoomDatabase __db;

    public SectionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
