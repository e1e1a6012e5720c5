/*
 * Reads and writes each player's Firestore document and its sub-collections, and hands callers
 * either references and queries to read or Tasks to await. Balance changes go through addToBalance
 * inside firestore.runTransaction, so a shortfall throws and the other party's credit is dropped
 * with the debit. The e-mail based calls first resolve the other player with findByEmail and chain
 * the transaction on its success, so an unknown e-mail fails the returned Task before anything is
 * written.
 */
package zone.ludo.game.repository

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Transaction
import zone.ludo.game.getHashToOrigin
import zone.ludo.game.getSecureHash
import zone.ludo.game.model.User
import java.text.DateFormat
import java.util.Date

/**
 * The user's data on Firestore. Each user has one document in "users": uid, name, profilePic, email, gem and bean (the
 * balances, stored with getSecureHash), Referral, SignupBonusIssued and the record (totalWinning, gamesWon, twoPlayerWins,
 * threePlayerWins, fourPlayerWins), with the sub-collections transactions, friends and invites. Every change of a balance
 * runs in a transaction together with its transaction line.
 */
class UserDataRepository {
    private val firestore = FirebaseFirestore.getInstance()
    private val users = firestore.collection("users")

    /**
     * Replaces the whole document with the given string map, so any field not in it is removed.
     */
    fun userDataToFirestore(userData: HashMap<String, String>, uid: String) = users.document(uid).set(userData)

    /**
     * getUserData, getGemBalanceChange and getUserRecordData all return the same document
     * reference; the caller decides whether to read it once or to listen.
     */
    fun getUserData(uid: String) = users.document(uid)

    fun getGemBalanceChange(uid: String) = users.document(uid)

    fun getUserRecordData(uid: String) = users.document(uid)

    fun getLeaderboard() = users.orderBy("totalWinning", Query.Direction.DESCENDING).limit(50)

    fun getTransactions(uid: String) = users.document(uid).collection("transactions").orderBy("time", Query.Direction.DESCENDING)

    fun getFriends(uid: String) = users.document(uid).collection("friends")

    fun listenForInvites(uid: String) = users.document(uid).collection("invites")

    /**
     * Adds an invite to the friend's invites collection, carrying the table code and the sender's
     * name.
     */
    fun sendInvite(friendUid: String, table: String, sender: String) =
        listenForInvites(friendUid).add(mapOf("table" to table, "sender" to sender))

    fun updateUserName(uid: String, name: String) = users.document(uid).update("name", name)

    fun updateProfilePic(uid: String, url: String) = users.document(uid).update("profilePic", url)

    // The player with this e-mail and the user become friends of each other.
    fun sendFriendRequest(uid: String, email: String) = findByEmail(email).onSuccessTask { friend ->
        firestore.runTransaction { transaction ->
            val user = transaction.get(users.document(uid)).toObject(User::class.java)!!
            // Each side's friends entry is keyed by the other player's uid and holds that player's
            // User, so a repeated request overwrites the entry instead of adding a second one.
            transaction.set(getFriends(uid).document(friend!!.id), friend.toObject(User::class.java)!!)
            transaction.set(getFriends(friend.id).document(uid), user)
        }
    }

    // Moves gems from the user to the player with this e-mail; types are the transaction_types array.
    fun sendGemsByEmail(uid: String, email: String, gems: Int, types: Array<String>) = findByEmail(email).onSuccessTask { receiver ->
        firestore.runTransaction { transaction ->
            val sender = transaction.get(users.document(uid))
            // The sender's line carries the receiver's e-mail and the receiver's line carries the
            // sender's; a debit below 0 throws in addToBalance and ends the transaction.
            addToBalance(transaction, sender.reference, "gem", -gems, types[2], email)
            addToBalance(transaction, receiver!!.reference, "gem", gems, types[3], sender.getString("email") ?: "")
        }
    }

    fun sendGemToUser(uid: String, gems: Int) = firestore.runTransaction { transaction ->
        addToBalance(transaction, users.document(uid), "gem", gems)
    }

    fun sendBeanToUser(uid: String, beans: Int) = firestore.runTransaction { transaction ->
        addToBalance(transaction, users.document(uid), "bean", beans)
    }

    // Adds value to the admin report's counter of that name.
    fun adminReportFirestore(field: String, value: Number) = firestore.runTransaction { transaction ->
        val report = firestore.collection("admin").document("report")
        // A missing report document reads as an empty map; e.g. a stored 5.0 plus value 3 writes
        // 8.0, and a field not yet there starts from 0.0.
        val data = transaction.get(report).data ?: mapOf()
        transaction.set(report, data + (field to ((data[field] as? Number)?.toDouble() ?: 0.0) + value.toDouble()))
    }

