/*
 * Drives the shared board from a Realtime Database game node. One listener on the node starts the
 * game once enough players are listed, replays new moves through applyMove, applies leavers
 * through leaveSeat and credits a win. The local seat's moves never touch the board directly:
 * submitMove writes them and they come back through the same listener, so every screen applies the
 * same sequence. The started and winningsPaid flags make the fee and the winnings happen at most
 * once per screen.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import zone.ludo.game.R
import zone.ludo.game.model.User
import zone.ludo.game.repository.UserDataRepository

/**
 * The online game at games/<id>: each screen writes its player to players/<seat>; once every seat has its player the
 * game starts and the fee leaves the player's gems. A local move is sent as moves/<n> and every screen applies the moves
 * in order; leaveGame() writes left/<seat>. The winner's screen credits it the fees less the service charge.
 */
open class LudoBoardActivity : GameBoardActivity(), ValueEventListener {
    var currentUser = User()
    var selectedGem = 0
    var serviceCharge = 0
    lateinit var gameID: String
    private lateinit var gameReference: DatabaseReference
    private var players = listOf<User>()
    private var movesApplied = 0
    private var started = false
    private var winningsPaid = false
    private val transactionTypes by lazy { resources.getStringArray(R.array.transaction_types) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentUser = intent.getSerializableExtra("User") as User
        totalPlayers = intent.getIntExtra("TotalPlayers", 2)
        localSeat = intent.getIntExtra("Seat", 0)
        gameID = intent.getStringExtra("GameID")!!
        // Runs before the listener is attached; serviceCharge stays 0 until its single read
        // returns, so gemsWon uses 0 if the game ends before then.
        loadFeeAndServiceCharge()
        gameReference = FirebaseDatabase.getInstance().getReference("games/$gameID")
        gameReference.child("players/$localSeat").setValue(currentUser)
        gameReference.addValueEventListener(this)
    }

    // The search hands on the fee; the service charge is the admin node's.
    open fun loadFeeAndServiceCharge() {
        selectedGem = intent.getIntExtra("SelectedCoin", 0)
        FirebaseDatabase.getInstance().getReference("admin/serviceCharge").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                serviceCharge = snapshot.getValue(Int::class.java) ?: 0
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Children come in key order, and the database orders integer-like keys numerically, so
        // with every seat filled the list index matches the seat.
        players = snapshot.child("players").children.map { it.getValue(User::class.java)!! }
        if (!started) {
            // Nothing starts until as many players as TotalPlayers are listed; later updates skip
            // this block.
            if (players.size < totalPlayers) return
            started = true
            UserDataRepository().payEntryFee(currentUser.uid, selectedGem, transactionTypes[0], gameID)
            startGame()
        }
        // Each update carries the full moves list, so only the ones after movesApplied are
        // applied; e.g. with 3 applied and 5 stored, moves 3 and 4 run.
        snapshot.child("moves").children.drop(movesApplied).forEach { move ->
            movesApplied++
            applyMove(move.child("dice").getValue(Int::class.java)!!, move.child("token").getValue(Int::class.java)!!)
        }
        snapshot.child("left").children.forEach { leaveSeat(it.key!!.toInt()) }
        if (game.winner == localSeat && !winningsPaid) {
            winningsPaid = true
            UserDataRepository().payWinnings(currentUser.uid, gemsWon(), totalPlayers, transactionTypes[1], gameID)
        }
    }

    override fun onCancelled(error: DatabaseError) {}

    // The move goes to the server and comes back to every screen, this one included.
    override fun submitMove(dice: Int, token: Int) {
        // The key is movesApplied, the index right after the last move this screen applied.
        gameReference.child("moves/$movesApplied").setValue(mapOf("seat" to localSeat, "dice" to dice, "token" to token))
    }

    override fun seatName(seat: Int) = players[seat].name

    override fun seatPicture(seat: Int) = players[seat].profilePic

    /**
     * Integer arithmetic, truncated; e.g. a fee of 100, 4 players and a charge of 10 give 100 * 4
     * * 90 / 100 = 360 gems.
     */
    override fun gemsWon() = selectedGem * totalPlayers * (100 - serviceCharge) / 100

    override fun resultsClickListener(action: Int, dialog: Dialog): View.OnClickListener = LudoBoardClickListener(action, this, dialog)

    fun leaveGame() {
        // The listener is removed first, so this screen does not process its own leave.
        gameReference.removeEventListener(this)
        gameReference.child("left/$localSeat").setValue(true)
    }

    override fun onDestroy() {
        gameReference.removeEventListener(this)
        super.onDestroy()
    }
}
