/*
 * The outcomes of a login attempt; LoginCompleteListener sets the last three on loginState.
 */
package zone.ludo.game.interfaces

enum class LoginState { INVALID_EMAIL, INVALID_PASSWORD, LOGIN_ADMIN, LOGIN_SUCCESS, LOGIN_FAILED }
