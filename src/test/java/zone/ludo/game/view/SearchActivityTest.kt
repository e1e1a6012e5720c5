/*
 * Tests matchmaking. Each SearchActivity lists its player under search/<players>_<fee> in the
 * Realtime Database, and once enough players are waiting, every screen starts LudoBoardActivity.
 * search() signs up a player and returns the controller so its lifecycle can be driven. waiting()
 * counts the children under a node with a single read.
 */
package zone.ludo.game.view

import android.content.Intent
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zone.ludo.game.TestPlayers
import zone.ludo.game.TestPlayers.idle
import zone.ludo.game.model.User

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private fun search(name: String, players: Int, fee: Int, gems: Int = 100) = Robolectric.buildActivity(SearchActivity::class.java,
        Intent().putExtra("User", User(TestPlayers.signUp(name, gems), name, ""))
            .putExtra("TotalPlayers", players).putExtra("SelectedCoin", fee)).setup()

    /**
     * count stays 0 unless the listener fired with children. idle() runs before the return so the
     * read has completed.
     */
    private fun waiting(node: String) = FirebaseDatabase.getInstance().getReference(node).let { ref ->
        var count = 0
        ref.addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) { count = snapshot.children.count() }
            override fun onCancelled(error: com.google.firebase.database.DatabaseError) {}
        })
        idle()
        count
    }

    @Test
    fun playersWaitingAtTheSameFeeAreMatchedIntoOneGame() {
        val first = search("Ann", 2, 50).get()
        idle()
        // One of two seats filled shows as 1/2.
        assertEquals("Searching for players: 1/2", first.binding.searchStatusTV.text.toString())
        val second = search("Ben", 2, 50).get()
        idle()
        val games = listOf(first, second).map { shadowOf(it).nextStartedActivity }
        // Both the game ID and the seats come from the uids in sorted order. The ID is the sorted
        // uids joined with an underscore, and each player's seat is the index of their uid in that
        // list.
        val uids = listOf(first, second).map { it.currentUser.uid }.sorted()
        games.forEach {
            assertEquals(LudoBoardActivity::class.java.name, it.component!!.className)
            assertEquals(uids.joinToString("_"), it.getStringExtra("GameID"))
            assertEquals(50, it.getIntExtra("SelectedCoin", 0))
            assertEquals(uids.indexOf((it.getSerializableExtra("User") as User).uid), it.getIntExtra("Seat", -1))
        }
        assertEquals(uids, games.map { (it.getSerializableExtra("User") as User).uid }.sorted())
        assertTrue(first.isFinishing && second.isFinishing)
        // Once matched, both players are gone from search/2_50.
        assertEquals(0, waiting("search/2_50"))
    }

    @Test
    fun leavingTheSearchTakesThePlayerOut() {
        val screen = search("Cat", 4, 10)
        idle()
        assertEquals(1, waiting("search/4_10"))
        // Destroying the screen takes Cat off search/4_10, from 1 waiting to 0, without starting a
        // game.
        screen.pause().stop().destroy()
        assertEquals(0, waiting("search/4_10"))
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }

    // However the search is opened (the lobby, or Search again after a game), the server's balance must cover the fee.
    @Test
    fun playerWithTooFewGemsIsRefused() {
        // 20 gems cannot cover a fee of 30. The screen toasts, finishes and leaves nobody waiting
        // under search/2_30.
        val screen = search("Dan", 2, 30, gems = 20).get()
        idle()
        assertEquals("Not enough gems!", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        assertEquals(0, waiting("search/2_30"))
    }
}
