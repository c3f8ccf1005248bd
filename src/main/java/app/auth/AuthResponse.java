/*
 * Exposes an auth result as three values: code, state and redirect URI.
 */
package app.auth;

import android.net.Uri;

public interface AuthResponse {

    String getCode();

    String getState();

    Uri getRedirectUri();
}
