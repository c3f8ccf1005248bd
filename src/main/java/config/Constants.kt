package config

import net.openid.appauth.GrantTypeValues

// The OpenID sign-in settings the login view model hands to AppAuth.
object Constants {
    const val clientId = "tablet-app"
    const val redirectUri = "com.renvirel.resdiaryplus:/oauth2redirect"
    const val scopes = "openid profile offline_access"
    const val grantType = GrantTypeValues.REFRESH_TOKEN
}
