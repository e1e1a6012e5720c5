/*
 * Checks a private-table game from payment to rematch. Two PrivateGameActivity screens share one
 * game ID and take the table fee on entry, and a forced last move ends the game. The winner is
 * paid, and Play again reopens a PrivateRoomActivity that refuses a loser who can no longer cover
 * the fee.
 */
package zone.ludo.game.view

import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class PrivateGameActivityTest {

    @Test
    fun privateGameTakesTheTableFeeAndPaysTheWinner() {
        // Pia starts with 100 gems and Quin with 30, so a fee of 20 leaves them with 80 and 10.
        val uids = listOf(TestPlayers.signUp("Pia", gems = 100), TestPlayers.signUp("Quin", gems = 30))
        // Each player's game as the room opens it, at a fee of 20; the service charge is the admin node's 10 percent.
        val (pia, quin) = uids.indices.map { seat ->
            Robolectric.buildActivity(PrivateGameActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PrivateGameActivity::class.java)
                .putExtra("User", User(uids[seat], listOf("Pia", "Quin")[seat], "")).putExtra("SelectedGem", 20).putExtra("TotalPlayers", 2)
                .putExtra("GameID", "PQRS-game").putExtra("Seat", seat)).setup().get()
        }
        idle()
        assertEquals(listOf(80, 10), uids.map { TestPlayers.gems(it) })
        // Both screens get the same end position: three tokens at 56 and one at 55, so Pia's fixed
        // roll of 1 finishes the game.
        listOf(pia, quin).forEach { it.game.tokens[0].apply { fill(56); this[3] = 55 } }
        pia.rollDice = { 1 }
        pia.binding.playerOneDicePrivate.performClick()
        idle()
        // The pot is 2 × 20 = 40, and the 10 percent charge keeps 4. Pia receives 36 and goes from
        // 80 to 116, while Quin stays at 10.
        assertEquals(listOf(116, 10), uids.map { TestPlayers.gems(it) })
        // The dialog is taken from Quin's screen, so the loser is shown to see the same winner and
        // amount.
        val results = ShadowDialog.getShownDialogs().last { (it.context as ContextWrapper).baseContext === quin }
        assertEquals("Pia", results.findViewById<TextView>(R.id.winnerNameTV)!!.text.toString())
        assertEquals("Gems won: 36", results.findViewById<TextView>(R.id.gemsWonTV)!!.text.toString())
        // Play again opens a new table at the same fee, which the loser's 10 gems no longer cover.
        results.findViewById<View>(R.id.playBtn)!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PrivateRoomActivity::class.java.name, next.component!!.className)
        assertEquals(20, next.getIntExtra("SelectedGem", 0))
        // The intent comes from Quin's dialog, so building the room checks Quin's 10 gems against
        // the fee of 20. The room toasts and finishes.
        val room = Robolectric.buildActivity(PrivateRoomActivity::class.java, next).setup().get()
        idle()
        assertEquals("Not enough gems!", ShadowToast.getTextOfLatestToast())
        assertTrue(room.isFinishing)
    }
}
