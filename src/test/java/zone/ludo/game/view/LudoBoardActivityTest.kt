/*
 * Runs two or three LudoBoardActivity screens side by side in one process, one per seat of the
 * same game ID. The tests check that moves, departures and the payout are shared between the
 * screens. game() signs up each player with 100 gems and opens a screen per seat with the extras a
 * search passes. results() finds the end-of-game dialog of one screen, and read() fetches a
 * Firestore query's documents after idle().
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.firebase.firestore.Query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zone.ludo.game.R
import zone.ludo.game.TestPlayers
import zone.ludo.game.TestPlayers.idle
import zone.ludo.game.model.LeaderboardEntry
import zone.ludo.game.model.Transaction
import zone.ludo.game.model.User
import zone.ludo.game.repository.UserDataRepository

@RunWith(RobolectricTestRunner::class)
class LudoBoardActivityTest {

    // Each player's screen, as the search starts it: 100 gems each, a fee of 50.
    private fun game(vararg names: String): List<LudoBoardActivity> {
        // The game ID is the uids in seat order joined with an underscore.
        val uids = names.map { TestPlayers.signUp(it, gems = 100) }
        return names.indices.map { seat ->
            Robolectric.buildActivity(LudoBoardActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LudoBoardActivity::class.java)
                .putExtra("User", User(uids[seat], names[seat], "")).putExtra("TotalPlayers", names.size).putExtra("SelectedCoin", 50)
                .putExtra("GameID", uids.joinToString("_")).putExtra("Seat", seat)).setup().get()
        }.also { idle() }
    }

    /**
     * Dialogs from every screen are shown in the same process, so this picks the latest one whose
     * base context is the given activity. The dialog's context wraps the activity, which is why it
     * is cast to ContextWrapper.
     */
    private fun results(screen: LudoBoardActivity) = ShadowDialog.getShownDialogs().last { (it.context as ContextWrapper).baseContext === screen }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    /**
     * found is replaced only inside the success listener, and idle() runs before the return. If
     * the listener has not fired, the list comes back empty.
     */
    private fun <T> read(query: Query, type: Class<T>): List<T> {
        var found = listOf<T>()
        query.get().addOnSuccessListener { found = it.toObjects(type) }
        idle()
        return found
    }

    @Test
    fun moveMadeOnOneScreenReachesTheOther() {
        val (ann, ben) = game("Ann", "Ben")
        // rollDice is swapped for a constant 6 so the move is deterministic.
        ann.rollDice = { 6 }
        ann.binding.playerOneDicePrivate.performClick()
        ann.tokenViews[0][2].performClick()
        // Right after the click, only Ann's screen shows token 2 of player 0 at -1. After idle()
        // both screens agree on position 0 and turn 0, which is how Ben's screen is shown to have
        // received the move.
        assertEquals(-1, ann.game.tokens[0][2])
        idle()
        listOf(ann, ben).forEach {
            assertEquals(0, it.game.tokens[0][2])
            assertEquals(0, it.game.turn)
        }
    }

    @Test
    fun leavingPassesTheTurnAndTheLastSeatInWins() {
        val (ada, bob, cy) = game("Ada", "Bob", "Cy")
        ada.binding.pauseGameBtnPrivate.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitGameBtn)!!.performClick()
        idle()
        assertTrue(ada.isFinishing)
        // With Ada gone, the turn passes to seat 1 and no winner is set yet. Bob's departure
        // through leaveGame then leaves Cy alone, and seat 2 is named winner on Cy's results
        // dialog.
        assertEquals(1, cy.game.turn)
        assertEquals(30, cy.binding.playerTwoPPProgressPrivate.progress)
        assertEquals(-1, cy.game.winner)
        bob.leaveGame()
        idle()
        assertEquals(2, cy.game.winner)
        assertEquals("Cy", text(results(cy), R.id.winnerNameTV))
    }

    @Test
    fun winnerGetsTheFeesLessTheServiceCharge() {
        val (eve, fay) = game("Eve", "Fay")
        val uid = eve.currentUser.uid
        // Opening the game already took the fee, so 100 minus 50 leaves 50 each.
        assertEquals(listOf(50, 50), listOf(uid, fay.currentUser.uid).map { TestPlayers.gems(it) })
        // Both screens get the same player 0 layout: three tokens at 56 and one at 55. Eve's fixed
        // roll of 1 is then the final move.
        listOf(eve, fay).forEach { it.game.tokens[0].apply { fill(56); this[3] = 55 } }
        eve.rollDice = { 1 }
        eve.binding.playerOneDicePrivate.performClick()
        idle()
        // The fees make a pot of 50 + 50 = 100. Less a 10 percent service charge that leaves 90,
        // so Eve goes from 50 to 140 while Fay stays at 50.
        assertEquals(listOf(140, 50), listOf(uid, fay.currentUser.uid).map { TestPlayers.gems(it) })
        listOf(eve, fay).forEach {
            assertEquals("Eve", text(results(it), R.id.winnerNameTV))
            assertEquals("Gems won: 90", text(results(it), R.id.gemsWonTV))
        }
        val record = TestPlayers.document(uid)!!
        // Firestore returns whole numbers as Long. The record must show 90 won, one win overall
        // and one two-player win.
        assertEquals(listOf(90L, 1L, 1L), listOf("totalWinning", "gamesWon", "twoPlayerWins").map { record[it] })
        // Both the fee taken at entry and the winning must appear as signed amounts in the
        // transaction list.
        val lines = read(UserDataRepository().getTransactions(uid), Transaction::class.java).map { it.type to it.amount }
        assertTrue(("Entry Fee" to "-50") in lines && ("Game Winning" to "+90") in lines)
        assertTrue(LeaderboardEntry("Eve", 90) in read(UserDataRepository().getLeaderboard(), LeaderboardEntry::class.java))

        // Play again on Eve's dialog starts a search carrying her user and the same fee of 50.
        // Lobby on Fay's dialog opens the lobby, and both game screens finish.
        results(eve).findViewById<View>(R.id.playBtn)!!.performClick()
        val again = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, again.component!!.className)
        assertEquals(uid, (again.getSerializableExtra("User") as User).uid)
        assertEquals(50, again.getIntExtra("SelectedCoin", 0))
        results(fay).findViewById<View>(R.id.lobbyBtn)!!.performClick()
        assertEquals(LobbyActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertTrue(eve.isFinishing && fay.isFinishing)
    }
}
