/*
 * Immutable snapshot of a user's identity, custom attributes and events, with the attributes and
 * events held as already formatted strings. toMap copies it into a map under short keys. It leaves
 * out a null or empty email and name and the exact JSON texts "[]" and "{}", and picks the
 * attribute and event keys by usersPageEnabled. equals and hashCode cover all six fields.
 */
package app.session.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SessionUserData {
    public static final SessionUserDataFactory Companion = new SessionUserDataFactory(null);
    private final String uuid;
    private final String userName;
    private final String userEmail;
    private final String customAttributes;
    /**
     * Chooses the map keys: true gives "ca" and "ue", false gives "cak" and "uek";
     * SessionUserDataFactory sets it together with the matching formatter.
     */
    private final boolean usersPageEnabled;
    private final String userEvents;

    public SessionUserData(String uuid, String userName, String userEmail, String customAttributes, boolean usersPageEnabled, String userEvents) {
        this.uuid = uuid;
        this.userName = userName;
        this.userEmail = userEmail;
        this.customAttributes = customAttributes;
        this.usersPageEnabled = usersPageEnabled;
        this.userEvents = userEvents;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getCustomAttributes() {
        return this.customAttributes;
    }

    public final boolean isUsersPageEnabled() {
        return this.usersPageEnabled;
    }

    public final String getUserEvents() {
        return this.userEvents;
    }

    /**
     * Only the exact texts "[]" and "{}" count as empty; "[ ]" or "{ }" would still be written.
     */
    private final boolean isEmptyJsonValue(String value) {
        return Intrinsics.areEqual(value, "[]") || Intrinsics.areEqual(value, "{}");
    }

    /**
     * toMap calls this only after checking that customAttributes is non-null, so checkNotNull,
     * which throws on null, does not fire on that path.
     */
    private final void putCustomAttributes(Map map) {
        String key = this.usersPageEnabled ? "ca" : "cak";
        String attributes = this.customAttributes;
        Intrinsics.checkNotNull(attributes);
        map.put(key, attributes);
    }

    /**
     * Same key choice as putCustomAttributes, for events; returns whatever value the map held
     * before under that key.
     */
    private final Object putUserEvents(Map map) {
        String key = this.usersPageEnabled ? "ue" : "uek";
        String events = this.userEvents;
        Intrinsics.checkNotNull(events);
        return map.put(key, events);
    }

    public Map toMap(Map map) {
        // "uu" is written on every call, with whatever uuid holds.
        map.put("uu", this.getUuid());
        String value = this.getUserEmail();
        if (value != null) {
            // A null or empty email skips "uem"; the name follows the same rule for "un".
            value = value.length() != 0 ? value : null;
            if (value != null) {
                map.put("uem", this.getUserEmail());
            }
        }

        value = this.getUserName();
        if (value != null) {
            value = value.length() != 0 ? value : null;
            if (value != null) {
                map.put("un", this.getUserName());
            }
        }

        // Example: with usersPageEnabled false, userEvents "[]" and customAttributes "{\"a\":1}",
        // only "uu" and "cak" are added, plus email and name when they are set.
        value = this.getUserEvents();
        if (value != null) {
            value = this.isEmptyJsonValue(value) ? null : value;
            if (value != null) {
                this.putUserEvents(map);
            }
        }

        String attributes = this.getCustomAttributes();
        if (attributes != null) {
            String nonEmptyAttributes;
            if (this.isEmptyJsonValue(attributes)) {
                nonEmptyAttributes = null;
            } else {
                nonEmptyAttributes = attributes;
            }

            if (nonEmptyAttributes != null) {
                this.putCustomAttributes(map);
            }
        }

        return map;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionUserData)) {
                return false;
            } else {
                SessionUserData that = (SessionUserData) other;
                if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userName, that.userName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userEmail, that.userEmail)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.customAttributes, that.customAttributes)) {
                    return false;
                } else if (this.usersPageEnabled != that.usersPageEnabled) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.userEvents, that.userEvents);
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Dereferences uuid, so a non-null uuid is expected; the other strings add 0 when null.
        int result = this.uuid.hashCode() * 31;
        result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        result = (result + (this.userEmail == null ? 0 : this.userEmail.hashCode())) * 31;
        result = (result + (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 31;
        result = (result + (this.usersPageEnabled ? 1 : 0)) * 31;
        return result + (this.userEvents != null ? this.userEvents.hashCode() : 0);
    }

    public String toString() {
        return "SessionUserData(uuid=" + this.uuid + ", userName=" + this.userName + ", userEmail=" + this.userEmail + ", customAttributes=" + this.customAttributes + ", usersPageEnabled=" + this.usersPageEnabled + ", userEvents=" + this.userEvents + ")";
    }
}
