/*
 * Three login levels: none, username only, or username with password.
 */
package booking.enums

enum class LoginRequirement{
        NoneRequired,
        RequireUsername,
        RequireUsernameAndPassword

}
