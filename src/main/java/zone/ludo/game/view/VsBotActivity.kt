/*
 * Plays Ludo offline on GameBoardActivity's board by filling in its per-seat hooks. The seat count
 * comes from the lower-case totalPlayers extra and is set before startGame. Every seat but
 * localSeat is reported as a bot, and clicks in the results dialog go to VsBotClickListener.
 */
package zone.ludo.game.view

import android.app.Dialog
import android.os.Bundle

// Ludo against bots: the local player is seat 0, bots play the other seats. No gems change hands.
class VsBotActivity : GameBoardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        totalPlayers = intent.getIntExtra("totalPlayers", 2)
        startGame()
    }

    override fun seatName(seat: Int) = if (seat == localSeat) "You" else "Bot $seat"

    override fun isBot(seat: Int) = seat != localSeat

    override fun resultsClickListener(action: Int, dialog: Dialog) = VsBotClickListener(action, this, dialog)
}
