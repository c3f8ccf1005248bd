/*
 * Static getters return one message store and one booking store, each captured once when the class
 * initializes.
 */
package app.singletons;

import db.BookingItem2;
import db.BookingStore;
import db.MessageStore;
import db.MessagesDao;

// Holds the shared message and booking store instances.
public final class SharedInstances {
    private static final MessageStore primary = MessagesDao.INSTANCE;
    private static final BookingStore secondary = BookingItem2.INSTANCE;

    /**
     * Private so that no instances can be created.
     */
    private SharedInstances() {
    }

    public static MessageStore getPrimary() {
        return primary;
    }

    public static BookingStore getSecondary() {
        return secondary;
    }
}
