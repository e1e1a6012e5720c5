// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, a sign-in service, not served): e-mail and password
// accounts kept in memory for the life of the process. Sign-in checks the password, sign-up refuses a taken e-mail or a
// password under 6 characters, and the signed-in account is currentUser until signOut.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    private val accounts = mutableMapOf<String, Pair<String, FirebaseUser>>()

    /**
     * Starts as null in every new process, whereas the real SDK keeps the signed-in user across
     * restarts.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        val account = accounts[email.lowercase()]
        when {
            account == null -> Tasks.forException(FirebaseAuthException("There is no user record corresponding to this identifier."))
            account.first != password -> Tasks.forException(FirebaseAuthException("The password is invalid."))
            else -> Tasks.forResult(AuthResult().also { currentUser = account.second })
        }
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = synchronized(this) {
        when {
            accounts.containsKey(email.lowercase()) -> Tasks.forException(FirebaseAuthException("The email address is already in use by another account."))
            // No check of the e-mail's format is made here, while the real service refuses a badly
            // formed address.
            password.length < 6 -> Tasks.forException(FirebaseAuthException("The given password is invalid."))
            else -> {
                val user = FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email)
                accounts[email.lowercase()] = password to user
                currentUser = user
                Tasks.forResult(AuthResult())
            }
        }
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?)

class AuthResult internal constructor()

class FirebaseAuthException(message: String) : Exception(message)
