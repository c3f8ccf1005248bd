package auth

/** The signed-in user's access token and when it runs out; the app graph is built with it. */
interface AuthenticationToken2 {
    val token: String
    val expiryTime: String
}
