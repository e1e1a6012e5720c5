/*
 * Creates signed-in players on the Firebase backend the tests use and reads their Firestore user
 * documents back. Each asynchronous call is followed by idle(), so the call looks synchronous to
 * the caller. Balances are hashed on the way in and decoded on the way out.
 */
package zone.ludo.game

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Shadows.shadowOf
import zone.ludo.game.repository.UserDataRepository

// Test helpers. The stand-in server lives as long as the test process, so each player gets an e-mail of its own.
object TestPlayers {
    /**
     * Shared by every signUp in the process: the third player made, if named Bob, gets bob3 before
     * the domain.
     */
    private var count = 0

    // Registers a player as the registration screen stores one (its sign-up bonus already issued) and signs it in.
    fun signUp(name: String, gems: Int = 0, beans: Int = 0): String {
        val email = "${name.lowercase()}${++count}@mail.example"
        // The returned task is not awaited. currentUser is read on the next line, so the new
        // account must already be signed in by then, or the !! throws.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Gems and beans are stored as getSecureHash values, the form that gems and
        // getHashToOrigin decode. SignupBonusIssued set to true keeps the lobby from crediting the
        // sign-up bonus again.
        UserDataRepository().userDataToFirestore(hashMapOf("uid" to uid, "name" to name, "email" to email, "profilePic" to "",
            "Referral" to "", "gem" to getSecureHash(gems), "bean" to getSecureHash(beans), "SignupBonusIssued" to "true"), uid)
        idle()
        return uid
    }

    fun emailOf(uid: String) = document(uid)!!["email"] as String

    fun gems(uid: String) = getHashToOrigin(document(uid)!!["gem"] as String)

    fun document(uid: String): Map<String, Any?>? {
        var data: Map<String, Any?>? = null
        // data stays null if the read fails or the document does not exist.
        UserDataRepository().getUserData(uid).get().addOnSuccessListener { data = it.data }
        idle()
        return data
    }

    // Runs what is posted to the main thread, including what that posts in turn.
    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
