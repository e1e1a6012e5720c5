package zone.ludo.game.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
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
import zone.ludo.game.model.User

@RunWith(RobolectricTestRunner::class)
class PrivateGameActivityTest {

    @Test
    fun privateGameTakesTheTableFeeAndPaysTheWinner() {
        val uids = listOf(TestPlayers.signUp("Pia", gems = 100), TestPlayers.signUp("Quin", gems = 100))
        // Each player's game as the room opens it: a fee of 20 and a service charge of 10 percent.
        val (pia, quin) = uids.indices.map { seat ->
            Robolectric.buildActivity(PrivateGameActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PrivateGameActivity::class.java)
                .putExtra("User", User(uids[seat], listOf("Pia", "Quin")[seat], "")).putExtra("SelectedGem", 20).putExtra("TotalPlayers", 2)
                .putExtra("GameID", "PQRS-game").putExtra("Seat", seat).putExtra("ServiceCharge", 10)).setup().get()
        }
        idle()
        assertEquals(listOf(80, 80), uids.map { TestPlayers.gems(it) })
        listOf(pia, quin).forEach { it.game.tokens[0].apply { fill(56); this[3] = 55 } }
        pia.rollDice = { 1 }
        pia.binding.playerOneDicePrivate.performClick()
        idle()
        assertEquals(listOf(116, 80), uids.map { TestPlayers.gems(it) })
        val results = ShadowDialog.getLatestDialog()
        assertEquals("Pia", results.findViewById<TextView>(R.id.winnerNameTV)!!.text.toString())
        assertEquals("Gems won: 36", results.findViewById<TextView>(R.id.gemsWonTV)!!.text.toString())
        results.findViewById<View>(R.id.playBtn)!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PrivateRoomActivity::class.java.name, next.component!!.className)
        assertEquals(20, next.getIntExtra("SelectedGem", 0))
    }
}