    // A transaction line of the signed-in user, with the purchase reference and the gem balance it was made at.
    fun userTransactionToFirestore(type: String, amount: String, date: String, details: String, reference: String, gemHash: String, gemBalance: Int) =
        users.document(AuthRepository().userID).collection("transactions").add(
            mapOf("type" to type, "details" to details, "date" to date, "amount" to amount, "time" to System.currentTimeMillis(),
                "reference" to reference, "balance" to gemBalance)
        )

    // Credits the sign-up bonus once, and the referral bonus to the player whose uid the new user gave as referral code.
    fun issueSignupBonus(uid: String, gems: Int, beans: Int, referBonus: Int, types: Array<String>) = firestore.runTransaction { transaction ->
        val user = transaction.get(users.document(uid))
        // Only the exact string "false" lets the bonus run; the same transaction sets it to "true"
        // below, so a second call credits nothing.
        if (user.getString("SignupBonusIssued") == "false") {
            // No referrer is looked up when the Referral field is empty or holds the user's own
            // uid.
            val referrer = user.getString("Referral").orEmpty().let { if (it.isEmpty() || it == uid) null else transaction.get(users.document(it)) }
            addToBalance(transaction, user.reference, "gem", gems, types[5], "Welcome to Ludo")
            addToBalance(transaction, user.reference, "bean", beans)
            transaction.update(user.reference, "SignupBonusIssued", "true")
            if (referrer != null && referrer.exists()) {
                addToBalance(transaction, referrer.reference, "bean", referBonus, types[6], user.getString("email") ?: "")
            }
        }
    }

    // The entry fee of a game leaves the player's gems when it starts.
    fun payEntryFee(uid: String, fee: Int, type: String, game: String) = firestore.runTransaction { transaction ->
        addToBalance(transaction, users.document(uid), "gem", -fee, type, game)
    }

    // The winner's gems and record grow.
    fun payWinnings(uid: String, gems: Int, players: Int, type: String, game: String) = firestore.runTransaction { transaction ->
        val user = transaction.get(users.document(uid))
        // players picks the counter: 2 gives twoPlayerWins, 3 gives threePlayerWins, 4 gives
        // fourPlayerWins.
        val wins = arrayOf("twoPlayerWins", "threePlayerWins", "fourPlayerWins")[players - 2]
        addToBalance(transaction, user.reference, "gem", gems, type, game)
        // Missing record fields count from 0; e.g. totalWinning 400 and a 360-gem win store 760,
        // and gamesWon and the chosen counter each grow by 1.
        transaction.update(user.reference, "totalWinning", (user.getLong("totalWinning") ?: 0) + gems)
        transaction.update(user.reference, "gamesWon", (user.getLong("gamesWon") ?: 0) + 1)
        transaction.update(user.reference, wins, (user.getLong(wins) ?: 0) + 1)
    }

    /**
     * Resolves to the first document whose email matches; when none matches, the Task fails with a
     * FirebaseFirestoreException that names the e-mail, which stops the chained transaction.
     */
    private fun findByEmail(email: String): Task<DocumentSnapshot> = users.whereEqualTo("email", email).get().onSuccessTask { found ->
        found!!.documents.firstOrNull()?.let { Tasks.forResult(it) } ?: Tasks.forException(FirebaseFirestoreException("No player with e-mail $email"))
    }

    // A balance never goes below 0; with a type, the change gets its transaction line.
    private fun addToBalance(transaction: Transaction, user: DocumentReference, field: String, amount: Int, type: String? = null, details: String = "") {
        // The stored value is decoded with getHashToOrigin, changed by amount and stored again
        // through getSecureHash; e.g. a balance of 30 with amount -50 gives -20 and throws.
        val balance = getHashToOrigin(transaction.get(user).getString(field) ?: "") + amount
        if (balance < 0) throw FirebaseFirestoreException("Not enough balance")
        transaction.update(user, field, getSecureHash(balance))
        if (type != null) {
            // The line goes into a new auto-id document; amount 50 is shown as "+50", -20 as "-20"
            // and 0 as "0".
            transaction.set(user.collection("transactions").document(), mapOf("type" to type, "details" to details,
                "date" to DateFormat.getDateInstance().format(Date()), "amount" to (if (amount > 0) "+" else "") + amount,
                "time" to System.currentTimeMillis()))
        }
    }
}
