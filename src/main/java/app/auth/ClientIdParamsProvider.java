/*
 * A single shared ExtraParamsProvider that adds only a client_id entry to authorization parameters
 * and supplies no token parameters.
 */
package app.auth;

import java.util.Collections;
import java.util.Map;

public class ClientIdParamsProvider implements ExtraParamsProvider {

  public static final ClientIdParamsProvider instance = new ClientIdParamsProvider();

  private ClientIdParamsProvider() {}

  @Override
  public Map<String, String> getTokenParameters(String clientId) {
    // Returns null, not an empty map, so callers must check for null before reading it.
    return null;
  }

  @Override
  public Map<String, String> getAuthorizationParameters(String clientId) {
    return Collections.singletonMap("client_id", clientId);
  }

}
