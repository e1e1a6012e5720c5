/*
 * Drives the registration form. register fills email, password, user name and an optional referral
 * code, clicks, and idles. A new player must end up signed in, stored with name, email, and zero
 * gems and beans, and sent to the lobby. Each invalid field and an already used email must stop
 * with its own toast.
 */
package zone.ludo.game.view

import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zone.ludo.game.TestPlayers
import zone.ludo.game.TestPlayers.idle
import zone.ludo.game.getHashToOrigin

@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    /**
     * A fresh screen per test method, since JUnit makes a new instance for each.
     */
    private val screen = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()

    private fun register(email: String, password: String, username: String, referral: String = "") {
        screen.binding.userEmailET.setText(email)
        screen.binding.userPasswordET.setText(password)
        screen.binding.usernameET.setText(username)
        screen.binding.referralET.setText(referral)
        screen.binding.registrationButton.performClick()
        idle()
    }

    @Test
    fun newPlayerIsStoredWithNoGemsAndOpensTheLobbySignedIn() {
        register("new.player@mail.example", "secret1", "Newbie")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = TestPlayers.document(uid)!!
        assertEquals("Newbie", user["name"])
        assertEquals("new.player@mail.example", user["email"])
        // gem and bean are stored as strings and must give 0 once passed through getHashToOrigin.
        // SignupBonusIssued holds the string false, not a boolean.
        assertEquals(0, getHashToOrigin(user["gem"] as String))
        assertEquals(0, getHashToOrigin(user["bean"] as String))
        assertEquals("false", user["SignupBonusIssued"])
        assertEquals(LobbyActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun badInputOrATakenEmailIsRefusedWithAMessage() {
        val taken = TestPlayers.emailOf(TestPlayers.signUp("Dee"))
        FirebaseAuth.getInstance().signOut()
        // The attempts hit each check in turn: a malformed email, a 2-character password (below
        // 6), then a 1-character name (below 3). The last attempt is well-formed but uses the
        // address signUp already took, and it fails with the registration message.
        register("bad-email", "secret1", "Someone")
        assertEquals("Please enter a valid email!", ShadowToast.getTextOfLatestToast())
        register("someone@mail.example", "12", "Someone")
        assertEquals("The password needs at least 6 characters!", ShadowToast.getTextOfLatestToast())
        register("someone@mail.example", "secret1", "S")
        assertEquals("The user name needs at least 3 characters!", ShadowToast.getTextOfLatestToast())
        register(taken, "secret1", "Someone")
        assertEquals("Registration failed! Is this email already registered?", ShadowToast.getTextOfLatestToast())
        // None of these attempts may move on to another screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
