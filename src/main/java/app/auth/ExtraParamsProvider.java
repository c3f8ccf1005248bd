/*
 * Supplies per-client extra key/value parameters for token and authorization requests.
 */
package app.auth;

import java.util.Map;

public interface ExtraParamsProvider {

  Map<String, String> getTokenParameters(String clientId);

  Map<String, String> getAuthorizationParameters(String clientId);
}
