/*
 * Plays VsBotActivity under Robolectric. Each test builds the screen with a totalPlayers extra and
 * swaps its rollDice for a fixed queue of values. It then clicks dice, tokens and dialog buttons,
 * and moves the main looper's clock forward so timed turns run. Assertions read the activity's
 * game state, its binding views and the next screen it started. playToResults carries a three-seat
 * game to its results dialog and serves both results tests.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zone.ludo.game.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VsBotActivityTest {

    private fun start(players: Int): VsBotActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VsBotActivity::class.java).putExtra("totalPlayers", players)
        // setup() takes the activity through create, start and resume, so binding, game and
        // tokenViews exist before a test touches them.
        return Robolectric.buildActivity(VsBotActivity::class.java, intent).setup().get()
    }

    private fun rolls(activity: VsBotActivity, vararg values: Int) {
        val queue = ArrayDeque(values.toList())
        // Rolls come out in the given order. Asking for one more roll than was queued throws
        // NoSuchElementException from removeFirst, which fails the test.
        activity.rollDice = { queue.removeFirst() }
    }

    /**
     * Moves the main looper's clock on by that many seconds and runs every task that falls due in
     * between.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun startedScreen(activity: VsBotActivity) = shadowOf(activity).nextStartedActivity

    // The end of a game: a roll with two moves waits for a tap; a token home rolls again; a single move is made at once.
    private fun playToResults(): Pair<VsBotActivity, Dialog> {
        val activity = start(3)
        assertEquals(View.GONE, activity.binding.playerFourDicePrivate.visibility)
        // Seat 0 starts with tokens at 56, 56, 54 and 50. A roll of 2 could move 54 to 56 or 50 to
        // 52, so after the die alone token 2 stays at 54 until it is tapped.
        activity.game.tokens[0].apply { this[0] = 56; this[1] = 56; this[2] = 54; this[3] = 50 }
        rolls(activity, 2, 6)
        activity.binding.playerOneDicePrivate.performClick()
        assertEquals(54, activity.game.tokens[0][2])
        activity.tokenViews[0][2].performClick()
        assertEquals(56, activity.game.tokens[0][2])
        val side = activity.binding.ludoBasePrivate.layoutParams.width / 15
        // The board is 15 cells on a side, so a token at 56 sits 7 cells from the top, on the
        // middle row.
        assertEquals(7 * side, (activity.tokenViews[0][2].layoutParams as RelativeLayout.LayoutParams).topMargin)
        // Token 2 reached 56, so seat 0 rolls again. The 6 takes the last token from 50 to 56, its
        // only move, with no tap, and then all four are home.
        activity.binding.playerOneDicePrivate.performClick()
        assertEquals(0, activity.game.winner)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("You", dialog.findViewById<TextView>(R.id.winnerNameTV)!!.text.toString())
        assertEquals("Gems won: 0", dialog.findViewById<TextView>(R.id.gemsWonTV)!!.text.toString())
        return activity to dialog
    }

    @Test
    fun gameEndsInResultsAndPlaysAgain() {
        val (activity, dialog) = playToResults()
        dialog.findViewById<View>(R.id.playBtn)!!.performClick()
        val next = startedScreen(activity)
        assertEquals(VsBotActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("totalPlayers", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultsLobbyButtonGoesToLobby() {
        val (activity, dialog) = playToResults()
        dialog.findViewById<View>(R.id.lobbyBtn)!!.performClick()
        assertEquals(LobbyActivity::class.java.name, startedScreen(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clockRunningOutPassesLocalTurn() {
        val activity = start(2)
        // After 29 seconds seat 0 still has the turn, with 1 left on its bar; the 30th second
        // passes the turn on.
        idle(29)
        assertEquals(0, activity.game.turn)
        assertEquals(1, activity.binding.playerOnePPProgressPrivate.progress)
        idle(1)
        assertEquals(1, activity.game.turn)
        // With two seats, seat 1 plays from the bottom-right corner, and its picture, die and clock are the ones there.
        assertEquals(30, activity.binding.playerThreePPProgressPrivate.progress)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            activity.binding.run { listOf(playerThreePPPrivate, playerThreeDicePrivate, playerTwoPPPrivate, playerTwoDicePrivate) }.map { it.visibility })
    }

    @Test
    fun pauseAndBackOfferToLeave() {
        val activity = start(4)
        activity.binding.pauseGameBtnPrivate.performClick()
        val pause = ShadowDialog.getLatestDialog()
        pause.findViewById<View>(R.id.closeExitDialog)!!.performClick()
        assertFalse(pause.isShowing)
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exitGameBtn)!!.performClick()
        assertEquals(LobbyActivity::class.java.name, startedScreen(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun botTakesItsTurn() {
        val activity = start(2)
        // The 3 ends seat 0's turn at once. One second later the bot rolls the 6, moves its first
        // token to 0 and keeps the turn.
        rolls(activity, 3, 6)
        activity.binding.playerOneDicePrivate.performClick()
        assertEquals(1, activity.game.turn)
        idle(1)
        assertEquals(0, activity.game.tokens[1][0])
        assertEquals(1, activity.game.turn)
    }
}
