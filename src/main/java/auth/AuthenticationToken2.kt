package auth

/** The signed-in user's access token and when it runs out; the app graph is built with it. */
interface AuthenticationToken2 {
    var token: String
    var expiryTime: String
}
