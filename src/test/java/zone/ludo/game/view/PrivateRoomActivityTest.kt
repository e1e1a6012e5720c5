/*
 * Tests the private room screen. It covers creating a table under a four-character code in the
 * Realtime Database, joining by that code, inviting a friend, and the host starting the game.
 * openRoom builds a room with the lobby's extras and returns the controller so a test can drive
 * its lifecycle, while room() returns just the activity. Each room signs up a fresh player unless
 * a uid is passed, and the table code is read back from the room's code text.
 */
package zone.ludo.game.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zone.ludo.game.R
import zone.ludo.game.TestPlayers
import zone.ludo.game.TestPlayers.idle
import zone.ludo.game.model.User
import zone.ludo.game.repository.UserDataRepository

@RunWith(RobolectricTestRunner::class)
class PrivateRoomActivityTest {

    // A room as the lobby opens it: without a table code it creates a table at the fee, with one it joins that table.
    private fun openRoom(name: String, fee: Int = 10, gems: Int = 100, table: String? = null, uid: String = TestPlayers.signUp(name, gems)) =
        Robolectric.buildActivity(PrivateRoomActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PrivateRoomActivity::class.java)
            .putExtra("User", User(uid, name, "")).putExtra("SelectedGem", fee).putExtra("Table", table)
            .putExtra("GemBalance", gems).putExtra("BonusWallet", 0).putExtra("ServiceCharge", 10)).setup().also { idle() }

    private fun room(name: String, fee: Int = 10, gems: Int = 100, table: String? = null, uid: String = TestPlayers.signUp(name, gems)) =
        openRoom(name, fee, gems, table, uid).get()

    private fun code(room: PrivateRoomActivity) = room.binding.tableIDTV.text.toString()

    /**
     * Each call takes and consumes the next intent started anywhere in the application. Two calls
     * therefore read two different starts, and null means nothing more was started.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun createMakesATableWithItsCode() {
        val host = room("Gil", fee = 50)
        // The code is 4 characters. Under tables/<code> the fee comes back as a Long, the host is
        // the creator's uid, and the players map holds the host alone.
        assertEquals(4, code(host).length)
        var table: Map<*, *>? = null
        FirebaseDatabase.getInstance().getReference("tables/${code(host)}").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { table = snapshot.value as Map<*, *> }
            override fun onCancelled(error: DatabaseError) {}
        })
        idle()
        assertEquals(50L, table!!["fee"])
        assertEquals(host.currentUser.uid, table!!["host"])
        assertEquals(1, (table!!["players"] as Map<*, *>).size)
        // The creator sees the start button, while a joiner's start button is GONE.
        assertEquals(View.VISIBLE, host.binding.startTableButton.visibility)
    }

    @Test
    fun joinByCodeShowsBothPlayersAndRefusesAMissingTableOrTooFewGems() {
        val host = room("Hal", fee = 20)
        val guest = room("Ivy", table = code(host))
        // With two seated, both screens show the second seat and keep the third invisible.
        listOf(host, guest).forEach {
            assertEquals(View.VISIBLE, it.binding.sPlayerTwoPP1.visibility)
            assertEquals(View.INVISIBLE, it.binding.sPlayerThreePP1.visibility)
        }
        assertEquals(code(host), code(guest))
        assertEquals(View.GONE, guest.binding.startTableButton.visibility)
        // A third joiner makes seat three visible on the host's screen while seat four stays
        // invisible.
        room("Ike", table = code(host))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(R.id.sPlayerOnePP1, R.id.sPlayerTwoPP1, R.id.sPlayerThreePP1, R.id.sPlayerFourPP1).map { host.findViewById<View>(it).visibility })
        // Joining a code that has no table toasts and finishes. So does a player whose 15 gems
        // fall below the fee of 20.
        val lost = room("Jo", table = "0000")
        assertEquals("No table with this code!", ShadowToast.getTextOfLatestToast())
        assertTrue(lost.isFinishing)
        val poor = room("Kim", gems = 15, table = code(host))
        assertEquals("Not enough gems!", ShadowToast.getTextOfLatestToast())
        assertTrue(poor.isFinishing)
    }

    @Test
    fun friendsDialogListsFriendsAndSendsAnInvite() {
        val lea = TestPlayers.signUp("Lea", gems = 100)
        val max = TestPlayers.signUp("Max")
        // After Lea sends a request to Max's email, the friends dialog must list Max in its first
        // row.
        UserDataRepository().sendFriendRequest(lea, TestPlayers.emailOf(max))
        val host = room("Lea", uid = lea)
        host.binding.getFriendsButton.performClick()
        idle()
        val friend = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.friendListRes)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Max", friend.findViewById<TextView>(R.id.playerName).text.toString())
        friend.findViewById<View>(R.id.sendInviteBtn).performClick()
        var invites = listOf<Map<String, Any?>?>()
        // The invite is read back with a one-off get. It must be a single document holding the
        // room's code and the sender's name.
        UserDataRepository().listenForInvites(max).get().addOnSuccessListener { found -> invites = found.documents.map { it.data } }
        idle()
        assertEquals(listOf(mapOf("table" to code(host), "sender" to "Lea")), invites)
    }

    @Test
    fun hostStartsWithTwoPlayersAndEveryRoomOpensTheGame() {
        val host = room("Ned")
        // A player who leaves the room before the start is off the table.
        openRoom("Mo", table = code(host)).pause().stop().destroy()
        idle()
        host.binding.startTableButton.performClick()
        idle()
        assertEquals("At least 2 players are needed!", ShadowToast.getTextOfLatestToast())
        assertNull(started())
        val guest = room("Oli", table = code(host))
        host.binding.startTableButton.performClick()
        idle()
        // Two starts are read, one per room, and keyed by the name in their User extra.
        val games = listOf(started(), started()).associateBy { (it.getSerializableExtra("User") as User).name }
        assertEquals(setOf("Ned", "Oli"), games.keys)
        games.values.forEach {
            assertEquals(PrivateGameActivity::class.java.name, it.component!!.className)
            assertEquals(games.getValue("Ned").getStringExtra("GameID"), it.getStringExtra("GameID"))
            assertEquals(listOf(2, 10), listOf("TotalPlayers", "SelectedGem").map { key -> it.getIntExtra(key, 0) })
        }
        // Both starts open PrivateGameActivity with the same game ID, two players and the fee of
        // 10. Seats follow join order: 0 for the host and 1 for the guest.
        assertEquals(listOf(0, 1), listOf("Ned", "Oli").map { games.getValue(it).getIntExtra("Seat", -1) })
        assertTrue(host.isFinishing && guest.isFinishing)
        // Joining a table whose game has begun is refused, and the screen finishes without opening
        // anything.
        val late = room("Pat", table = code(host))
        assertEquals("This table's game has started!", ShadowToast.getTextOfLatestToast())
        assertTrue(late.isFinishing)
        assertNull(started())
    }
}
