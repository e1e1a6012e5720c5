/*
 * Drives the sign-in screen under Robolectric with FirebaseAuth. Each test fills the email and
 * password fields and clicks login through signIn, then checks the resulting toast, started
 * activity, dialog or auth state. A separate test follows sign-out from the lobby settings back to
 * this screen.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zone.ludo.game.R
import zone.ludo.game.TestPlayers
import zone.ludo.game.TestPlayers.idle

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * setup() takes the activity through its full lifecycle. JUnit makes a new test class instance
     * per test method, so every test starts on its own fresh screen.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Both fields are set before the click. idle() follows so the caller's assertions see the
     * outcome of the attempt.
     */
    private fun signIn(email: String, password: String) {
        login.binding.userEmailET.setText(email)
        login.binding.userPasswordET.setText(password)
        login.binding.loginButton.performClick()
        idle()
    }

    @Test
    fun registeredPlayerSignsInToTheLobbyWithTheirData() {
        val uid = TestPlayers.signUp("Ada")
        // The player is signed out after signUp, so the only way back to a signed-in user is the
        // form under test.
        FirebaseAuth.getInstance().signOut()
        signIn(TestPlayers.emailOf(uid), "secret1")
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LobbyActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)
        // The lobby is built from the very intent the login screen started, and the name given at
        // signUp must reach its current user.
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java, next).setup().get()
        idle()
        assertEquals("Ada", lobby.currentUser.name)
    }

    @Test
    fun badInputOrWrongPasswordKeepsTheScreenWithAMessage() {
        val uid = TestPlayers.signUp("Bob")
        FirebaseAuth.getInstance().signOut()
        // Three attempts on one screen: a malformed email, then a 3-character password (below the
        // minimum of 6), then a well-formed but wrong password. Each leaves its own toast.
        signIn("not-an-email", "secret1")
        assertEquals("Please enter a valid email!", ShadowToast.getTextOfLatestToast())
        signIn(TestPlayers.emailOf(uid), "123")
        assertEquals("The password needs at least 6 characters!", ShadowToast.getTextOfLatestToast())
        signIn(TestPlayers.emailOf(uid), "wrong-password")
        assertEquals("Wrong email or password!", ShadowToast.getTextOfLatestToast())
        // None of the failed attempts may start another screen or leave anyone signed in.
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun theAdminAccountSignedInOnTheServerShowsTheControlPanelUntilClosed() {
        // The admin address is created with its own password, then signed out so the form does the
        // sign-in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("admin@mail.example", "panel-key9")
        FirebaseAuth.getInstance().signOut()
        // The literal text ADMIN_PASSWORD is refused like any wrong password and opens no dialog.
        // Only the password the account was created with shows the panel.
        signIn("admin@mail.example", "ADMIN_PASSWORD")
        assertEquals("Wrong email or password!", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        signIn("admin@mail.example", "panel-key9")
        val panel: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(panel.isShowing)
        // Closing the panel hides it and still starts nothing, so the admin stays on the sign-in
        // screen.
        panel.findViewById<android.view.View>(R.id.closeControlPanel)!!.performClick()
        assertFalse(panel.isShowing)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun signUpOpensTheRegistrationScreen() {
        login.binding.signUpTV.performClick()
        assertEquals(RegistrationActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun signOutFromTheLobbySettingsReturnsToSignIn() {
        TestPlayers.signUp("Cy")
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java).setup().get()
        idle()
        lobby.binding.settingAction.performClick()
        // The settings click opens a dialog. Its log-out button must clear the auth user, start
        // LoginActivity and finish the lobby.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.logOutButton)!!.performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(LoginActivity::class.java.name, shadowOf(lobby).nextStartedActivity.component!!.className)
        assertTrue(lobby.isFinishing)
    }
}
