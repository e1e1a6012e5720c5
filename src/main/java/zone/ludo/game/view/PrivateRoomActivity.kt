/*
 * Runs a table's lobby: after reading the gem balance and a one-time snapshot of all tables, it
 * creates a table or checks and joins one, then listens on that table until a game id appears.
 * Each table update redraws up to four player pictures and shows the start button only to the
 * host. When startTable writes a game id, every listening screen stops listening and opens
 * PrivateGameActivity with its seat, the player count and the fee. The seat reference kept from
 * joining lets onDestroy remove the player's entry if the game never started.
 */
package zone.ludo.game.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import zone.ludo.game.R
import zone.ludo.game.databinding.ActivityPrivateRoomBinding
import zone.ludo.game.databinding.DialogFriendsBinding
import zone.ludo.game.getHashToOrigin
import zone.ludo.game.loadPicture
import zone.ludo.game.lobbyStyleDialog
import zone.ludo.game.model.User
import zone.ludo.game.repository.UserDataRepository
import zone.ludo.game.toastError
import zone.ludo.game.toastSuccess
import zone.ludo.game.viewmodel.FriendListResAdapter

/**
 * A private table at tables/<code>: its fee, its host, its players in joining order, and the game's id once the host
 * starts it. A "Table" extra of 4 characters joins that table; without one the player creates a table at the selected
 * fee and hosts it. Leaving the room before the game starts takes the player off the table.
 */
class PrivateRoomActivity : AppCompatActivity(), ValueEventListener {
    lateinit var binding: ActivityPrivateRoomBinding
    lateinit var currentUser: User
    var selectedGem = 0
    private val tables = FirebaseDatabase.getInstance().getReference("tables")
    /**
     * Set only once a table is opened; startTable and the invite dialog need it to be set.
     */
    private var table: DatabaseReference? = null
    /**
     * Set only when this screen pushed a player entry; rejoining a table the player is already on
     * leaves it null.
     */
    private var seat: DatabaseReference? = null
    private var gems = 0
    private var players = listOf<User>()
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_room)
        currentUser = intent.getSerializableExtra("User") as User
        selectedGem = intent.getIntExtra("SelectedGem", 0)
        binding.getFriendsButton.setOnClickListener { showFriendsDialog() }
        binding.startTableButton.setOnClickListener { startTable() }
        // The fee is checked against the gem balance that the server holds.
        UserDataRepository().getUserData(currentUser.uid).get().addOnSuccessListener { user ->
            if (isFinishing) return@addOnSuccessListener
            gems = getHashToOrigin(user.getString("gem") ?: "")
            tables.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val code = intent.getStringExtra("Table")
                    if (code?.length == 4) joinTable(snapshot.child(code), tables.child(code)) else createTable(snapshot)
                }

                override fun onCancelled(error: DatabaseError) {}
            })
        }
    }

    private fun createTable(existing: DataSnapshot) {
        if (!enoughGems(selectedGem)) return
        var code: String
        do {
            // Draws 4 characters from a 32-character alphabet, about a million codes, and draws
            // again while the code is taken in the snapshot read at start.
            code = (1..4).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
        } while (existing.child(code).exists())
        tables.child(code).setValue(mapOf("fee" to selectedGem, "host" to currentUser.uid))
        // A null snapshot skips the joining checks, because this screen just created the table.
        joinTable(null, tables.child(code))
    }

    private fun joinTable(snapshot: DataSnapshot?, reference: DatabaseReference) {
        if (snapshot != null) {
            val joined = snapshot.child("players").children.map { it.getValue(User::class.java)!!.uid }
            when {
                !snapshot.exists() -> return leave("No table with this code!")
                snapshot.child("game").exists() -> return leave("This table's game has started!")
                // A player already listed may rejoin a full table.
                joined.size >= 4 && currentUser.uid !in joined -> return leave("This table is full!")
                // enoughGems leaves the screen itself when the fee is too high.
                !enoughGems(snapshot.child("fee").getValue(Int::class.java)!!) -> return
            }
            // The table's fee replaces the fee this screen was started with.
            selectedGem = snapshot.child("fee").getValue(Int::class.java)!!
            // An existing entry is reused, so no second entry is pushed.
            if (currentUser.uid in joined) return open(reference)
        }
        // push() gives a chronological key, so players are listed in joining order.
        seat = reference.child("players").push()
        seat!!.setValue(currentUser)
        open(reference)
    }

    // A table's fee above the player's gems is refused.
    private fun enoughGems(fee: Int): Boolean {
        // e.g. a fee of 50 with 30 gems is refused, while a fee equal to the balance is accepted.
        if (fee > gems) {
            leave("Not enough gems!")
            return false
        }
        return true
    }

    private fun leave(message: String) {
        toastError(message)
        finish()
    }

    private fun open(reference: DatabaseReference) {
        table = reference
        binding.tableIDTV.text = reference.key
        reference.addValueEventListener(this)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        players = snapshot.child("players").children.map { it.getValue(User::class.java)!! }
        binding.startTableButton.visibility = if (snapshot.child("host").value == currentUser.uid) View.VISIBLE else View.GONE
        listOf(binding.sPlayerOnePP1, binding.sPlayerTwoPP1, binding.sPlayerThreePP1, binding.sPlayerFourPP1).forEachIndexed { i, picture ->
            picture.visibility = if (i < players.size) View.VISIBLE else View.INVISIBLE
            players.getOrNull(i)?.let { picture.loadPicture(it.profilePic) }
        }
        // Without a game id yet, the update only redraws the room.
        val game = snapshot.child("game").value as String? ?: return
        if (started) return
        started = true
        // The flag and the listener removal make sure only one game screen is opened.
        table!!.removeEventListener(this)
        startActivity(Intent(this, PrivateGameActivity::class.java)
            .putExtra("User", currentUser)
            .putExtra("SelectedGem", selectedGem)
            .putExtra("TotalPlayers", players.size)
            .putExtra("GameID", game)
            .putExtra("Seat", players.indexOfFirst { it.uid == currentUser.uid }))
        finish()
    }

    override fun onCancelled(error: DatabaseError) {}

    // The host starts the game once 2 players or more have joined.
    private fun startTable() {
        if (players.size < 2) {
            toastError("At least 2 players are needed!")
        } else {
            // The game id is the table code followed by a new push key; that push only generates a
            // key and writes nothing under the table.
            table!!.child("game").setValue(table!!.key + table!!.push().key)
        }
    }

    private fun showFriendsDialog() {
        val friends = DialogFriendsBinding.inflate(layoutInflater)
        val dialog = lobbyStyleDialog(friends.root)
        friends.closeInviteFriends.setOnClickListener(DismissClickListener(dialog))
        friends.friendListRes.layoutManager = LinearLayoutManager(this)
        // The dialog opens at once, and the list fills in when the friends read returns.
        UserDataRepository().getFriends(currentUser.uid).get().addOnSuccessListener { snapshot ->
            friends.friendListRes.adapter = FriendListResAdapter(snapshot.toObjects(User::class.java)) { friend ->
                UserDataRepository().sendInvite(friend.uid, table!!.key!!, currentUser.name)
                toastSuccess("Invite sent to ${friend.name}!")
            }
        }
        dialog.show()
    }

    override fun onDestroy() {
        if (!started) {
            table?.removeEventListener(this)
            // Before a game starts, leaving removes this screen's own entry so the table's player
            // count drops; after the start the entry stays.
            seat?.removeValue()
        }
        super.onDestroy()
    }
}
