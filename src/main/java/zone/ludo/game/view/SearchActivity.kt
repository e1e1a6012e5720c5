/*
 * The waiting entry is written and the listener added only after a Firestore read confirms the
 * player's decoded gem balance covers the fee. From then on each change to the waiting node goes
 * through onDataChange, which redraws the waiting pictures and decides whether this player is
 * matched. onDataChange and onDestroy share the matched flag: once a match has removed the
 * listener and the entry, onDestroy leaves them alone; otherwise leaving the screen removes both.
 */
package zone.ludo.game.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import zone.ludo.game.R
import zone.ludo.game.databinding.ActivitySearchBinding
import zone.ludo.game.getHashToOrigin
import zone.ludo.game.loadPicture
import zone.ludo.game.model.User
import zone.ludo.game.repository.UserDataRepository
import zone.ludo.game.toastInfo

/**
 * Matchmaking: the player waits at search/<players>_<fee> until that many players wait there. The first ones by uid
 * then form a game, the same for each of them: its id is their uids joined, each one's seat its place among them.
 */
class SearchActivity : AppCompatActivity(), ValueEventListener {
    lateinit var binding: ActivitySearchBinding
    lateinit var currentUser: User
    var totalPlayers = 2
    var selectedCoin = 0
    private lateinit var search: DatabaseReference
    private var matched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        currentUser = intent.getSerializableExtra("User") as User
        totalPlayers = intent.getIntExtra("TotalPlayers", 2)
        selectedCoin = intent.getIntExtra("SelectedCoin", 0)
        // The node name joins player count and fee, so 3 players at 50 gems wait under search/3_50
        // and only players asking for the same table size and fee see each other.
        search = FirebaseDatabase.getInstance().getReference("search/${totalPlayers}_$selectedCoin")
        // Only a player whose gems, as the server holds them, cover the fee joins the search.
        UserDataRepository().getUserData(currentUser.uid).get().addOnSuccessListener { user ->
            if (getHashToOrigin(user.getString("gem") ?: "") < selectedCoin) {
                toastInfo("Not enough gems!")
                finish()
            } else if (!isFinishing) {
                search.child(currentUser.uid).setValue(currentUser)
                search.addValueEventListener(this)
            }
        }
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        // Every child is read as a User, and the !! makes a child that reads as null throw.
        val waiting = snapshot.children.map { it.getValue(User::class.java)!! }
        // There are always four picture slots, and those past totalPlayers are hidden. Free slots
        // get an empty picture address: with 3 players and 1 waiting, slot 0 shows that player,
        // slots 1 and 2 are blank and slot 3 is gone.
        listOf(binding.sPlayerOnePP, binding.sPlayerTwoPP, binding.sPlayerThreePP, binding.sPlayerFourPP).forEachIndexed { i, picture ->
            picture.visibility = if (i < totalPlayers) View.VISIBLE else View.GONE
            picture.loadPicture(waiting.getOrNull(i)?.profilePic ?: "")
        }
        // minOf keeps the count within the table size, so 5 waiting for 4 seats shows 4/4.
        binding.searchStatusTV.text = "Searching for players: ${minOf(waiting.size, totalPlayers)}/$totalPlayers"
        val players = waiting.take(totalPlayers).map { it.uid }
        val seat = players.indexOf(currentUser.uid)
        // A player who is not among the first totalPlayers keeps waiting for a later group. With
        // a, b and c waiting for 2 seats, a and b are matched at seats 0 and 1, and c stays.
        if (players.size < totalPlayers || seat < 0) return
        // Set before anything else, so onDestroy knows the listener and the entry have already
        // been removed here.
        matched = true
        search.removeEventListener(this)
        search.child(currentUser.uid).removeValue()
        // The game id is the matched uids in order joined by underscores, for example a_b. Each
        // matched player builds the same id and its own seat from the same list, with no further
        // exchange.
        startActivity(Intent(this, LudoBoardActivity::class.java)
            .putExtra("User", currentUser)
            .putExtra("TotalPlayers", totalPlayers)
            .putExtra("SelectedCoin", selectedCoin)
            .putExtra("GameID", players.joinToString("_"))
            .putExtra("Seat", seat))
        finish()
    }

    /**
     * Read errors on the search node are ignored, and the screen keeps its last drawn state.
     */
    override fun onCancelled(error: DatabaseError) {}

    // Leaving the search screen takes the player out of the search.
    override fun onDestroy() {
        if (!matched) {
            search.removeEventListener(this)
            search.child(currentUser.uid).removeValue()
        }
        super.onDestroy()
    }
}
