/*
 * Wraps the shared FirebaseAuth instance: e-mail sign-in and registration return its pending
 * Tasks, and userID reads whoever is signed in.
 */
package zone.ludo.game.repository

import com.google.firebase.auth.FirebaseAuth

class AuthRepository {
    private val auth = FirebaseAuth.getInstance()

    // The signed-in user's id, empty when no one is signed in.
    val userID: String
        get() = auth.currentUser?.uid ?: ""

    fun loginWithEmail(email: String, password: String) = auth.signInWithEmailAndPassword(email, password)

    fun registerWithEmail(email: String, password: String) = auth.createUserWithEmailAndPassword(email, password)
}
