/*
 * Builds a SessionUserData from a UserDataProvider and chooses formatters by isUsersPageEnabled:
 * formatUserEvents and formatCustomAttributes when it is true, formatUserEventKeys and
 * formatCustomAttributeKeys when it is false.
 */
package app.session.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import providers.UserDataProvider;

public final class SessionUserDataFactory {
    private SessionUserDataFactory() {
    }

    public SessionUserDataFactory(DefaultConstructorMarker marker) {
        this();
    }

    public final SessionUserData create(UserDataProvider userDataProvider) {
        String uuid = userDataProvider.getUuid();
        String userName = userDataProvider.getUserName();
        String userEmail = userDataProvider.getUserEmail();
        boolean usersPageEnabled = userDataProvider.isUsersPageEnabled();
        String userEvents;
        // The flag is read again for each choice. The value stored earlier in usersPageEnabled
        // later selects the keys in SessionUserData.toMap, so formatter and key stay paired as
        // long as the provider reports the same flag on each call.
        if (userDataProvider.isUsersPageEnabled()) {
            userEvents = userDataProvider.formatUserEvents(userDataProvider.getUserEvents());
        } else {
            userEvents = userDataProvider.formatUserEventKeys(userDataProvider.getUserEvents());
        }

        String customAttributes;
        if (userDataProvider.isUsersPageEnabled()) {
            customAttributes = userDataProvider.formatCustomAttributes(userDataProvider.getCustomAttributes());
        } else {
            customAttributes = userDataProvider.formatCustomAttributeKeys(userDataProvider.getCustomAttributes());
        }

        return new SessionUserData(uuid, userName, userEmail, customAttributes, usersPageEnabled, userEvents);
    }
}
